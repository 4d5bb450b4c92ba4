// Stand-in for the machine mod's item tags.
package mekanism.common.tags;

import java.util.Set;

import net.minecraft.world.item.Item;

public class MekanismTags {
    public static class Items {
        /**
         * This is a fixed one-item set here, while in Mekanism it is an item tag.
         */
        public static final Set<Item> TOOLS_WRENCH = Set.of(new Item("mekanism:configurator"));
    }
}

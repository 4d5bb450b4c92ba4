// Stand-in for the machine mod's upgrade items.
package mekanism.common.util;

import mekanism.api.Upgrade;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class UpgradeUtils {
    /**
     * This uses the uppercase enum name, while Mekanism's upgrade item ids are lowercase.
     */
    public static ItemStack getStack(Upgrade upgrade, int count) { return new ItemStack(new Item("mekanism:upgrade_" + upgrade.name()), count); }
}

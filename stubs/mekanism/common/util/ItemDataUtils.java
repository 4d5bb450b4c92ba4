// Stand-in for the machine mod's item data access.
package mekanism.common.util;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class ItemDataUtils {
    /**
     * Mekanism reads these keys from a mekData sub-tag instead.
     */
    public static boolean hasData(ItemStack stack, String key, int type) { return stack.tag.m_128425_(key, type); }

    public static ListTag getList(ItemStack stack, String key) { return stack.tag.m_128437_(key, 10); }

    public static CompoundTag getCompound(ItemStack stack, String key) { return stack.tag.m_128469_(key); }
}

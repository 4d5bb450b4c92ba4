// Stand-in for the game's item stack.
package net.minecraft.world.item;

import java.util.Set;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
    private final Item item;
    private int count;
    public final CompoundTag tag = new CompoundTag();

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    /**
     * The saved nested tag is not restored here, unlike in the game's loader.
     */
    public static ItemStack m_41712_(CompoundTag tag) { return new ItemStack(new Item((String) tag.get("id")), tag.m_128451_("Count")); }

    public Item m_41720_() { return item; }

    public boolean m_41619_() { return count <= 0 || item.id().equals("minecraft:air"); }

    public boolean m_204117_(Set<Item> tag) { return tag.contains(item); }

    public void m_41764_(int count) { this.count = count; }

    public String toString() { return count + " " + item.id(); }
}

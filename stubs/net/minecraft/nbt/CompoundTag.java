// Stand-in for the game's compound data tag.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
    public boolean m_128441_(String key) { return containsKey(key); }

    /**
     * Only types 9 and 10 are checked here, while the game's method handles every tag type.
     */
    public boolean m_128425_(String key, int type) { return type == 9 ? get(key) instanceof ListTag : type == 10 && get(key) instanceof CompoundTag; }

    public int m_128451_(String key) { return get(key) instanceof Integer i ? i : 0; }

    public CompoundTag m_128469_(String key) { return get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    public ListTag m_128437_(String key, int type) { return get(key) instanceof ListTag l ? l : new ListTag(); }
}

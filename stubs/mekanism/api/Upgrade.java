// Stand-in for the machine mod's upgrades.
package mekanism.api;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;

public enum Upgrade {
    /**
     * Mekanism also has further upgrades, such as GAS.
     */
    SPEED, ENERGY, FILTER, MUFFLING;

    public static Map<Upgrade, Integer> buildMap(CompoundTag tag) {
        Map<Upgrade, Integer> map = new EnumMap<>(Upgrade.class);
        for (Upgrade upgrade : values())
            if (tag.m_128441_(upgrade.name()))
                map.put(upgrade, tag.m_128451_(upgrade.name()));
        return map;
    }
}

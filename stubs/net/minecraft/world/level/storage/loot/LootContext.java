// Stand-in for the game's loot context.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;

public class LootContext {
    public static class Builder extends HashMap<String, Object> {
        @SuppressWarnings("unchecked")
        public <T> T m_78970_(String param) { return (T) get(param); }
    }
}

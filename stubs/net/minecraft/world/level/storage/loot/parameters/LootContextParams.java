// Stand-in for the game's loot parameters.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParams {
    public static final String f_81463_ = "tool";
}

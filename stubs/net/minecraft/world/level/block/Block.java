// Stand-in for the game's block.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;

public class Block {
    private final ResourceLocation id;

    /**
     * The game's Block takes properties, not an id.
     */
    public Block(String id) { this.id = new ResourceLocation(id); }

    public ResourceLocation getRegistryName() { return id; }
}

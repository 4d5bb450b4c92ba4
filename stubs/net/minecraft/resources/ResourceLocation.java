// Stand-in for the game's registry id.
package net.minecraft.resources;

public record ResourceLocation(String id) {
    public static ResourceLocation m_135820_(String id) { return new ResourceLocation(id); }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Binds textures for drawing (GL: nothing is bound or drawn in the stand-in). */
public class TextureManager {
    /** Binds the texture at the location. */
    public void func_110577_a(ResourceLocation resource) {
    }
}

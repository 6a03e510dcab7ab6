// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.client.gui;

/** Base of screens, buttons and overlays: the drawing helpers, which draw nothing here. */
public class Gui {
    /** Depth at which this element draws. */
    protected float field_73735_i;

    /** Draws part of the bound texture at the given place (no drawing in the stand-in). */
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
    }

    /** Draws part of a texture of the given size (no drawing in the stand-in). */
    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
    }
}

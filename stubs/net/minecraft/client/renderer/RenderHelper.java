// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.client.renderer;

/** Item lighting for drawing: GL only, so each call does nothing. */
public class RenderHelper {
    public static void func_74518_a() {
    }

    public static void func_74519_b() {
    }
}

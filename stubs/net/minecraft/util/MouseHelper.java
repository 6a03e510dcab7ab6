// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.util;

public class MouseHelper {
    /** deltaX: mouse movement along x since the last poll. */
    public int field_74377_a;
    /** deltaY: mouse movement along y since the last poll. */
    public int field_74375_b;
}

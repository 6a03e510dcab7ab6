// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.util;

public interface IStringSerializable {
    /** getName(): the lower-case name used in block state properties and files. */
    String func_176610_l();
}

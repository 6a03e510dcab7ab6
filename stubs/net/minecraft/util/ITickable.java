// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.util;

public interface ITickable {
    /** update(): called once per world tick. */
    void func_73660_a();
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity;

public interface IProjectile {
    /** shoot: sets the motion along the direction at the velocity, spread by the inaccuracy. */
    void func_70186_c(double x, double y, double z, float velocity, float inaccuracy);
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world.gen;

/**
 * Declares nothing, unlike Minecraft's interface.
 */
public interface IChunkGenerator {
}

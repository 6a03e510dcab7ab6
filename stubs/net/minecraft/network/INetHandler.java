// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.network;

/** One side's handler of a connection's packets. */
public interface INetHandler {
}

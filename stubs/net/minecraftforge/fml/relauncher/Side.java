// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT,
    SERVER
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraftforge.fml.common.event;

/** A mod lifecycle event, handed to the mod's @Mod.EventHandler methods by the loader. */
public abstract class FMLEvent {
}

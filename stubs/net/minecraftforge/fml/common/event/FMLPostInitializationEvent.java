// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent extends FMLEvent {
    public FMLPostInitializationEvent() {
    }
}

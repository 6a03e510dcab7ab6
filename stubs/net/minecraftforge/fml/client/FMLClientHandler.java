// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraftforge.fml.client;

import net.minecraft.client.Minecraft;

/** FML's handle on the client. */
public class FMLClientHandler {
    private static final FMLClientHandler INSTANCE = new FMLClientHandler();

    public static FMLClientHandler instance() {
        return INSTANCE;
    }

    /** The game client. */
    public Minecraft getClient() {
        return Minecraft.func_71410_x();
    }
}

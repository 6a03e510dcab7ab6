// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/** The server's end of one player's connection (in-process: no socket behind it). */
public class NetHandlerPlayServer implements INetHandler {
    public EntityPlayerMP field_147369_b;
    private final MinecraftServer field_147367_d;

    /**
     * Unlike the game's, this takes no network manager and leaves the player's connection unset.
     */
    public NetHandlerPlayServer(MinecraftServer server, EntityPlayerMP player) {
        this.field_147367_d = server;
        this.field_147369_b = player;
    }
}

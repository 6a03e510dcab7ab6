// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.INetHandler;

/** The client's end of the connection to the (in-process) server. */
public class NetHandlerPlayClient implements INetHandler {
    private final Minecraft field_147299_f;

    /**
     * Unlike the game, only the client is taken.
     */
    public NetHandlerPlayClient(Minecraft mc) {
        this.field_147299_f = mc;
    }
}

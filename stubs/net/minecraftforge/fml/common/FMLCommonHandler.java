// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraftforge.fml.common;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.client.Minecraft;
import net.minecraft.network.INetHandler;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    private MinecraftServer server;
    private Side side = Side.CLIENT;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    /** The running server (set by the loader), or null before it starts. */
    public MinecraftServer getMinecraftServerInstance() {
        return server;
    }

    /** Host: the loader hands over the server it started (null when it stops). */
    public void setMinecraftServerInstance(MinecraftServer server) {
        this.server = server;
    }

    /** The physical side the game runs as. */
    public Side getSide() {
        return side;
    }

    void setSide(Side side) {
        this.side = side;
    }

    /**
     * The thread owning a connection's side: the server for a server handler, the client
     * otherwise. Both are this thread in the stand-in, so a scheduled task runs at once.
     */
    public IThreadListener getWorldThread(INetHandler net) {
        Object owner = net instanceof NetHandlerPlayServer ? server : Minecraft.func_71410_x();
        if (owner instanceof IThreadListener) {
            return (IThreadListener) owner;
        }
        // Forge returns a listener that queues tasks sent from other threads; this stub runs every
        // task at once and claims every thread.
        return new IThreadListener() {
            @Override
            public ListenableFuture<Object> func_152344_a(Runnable task) {
                try {
                    task.run();
                    return Futures.immediateFuture(null);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return Futures.<Object>immediateFailedFuture(e);
                }
            }

            @Override
            public boolean func_152345_ab() {
                return true;
            }
        };
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraftforge.fml.common.network;

import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.StandInLoader;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class NetworkRegistry {
    public static final NetworkRegistry INSTANCE = new NetworkRegistry();

    private final Set<String> channels = new HashSet<String>();
    private final Map<Object, IGuiHandler> guiHandlers = new IdentityHashMap<Object, IGuiHandler>();

    /** A point and a range around it, for sendToAllAround. */
    public static class TargetPoint {
        public final double x;
        public final double y;
        public final double z;
        public final double range;
        public final int dimension;

        public TargetPoint(int dimension, double x, double y, double z, double range) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.range = range;
            this.dimension = dimension;
        }
    }

    public SimpleNetworkWrapper newSimpleChannel(String name) {
        synchronized (channels) {
            if (!channels.add(name)) {
                throw new RuntimeException("That channel is already registered: " + name);
            }
        }
        return new SimpleNetworkWrapper(name);
    }

    /** Binds the mod's GUI handler; mod must be the instance of a loaded @Mod class. */
    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        if (mod == null || !StandInLoader.isModInstance(mod)) {
            throw new RuntimeException("Invalid attempt to register a GUI handler for " + mod + ": not a loaded mod instance");
        }
        guiHandlers.put(mod, handler);
    }

    /**
     * Host (FML's openGui): on the server world the mod's server element becomes the player's open
     * container and the client is told to show the client element for the same id (on the client
     * view of that world); on the client world the client element is shown at once.
     */
    public void openGui(EntityPlayer player, Object mod, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = guiHandlers.get(mod);
        if (handler == null) {
            return;
        }
        if (world.field_72995_K) {
            showScreen(handler.getClientGuiElement(modGuiId, player, world, x, y, z));
            return;
        }
        Object server = handler.getServerGuiElement(modGuiId, player, world, x, y, z);
        if (server == null) {
            return;
        }
        // FML also closes the previous container, assigns the next window id, adds the player as
        // listener and posts PlayerContainerEvent.Open; none of that happens here.
        player.field_71070_bA = (Container) server;
        World clientWorld = world instanceof WorldServer ? ((WorldServer) world).clientView() : world;
        showScreen(handler.getClientGuiElement(modGuiId, player, clientWorld, x, y, z));
    }

    private static void showScreen(Object gui) {
        if (gui != null) {
            Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
        }
    }
}

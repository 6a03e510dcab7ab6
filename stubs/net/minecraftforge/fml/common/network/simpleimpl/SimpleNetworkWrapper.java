// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.INetHandler;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A message channel, in process: a sent message is written (discriminator byte, then toBytes)
 * into a buffer, read back into a new instance of its class with fromBytes, and handed to the
 * handler registered for the receiving side. A reply returned by the handler goes back to the
 * sender. The one client is Minecraft.func_71410_x() and its player.
 */
public class SimpleNetworkWrapper {
    private static final Map<EntityPlayer, NetHandlerPlayServer> SERVER_HANDLERS = new WeakHashMap<EntityPlayer, NetHandlerPlayServer>();
    private static final Map<Minecraft, NetHandlerPlayClient> CLIENT_HANDLERS = new WeakHashMap<Minecraft, NetHandlerPlayClient>();

    private final String channelName;
    private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();
    private final Map<Integer, Class<? extends IMessage>> types = new HashMap<Integer, Class<? extends IMessage>>();
    private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, IMessage>>> handlers =
            new EnumMap<Side, Map<Class<?>, IMessageHandler<IMessage, IMessage>>>(Side.class);

    public SimpleNetworkWrapper(String channelName) {
        this.channelName = channelName;
        handlers.put(Side.CLIENT, new HashMap<Class<?>, IMessageHandler<IMessage, IMessage>>());
        handlers.put(Side.SERVER, new HashMap<Class<?>, IMessageHandler<IMessage, IMessage>>());
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        IMessageHandler<REQ, REPLY> handler;
        try {
            java.lang.reflect.Constructor<? extends IMessageHandler<REQ, REPLY>> constructor = messageHandler.getDeclaredConstructor();
            constructor.setAccessible(true);
            handler = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not create the message handler " + messageHandler.getName(), e);
        }
        registerMessage(handler, requestMessageType, discriminator, side);
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        if (discriminator < 0 || discriminator > 255) {
            throw new IllegalArgumentException("Message discriminator out of range: " + discriminator);
        }
        discriminators.put(requestMessageType, discriminator);
        types.put(discriminator, requestMessageType);
        handlers.get(side).put(requestMessageType, (IMessageHandler<IMessage, IMessage>) messageHandler);
    }

    /** Host: the channel's name, and whether a handler for the message type is registered on that side. */
    public String getChannelName() {
        return channelName;
    }

    public boolean hasHandler(Class<? extends IMessage> messageType, Side side) {
        return handlers.get(side).containsKey(messageType);
    }

    /** Client to server: handled by the server side's handler, as sent by the client's player. */
    public void sendToServer(IMessage message) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayer player = mc.field_71439_g;
        if (player == null || FMLCommonHandler.instance().getMinecraftServerInstance() == null) {
            return;
        }
        deliver(message, Side.SERVER, player);
    }

    /** Server to the client of one player. */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        if (isConnected(player)) {
            deliver(message, Side.CLIENT, player);
        }
    }

    public void sendToAll(IMessage message) {
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        if (player != null) {
            deliver(message, Side.CLIENT, player);
        }
    }

    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        if (player != null && dimensionOf(player) == point.dimension) {
            double dx = point.x - player.field_70165_t;
            double dy = point.y - player.field_70163_u;
            double dz = point.z - player.field_70161_v;
            if (dx * dx + dy * dy + dz * dz < point.range * point.range) {
                deliver(message, Side.CLIENT, player);
            }
        }
    }

    /** Server to every client tracking the entity (the entity itself, if a player, is not one of them). */
    public void sendToAllTracking(IMessage message, Entity entity) {
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        if (player == null || player == entity || entity.field_70128_L || dimensionOf(player) != dimensionOf(entity)) {
            return;
        }
        int range = Math.min(EntityRegistry.instance().trackingRange(entity.getClass()), 144);
        if (Math.abs(player.field_70165_t - entity.field_70165_t) <= range && Math.abs(player.field_70161_v - entity.field_70161_v) <= range) {
            deliver(message, Side.CLIENT, player);
        }
    }

    public void sendToDimension(IMessage message, int dimensionId) {
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        if (player != null && dimensionOf(player) == dimensionId) {
            deliver(message, Side.CLIENT, player);
        }
    }

    private static boolean isConnected(EntityPlayer player) {
        return player != null && player == Minecraft.func_71410_x().field_71439_g;
    }

    private static int dimensionOf(Entity entity) {
        return entity.field_70170_p.field_73011_w.getDimension();
    }

    /** Writes, reads back and handles message on the receiving side; a reply goes back the other way. */
    private void deliver(IMessage message, Side receiver, EntityPlayer player) {
        Integer discriminator = discriminators.get(message.getClass());
        if (discriminator == null) {
            throw new IllegalArgumentException("Undefined discriminator for message type " + message.getClass().getName() + " in channel " + channelName);
        }
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminator);
        message.toBytes(buf);

        Class<? extends IMessage> type = types.get((int) buf.readUnsignedByte());
        IMessage received;
        try {
            java.lang.reflect.Constructor<? extends IMessage> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            received = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not create message " + type.getName() + " (it needs a no-argument constructor)", e);
        }
        received.fromBytes(buf.slice());
        buf.release();

        IMessageHandler<IMessage, IMessage> handler = handlers.get(receiver).get(type);
        if (handler == null) {
            // no handler on that side: the message is dropped, as Forge's pipeline does
            return;
        }
        INetHandler netHandler = receiver == Side.SERVER ? serverHandler(player) : clientHandler();
        // The handler runs at once on the thread that called the send method, so a reply is also
        // handled before the send returns; in Forge, onMessage runs on the network thread, and
        // work that touches the world has to be scheduled onto the main thread.
        IMessage reply = handler.onMessage(received, new MessageContext(netHandler, receiver));
        if (reply != null) {
            deliver(reply, receiver == Side.SERVER ? Side.CLIENT : Side.SERVER, player);
        }
    }

    private static NetHandlerPlayServer serverHandler(EntityPlayer player) {
        synchronized (SERVER_HANDLERS) {
            NetHandlerPlayServer handler = SERVER_HANDLERS.get(player);
            if (handler == null) {
                handler = new NetHandlerPlayServer(FMLCommonHandler.instance().getMinecraftServerInstance(), (EntityPlayerMP) player);
                SERVER_HANDLERS.put(player, handler);
            }
            return handler;
        }
    }

    private static NetHandlerPlayClient clientHandler() {
        Minecraft mc = Minecraft.func_71410_x();
        synchronized (CLIENT_HANDLERS) {
            NetHandlerPlayClient handler = CLIENT_HANDLERS.get(mc);
            if (handler == null) {
                handler = new NetHandlerPlayClient(mc);
                CLIENT_HANDLERS.put(mc, handler);
            }
            return handler;
        }
    }
}

/*
 * Server reply to PacketGetWorker. It carries a worker's cooldown and max cooldown plus a class
 * name and two field names. On the client, the handler loads that class by name and sets the two
 * named static int fields to those values. It does this on the client main thread.
 */
package obvanex.network;

import io.netty.buffer.ByteBuf;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import obvanex.util.Utils;

/**
 * Server answer to PacketGetWorker: writes the worker's cooldown and max cooldown into the named
 * static int fields of the named class on the client.
 */
public class PacketReturnWorker implements IMessage { //send from server to client
   /**
    * False for a packet built empty until fromBytes reads it whole; an invalid packet writes
    * nothing and is dropped.
    */
   private boolean messageValid;
   private int     cooldown;
   private int     maxCooldown;
   private String  className;
   private String  cooldownFieldName;
   private String  maxCooldownFieldName;

   public PacketReturnWorker() {
      messageValid = false;
   }

   public PacketReturnWorker(int cooldownIn, int maxCooldownIn, String className, String cooldownFieldNameIn, String maxCooldownFieldNameIn) {
      cooldown = cooldownIn;
      maxCooldown = maxCooldownIn;
      this.className = className;
      this.cooldownFieldName = cooldownFieldNameIn;
      this.maxCooldownFieldName = maxCooldownFieldNameIn;
      messageValid = true;
   }

   @Override
   public void fromBytes(ByteBuf buf) {
      try {
         // Two ints, then three strings, in the same order toBytes writes them.
         cooldown             = buf.readInt();
         maxCooldown          = buf.readInt();
         className            = ByteBufUtils.readUTF8String(buf);
         cooldownFieldName    = ByteBufUtils.readUTF8String(buf);
         maxCooldownFieldName = ByteBufUtils.readUTF8String(buf);
      } catch (IndexOutOfBoundsException ioe) {
         Utils.getLogger().catching(ioe);
         return;
      }
      messageValid = true;
   }

   @Override
   public void toBytes(ByteBuf buf) {
      if (!messageValid) { return; }
      buf.writeInt(cooldown);
      buf.writeInt(maxCooldown);
      ByteBufUtils.writeUTF8String(buf, className);
      ByteBufUtils.writeUTF8String(buf, cooldownFieldName);
      ByteBufUtils.writeUTF8String(buf, maxCooldownFieldName);
   }

   public static class Handler implements IMessageHandler<PacketReturnWorker, IMessage> {
      @Override
      public IMessage onMessage(PacketReturnWorker message, MessageContext ctx) {
         // Drops unread packets and any that arrive on the server.
         if (!message.messageValid || ctx.side != Side.CLIENT) { return null; }
         // The fields are set in a task on the client's main thread, not the network thread.
         Minecraft.func_71410_x().func_152344_a(() -> processMessage(message));
         return null;
      }

      void processMessage(PacketReturnWorker message) {
         try {
            // The class must be named in full with its package, and both fields must be declared
            // in that class itself, be static ints and be reachable without setAccessible.
            Class     cls    = Class.forName(message.className);
            Field     field  = cls.getDeclaredField(message.cooldownFieldName);
            Field     field2 = cls.getDeclaredField(message.maxCooldownFieldName);
            // For a static field the object argument is ignored, so passing the class works.
            field.setInt(cls, message.cooldown);
            field2.setInt(cls, message.maxCooldown);
         } catch (Exception e) {
            Utils.getLogger().catching(e);
         }
      }
   }
}

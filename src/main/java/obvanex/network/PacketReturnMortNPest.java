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
 * Server-to-client message carrying crush, maxCrush and canPress. It also carries the class and
 * static field names the client writes them to.
 */
public class PacketReturnMortNPest implements IMessage { //send from server to client
   // to make client have data.
   private boolean messageValid;
   private int     crush;
   private int     maxCrush;
   private boolean canPress;
   private String  className;
   private String  crushFieldName;
   private String  maxCrushFieldName;
   private String  canPressFieldName;
   
   /**
    * Empty constructor so forge can instantiate this
    */
   public PacketReturnMortNPest() {
      messageValid = false;
   }
   
   /**
    * Creates a packet carrying the crush state and the static fields to store it in
    *
    * @param crushIn         the current crush value
    * @param maxCrushIn      the maximum crush value
    * @param canPressIn      whether pressing is possible
    * @param className        The name of the class which holds the fields
    * @param crushFieldNameIn      the name of the crush field in that class
    * @param maxCrushFieldNameIn   the name of the maxCrush field in that class
    * @param canPressFieldNameIn     the name of the canPress field in that class
    */
   public PacketReturnMortNPest(int crushIn, int maxCrushIn, boolean canPressIn, String className, String crushFieldNameIn,
                                String maxCrushFieldNameIn, String canPressFieldNameIn) {
      crush = crushIn;
      maxCrush = maxCrushIn;
      canPress = canPressIn;
      this.className = className;
      
      this.crushFieldName        = crushFieldNameIn;
      this.maxCrushFieldName           = maxCrushFieldNameIn;
      this.canPressFieldName           = canPressFieldNameIn;
      
      messageValid = true;
   }
   
   /**Deserializes the packet
    */
   @Override
   public void fromBytes(ByteBuf buf) {
      // Read order must match toBytes: two ints, one boolean, then four strings.
      try {
         crush          = buf.readInt();
         maxCrush       = buf.readInt();
         canPress            = buf.readBoolean();
         className             = ByteBufUtils.readUTF8String(buf);
         crushFieldName = ByteBufUtils.readUTF8String(buf);
         maxCrushFieldName    = ByteBufUtils.readUTF8String(buf);
         canPressFieldName    = ByteBufUtils.readUTF8String(buf);
      } catch (IndexOutOfBoundsException ioe) {
         Utils.getLogger().catching(ioe);
         // A short buffer leaves messageValid false, and the handler then drops the message
         // without touching any field.
         return;
      }
      messageValid = true;
   }
   
   /**Serializes the packet
    */
   @Override
   public void toBytes(ByteBuf buf) {
      // Writing nothing for an invalid message makes the receiver's read fail. The message is then
      // dropped rather than applied with default values.
      if (!messageValid) { return; }
      
      buf.writeInt(crush);
      buf.writeInt(maxCrush);
      buf.writeBoolean(canPress);
      ByteBufUtils.writeUTF8String(buf, className);
      ByteBufUtils.writeUTF8String(buf, crushFieldName);
      ByteBufUtils.writeUTF8String(buf, maxCrushFieldName);
      ByteBufUtils.writeUTF8String(buf, canPressFieldName);
   }

   public static class Handler implements IMessageHandler<PacketReturnMortNPest, IMessage> {
      @Override
      public IMessage onMessage(PacketReturnMortNPest message, MessageContext ctx) {
         if (!message.messageValid || ctx.side != Side.CLIENT) { return null; }
         Minecraft.func_71410_x().func_152344_a(() -> processMessage(message));
         return null;
      }
      
      /**
       * Handle the packet
       */
      void processMessage(PacketReturnMortNPest message) {
         // All three fields are looked up before any write, so a missing class or field changes
         // nothing and is only logged. A failing write, such as canPressFieldName naming an int
         // field, happens after crush and maxCrush are already set.
         try {
            Class     cls   = Class.forName(message.className);
            Field     field = cls.getDeclaredField(message.crushFieldName);
            Field     field2 = cls.getDeclaredField(message.maxCrushFieldName);
            Field     field3 = cls.getDeclaredField(message.canPressFieldName);
            
            // The receiver argument is cls, which reflection ignores for static fields. An
            // instance field would fail here, and the failure would be logged.
            field.setInt(cls, message.crush);
            field2.setInt(cls, message.maxCrush);
            field3.setBoolean(cls, message.canPress);
         } catch (Exception e) {
            Utils.getLogger().catching(e);
         }
      }
   }
}

/*
 * Sends six mana GUI settings from server to client: a simple-GUI flag, style, color, orientation
 * and x/y position. With them go a class name and one field name per setting, and the client
 * writes each value into the named static field by reflection. The wire order is the flag, five
 * ints, then seven strings, and fromBytes must read exactly what toBytes writes. The handler
 * ignores invalid or server-side deliveries and schedules processMessage on the client thread.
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

public class PacketReturnManaGUI implements IMessage { //send from server to client
    // to make client have data.
    private boolean messageValid;
    /**
     * One boolean and five ints, each paired by position with one of the FieldName strings below.
     */
    private boolean isSimpleGui;
    private int     guiStyle;
    private int     guiColor;
    private int     guiOrientation;
    private int     guiXPos;
    private int     guiYPos;
    /**
     * These names are used only on the receiving client, to find the static fields. They are
     * serialized as UTF-8 strings after the values.
     */
    private String  className;
    private String  isSimpleGuiFieldName;
    private String  guiStyleFieldName;
    private String  guiColorFieldName;
    private String  guiOrientationFieldName;
    private String  guiXPosFieldName;
    private String  guiYPosFieldName;
    
    /**
     * Empty constructor so forge can instantiate this
     */
    public PacketReturnManaGUI() {
        messageValid = false;
    }
    
    /**
     * Creates a packet carrying the mana GUI settings and the static fields to store them in
     *
     * @param isSimpleGuiIn           whether the simple GUI is used
     * @param className               The name of the class which holds the fields
     * @param isSimpleGuiFieldNameIn  The name of the isSimpleGui field in that class
     */
    public PacketReturnManaGUI(boolean isSimpleGuiIn, int guiStyleIn, int guiColorIn, int guiOrientationIn, int guiXPosIn, int guiYPosIn, String className, String isSimpleGuiFieldNameIn, String guiStyleFieldNameIn,
                               String guiColorFieldNameIn, String guiOrientationFieldNameIn, String guiXPosFieldNameIn, String guiYPosFieldNameIn) {
        isSimpleGui = isSimpleGuiIn;
        guiStyle = guiStyleIn;
        guiColor = guiColorIn;
        guiOrientation = guiOrientationIn;
        guiXPos = guiXPosIn;
        guiYPos = guiYPosIn;
        this.className = className;
        
        isSimpleGuiFieldName        = isSimpleGuiFieldNameIn;
        guiStyleFieldName           = guiStyleFieldNameIn;
        guiColorFieldName           = guiColorFieldNameIn;
        guiOrientationFieldName           = guiOrientationFieldNameIn;
        guiXPosFieldName          = guiXPosFieldNameIn;
        guiYPosFieldName          = guiYPosFieldNameIn;
        
        // Without this flag, toBytes writes nothing.
        messageValid = true;
    }
    
    /**Deserializes the packet
     */
    @Override
    public void fromBytes(ByteBuf buf) {
        try {
            // The flag takes 1 byte and each int takes 4, so 21 bytes come before the class name.
            // A shorter buffer throws in this block and leaves the packet invalid.
            isSimpleGui          = buf.readBoolean();
            guiStyle          = buf.readInt();
            guiColor       = buf.readInt();
            guiOrientation            = buf.readInt();
            guiXPos          = buf.readInt();
            guiYPos          = buf.readInt();
            className             = ByteBufUtils.readUTF8String(buf);
            isSimpleGuiFieldName = ByteBufUtils.readUTF8String(buf);
            guiStyleFieldName    = ByteBufUtils.readUTF8String(buf);
            guiColorFieldName    = ByteBufUtils.readUTF8String(buf);
            guiOrientationFieldName      = ByteBufUtils.readUTF8String(buf);
            guiXPosFieldName = ByteBufUtils.readUTF8String(buf);
            guiYPosFieldName = ByteBufUtils.readUTF8String(buf);
        } catch (IndexOutOfBoundsException ioe) {
            Utils.getLogger().catching(ioe);
            return;
        }
        messageValid = true;
    }
    
    /**Serializes the packet
     */
    @Override
    public void toBytes(ByteBuf buf) {
        // An unfilled packet serializes to zero bytes. The receiving fromBytes then fails on its
        // first read, so the packet is dropped there.
        if (!messageValid) {
            return;
        }
        
        buf.writeBoolean(isSimpleGui);
        buf.writeInt(guiStyle);
        buf.writeInt(guiColor);
        buf.writeInt(guiOrientation);
        buf.writeInt(guiXPos);
        buf.writeInt(guiYPos);
        ByteBufUtils.writeUTF8String(buf, className);
        ByteBufUtils.writeUTF8String(buf, isSimpleGuiFieldName);
        ByteBufUtils.writeUTF8String(buf, guiStyleFieldName);
        ByteBufUtils.writeUTF8String(buf, guiColorFieldName);
        ByteBufUtils.writeUTF8String(buf, guiOrientationFieldName);
        ByteBufUtils.writeUTF8String(buf, guiXPosFieldName);
        ByteBufUtils.writeUTF8String(buf, guiYPosFieldName);
    }

    public static class Handler implements IMessageHandler<PacketReturnManaGUI, IMessage> {
        @Override
        public IMessage onMessage(PacketReturnManaGUI message, MessageContext ctx) {
            // A message whose fromBytes hit the catch block is discarded here, as is any delivery
            // outside the client side.
            if (!message.messageValid || ctx.side != Side.CLIENT) {
                return null;
            }
            // processMessage is handed to Minecraft.func_71410_x().func_152344_a rather than run
            // in onMessage. Returning null sends no reply packet.
            Minecraft.func_71410_x().func_152344_a(() -> processMessage(message));
            return null;
        }

        /**
         * Handle the packet
         */
        void processMessage(PacketReturnManaGUI message) {
            try {
                Class     cls   = Class.forName(message.className);
                // All six fields are looked up before any is written, so a wrong name throws
                // NoSuchFieldException and changes nothing.
                Field     field = cls.getDeclaredField(message.isSimpleGuiFieldName);
                Field     field2 = cls.getDeclaredField(message.guiStyleFieldName);
                Field     field3 = cls.getDeclaredField(message.guiColorFieldName);
                Field     field4 = cls.getDeclaredField(message.guiOrientationFieldName);
                Field     field5 = cls.getDeclaredField(message.guiXPosFieldName);
                Field     field6 = cls.getDeclaredField(message.guiYPosFieldName);
    
                // cls is the ignored target for static fields. A failure partway through leaves
                // the fields set before it already changed.
                field.setBoolean(cls, message.isSimpleGui);
                field2.setInt(cls, message.guiStyle);
                field3.setInt(cls, message.guiColor);
                field4.setInt(cls, message.guiOrientation);
                field5.setInt(cls, message.guiXPos);
                field6.setInt(cls, message.guiYPos);
            } catch (Exception e) {
                // Any reflection error, including a class that Class.forName cannot find, is
                // logged, and the packet has no further effect.
                Utils.getLogger().catching(e);
            }
        }
    }
}

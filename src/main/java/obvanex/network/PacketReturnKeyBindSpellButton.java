package obvanex.network;

import io.netty.buffer.ByteBuf;

import java.lang.reflect.Field;

import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import obvanex.util.Utils;

public class PacketReturnKeyBindSpellButton implements IMessage {
	private boolean messageValid;
	private boolean isPressed;
	private String className;
	private String isPressedFieldName;
	
	/**
	 * Empty constructor so forge can instantiate this
	 */
	public PacketReturnKeyBindSpellButton() {
		messageValid = false;
	}
	
	/**
	 * Creates a packet carrying the pressed state and the static field to store it in
	 *
	 * @param isPressedIn    Whether or not the key bind is pressed
	 * @param classNameIn    The name of the class which holds the field
	 * @param isPressedFieldNameIn Name of the static boolean field in the classNameIn class
	 */
	public PacketReturnKeyBindSpellButton(boolean isPressedIn, String classNameIn, String isPressedFieldNameIn) {
		isPressed             = isPressedIn;
		className          = classNameIn;
		isPressedFieldName = isPressedFieldNameIn;
		messageValid       = true;
	}
	
	/**
	 * Deserializes the packet
	 */
	@Override
	public void fromBytes(ByteBuf buf) {
		try {
			isPressed          = buf.readBoolean();
			className          = ByteBufUtils.readUTF8String(buf);
			isPressedFieldName = ByteBufUtils.readUTF8String(buf);
		} catch (IndexOutOfBoundsException ioe) {
			Utils.getLogger().catching(ioe);
			return;
		}
		messageValid = true;
	}
	
	/**
	 * Serializes the packet
	 */
	@Override
	public void toBytes(ByteBuf buf) {
		if (!messageValid) { return; }
		
		buf.writeBoolean(isPressed);
		ByteBufUtils.writeUTF8String(buf, className);
		ByteBufUtils.writeUTF8String(buf, isPressedFieldName);
	}
	
	public static class Handler implements IMessageHandler<PacketReturnKeyBindSpellButton, IMessage> {
		@Override
		public IMessage onMessage(PacketReturnKeyBindSpellButton message, MessageContext ctx) {
			if (!message.messageValid || ctx.side != Side.SERVER) { return null; }
			FMLCommonHandler.instance().getWorldThread(ctx.netHandler)
					.func_152344_a(() -> processMessage(message));
			return null;
		}
		
		/**
		 * Handle the packet
		 */
		void processMessage(PacketReturnKeyBindSpellButton message) {
			if (!PacketGetKeyBindSpellButton.asked.contains(message.className + "#" + message.isPressedFieldName)) { return; }
			try {
				Class        cls                = Class.forName(message.className);
				Field        field              = cls.getDeclaredField(message.isPressedFieldName);
				field.setBoolean(cls, message.isPressed);
			} catch (Exception e) {
				Utils.getLogger().catching(e);
			}
		}
	}
}

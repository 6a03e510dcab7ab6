/*
 * Carries two mouse deltas, a class name and two field names from the client to the server, where
 * the handler stores the deltas under the sending player in two static maps found by reflection.
 * fromBytes reads in the same order toBytes writes: two doubles, then three UTF-8 strings.
 * messageValid marks a message that was built with values or fully decoded, and the handler drops
 * any message without it or not received on the server. Storing happens only when the class and
 * field names, joined with "#", are in PacketGetMouseMovement.asked.
 */
package obvanex.network;

import io.netty.buffer.ByteBuf;

import java.lang.reflect.Field;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import obvanex.util.Utils;

public class PacketReturnMouseMovement implements IMessage {

	private boolean messageValid;
	
	private double dx;
	private double dy;
	
	private String className;
    private String dxFieldName;
    private String dyFieldName;
	
	public PacketReturnMouseMovement() {
		// Stays invalid until fromBytes reads every field.
		this.messageValid = false;
	}
	
	public PacketReturnMouseMovement(double dx, double dy, String className, String dxFieldName, String dyFieldName) {
		this.dx = dx;
		this.dy = dy;
		this.className = className;
		this.dxFieldName = dxFieldName;
		this.dyFieldName = dyFieldName;
		this.messageValid = true;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		try {
			this.dx = buf.readDouble();
			this.dy = buf.readDouble();
			className = ByteBufUtils.readUTF8String(buf);
			dxFieldName = ByteBufUtils.readUTF8String(buf);
			dyFieldName = ByteBufUtils.readUTF8String(buf);
		} catch (IndexOutOfBoundsException ioe) {
			Utils.getLogger().catching(ioe);
			// A truncated buffer leaves messageValid false, so the handler ignores the partial
			// message.
			return;
		}

		this.messageValid = true;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		// An invalid message writes an empty payload, which the receiving fromBytes then rejects
		// as truncated.
		if (!messageValid) 
			return;
		buf.writeDouble(dx);
		buf.writeDouble(dy);
		ByteBufUtils.writeUTF8String(buf, className);
		ByteBufUtils.writeUTF8String(buf, dxFieldName);
		ByteBufUtils.writeUTF8String(buf, dyFieldName);
	}
	
	public static class Handler implements IMessageHandler<PacketReturnMouseMovement, IMessage> {

		@Override
		public IMessage onMessage(PacketReturnMouseMovement message, MessageContext ctx) {
			
			if (!message.messageValid || ctx.side != Side.SERVER)
				return null;

			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			// The work is queued as a lambda through the player's world instead of running inside
			// onMessage, and no reply is sent.
			player.func_71121_q().func_152344_a(() -> processMessage(message, player));
			
			return null;
		}

		void processMessage(PacketReturnMouseMovement message, EntityPlayerMP player) {
			// For example, class "a.B" with fields "x" and "y" is checked as "a.B#x#y".
			if (!PacketGetMouseMovement.asked.contains(message.className + "#" + message.dxFieldName + "#" + message.dyFieldName))
				return;
			// Puts the mouse deltas under this player into the named static maps of the named class
			try {
				// A missing class or field throws before either map is touched, and the error is
				// only logged.
				Class clazz = Class.forName(message.className);
				Field dxField = clazz.getDeclaredField(message.dxFieldName);
				Field dyField = clazz.getDeclaredField(message.dyFieldName);
				((Map) dxField.get(clazz)).put(player, message.dx);
				((Map) dyField.get(clazz)).put(player, message.dy);
				
			} catch (Exception e) {
				Utils.getLogger().catching(e);
			}
		}
	}
	
}

package obvanex.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import obvanex.client.ClientEffectEvents;
import obvanex.util.Utils;

/**
 * Server-to-client message naming an entity by id, so the client can pass that entity to
 * ClientEffectEvents.addElectricEntity.
 */
public class PacketLightningEffect implements IMessage {

	/**
	 * Set true only by the filling constructor or after fromBytes has read the id. The handler
	 * drops any message where it stays false.
	 */
	private boolean messageValid;
	/** The id of the Entity */
	private int entityID;

	/**
	 * Empty constructor so forge can instantiate this
	 */
	public PacketLightningEffect() {
		this.messageValid = false;
	}

	/**
	 * Creates a packet for the given entity
	 *
	 * @param entityIdIn EntityID to trigger the effect on
	 */
	public PacketLightningEffect(int entityIdIn) {
		this.entityID = entityIdIn;
		this.messageValid = true;
	}

	/**
	 * Deserializes the packet
	 */
	@Override
	public void fromBytes(ByteBuf buf) {
		try {
		   entityID = buf.readInt();
      } catch (IndexOutOfBoundsException ioe) {
         Utils.getLogger().catching(ioe);
         // A buffer shorter than four bytes leaves messageValid false, so the handler ignores the
         // packet.
         return;
      }
		this.messageValid = true;
	}

	/**
	 * Serializes the packet
	 */
	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(entityID);
	}

	public static class Handler implements IMessageHandler<PacketLightningEffect, IMessage> {
		@Override
		public IMessage onMessage(PacketLightningEffect message, MessageContext ctx) {
			if (!message.messageValid || ctx.side != Side.CLIENT) {
				return null;
			}
			// processMessage does not run inside onMessage; it is handed to func_152344_a as a
			// task.
			Minecraft.func_71410_x().func_152344_a(() -> processMessage(message));
			return null;
		}

		/**
		 * Handle the packet
		 */
		void processMessage(PacketLightningEffect message) {
			Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityID);
			ClientEffectEvents.addElectricEntity(entity);
		}
	}
}

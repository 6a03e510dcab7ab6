/*
 * Carries an entity id and a pressed flag from client to server, and stores the flag in that
 * entity's spell-button capability. The handler checks the side and requires the id to equal the
 * one read through the server handler's field_147369_b. It then schedules processMessage on the
 * world thread, where the capability is updated.
 */
package obvanex.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import obvanex.capabilities.CapabilitySpellButton;
import obvanex.capabilities.ISpellButton;

public class PacketReturnIsPressed implements IMessage {
	
	private int entityId;
	private boolean pressed;
	
	public PacketReturnIsPressed() {
		
	}
	
	public PacketReturnIsPressed(int entityId, boolean pressed ) {
		this.entityId  = entityId;
		this.pressed = pressed;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		entityId = buf.readInt();
		pressed  = buf.readBoolean();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(entityId);
		buf.writeBoolean(pressed);
	}
	
	public static class Handler implements IMessageHandler<PacketReturnIsPressed, IMessage> {
		@Override
		public IMessage onMessage(PacketReturnIsPressed message, MessageContext ctx) {
			if (ctx.side != Side.SERVER) { return null; }
			// Any id other than field_147369_b.func_145782_y() of this connection's handler is
			// rejected, so a message can only change that one entity.
			if (ctx.getServerHandler().field_147369_b.func_145782_y() != message.entityId) { return null; }
			// The world is read from the same handler field now, and processMessage runs later on
			// the thread returned by getWorldThread.
			FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> processMessage(message,
					ctx.getServerHandler().field_147369_b.field_70170_p));
			return null;
		}
		
		void processMessage(PacketReturnIsPressed message, World world) {
			Entity entity = world.func_73045_a(message.entityId);
			// An entity without the capability is left unchanged. Null is passed as the facing.
			if (entity.hasCapability(CapabilitySpellButton.SPELL_BUTTON_CAPABILITY,
					null)) {
				ISpellButton spellButton = entity.getCapability(
						CapabilitySpellButton.SPELL_BUTTON_CAPABILITY, null);
				spellButton.setPressed(message.pressed);
			}
		}
	}
}

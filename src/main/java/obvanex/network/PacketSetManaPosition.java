/*
 * Sends the mana display position as an X and Y int pair from client to server and stores both on
 * the player's mana capability. The value constructor sets the id and both coordinates, and
 * toBytes writes id, X and Y in that order. fromBytes reads them back in the same order. The
 * server-side handler applies the position by way of a lambda passed to func_152344_a.
 */
package obvanex.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.mana.IMana;
import obvanex.util.Utils;

public class PacketSetManaPosition implements IMessage {

	/**
	 * True only after construction with values or after all three ints are read; it gates both
	 * writing and handling.
	 */
	private boolean messageValid;
	
	private int playerId;
	private int posX;
	private int posY;
	
	public PacketSetManaPosition() {
		this.messageValid = false;
	}
	
	public PacketSetManaPosition(EntityPlayer player, int posX, int posY) {
		this.playerId = player.func_145782_y();
		this.posX = posX;
		this.posY = posY;
		this.messageValid = true;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		try {
			// Needs twelve bytes, read as id, X, then Y to match toBytes; with only eight bytes
			// the Y read throws, so X is filled but the message stays invalid and is never
			// applied.
			this.playerId = buf.readInt();
			this.posX = buf.readInt();
			this.posY = buf.readInt();
		} catch (IndexOutOfBoundsException ioe) {
			Utils.getLogger().catching(ioe);
			return;
		}

		this.messageValid = true;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		if (!messageValid) 
			return;
		buf.writeInt(playerId);
		buf.writeInt(posX);
		buf.writeInt(posY);
	}
	
	public static class Handler implements IMessageHandler<PacketSetManaPosition, IMessage> {

		@Override
		public IMessage onMessage(PacketSetManaPosition message, MessageContext ctx) {
			
			if (!message.messageValid || ctx.side != Side.SERVER)
				return null;

			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			// The capability work is deferred into this lambda and bound to the sender's world.
			player.func_71121_q().func_152344_a(() -> processMessage(message, ctx, player.field_70170_p));
			
			return null;
		}

		void processMessage(PacketSetManaPosition message, MessageContext ctx, World world) {
			// The capability is fetched separately for each setter; X is set before Y, and both
			// are skipped if the entity is not a player with the mana capability.
			Entity player = world.func_73045_a(message.playerId);
			
			if (player instanceof EntityPlayer && player.hasCapability(CapabilityMana.MANA_CAPABILITY, null)) {
				((IMana)player.getCapability(CapabilityMana.MANA_CAPABILITY, null)).setGuiXPos(message.posX);
				((IMana)player.getCapability(CapabilityMana.MANA_CAPABILITY, null)).setGuiYPos(message.posY);
			}
		}
		
	}
	
}

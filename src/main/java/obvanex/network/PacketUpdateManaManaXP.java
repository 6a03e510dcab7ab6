package obvanex.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.mana.IMana;
import obvanex.util.Utils;

/**
 * Client-bound message carrying one entity's mana XP value; only a client handler applies it.
 */
public class PacketUpdateManaManaXP implements IMessage
{
	private boolean messageValid;

	private int entityID;
	private float manaXP;

	//You have to have this or it errors!
	public PacketUpdateManaManaXP()
	{
		// Stays false until fromBytes reads a full payload, so a short buffer is never applied.
		this.messageValid = false;
	}

	public PacketUpdateManaManaXP(int entityID, float manaXP)
	{
		this.entityID = entityID;
		this.manaXP = manaXP;

		this.messageValid = true;
	}

	/**
	 * Convert from the supplied buffer into your specific message type
	 * Takes network data and turns it into local data.
	 */
	@Override
	public void fromBytes(ByteBuf buf)
	{
		try
		{
			// Read order must match toBytes exactly: int entity id, then float XP, eight bytes in
			// all.
			this.entityID = buf.readInt();
			this.manaXP = buf.readFloat();
		}

		catch(IndexOutOfBoundsException ioe)
		{
			Utils.getLogger().catching(ioe);
			return;
		}
		// Reached only if both reads succeed; a truncated buffer returns early and leaves the
		// message invalid.
		this.messageValid = true;
	}

	/**
	 * Deconstruct your message into the supplied byte buffer
	 * Takes local data and turns it into network data.
	 */
	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.entityID);
		buf.writeFloat(this.manaXP);
	}

	public static class Handler implements IMessageHandler<PacketUpdateManaManaXP, IMessage>
	{
		@Override
		public IMessage onMessage(PacketUpdateManaManaXP message, MessageContext ctx)
		{
			// Drops messages that failed to decode and any that arrive on the server side.
			if (!message.messageValid || ctx.side != Side.CLIENT)
				return null;

			// Network handlers run off the main client thread, so the world update is queued onto
			// it.
			Minecraft.func_71410_x().func_152344_a(() -> processMessage(message));

			return null;
		}

		void processMessage(PacketUpdateManaManaXP message)
		{
			Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityID);

			// An unknown id yields null, which fails instanceof, so stale or missing entities are
			// skipped.
			if (entity instanceof EntityLivingBase && entity.hasCapability(CapabilityMana.MANA_CAPABILITY, null))
			{
				IMana cap = entity.getCapability(CapabilityMana.MANA_CAPABILITY, null);

				if(cap != null)
				{
					cap.setManaXP(message.manaXP);
				}
			}
		}
	}
}

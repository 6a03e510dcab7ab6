/*
 * Sends an entity id and an NBT compound from the server to the client. The handler then replaces
 * the state of that entity's spell variables capability by deserializing the compound into it. The
 * sending side uses the two-argument constructor and toBytes. The receiving side gets the
 * no-argument constructor plus fromBytes, and only a message marked valid reaches processMessage.
 */
package obvanex.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import obvanex.magic.spells.CapabilitySpellVariables;
import obvanex.magic.spells.ISpellVariables;
import obvanex.util.Utils;

public class PacketUpdateSpellVariables implements IMessage
{
	/**
	 * Stays false for an instance made by the no-argument constructor until fromBytes has read
	 * both the id and the tag.
	 */
	private boolean messageValid;

	private int entityId;
	private NBTTagCompound data;

	//You have to have this or it errors!
	public PacketUpdateSpellVariables()
	{
		this.messageValid = false;
	}

	public PacketUpdateSpellVariables(int entityId, NBTTagCompound nbt)
	{
		this.data = nbt;
		this.entityId = entityId;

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
			// Reads must follow the write order in toBytes: the int id first, then the tag.
			this.entityId = buf.readInt();
			this.data = ByteBufUtils.readTag(buf);
		}

		catch(IndexOutOfBoundsException ioe)
		{
			Utils.getLogger().catching(ioe);
			// The early return leaves messageValid false, so the handler discards the message.
			return;
		}
		this.messageValid = true;
	}

	/**
	 * Deconstruct your message into the supplied byte buffer
	 * Takes local data and turns it into network data.
	 */
	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.entityId);
		ByteBufUtils.writeTag(buf, this.data);
	}

	public static class Handler implements IMessageHandler<PacketUpdateSpellVariables, IMessage>
	{
		@Override
		public IMessage onMessage(PacketUpdateSpellVariables message, MessageContext ctx)
		{
			if (!message.messageValid || ctx.side != Side.CLIENT)
				return null;

			// The capability is updated inside a lambda given to func_152344_a, not during
			// onMessage itself.
			Minecraft.func_71410_x().func_152344_a(() -> processMessage(message));

			return null;
		}

		void processMessage(PacketUpdateSpellVariables message)
		{
			Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);

			// A null lookup result, a non-living entity, or one without the capability all skip
			// the update.
			if (entity instanceof EntityLivingBase && entity.hasCapability(CapabilitySpellVariables.SPELL_VARIABLE_CAPABILITY,
					null))
			{
				ISpellVariables cap = entity.getCapability(CapabilitySpellVariables.SPELL_VARIABLE_CAPABILITY, null);

				if(cap != null)
				{
					cap.deserializeNBT(message.data);
				}
			}
		}
	}
}

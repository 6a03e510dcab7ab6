/*
 * Sends an entity id and an NBT compound from the server to the client, where the handler loads
 * the compound into that entity's summoned capability through deserializeNBT. The wire layout is
 * an int followed by a tag, written by toBytes and read back in the same order by fromBytes.
 * messageValid records whether that read finished, and the handler acts only on valid messages
 * arriving on the client side.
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

import obvanex.capabilities.CapabilitySummoned;
import obvanex.capabilities.ISummoned;
import obvanex.util.Utils;

public class PacketUpdateSummoned implements IMessage
{
	/**
	 * Only the full constructor or a complete fromBytes sets this to true.
	 */
	private boolean messageValid;

	private int entityID;
	private NBTTagCompound nbt;

	//You have to have this or it errors!
	public PacketUpdateSummoned()
	{
		this.messageValid = false;
	}

	public PacketUpdateSummoned(int entityID, NBTTagCompound nbt)
	{
		this.entityID = entityID;
		this.nbt = nbt;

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
			this.entityID = buf.readInt();
			this.nbt = ByteBufUtils.readTag(buf);
		}

		catch(IndexOutOfBoundsException ioe)
		{
			// Logged and returned before the flag is set, so a short buffer yields a message the
			// handler drops.
			Utils.getLogger().catching(ioe);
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
		buf.writeInt(this.entityID);
		ByteBufUtils.writeTag(buf, this.nbt);
	}

	public static class Handler implements IMessageHandler<PacketUpdateSummoned, IMessage>
	{
		@Override
		public IMessage onMessage(PacketUpdateSummoned message, MessageContext ctx)
		{
			// Messages arriving on the server side are ignored, as are any that fromBytes could
			// not fully read.
			if (!message.messageValid || ctx.side != Side.CLIENT)
				return null;

			// The update runs from the lambda given to func_152344_a; onMessage itself returns
			// null, so no reply goes back.
			Minecraft.func_71410_x().func_152344_a(() -> processMessage(message));

			return null;
		}

		void processMessage(PacketUpdateSummoned message)
		{
			Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityID);

			// instanceof is false for a null result, so an id the client does not know leaves
			// nothing changed.
			if (entity instanceof EntityLivingBase && entity.hasCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null))
			{
				ISummoned cap = entity.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null);

				if (cap != null)
				{
					cap.deserializeNBT(message.nbt);
				}
			}
		}
	}
}

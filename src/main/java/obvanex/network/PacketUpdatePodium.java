/*
 * Carries a block position and an NBT compound from the server to the client. On the client, the
 * handler finds the podium tile entity at that position and loads the compound into the book
 * capability of the item in its first slot. The sender builds the message with the two-argument
 * constructor. The receiving side uses the no-argument constructor plus fromBytes, and
 * messageValid decides whether the handler acts.
 */
package obvanex.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import obvanex.capabilities.IBook;
import obvanex.init.SOMCapabilities;
import obvanex.tileentity.TilePodium;
import obvanex.util.Utils;

public class PacketUpdatePodium implements IMessage
{
	/**
	 * True only after the full constructor runs, or after fromBytes reads both fields without
	 * running out of bytes; the handler ignores the message while it is false.
	 */
	private boolean messageValid;
	private BlockPos pos;
	private NBTTagCompound data;

	//You have to have this or it errors!
	public PacketUpdatePodium()
	{
		this.messageValid = false;
	}

	public PacketUpdatePodium(BlockPos pos, NBTTagCompound nbt)
	{
		this.data = nbt;
		this.pos = pos;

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
			// The position travels as a single long, position first and then the tag. This read
			// must stay paired with the func_177986_g write in toBytes.
			this.pos = BlockPos.func_177969_a(buf.readLong());
			this.data = ByteBufUtils.readTag(buf);
		}

		catch(IndexOutOfBoundsException ioe)
		{
			Utils.getLogger().catching(ioe);
			// Returning here leaves messageValid false, so a truncated packet is logged and then
			// dropped by the handler.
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
		buf.writeLong(this.pos.func_177986_g());
		ByteBufUtils.writeTag(buf, this.data);
	}

	public static class Handler implements IMessageHandler<PacketUpdatePodium, IMessage>
	{
		@Override
		public IMessage onMessage(PacketUpdatePodium message, MessageContext ctx)
		{
			if (!message.messageValid || ctx.side != Side.CLIENT)
				return null;

			// The update is handed to func_152344_a as a lambda instead of being applied here;
			// returning null sends no reply.
			Minecraft.func_71410_x().func_152344_a(() -> processMessage(message));

			return null;
		}

		void processMessage(PacketUpdatePodium message)
		{
			TileEntity entity = Minecraft.func_71410_x().field_71441_e.func_175625_s(message.pos);

			// A missing tile entity, or one of another type, fails this check, and the packet then
			// does nothing.
			if (entity instanceof TilePodium)
			{
				TilePodium podium = ((TilePodium) entity);
				// Only slot 0 of the podium's handler is updated. An item without the book
				// capability leaves the data unused.
				ItemStack stack = podium.handler.getStackInSlot(0);

				if (stack.hasCapability(SOMCapabilities.CAPABILITY_BOOK, null))
				{
					((IBook) stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null)).deserializeNBT(message.data);
				}
			}
		}
	}
}

/*
 * Client request for a tile entity's worker progress. It carries a position, a side and three
 * names. On the server, the handler reads the worker capability at that position and side, and
 * sends a PacketReturnWorker back to the sender alone. That reply carries the cooldown and max
 * cooldown with the three names echoed unchanged, so the client can tell where to store the
 * values.
 */
package obvanex.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import obvanex.capabilities.IWork;
import obvanex.init.SOMCapabilities;
import obvanex.util.Utils;

/**
 * Client asks the server for the progress of the worker of the tile entity at pos; the reply
 * carries the class and the two static field names to fill on the client.
 */
public class PacketGetWorker implements IMessage
{
	/**
	 * False for a packet built empty until fromBytes reads it whole; an invalid packet writes
	 * nothing and is dropped by the handler.
	 */
	private boolean messageValid;
	private BlockPos pos;
	/**
	 * Sent as the facing's name and read back by name.
	 */
	private EnumFacing side;
	/**
	 * Names the client-side class and its two static fields; the server only echoes them.
	 */
	private String className;
	private String cooldownFieldName;
	private String maxCooldownFieldName;

	public PacketGetWorker()
	{
		messageValid=false;
	}

	public PacketGetWorker(BlockPos pos, EnumFacing side, String className, String cooldownFieldName, String maxCooldownFieldName)
	{
		this.pos=pos;
		this.side=side;
		this.className=className;
		this.cooldownFieldName=cooldownFieldName;
		this.maxCooldownFieldName=maxCooldownFieldName;
		messageValid=true;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		try
		{
			pos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
			// The read order must match toBytes exactly: three ints, then the side name, class
			// name, cooldown field name and max cooldown field name.
			this.side=EnumFacing.func_176739_a(ByteBufUtils.readUTF8String(buf));
			this.className=ByteBufUtils.readUTF8String(buf);
			this.cooldownFieldName=ByteBufUtils.readUTF8String(buf);
			this.maxCooldownFieldName=ByteBufUtils.readUTF8String(buf);
		}catch(IndexOutOfBoundsException ioe)
		{
			Utils.getLogger().catching(ioe);
			return;
		}
		messageValid=true;
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		if(!messageValid) return;
		buf.writeInt(pos.func_177958_n());
		buf.writeInt(pos.func_177956_o());
		buf.writeInt(pos.func_177952_p());
		ByteBufUtils.writeUTF8String(buf, this.side.func_176742_j());
		ByteBufUtils.writeUTF8String(buf, this.className);
		ByteBufUtils.writeUTF8String(buf, this.cooldownFieldName);
		ByteBufUtils.writeUTF8String(buf, this.maxCooldownFieldName);
	}

	//This is going to run on the server.
	public static class Handler implements IMessageHandler<PacketGetWorker, IMessage>
	{
		@Override
		public IMessage onMessage(PacketGetWorker message, MessageContext ctx)
		{
			// Drops unread packets and any that arrive on the client.
			if(!message.messageValid || ctx.side != Side.SERVER) { return null; }
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			// Packets arrive on the network thread, so the world is only touched in a task run on
			// the server's main thread.
			player.func_71121_q().func_152344_a(() -> processMessage(message, ctx));
			return null;
		}

		void processMessage(PacketGetWorker message, MessageContext ctx)
		{
			TileEntity te = ctx.getServerHandler().field_147369_b.func_71121_q().func_175625_s(message.pos);
			// Nothing is sent back for a missing tile entity or one without a worker.
			if(te==null || !te.hasCapability(SOMCapabilities.CAPABILITY_WORKER, message.side))
			{
				return;
			}
			// The capability is looked up for the same side checked above.
			IWork worker = te.getCapability(SOMCapabilities.CAPABILITY_WORKER, message.side);
			// The reply goes only to the requesting player.
			PacketHandler.INSTANCE.sendTo(
					new PacketReturnWorker(
							worker.getCooldown(),
							worker.getMaxCooldown(),
							message.className,
							message.cooldownFieldName,
							message.maxCooldownFieldName
							),
						ctx.getServerHandler().field_147369_b);
		}
	}
}

package obvanex.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import obvanex.tileentity.TileMortNPest;
import obvanex.util.Utils;

/**
 * Client presses the pestle of the mortar at pos; when the mortar can be pressed, the press
 * starts its cooldown, at the end of which one crush is added.
 */
public class PacketGetMortNPest2 implements IMessage 
{
	//Flag indicating whether this message is valid or not
	private boolean messageValid;
	
	private BlockPos pos;
	
	//Default constructor.
	public PacketGetMortNPest2()
	{
		// The network decodes into this instance. It stays invalid until fromBytes has read every
		// field.
		messageValid=false;
	}
	
	public PacketGetMortNPest2(BlockPos pos)
	{
		this.pos=pos;
		messageValid=true;
	}
	
	@Override
	//Read packet information into message variables
	public void fromBytes(ByteBuf buf) 
	{
		try
		{
			// Reads x, y and z in the order toBytes writes them.
			pos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
		}catch(IndexOutOfBoundsException ioe)
		{
			Utils.getLogger().catching(ioe);
			// A short buffer leaves messageValid false, so the handler drops the message.
			return;
		}
		
		messageValid=true;
	}

	@Override
	public void toBytes(ByteBuf buf) 
	{
		// An invalid message writes nothing.
		if(!messageValid) return;
		buf.writeInt(pos.func_177958_n());
	    buf.writeInt(pos.func_177956_o());
	    buf.writeInt(pos.func_177952_p());
	}

	//This is going to run on the server.
	public static class Handler implements IMessageHandler<PacketGetMortNPest2, IMessage>
	{
		@Override
		public IMessage onMessage(PacketGetMortNPest2 message, MessageContext ctx) 
		{
			if(!message.messageValid || ctx.side != Side.SERVER) { return null; }
			
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			// Handlers run on the network thread, so the world is only touched in a task on the
			// server thread.
			player.func_71121_q().func_152344_a(() -> processMessage(message, ctx));
			return null;		
		}

		void processMessage(PacketGetMortNPest2 message, MessageContext ctx) 
		{
			// The reach check uses squared distance, so 64 is a reach of 8 blocks.
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			// Positions that are not loaded or are out of the player's reach are ignored.
			if(!player.func_71121_q().func_175667_e(message.pos) || player.func_174818_b(message.pos) > 64.0D)
			{
				return;
			}
			TileEntity te = player.func_71121_q().func_175625_s(message.pos);
			// An empty position or any other tile type is ignored.
			if(!(te instanceof TileMortNPest))
			{
				return;
			}
			
			TileMortNPest mort = (TileMortNPest) te;
			// While pressing is off the mortar's worker runs its cooldown and then adds the crush.
			if(mort.canPress())
			{
				// A press that arrives while canPress is already false has no effect.
				mort.setCanPress(false);
			}
		}
	}
}

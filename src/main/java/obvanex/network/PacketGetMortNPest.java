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

import obvanex.tileentity.TileMortNPest;
import obvanex.util.Utils;

/**
 * Client asks for the crush state of the mortar at pos; the reply carries crush, max crush and
 * canPress with matching field names.
 */
public class PacketGetMortNPest implements IMessage 
{
	/**
	 * Variables
	 */
	//Flag indicating whether this message is valid or not
	private boolean messageValid;
	
	private BlockPos pos;
	private EnumFacing side;
	
	private String className;
	private String crushFieldName;
	private String maxCrushFieldName;
	private String canPressFieldName;
	/**
	 * End Variables
	 */
	
	
	/**
	 * Constructors
	 */
	//Default constructor.
	public PacketGetMortNPest()
	{
		messageValid=false;
	}
	
	public PacketGetMortNPest(BlockPos pos, EnumFacing side, String className, String crushFieldName, String maxCrushFieldName, String canPressFieldName)
	{
		this.pos=pos;
		this.side=side;
		this.className=className;
		this.crushFieldName=crushFieldName;
		this.maxCrushFieldName=maxCrushFieldName;
		this.canPressFieldName=canPressFieldName;
		messageValid=true;
	}
	/**
	 * End Constructors
	 */
	
	
	/**
	 * Interface methods
	 */
	@Override
	//Read packet information into message variables
	public void fromBytes(ByteBuf buf) 
	{
		try
		{
			// Coordinates are three raw ints in x, y, z order, matching toBytes, followed by the
			// facing as its name string.
			pos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
			this.side=EnumFacing.func_176739_a(ByteBufUtils.readUTF8String(buf));
			this.className=ByteBufUtils.readUTF8String(buf);
			this.crushFieldName=ByteBufUtils.readUTF8String(buf);
			this.maxCrushFieldName=ByteBufUtils.readUTF8String(buf);
			this.canPressFieldName=ByteBufUtils.readUTF8String(buf);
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
		// pos and side are null on an invalid message, so returning early avoids dereferencing
		// them below.
		if(!messageValid) return;
		//Write message to packet
		buf.writeInt(pos.func_177958_n());
	    buf.writeInt(pos.func_177956_o());
	    buf.writeInt(pos.func_177952_p());
	    ByteBufUtils.writeUTF8String(buf, this.side.func_176742_j());
	    ByteBufUtils.writeUTF8String(buf, this.className);
	    ByteBufUtils.writeUTF8String(buf, this.crushFieldName);
	    ByteBufUtils.writeUTF8String(buf, this.maxCrushFieldName);
	    ByteBufUtils.writeUTF8String(buf, this.canPressFieldName);
	}

	/**
	 * Inner Classes
	 */
	//This is going to run on the server.
	public static class Handler implements IMessageHandler<PacketGetMortNPest, IMessage>
	{
		@Override
		public IMessage onMessage(PacketGetMortNPest message, MessageContext ctx) 
		{
			//First make sure the message is valid
			if(!message.messageValid || ctx.side != Side.SERVER) { return null; }
			
			//Get the player object from the message context
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			//get the (server) main thread from the player and schedule the message to be processed on the (server) main thread
			player.func_71121_q().func_152344_a(() -> processMessage(message, ctx));
			//return null because we don't send a response packet to the client from the server
			return null;		
		}

		/**
		 * This is basically the body of the message that the client sent to the server.
		 * 
		 * @param message
		 * @param ctx
		 */
		void processMessage(PacketGetMortNPest message, MessageContext ctx) 
		{
			// The tile is looked up in the sending player's world at the position the client sent.
			if(!ctx.getServerHandler().field_147369_b.func_71121_q().func_175667_e(message.pos) || ctx.getServerHandler().field_147369_b.func_174818_b(message.pos) > 64.0D)
			{
				return;
			}
			TileEntity te = ctx.getServerHandler().field_147369_b.func_71121_q().func_175625_s(message.pos);
			if(te==null)
			{
				return;
			}
			
			// An empty position or any other tile type gets no reply.
			if(!(te instanceof TileMortNPest))
			{
				return;
			}
			
			// Safe cast after the instanceof check.
			TileMortNPest mort = (TileMortNPest) te;
			
			//Send a new PacketReturnMortNPest back to the client with the mortar's crush state
			PacketHandler.INSTANCE.sendTo(		//sendTo is for sending from server to client
					new PacketReturnMortNPest(
							mort.getCrush(),
							mort.getMaxCrush(),
							mort.canPress(),
							
							message.className,
							message.crushFieldName,
							message.maxCrushFieldName,
							message.canPressFieldName
							), 
						ctx.getServerHandler().field_147369_b);
		}
	}
}

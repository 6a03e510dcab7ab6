package obvanex.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import obvanex.util.Utils;
import obvanex.world.capabilities.kingdoms.KingdomCollection;

/**
 * Client asks the server for the kingdom list of the player's world; the reply echoes the class
 * and field names.
 */
public class PacketGetKingdoms implements IMessage
{
	/**
	 * Variables
	 */
	//Flag indicating whether this message is valid or not
	private boolean messageValid;
	
	/**
	 * Set only by the sending constructor and never serialized, so on the server a decoded message
	 * always has null here.
	 */
	private EntityPlayer player;
	
	private String className;
	private String kingdomTagsFieldName;
	/**
	 * End Variables
	 */
	
	
	/**
	 * Constructors
	 */
	//Default constructor.
	public PacketGetKingdoms()
	{
		messageValid=false;
	}
	
	/**
	 * Returns null on any message built by fromBytes.
	 */
	public EntityPlayer getPlayer()
	{
		return this.player;
	}
	
	public PacketGetKingdoms(EntityPlayer player, String className, String kingdomTagsFieldName)
	{
		this.player=player;
		this.className=className;
		this.kingdomTagsFieldName=kingdomTagsFieldName;
		messageValid=true;
	}
	/**
	 * End Constructors
	 */
	
	
	/**
	 * Interface methods
	 */
	@Override
	public void fromBytes(ByteBuf buf) 
	{
		//Read packet information into message variables
		try
		{
			// Must read in the same order toBytes writes.
			this.className=ByteBufUtils.readUTF8String(buf);
			this.kingdomTagsFieldName=ByteBufUtils.readUTF8String(buf);
		}catch(IndexOutOfBoundsException ioe)
		{
			// Leaves messageValid false so the handler drops the message.
			Utils.getLogger().catching(ioe);
			return;
		}
		
		messageValid=true;
	}

	@Override
	public void toBytes(ByteBuf buf) 
	{
		// An invalid message writes an empty payload, which fails to decode on the other side.
		if(!messageValid) return;
		//Write message to packet
    	ByteBufUtils.writeUTF8String(buf, this.className);
    	ByteBufUtils.writeUTF8String(buf, this.kingdomTagsFieldName);
	}

	/**
	 * Inner Classes
	 */
	//This is going to run on the server.
	public static class Handler implements IMessageHandler<PacketGetKingdoms, IMessage>
	{
		@Override
		public IMessage onMessage(PacketGetKingdoms message, MessageContext ctx) 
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
		void processMessage(PacketGetKingdoms message, MessageContext ctx)
		{
			//Get the player object from the message context
			EntityPlayer player = ctx.getServerHandler().field_147369_b;
			// The fallback only helps for a message built locally; a decoded message has a null
			// player, so this path just returns.
			if(player==null) 
			{
				player=message.player;
				if(player==null)
				{
					return;
				}
			}
			
			//Ensure the kingdoms list is not empty
			if(KingdomCollection.get(player.func_130014_f_()).getKingdomList().isEmpty()) return;
			
			
			//Send a new PacketReturnKingdoms back to the client with this client's kingdoms list
			PacketHandler.INSTANCE.sendTo(		//sendTo is for sending from server to client
					new PacketReturnKingdoms(
							KingdomCollection.get(player.func_130014_f_()).getKingdomList(),
							message.className,
							message.kingdomTagsFieldName
							), 
						ctx.getServerHandler().field_147369_b);
		}
	}
}

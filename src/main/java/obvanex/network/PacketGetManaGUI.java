package obvanex.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.mana.IMana;
import obvanex.util.Utils;

/**
 * Client asks the server for its mana GUI settings; the six field names are echoed in the reply
 * next to the six values.
 */
public class PacketGetManaGUI implements IMessage 
{
	/**
	 * Variables
	 */
	//Flag indicating whether this message is valid or not
	private boolean messageValid;
	
	/**
	 * Never serialized, so after fromBytes this is always null on the server.
	 */
	private EntityPlayer player;
	
	/**
	 * All seven strings travel in declaration order; fromBytes, toBytes and the reply constructor
	 * depend on that order.
	 */
	private String className;
	private String isSimpleGuiFieldName;
	private String guiStyleFieldName;
	private String guiColorFieldName;
	private String guiOrientationFieldName;
	private String guiXPosFieldName;
	private String guiYPosFieldName;
	/**
	 * End Variables
	 */
	
	
	/**
	 * Constructors
	 */
	//Default constructor.
	public PacketGetManaGUI()
	{
		messageValid=false;
	}
	
	public EntityPlayer getPlayer() 
	{
		return player;
	}

	public PacketGetManaGUI(EntityPlayer player, String className, String isSimpleGuiFieldName, String guiStyleFieldName,
			String guiColorFieldName, String guiOrientationFieldName, String guiXPosFieldName, String guiYPosFieldName)
	{
		this.player=player;
		this.className=className;
		this.isSimpleGuiFieldName = isSimpleGuiFieldName;
		this.guiStyleFieldName = guiStyleFieldName;
		this.guiColorFieldName = guiColorFieldName;
		this.guiOrientationFieldName = guiOrientationFieldName;
		this.guiXPosFieldName = guiXPosFieldName;
		this.guiYPosFieldName = guiYPosFieldName;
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
		// If any read fails, the fields read so far keep their values but the message stays
		// invalid.
		try
		{
			this.className = ByteBufUtils.readUTF8String(buf);
			isSimpleGuiFieldName = ByteBufUtils.readUTF8String(buf);
			guiStyleFieldName = ByteBufUtils.readUTF8String(buf);
			guiColorFieldName = ByteBufUtils.readUTF8String(buf);
			guiOrientationFieldName = ByteBufUtils.readUTF8String(buf);
			guiXPosFieldName = ByteBufUtils.readUTF8String(buf);
			guiYPosFieldName = ByteBufUtils.readUTF8String(buf);
		}catch(IndexOutOfBoundsException ioe)
		{
			Utils.getLogger().catching(ioe);
			return;
		}
		
		// Reached only once all seven strings have been read.
		messageValid=true;
	}

	@Override
	public void toBytes(ByteBuf buf) 
	{
		// Skips writing for an invalid message, so nothing null reaches writeUTF8String.
		if(!messageValid) return;
		//Write message to packet
		ByteBufUtils.writeUTF8String(buf, className);
		ByteBufUtils.writeUTF8String(buf, isSimpleGuiFieldName);
		ByteBufUtils.writeUTF8String(buf, guiStyleFieldName);
		ByteBufUtils.writeUTF8String(buf, guiColorFieldName);
		ByteBufUtils.writeUTF8String(buf, guiOrientationFieldName);
		ByteBufUtils.writeUTF8String(buf, guiXPosFieldName);
		ByteBufUtils.writeUTF8String(buf, guiYPosFieldName);
	}

	/**
	 * Inner Classes
	 */
	//This is going to run on the server.
	public static class Handler implements IMessageHandler<PacketGetManaGUI, IMessage>
	{
		@Override
		public IMessage onMessage(PacketGetManaGUI message, MessageContext ctx) 
		{
			// Make sure the message is valid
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
		void processMessage(PacketGetManaGUI message, MessageContext ctx)
		{			
			//Get the player object from the message context
			EntityPlayer player = ctx.getServerHandler().field_147369_b;
			// The fallback only applies to locally built messages; decoded ones carry no player.
			if(player==null) 
			{
				player=message.player;
				if(player==null)
				{
					return;
				}
			}
			
			// A player without the mana capability gets no reply; the request is silently dropped.
			if(!player.hasCapability(CapabilityMana.MANA_CAPABILITY, null))
			{
				return;
			}
			
			// The cast relies on the hasCapability check just above.
			IMana handler = (IMana) player.getCapability(CapabilityMana.MANA_CAPABILITY, null);
			
			//Send a new PacketReturnManaGUI back to the client with this client's variables
			PacketHandler.INSTANCE.sendTo(		//sendTo is for sending from server to client
					new PacketReturnManaGUI(
							handler.isSimpleGui(), 
							handler.getGuiStyle(),
							handler.getGuiColor(),
							handler.getGuiOrientation(),
							handler.getGuiXPos(),
							handler.getGuiYPos(),
							
							message.className,
							message.isSimpleGuiFieldName,
							message.guiStyleFieldName,
							message.guiColorFieldName,
							message.guiOrientationFieldName,
							message.guiXPosFieldName,
							message.guiYPosFieldName							
							), 
						ctx.getServerHandler().field_147369_b
					);
		}
	}
}

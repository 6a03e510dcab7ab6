package obvanex.network;

import io.netty.buffer.ByteBuf;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import obvanex.proxy.ClientProxy;
import obvanex.util.Utils;

/**
 * Server asks the client for the spell ring key state; the class and field names are only echoed
 * back in the reply.
 */
public class PacketGetKeyBindSpellButton implements IMessage
{
	/**
	 * Variables
	 */
	//Flag indicating whether this message is valid or not
	private boolean messageValid;
	
	/**
	 * Never interpreted here; copied unchanged into PacketReturnKeyBindSpellButton.
	 */
	private String className;
	private String isPressedFieldName;
	
	/**
	 * The class and field names the server has asked for; a returned key state is written only to these.
	 */
	static final Set<String> asked = new HashSet<String>();
	/**
	 * End Variables
	 */
	
	
	/**
	 * Constructors
	 */
	//Default constructor.
	public PacketGetKeyBindSpellButton()
	{
		// Stays false until fromBytes has read both strings, so the handler ignores a message that
		// failed to decode.
		messageValid=false;
	}
	
	public PacketGetKeyBindSpellButton(String className, String isPressedFieldName)
	{
		this.className=className;
		this.isPressedFieldName=isPressedFieldName;
		asked.add(className + "#" + isPressedFieldName);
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
			// Read order must match toBytes: class name first, then field name.
			this.className=ByteBufUtils.readUTF8String(buf);
			this.isPressedFieldName=ByteBufUtils.readUTF8String(buf);
		}catch(IndexOutOfBoundsException ioe)
		{
			// A truncated buffer leaves messageValid false, so half read fields are never acted
			// on.
			Utils.getLogger().catching(ioe);
			return;
		}
		
		messageValid=true;
	}

	@Override
	public void toBytes(ByteBuf buf) 
	{
		// An invalid message writes nothing, so the receiver's first read fails and it is marked
		// invalid too.
		if(!messageValid) return;
		//Write messages to packet
		ByteBufUtils.writeUTF8String(buf, this.className);
		ByteBufUtils.writeUTF8String(buf, this.isPressedFieldName);
	}

	/**
	 * Inner Classes
	 */
	//This is going to run on the client.
	public static class Handler implements IMessageHandler<PacketGetKeyBindSpellButton, IMessage>
	{
		@Override
		public IMessage onMessage(PacketGetKeyBindSpellButton message, MessageContext ctx) 
		{	
			//First make sure the message is valid
			if(!message.messageValid || ctx.side != Side.CLIENT) { return null; }
			
			//This is the PacketGetKeyBindSpellButton from the Server;
			//must schedule it to be processed on the (client) main thread.
			Minecraft.func_71410_x().func_152344_a(() -> processMessage(message));
			return null;
		}

		/**
		 * This is basically the body of the message that the server sent to the client.
		 * 
		 * @param message
		 */
		void processMessage(PacketGetKeyBindSpellButton message)
		{
			//Send the return PacketReturnKeyBindSpellButton to the server with the key state
			PacketHandler.INSTANCE.sendToServer(		
					new PacketReturnKeyBindSpellButton(		
							ClientProxy.OPEN_SPELL_RING.func_151470_d(),
							message.className,
							message.isPressedFieldName
							)
					);
		}
	}
}

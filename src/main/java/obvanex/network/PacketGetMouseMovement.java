package obvanex.network;

import io.netty.buffer.ByteBuf;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.util.MouseHelper;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import obvanex.util.Utils;

/**
 * Server asks the client for its current mouse movement; the client replies with dx and dy plus
 * the three names.
 */
public class PacketGetMouseMovement implements IMessage 
{
	/**
	 * Variables
	 */
	//Flag indicating whether this message is valid or not
	private boolean messageValid;
	
	private String className;
	private String dxFieldName;
	private String dyFieldName;
	
	/**
	 * The class and field names the server has asked for; a returned movement is written only to these.
	 */
	static final Set<String> asked = new HashSet<String>();
	/**
	 * End Variables
	 */
	
	
	/**
	 * Constructors
	 */
	//Default constructor.
	public PacketGetMouseMovement()
	{
		messageValid=false;
	}
	
	public PacketGetMouseMovement(String className, String dxFieldName, String dyFieldName)
	{
		this.className=className;
		this.dxFieldName=dxFieldName;
		this.dyFieldName=dyFieldName;;
		asked.add(className + "#" + dxFieldName + "#" + dyFieldName);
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
			// Read order must match toBytes: class name, then dx name, then dy name.
			this.className=ByteBufUtils.readUTF8String(buf);
			this.dxFieldName = ByteBufUtils.readUTF8String(buf);
			this.dyFieldName = ByteBufUtils.readUTF8String(buf);
		}catch(IndexOutOfBoundsException ioe)
		{
			// A short buffer leaves messageValid false so the handler drops the message.
			Utils.getLogger().catching(ioe);
			return;
		}
		
		messageValid=true;
	}

	@Override
	public void toBytes(ByteBuf buf) 
	{
		// Nothing is written for an invalid message, so the receiver fails to decode it too.
		if(!messageValid) return;
		//Write to packet
		ByteBufUtils.writeUTF8String(buf, className);
		ByteBufUtils.writeUTF8String(buf, dxFieldName);
		ByteBufUtils.writeUTF8String(buf, dyFieldName);
	}

	/**
	 * Inner Classes
	 */
	//This is going to run on the client.
	public static class Handler implements IMessageHandler<PacketGetMouseMovement, IMessage>
	{
		@Override
		public IMessage onMessage(PacketGetMouseMovement message, MessageContext ctx) 
		{			
			// Mouse state exists only on the client, so the message is dropped on any other side.
			if(!message.messageValid || ctx.side != Side.CLIENT) { return null; }
			
			//this is the PacketGetMouseMovement from the Server;
			//must schedule it to be processed on the (client) main thread.
			Minecraft.func_71410_x().func_152344_a(() -> processMessage(message));
			return null;
		}

		/**
		 * This is basically the body of the message that the server sent to the client.
		 * 
		 * @param message
		 */
		void processMessage(PacketGetMouseMovement message)
		{
			// Values are read when the scheduled task runs on the client thread, not when the
			// packet arrived.
			MouseHelper mouseHelper = Minecraft.func_71410_x().field_71417_B;
			// Read before dx, but the reply constructor takes dx first; keep the argument order
			// below.
			double dy = mouseHelper.field_74375_b;
			double dx = mouseHelper.field_74377_a;
			
			//Send the return PacketReturnMouseMovement to the server to update the capability.
			PacketHandler.INSTANCE.sendToServer(
					new PacketReturnMouseMovement(
							dx, 
							dy,
							message.className,
							message.dxFieldName,
							message.dyFieldName
							)
					);
		}
	}
}

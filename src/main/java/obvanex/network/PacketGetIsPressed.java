package obvanex.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import obvanex.capabilities.CapabilitySpellButton;
import obvanex.capabilities.ISpellButton;
import obvanex.proxy.ClientProxy;

/**
 * Carries no data; its arrival alone asks the client to report the spell ring key state back to
 * the server.
 */
public class PacketGetIsPressed implements IMessage 
{
	/**
	 * Constructors
	 */
	
	//Default constructor.
	public PacketGetIsPressed()
	{
		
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
		
	}

	/**
	 * Nothing is written, so fromBytes must read nothing; adding a field means changing both
	 * methods together.
	 */
	@Override
	public void toBytes(ByteBuf buf) 
	{
		
	}

	/**
	 * Inner Classes
	 */
	public static class Handler implements IMessageHandler<PacketGetIsPressed, IMessage>
	{
		@Override
		public IMessage onMessage(PacketGetIsPressed message, MessageContext ctx) 
		{			
			// Only the client holds the key binding, so the message is dropped on any other side.
			if(ctx.side != Side.CLIENT) { return null; }
			//this is the PacketGetIsPressed from the Server;
			//must schedule it to be processed on the (client) main thread.
			Minecraft.func_71410_x().func_152344_a(() -> processMessage(message));
			// The answer goes out as a separate PacketReturnIsPressed, not as this return value.
			return null;
		}

		/**
		 * This is basically the body of the message that the server sent to the client.
		 * @param message
		 */
		void processMessage(PacketGetIsPressed message)
		{
			//Send the return PacketReturnIsPressed to the server to update the capability.
			PacketHandler.INSTANCE.sendToServer(new PacketReturnIsPressed(Minecraft.func_71410_x().field_71439_g.func_145782_y(), ClientProxy.OPEN_SPELL_RING.func_151470_d()));
			//Update the capability on the client.
			((ISpellButton)Minecraft.func_71410_x().field_71439_g.getCapability(CapabilitySpellButton.SPELL_BUTTON_CAPABILITY, null)).setPressed(ClientProxy.OPEN_SPELL_RING.func_151470_d());
		}
	}
}

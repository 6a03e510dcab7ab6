package obvanex.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import obvanex.capabilities.IBook;
import obvanex.init.SOMCapabilities;
import obvanex.util.Utils;

/**
 * Client-bound message. Wire order is int entityId, boolean isMain, then an NBT tag.
 */
public class PacketUpdateBook implements IMessage {

	private boolean messageValid;
	/**
	 * True selects the main hand, false the off hand.
	 */
	private boolean isMain;
	private NBTTagCompound data;
	private int entityId;
	
	public PacketUpdateBook() {
		this.messageValid = false;
	}

	public PacketUpdateBook(int entityId, NBTTagCompound data, boolean isMain) {
		this.data = data;
		this.entityId = entityId;
		this.isMain = isMain;
		this.messageValid = true;
	}

	// Called on the receiving side to convert the bytes from the wire into a Message object
	@Override

	public void fromBytes(ByteBuf buf) {
		// Actually read the byte data to convert it into our Message object. The order
		// is important. This needs to match the code in toBytes()
		
		try {
			this.entityId = buf.readInt();
			this.isMain = buf.readBoolean();
			this.data = ByteBufUtils.readTag(buf);
		} catch (IndexOutOfBoundsException ioe) {
			Utils.getLogger().catching(ioe);
			return;
		}
		
		this.messageValid = true;
	}

	// Called on the sending side to convert your Message object into bytes to go on the wire
	@Override

	public void toBytes(ByteBuf buf) {
		// Write the data of your message.
		
		buf.writeInt(entityId);
		// This writer does not check messageValid.
		buf.writeBoolean(isMain);
		ByteBufUtils.writeTag(buf, data);
	}
	
	public static class Handler implements IMessageHandler<PacketUpdateBook, IMessage> {

		@Override
		public IMessage onMessage(PacketUpdateBook message, MessageContext ctx) {
			// Only acted on when received on the client.
			if (!message.messageValid || ctx.side != Side.CLIENT)
				return null;
			
			// processMessage runs later through func_152344_a, with the decoded message captured.
			Minecraft.func_71410_x().func_152344_a(() -> processMessage(message));
			
			return null;
		}

		void processMessage(PacketUpdateBook message) {
			// Load the new NBT data into the book held in the given hand
			Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);
			// An id the client world does not know gives null and fails this check.
			if (entity instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) entity;
				// The hand is read when the message is processed, not when it is sent. A swapped
				// item still gets the data if it has the book capability.
				ItemStack stack = player.func_184586_b(message.isMain ? EnumHand.MAIN_HAND : EnumHand.OFF_HAND);
				
				// Stacks without the book capability are left untouched. Otherwise the full tag
				// goes to deserializeNBT.
				if (stack.hasCapability(SOMCapabilities.CAPABILITY_BOOK, null)) {
					((IBook) stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null)).deserializeNBT(message.data);
				}
			}
		}
	}
}

package obvanex.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.mana.IMana;
import obvanex.util.Utils;

/**
 * Client-bound message. Wire order is int entityID, then an NBT tag.
 */
public class PacketUpdateMana implements IMessage {

	private boolean messageValid;
	private int entityID;
	private NBTTagCompound data;
	
	public PacketUpdateMana() {
		// False until fromBytes reads both the id and the tag.
		this.messageValid = false;
	}

	public PacketUpdateMana(int entityID, NBTTagCompound data) {
		this.entityID = entityID;
		this.data = data;
		this.messageValid = true;
	}

	// Called on the receiving side to convert the bytes from the wire into a Message object
	@Override

	public void fromBytes(ByteBuf buf) {
		// Actually read the byte data to convert it into our Message object. The order
		// is important. This needs to match the code in toBytes()
		
		try {
			this.entityID = buf.readInt();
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
		
		buf.writeInt(entityID);
		// There is no messageValid check here, so a default instance is written too.
		ByteBufUtils.writeTag(buf, data);
	}
	
	public static class Handler implements IMessageHandler<PacketUpdateMana, IMessage> {

		@Override
		public IMessage onMessage(PacketUpdateMana message, MessageContext ctx) {
			// Dropped unless received on the client.
			if (!message.messageValid || ctx.side != Side.CLIENT)
				return null;
			
			// World access is deferred into processMessage through func_152344_a.
			Minecraft.func_71410_x().func_152344_a(() -> processMessage(message));
			
			return null;
		}

		void processMessage(PacketUpdateMana message) {
			// Load the new NBT data into the entity's mana capability
			Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityID);
			// Any living entity with the capability qualifies, not only players.
			if (entity instanceof EntityLivingBase && entity.hasCapability(CapabilityMana.MANA_CAPABILITY, null)) {
				IMana cap = (IMana)entity.getCapability(CapabilityMana.MANA_CAPABILITY, null); 
				// A second guard in case getCapability returns null despite hasCapability.
				if (cap != null) {
					cap.deserializeNBT(message.data);
				}
			}
		}
	}
}

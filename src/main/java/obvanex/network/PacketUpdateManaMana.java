package obvanex.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.mana.IMana;
import obvanex.util.Utils;

/**
 * Client-bound message that carries only the current mana. Wire order is int entityID, then a
 * float.
 */
public class PacketUpdateManaMana implements IMessage {

	private boolean messageValid;
	private int entityID;
	private float mana;
	
	public PacketUpdateManaMana() {
		// False until both reads succeed.
		this.messageValid = false;
	}

	public PacketUpdateManaMana(int entityID, float mana) {
		this.entityID = entityID;
		this.mana = mana;
		this.messageValid = true;
	}

	// Called on the receiving side to convert the bytes from the wire into a Message object
	@Override

	public void fromBytes(ByteBuf buf) {
		// Actually read the byte data to convert it into our Message object. The order
		// is important. This needs to match the code in toBytes()
		
		try {
			this.entityID = buf.readInt();
			this.mana = buf.readFloat();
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
		// The float goes out as four bytes, matching readFloat on the other side.
		buf.writeFloat(mana);
	}
	
	public static class Handler implements IMessageHandler<PacketUpdateManaMana, IMessage> {

		@Override
		public IMessage onMessage(PacketUpdateManaMana message, MessageContext ctx) {
			// Ignored unless received on the client.
			if (!message.messageValid || ctx.side != Side.CLIENT)
				return null;
			
			// processMessage runs later through func_152344_a.
			Minecraft.func_71410_x().func_152344_a(() -> processMessage(message));
			
			return null;
		}

		void processMessage(PacketUpdateManaMana message) {
			// Set the entity's current mana value
			Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityID);
			// Unknown ids, non-living entities and entities without the capability are skipped.
			if (entity instanceof EntityLivingBase && entity.hasCapability(CapabilityMana.MANA_CAPABILITY, null)) {
				IMana cap = (IMana)entity.getCapability(CapabilityMana.MANA_CAPABILITY, null); 
				if (cap != null) {
					// Only setMana is called; no other capability setter runs.
					cap.setMana(message.mana);
				}
			}
		}
	}
}

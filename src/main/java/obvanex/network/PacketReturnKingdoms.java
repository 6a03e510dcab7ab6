/*
 * Sends the kingdom list from server to client as one NBT compound, then rebuilds Kingdom objects
 * on the client and assigns the list to a static field named in the message. The constructor
 * writes each Kingdom into its own compound inside a list stored under "kingdoms". fromBytes and
 * toBytes move the tag and the two names in a fixed order. The handler schedules processMessage on
 * the client thread, which reads the list back in the same order and stores it by reflection.
 */
package obvanex.network;

import com.google.common.collect.Lists;

import io.netty.buffer.ByteBuf;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import obvanex.util.Utils;
import obvanex.world.capabilities.kingdoms.Kingdom;

public class PacketReturnKingdoms implements IMessage {
	/**
	 * This is false after the no-arg constructor until fromBytes has read all three values. A
	 * truncated buffer leaves it false, and the handler then drops the message.
	 */
	private boolean         messageValid;
	private NBTTagCompound  kingdomTags;
	private String          className;
	private String          kingdomTagsFieldName;
	
	/**
	 * Empty constructor so forge can instantiate this
	 */
	public PacketReturnKingdoms() {
		messageValid = false;
	}
	
	/**
	 * Creates a packet carrying the kingdoms serialized to NBT
	 *
	 * @param kingdomList           the kingdom list
	 * @param className             the name of the class which holds the kingdom list field
	 * @param kingdomTagsFieldName the name of the static kingdom list field in that class
	 */
	public PacketReturnKingdoms(List<Kingdom> kingdomList, String className, String kingdomTagsFieldName) {
		NBTTagCompound comp            = new NBTTagCompound();
		NBTTagList     nbttaglist      = new NBTTagList();
		
		// An empty kingdomList still yields a "kingdoms" entry holding an empty list, and the
		// client turns that into an empty List.
		for (Kingdom kingdom : kingdomList) {
			NBTTagCompound nbttagcompound = new NBTTagCompound();
			kingdom.writeKingdomDataToNBT(nbttagcompound);
			nbttaglist.func_74742_a(nbttagcompound);
		}
		
		comp.func_74782_a("kingdoms", nbttaglist);
		this.kingdomTags       = comp;
		this.className         = className;
		this.kingdomTagsFieldName = kingdomTagsFieldName;
		messageValid           = true;
	}
	
	/**
	 * Deserializes the packet
	 */
	@Override
	public void fromBytes(ByteBuf buf) {
		try {
			// Reads in the same order that toBytes writes: tag, class name, field name.
			kingdomTags           = ByteBufUtils.readTag(buf);
			className             = ByteBufUtils.readUTF8String(buf);
			kingdomTagsFieldName     = ByteBufUtils.readUTF8String(buf);
		} catch (IndexOutOfBoundsException ioe) {
			Utils.getLogger().catching(ioe);
			return;
		}
		messageValid = true;
	}
	
	/**
	 * Serializes the packet
	 */
	@Override
	public void toBytes(ByteBuf buf) {
		// A packet built by the no-arg constructor writes nothing.
		if (!messageValid) { return; }

      ByteBufUtils.writeTag(buf, kingdomTags);
      ByteBufUtils.writeUTF8String(buf, className);
      ByteBufUtils.writeUTF8String(buf, kingdomTagsFieldName);
   }

	public static class Handler implements IMessageHandler<PacketReturnKingdoms, IMessage> {
		@Override
		public IMessage onMessage(PacketReturnKingdoms message, MessageContext ctx) {
			if (!message.messageValid || ctx.side != Side.CLIENT) { return null; }
			Minecraft.func_71410_x().func_152344_a(() -> processMessage(message));
			return null;
		}
		
		/**
		 * Handle the packet
		 */
		void processMessage(PacketReturnKingdoms message) {
			try {
				Class        cls                = Class.forName(message.className);
				Field        field              = cls.getDeclaredField(message.kingdomTagsFieldName);
				List<Kingdom> kingdoms = Lists.newArrayList();
				// 10 is the NBT type id of compound tags
				NBTTagList nbttaglist = message.kingdomTags.func_150295_c("kingdoms", 10);
		
				// Entries are added in list order, so the client's list keeps the server's
				// ordering.
				for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
					NBTTagCompound nbttagcompound2 = nbttaglist.func_150305_b(i);
					Kingdom        kingdom    = new Kingdom();
					kingdom.readKingdomDataFromNBT(nbttagcompound2);
					kingdoms.add(kingdom);
				}
				
				// Passing cls as the target works only for a static field, because the object
				// argument is ignored there, and that field must accept a List. Any lookup, type
				// or access failure is logged below and leaves the field unchanged.
				field.set(cls, kingdoms);
			} catch (Exception e) {
				Utils.getLogger().catching(e);
			}
		}
	}
}

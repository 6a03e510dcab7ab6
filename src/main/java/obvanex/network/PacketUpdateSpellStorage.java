/*
 * Sends an entity's selected spell slot and its ten spell entries from the server to the client,
 * where the handler writes them into that entity's spell storage capability. Each spell crosses
 * the wire as its name string and is turned back into a Spell by SpellList.getSpell, so both sides
 * need the same spell names. The no-argument constructor and fromBytes build the received copy,
 * and messageValid decides whether the handler applies it.
 */
package obvanex.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import obvanex.init.SpellList;
import obvanex.magic.spells.CapabilitySpellStorage;
import obvanex.magic.spells.ISpellStorage;
import obvanex.magic.spells.Spell;
import obvanex.util.Utils;

public class PacketUpdateSpellStorage implements IMessage
{
	/**
	 * Set by the full constructor, or by fromBytes once all twelve values have been read; it also
	 * gates toBytes.
	 */
	private boolean messageValid;

	private int entityId;
	private int spellSlot;
	private Spell spell1;
	private Spell spell2;
	private Spell spell3;
	private Spell spell4;
	private Spell spell5;
	private Spell spell6;
	private Spell spell7;
	private Spell spell8;
	private Spell spell9;
	private Spell spell10;

	//You have to have this or it errors!
	public PacketUpdateSpellStorage()
	{
		this.messageValid = false;
	}

	public PacketUpdateSpellStorage(int entityId, int spellSlot, Spell spell1, Spell spell2, Spell spell3, Spell spell4,
			Spell spell5, Spell spell6, Spell spell7, Spell spell8, Spell spell9, Spell spell10)
	{
		this.entityId = entityId;
		this.spellSlot = spellSlot;
		this.spell1 = spell1;
		this.spell2 = spell2;
		this.spell3 = spell3;
		this.spell4 = spell4;
		this.spell5 = spell5;
		this.spell6 = spell6;
		this.spell7 = spell7;
		this.spell8 = spell8;
		this.spell9 = spell9;
		this.spell10 = spell10;

		this.messageValid = true;
	}

	/**
	 * Convert from the supplied buffer into your specific message type
	 * Takes network data and turns it into local data.
	 */
	@Override
	public void fromBytes(ByteBuf buf)
	{
		try
		{
			// The buffer carries no field names, so the read order must match the write order in
			// toBytes exactly: entity id, then slot, then spells 1 to 10.
			this.entityId = buf.readInt();
			this.spellSlot = buf.readInt();
			// Whatever SpellList.getSpell returns for the name is stored as it is; this method
			// does not check it.
			this.spell1 = SpellList.getSpell(ByteBufUtils.readUTF8String(buf));
			this.spell2 = SpellList.getSpell(ByteBufUtils.readUTF8String(buf));
			this.spell3 = SpellList.getSpell(ByteBufUtils.readUTF8String(buf));
			this.spell4 = SpellList.getSpell(ByteBufUtils.readUTF8String(buf));
			this.spell5 = SpellList.getSpell(ByteBufUtils.readUTF8String(buf));
			this.spell6 = SpellList.getSpell(ByteBufUtils.readUTF8String(buf));
			this.spell7 = SpellList.getSpell(ByteBufUtils.readUTF8String(buf));
			this.spell8 = SpellList.getSpell(ByteBufUtils.readUTF8String(buf));
			this.spell9 = SpellList.getSpell(ByteBufUtils.readUTF8String(buf));
			this.spell10 = SpellList.getSpell(ByteBufUtils.readUTF8String(buf));
		}

		catch(IndexOutOfBoundsException ioe)
		{
			Utils.getLogger().catching(ioe);
			// Skipping the assignment below keeps the message invalid when the buffer ends early.
			return;
		}
		this.messageValid = true;
	}

	/**
	 * Deconstruct your message into the supplied byte buffer
	 * Takes local data and turns it into network data.
	 */
	@Override
	public void toBytes(ByteBuf buf)
	{
		// A message that is not valid writes no bytes. On the receiving side the first readInt
		// then runs past the end, fromBytes catches that, and the handler drops the message.
		if (!this.messageValid)
			return;

		buf.writeInt(this.entityId);
		buf.writeInt(this.spellSlot);
		// Each spell is written as its name through getName, so every field must hold a Spell when
		// a valid message is sent.
		ByteBufUtils.writeUTF8String(buf, this.spell1.getName());
		ByteBufUtils.writeUTF8String(buf, this.spell2.getName());
		ByteBufUtils.writeUTF8String(buf, this.spell3.getName());
		ByteBufUtils.writeUTF8String(buf, this.spell4.getName());
		ByteBufUtils.writeUTF8String(buf, this.spell5.getName());
		ByteBufUtils.writeUTF8String(buf, this.spell6.getName());
		ByteBufUtils.writeUTF8String(buf, this.spell7.getName());
		ByteBufUtils.writeUTF8String(buf, this.spell8.getName());
		ByteBufUtils.writeUTF8String(buf, this.spell9.getName());
		ByteBufUtils.writeUTF8String(buf, this.spell10.getName());
	}

	public static class Handler implements IMessageHandler<PacketUpdateSpellStorage, IMessage>
	{
		@Override
		public IMessage onMessage(PacketUpdateSpellStorage message, MessageContext ctx)
		{
			if (!message.messageValid || ctx.side != Side.CLIENT)
				return null;

			// processMessage is passed to func_152344_a as a lambda rather than run here;
			// returning null means no reply is sent.
			Minecraft.func_71410_x().func_152344_a(() -> processMessage(message));

			return null;
		}

		void processMessage(PacketUpdateSpellStorage message)
		{
			Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);

			// The instanceof test also fails when the lookup finds no entity, so an id the client
			// does not know is ignored.
			if (entity instanceof EntityLivingBase && entity.hasCapability(CapabilitySpellStorage.SPELL_STORAGE_CAPABILITY,
					null))
			{
				ISpellStorage cap = entity.getCapability(CapabilitySpellStorage.SPELL_STORAGE_CAPABILITY, null);

				if(cap != null)
				{
					// The slot index is passed on without a range check in this class, and it is
					// set before the ten spells are copied in slot order.
					cap.setCurrentSpellSlot(message.spellSlot);
					cap.setSpell1(message.spell1);
					cap.setSpell2(message.spell2);
					cap.setSpell3(message.spell3);
					cap.setSpell4(message.spell4);
					cap.setSpell5(message.spell5);
					cap.setSpell6(message.spell6);
					cap.setSpell7(message.spell7);
					cap.setSpell8(message.spell8);
					cap.setSpell9(message.spell9);
					cap.setSpell10(message.spell10);
				}
			}
		}
	}
}

package obvanex.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;

import obvanex.ModTest;
import obvanex.init.SOMItems;
import obvanex.init.SpellList;
import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.mana.IMana;
import obvanex.magic.spells.CapabilitySpellStorage;
import obvanex.magic.spells.ISpellStorage;
import obvanex.magic.spells.Spell;
import obvanex.network.PacketHandler;
import obvanex.network.PacketSetIsFancy;
import obvanex.network.PacketSetManaColor;
import obvanex.network.PacketSetManaOrientation;
import obvanex.network.PacketSetManaPosition;
import obvanex.network.PacketSetManaStyle;

/**
 * The player's mana: regeneration, experience from casting, and the mana display settings.
 */
public class ManaTest extends ModTest {

	@Test
	public void manaRegeneratesUpToItsMaximum() {
		IMana mana = CapabilityMana.getMana(player);
		NBTTagCompound saved = mana.serializeNBT();
		mana.setMagician(true);
		mana.setMana(0.0F);
		try {
			tick(20);
			// one mana a second at the first level
			assertEquals(1.0F, mana.getMana(), 0.01F);
			mana.setMana(mana.getMaxMana() - 0.1F);
			tick(20);
			assertEquals(mana.getMaxMana(), mana.getMana(), 0.001F);
		} finally {
			mana.deserializeNBT(saved);
		}
	}

	@Test
	public void castingEarnsExperienceTowardTheNextLevel() {
		IMana mana = CapabilityMana.getMana(player);
		NBTTagCompound saved = mana.serializeNBT();
		ISpellStorage spells = player.getCapability(CapabilitySpellStorage.SPELL_STORAGE_CAPABILITY, null);
		int savedSlot = spells.getCurrentSpellSlot();
		Spell savedSpell = spells.getSpell1();
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SOMItems.wandbasic));
		mana.setMagician(true);
		try {
			SpellChooser.choose(SOMItems.book_tome6, SpellList.practice, 1);
			mana.setMana(20.0F);
			mana.setManaXP(95.0F);
			player.rightClickItem(EnumHand.MAIN_HAND);
			assertEquals(1, mana.getLevel());
			assertEquals(5.0F, mana.getManaXP(), 0.001F);
			assertEquals(10.0F, mana.getMana(), 0.001F);
		} finally {
			player.func_184602_cy();
			player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
			spells.setCurrentSpell(savedSpell);
			spells.setCurrentSpellSlot(savedSlot);
			mana.deserializeNBT(saved);
		}
	}

	@Test
	public void theManaDisplaySettingsAreKept() {
		IMana mana = CapabilityMana.getMana(player);
		NBTTagCompound saved = mana.serializeNBT();
		PacketHandler.INSTANCE.sendToServer(new PacketSetManaColor(player, 3));
		PacketHandler.INSTANCE.sendToServer(new PacketSetManaStyle(player, 2));
		PacketHandler.INSTANCE.sendToServer(new PacketSetManaOrientation(player, 1));
		PacketHandler.INSTANCE.sendToServer(new PacketSetManaPosition(player, 40, 70));
		PacketHandler.INSTANCE.sendToServer(new PacketSetIsFancy(player, true));
		try {
			tick(1);
			assertEquals(3, mana.getGuiColor());
			assertEquals(2, mana.getGuiStyle());
			assertEquals(1, mana.getGuiOrientation());
			assertEquals(40, mana.getGuiXPos());
			assertEquals(70, mana.getGuiYPos());
			assertTrue(mana.isSimpleGui());
		} finally {
			mana.deserializeNBT(saved);
		}
	}
}

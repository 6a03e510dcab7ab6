/*
 * Checks the player's mana capability through chat commands and packets: regeneration from an
 * empty pool, the level and experience one cast gives, and the display settings a client sends.
 * The first two tests reset the magic in a finally block, so a failure leaves no mana for later
 * tests.
 */
package obvanex.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

import obvanex.ModTest;
import obvanex.init.SOMItems;
import obvanex.init.SpellList;
import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.mana.IMana;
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
		type("/resetmagic");
		// After a reset, xp 1 alone leaves the player a magician with zero mana, so regeneration
		// is measured from nothing.
		type("/addmagic xp 1"); // a magician with no mana
		try {
			tick(20);
			// one mana a second at the first level
			assertEquals(1.0F, mana.getMana(), 0.01F);
			// Mana goes from 1 to 19. The 40 further ticks must end exactly at getMaxMana, so
			// regeneration stops at the maximum and does not overshoot.
			type("/addmagic mana 18");
			tick(40);
			assertEquals(mana.getMaxMana(), mana.getMana(), 0.001F);
		} finally {
			type("/resetmagic");
		}
	}

	@Test
	public void castingEarnsExperienceTowardTheNextLevel() {
		IMana mana = CapabilityMana.getMana(player);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SOMItems.wandbasic));
		try {
			SpellChooser.choose(SOMItems.book_tome6, SpellList.practice, 1);
			// Level 0 and 20 mana. After the cast the player must be at level 1 with 5 experience,
			// and 10 mana must be spent.
			magic(0, 20);
			type("/addmagic xp 95");
			player.rightClickItem(EnumHand.MAIN_HAND);
			assertEquals(1, mana.getLevel());
			assertEquals(5.0F, mana.getManaXP(), 0.001F);
			assertEquals(10.0F, mana.getMana(), 0.001F);
		} finally {
			player.func_184602_cy();
			player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
			type("/resetmagic");
		}
	}

	@Test
	public void theManaDisplaySettingsAreKept() {
		IMana mana = CapabilityMana.getMana(player);
		PacketHandler.INSTANCE.sendToServer(new PacketSetManaColor(player, 3));
		PacketHandler.INSTANCE.sendToServer(new PacketSetManaStyle(player, 2));
		PacketHandler.INSTANCE.sendToServer(new PacketSetManaOrientation(player, 1));
		PacketHandler.INSTANCE.sendToServer(new PacketSetManaPosition(player, 40, 70));
		PacketHandler.INSTANCE.sendToServer(new PacketSetIsFancy(player, true));
		// One tick lets the server handle the five packets before the getters are read.
		tick(1);
		assertEquals(3, mana.getGuiColor());
		assertEquals(2, mana.getGuiStyle());
		assertEquals(1, mana.getGuiOrientation());
		assertEquals(40, mana.getGuiXPos());
		assertEquals(70, mana.getGuiYPos());
		// Sending isFancy true must read back as isSimpleGui true.
		assertTrue(mana.isSimpleGui());
	}
}

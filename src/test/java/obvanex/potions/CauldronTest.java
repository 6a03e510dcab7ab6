/*
 * Tests the mod's cauldron. The cauldron helper places a fresh cauldron, opens its screen with an
 * empty hand and shift-clicks water and then each ingredient from the hotbar. The wand helper sets
 * level 10 with the given mana and clicks the cauldron with the wand. After 80 ticks of brewing, a
 * click with an empty hand takes the result into hotbar slot 0. Each test removes the cauldron and
 * resets the magic in a finally block.
 */
package obvanex.potions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import obvanex.ModTest;
import obvanex.blocks.constructs.Cauldron;
import obvanex.capabilities.IDrinkable;
import obvanex.init.SOMBlocks;
import obvanex.init.SOMCapabilities;
import obvanex.init.SOMItems;
import obvanex.magic.mana.CapabilityMana;

public class CauldronTest extends ModTest {

	private static final BlockPos POS = new BlockPos(410, 64, 0);

	/**
	 * Places a new cauldron and fills it as a player does, shift-clicking a water bucket and then each
	 * ingredient from the hotbar into its screen, and lets it take the water.
	 */
	private static void cauldron(ItemStack... ingredients) {
		// The block below is laid and POS cleared before placing, so every call starts with an
		// empty cauldron on solid ground.
		world.func_175656_a(POS.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		world.func_175698_g(POS);
		world.func_175656_a(POS, SOMBlocks.cauldron.func_176223_P());
		player.field_71071_by.field_70461_c = 0;
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		// Slot 0 is selected and the hand is empty, so this click opens the cauldron's screen
		// rather than using an item.
		player.rightClickBlock(POS, EnumFacing.UP, EnumHand.MAIN_HAND);
		player.field_71071_by.func_70299_a(1, new ItemStack(Items.field_151131_as));
		// Each stack is put in inventory slot 1, then moved into the cauldron through container
		// slot 38, as a shift-click would. The water goes first and then the ingredients in order.
		player.field_71070_bA.func_82846_b(player, 38);
		for (ItemStack ingredient : ingredients) {
			player.field_71071_by.func_70299_a(1, ingredient);
			player.field_71070_bA.func_82846_b(player, 38);
		}
		player.func_71053_j();
		// Closing the screen and one tick let the cauldron take in the water.
		tick(1);
	}

	private static int level() {
		return world.func_180495_p(POS).func_177229_b(Cauldron.LIQUID_LEVEL);
	}

	private static void wand(int manaBefore) {
		magic(10, manaBefore);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SOMItems.wandbasic));
		player.rightClickBlock(POS, EnumFacing.UP, EnumHand.MAIN_HAND);
		// The hand is emptied after the cast, so the later click that takes the potion out is made
		// with an empty hand.
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
	}

	/** Fills a new cauldron through its screen, brews with the wand for the given mana and takes the potion out. */
	public static ItemStack brew(int cost, ItemStack... ingredients) {
		try {
			cauldron(ingredients);
			wand(100);
			// Starting from 100, the mana left shows the brew's cost. For example, a cost of 20
			// must leave 80.
			assertEquals(100F - cost, CapabilityMana.getMana(player).getMana(), 0.001F);
			tick(80);
			player.rightClickBlock(POS, EnumFacing.UP, EnumHand.MAIN_HAND);
			// Taking the stack out of slot 0 returns the potion and leaves the inventory empty for
			// the next brew.
			return player.field_71071_by.func_70304_b(0);
		} finally {
			world.func_175698_g(POS);
			type("/resetmagic");
		}
	}

	@Test
	public void cocoaBeansFilledThroughTheScreenBrewHasteForTwentyMana() {
		// The ingredients are cocoa beans and a second stack. The nothing-brews test shows that
		// without such a last item, nothing brews.
		ItemStack potion = brew(20, new ItemStack(Items.field_151100_aR, 1, 3), new ItemStack(Items.field_151069_bo));
		assertSame(SOMItems.potion_drinkable, potion.func_77973_b());
		PotionEffect effect = potion.getCapability(SOMCapabilities.CAPABILITY_DRINKABLE, null).getPotionEffects().get(0);
		assertSame(MobEffects.field_76422_e, effect.func_188419_a());
	}

	@Test
	public void waterAndIngredientsBrewThePotionTheyMake() {
		cauldron(new ItemStack(Items.field_151065_br), new ItemStack(Items.field_151114_aO), new ItemStack(Items.field_151137_ax), new ItemStack(Items.field_151069_bo));
		try {
			// Level 1 means water only. It becomes 2 while brewing and 0 once the potion is taken.
			assertEquals(1, level());
			wand(100);
			// Mana goes from 100 to 70, so this brew costs 30.
			assertEquals(70F, CapabilityMana.getMana(player).getMana(), 0.001F);
			tick(80);
			assertEquals(2, level());
			player.rightClickBlock(POS, EnumFacing.UP, EnumHand.MAIN_HAND);
			ItemStack potion = player.field_71071_by.func_70301_a(0);
			assertSame(SOMItems.potion_drinkable, potion.func_77973_b());
			PotionEffect effect = potion.getCapability(SOMCapabilities.CAPABILITY_DRINKABLE, null).getPotionEffects().get(0);
			assertSame(MobEffects.field_76420_g, effect.func_188419_a());
			assertEquals(1, effect.func_76458_c());
			// Amplifier 1 and a duration of 7200 ticks, which is six minutes at 20 ticks a second.
			assertEquals(7200, effect.func_76459_b());
			assertEquals(0, level());
		} finally {
			// This test reads slot 0 without removing the stack, so the inventory is cleared here.
			player.field_71071_by.func_174888_l();
			world.func_175698_g(POS);
			type("/resetmagic");
		}
	}

	@Test
	public void nothingBrewsFromAnIngredientThatMakesNothingOrWithTooLittleMana() {
		try {
			cauldron(new ItemStack(Items.field_151055_y), new ItemStack(Items.field_151069_bo));
			// The first case has full mana and an ingredient that makes nothing. Each case waits
			// 81 ticks, one past the brew time, and the level must stay 1.
			wand(100);
			tick(81);
			assertEquals(1, level());
			cauldron(new ItemStack(SOMItems.wing_bat), new ItemStack(Items.field_151069_bo));
			// The bat wing with a bottle is given only 50 mana, too little to brew.
			wand(50);
			tick(81);
			assertEquals(1, level());
			// The bat wing alone, without the last item, brews nothing even at full mana.
			cauldron(new ItemStack(SOMItems.wing_bat));
			wand(100);
			tick(81);
			assertEquals(1, level());
		} finally {
			world.func_175698_g(POS);
			type("/resetmagic");
		}
	}

	@Test
	public void aJugHoldsThreeDrinks() {
		cauldron(new ItemStack(SOMItems.chunk_amethyst), new ItemStack(SOMItems.bottle_empty));
		try {
			wand(100);
			tick(80);
			player.rightClickBlock(POS, EnumFacing.UP, EnumHand.MAIN_HAND);
			IDrinkable drink = player.field_71071_by.func_70301_a(0).getCapability(SOMCapabilities.CAPABILITY_DRINKABLE, null);
			assertSame(SOMItems.potion_jug, player.field_71071_by.func_70301_a(0).func_77973_b());
			// Brewed into bottle_empty, the result is a jug that holds 3 drinks.
			assertEquals(3, drink.getDrinkNumber());
		} finally {
			player.field_71071_by.func_174888_l();
			world.func_175698_g(POS);
			type("/resetmagic");
		}
	}
}

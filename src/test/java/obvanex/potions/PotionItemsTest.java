/*
 * Exercises the brewed potion items end to end: each test brews a potion with CauldronTest.brew,
 * puts it in the player's main hand and right-clicks it. It then checks the drinker, the spot
 * where the potion lands, the cloud it leaves, or the potion bag. standAt stands the player on a
 * stone pad with pitch 90, and restore, called from each finally, puts the pitch back to 0 and the
 * player back at (0.5, 64, 0.5). Each test uses its own x so leftovers from one can't reach
 * another.
 */
package obvanex.potions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import obvanex.ModTest;
import obvanex.containers.ContainerPotionBag;
import obvanex.entity.projectile.EntityThrowablePotion;
import obvanex.init.SOMCapabilities;
import obvanex.init.SOMItems;
import obvanex.init.SOMPotions;

public class PotionItemsTest extends ModTest {

	private static void standAt(int x) {
		// The pad covers x-2..x+2 and z -2..2 at y 63, so a potion thrown with pitch 90 lands on
		// it.
		for (int dx = -2; dx <= 2; dx++) {
			for (int dz = -2; dz <= 2; dz++) {
				world.func_175656_a(new BlockPos(x + dx, 63, dz), Blocks.field_150348_b.func_176223_P());
			}
		}
		player.func_70634_a(x + 0.5D, 64D, 0.5D);
		player.field_70125_A = 90F;
	}

	/**
	 * Runs from each test's finally, so the player is reset even after a failed assertion.
	 */
	private static void restore() {
		player.func_70674_bp();
		player.field_71071_by.func_174888_l();
		player.func_70095_a(false);
		player.func_71053_j();
		player.field_70125_A = 0F;
		player.func_70634_a(0.5D, 64D, 0.5D);
	}

	@Test
	public void theDrinkablePotionGivesItsEffectsToTheDrinker() {
		ItemStack potion = CauldronTest.brew(30, new ItemStack(Items.field_151065_br), new ItemStack(Items.field_151069_bo));
		standAt(440);
		player.func_184611_a(EnumHand.MAIN_HAND, potion);
		try {
			player.rightClickItem(EnumHand.MAIN_HAND);
			// Thirty-three ticks let the drink finish; afterwards the hand must hold the same item
			// as the second brewing ingredient.
			tick(33);
			assertTrue(player.func_70644_a(MobEffects.field_76420_g));
			assertSame(Items.field_151069_bo, player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b());
		} finally {
			restore();
		}
	}

	@Test
	public void theThrownPotionGivesItsEffectsWhereItLands() {
		ItemStack potion = CauldronTest.brew(20, new ItemStack(Items.field_151123_aH), new ItemStack(Items.field_151016_H));
		standAt(450);
		player.func_184611_a(EnumHand.MAIN_HAND, potion);
		try {
			player.rightClickItem(EnumHand.MAIN_HAND);
			// A thrown potion leaves the hand empty at once, before any tick.
			assertTrue(player.func_184586_b(EnumHand.MAIN_HAND).func_190926_b());
			// Ten ticks let it fall onto the pad and give its effect to the player standing there.
			tick(10);
			assertTrue(player.func_70644_a(MobEffects.field_76421_d));
		} finally {
			restore();
		}
	}

	@Test
	public void theLingeringPotionLeavesItsCloud() {
		ItemStack potion = CauldronTest.brew(20, new ItemStack(Items.field_151123_aH), new ItemStack(Items.field_185157_bK));
		standAt(460);
		player.func_184611_a(EnumHand.MAIN_HAND, potion);
		try {
			player.rightClickItem(EnumHand.MAIN_HAND);
			tick(10);
			// The box x 455..466, z -5..6 surrounds the pad at 460; exactly one cloud must be in
			// it, and its func_184490_j value must be 3, give or take 0.5.
			List<EntityAreaEffectCloud> clouds = world.func_72872_a(EntityAreaEffectCloud.class, new AxisAlignedBB(455, 60, -5, 466, 70, 6));
			assertEquals(1, clouds.size());
			assertEquals(3F, clouds.get(0).func_184490_j(), 0.5F);
		} finally {
			restore();
			// Clouds in the same box are removed even when the test fails, so none lingers into
			// later tests.
			world.func_72872_a(EntityAreaEffectCloud.class, new AxisAlignedBB(455, 60, -5, 466, 70, 6)).forEach(e -> e.func_70106_y());
		}
	}

	@Test
	public void thePotionBagHoldsPotionsThroughItsContainerAndThrowsThem() {
		ItemStack fear = CauldronTest.brew(30, new ItemStack(SOMItems.bottle_graveroot), new ItemStack(Items.field_151016_H));
		ItemStack tongue = CauldronTest.brew(20, new ItemStack(SOMItems.tongue_frog), new ItemStack(Items.field_151016_H));
		standAt(470);
		ItemStack bag = new ItemStack(SOMItems.potion_bag);
		// Hotbar slot 0 is selected so the bag is the main-hand item that the right-clicks use.
		player.field_71071_by.field_70461_c = 0;
		player.field_71071_by.func_70299_a(0, bag);
		player.field_71071_by.func_70299_a(1, fear);
		player.field_71071_by.func_70299_a(2, new ItemStack(Items.field_151055_y));
		player.field_71071_by.func_70299_a(3, tongue);
		try {
			// With this flag set the click opens the bag's container; with it cleared on the later
			// click, the same bag throws instead.
			player.func_70095_a(true);
			player.rightClickItem(EnumHand.MAIN_HAND);
			assertTrue(player.field_71070_bA instanceof ContainerPotionBag);
			// Shift-clicks from the hotbar: the two different potions go into the bag apart, the stick stays.
			player.field_71070_bA.func_82846_b(player, 10 + 27 + 1);
			player.field_71070_bA.func_82846_b(player, 10 + 27 + 2);
			player.field_71070_bA.func_82846_b(player, 10 + 27 + 3);
			IItemHandler held = player.func_184614_ca().getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
			// The fear potion sits alone in bag slot 0 and the tongue potion in slot 1, so two
			// different potions don't stack; the stick is no potion and stays in inventory slot 2.
			assertEquals(1, held.getStackInSlot(0).func_190916_E());
			assertSame(SOMPotions.fear, held.getStackInSlot(0).getCapability(SOMCapabilities.CAPABILITY_THROWABLE, null).getPotionEffects().get(0).func_188419_a());
			assertSame(SOMPotions.frogs_tongue, held.getStackInSlot(1).getCapability(SOMCapabilities.CAPABILITY_THROWABLE, null).getPotionEffects().get(0).func_188419_a());
			assertSame(Items.field_151055_y, player.field_71071_by.func_70301_a(2).func_77973_b());
			player.func_71053_j();
			player.func_70095_a(false);
			player.rightClickItem(EnumHand.MAIN_HAND);
			// After the throw, bag slot 0 is empty and a thrown potion entity exists near x 470,
			// so the throw is taken from the bag's first slot.
			assertTrue(held.getStackInSlot(0).func_190926_b());
			assertFalse(world.func_72872_a(EntityThrowablePotion.class, new AxisAlignedBB(465, 60, -5, 476, 70, 6)).isEmpty());
		} finally {
			// Ten ticks let the thrown potion land before restore moves the player away.
			tick(10);
			restore();
		}
	}
}

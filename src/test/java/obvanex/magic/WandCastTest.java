/*
 * Tests casting with the basic wand. Each test chooses spells into ring slots through
 * SpellChooser, sets level and mana with magic, and casts. It then checks both the effect in the
 * world and the mana left. The @Before method lays a floor at x 236..245, z -2..4, places the
 * player, takes the mana capability and resets the magic. The @After method empties the hand,
 * resets again, clears the block above POS and sends the player home.
 */
package obvanex.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

import obvanex.ModTest;
import obvanex.blocks.landscape.plants.crops.SOMCrop;
import obvanex.entity.projectile.EntityThornRing;
import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.init.SpellList;
import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.mana.IMana;

/**
 * A player holding the basic wand casts the spell chosen into the ring's slot, paying its mana (x 236..245).
 */
public class WandCastTest extends ModTest {

	/**
	 * The block clicked for targeted casts; ignite puts its effect in the block above, which
	 * restore clears.
	 */
	private static final BlockPos POS = new BlockPos(240, 63, 0);
	private IMana mana;

	@Before
	public void holdWand() {
		for (int x = 236; x <= 245; x++)
			for (int z = -2; z <= 4; z++)
				world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
		player.func_70634_a(240.5D, 64D, 2.5D);
		// Read once per test. The assertions read this same capability object after each cast.
		mana = CapabilityMana.getMana(player);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SOMItems.wandbasic));
		type("/resetmagic");
	}

	@After
	public void restore() {
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		type("/resetmagic");
		world.func_175698_g(POS.func_177984_a());
		player.func_70634_a(0.5D, 64D, 0.5D);
	}

	@Test
	public void spellsChosenIntoTwoSlotsByKeyAndMouseAreCastEachFromItsSlot() {
		BlockPos crop = new BlockPos(243, 64, 0);
		world.func_175656_a(crop.func_177977_b(), Blocks.field_150458_ak.func_176223_P());
		world.func_175656_a(crop, SOMBlocks.crop_sage.func_176223_P());
		SpellChooser.choose(SOMItems.book_pyromancy, SpellList.ignite, 1);
		// Each choose fills its own slot, so slot 1 holds ignite and slot 2 holds growth. select
		// turns the ring before each cast.
		SpellChooser.choose(SOMItems.book_herbology, SpellList.growth, 2);

		SpellChooser.select(1);
		magic(0, 12);
		player.rightClickBlock(POS, EnumFacing.UP, EnumHand.MAIN_HAND);
		assertSame(Blocks.field_150480_ab, world.func_180495_p(POS.func_177984_a()).func_177230_c());
		// Mana goes from 12 to 7, so ignite costs 5.
		assertEquals(7.0F, mana.getMana(), 0.001F);

		SpellChooser.select(2);
		magic(0, 12);
		player.rightClickBlock(crop, EnumFacing.UP, EnumHand.MAIN_HAND);
		assertTrue(world.func_180495_p(crop).func_177229_b(SOMCrop.AGE) > 0);
		// Mana goes from 12 to 2, so growth costs 10.
		assertEquals(2.0F, mana.getMana(), 0.001F);
	}

	@Test
	public void tooLittleManaOrTooLowALevelCastsNothing() {
		SpellChooser.choose(SOMItems.book_pyromancy, SpellList.ignite, 1);
		// 4 mana is below ignite's cost of 5, so no fire appears and the mana stays at 4.
		magic(0, 4);
		player.rightClickBlock(POS, EnumFacing.UP, EnumHand.MAIN_HAND);
		assertTrue(world.func_175623_d(POS.func_177984_a()));
		assertEquals(4.0F, mana.getMana(), 0.001F);

		// raise_zombie asks level 10: at level 9 with mana enough nothing rises and nothing is paid
		SpellChooser.choose(SOMItems.book_necromancy, SpellList.raise_zombie, 1);
		magic(9, 150);
		player.rightClickBlock(POS, EnumFacing.UP, EnumHand.MAIN_HAND);
		assertTrue(world.func_72872_a(EntityZombie.class, new AxisAlignedBB(239, 63, -1, 242, 67, 2)).isEmpty());
		assertEquals(150.0F, mana.getMana(), 0.001F);
	}

	@Test
	public void winterRoarHurtsAPigInTheConeOnceAndLeavesOneBehindAlone() {
		SpellChooser.choose(SOMItems.book_cryomancy, SpellList.winter_roar, 1);
		SpellChooser.select(1);
		// The player moves only after choosing, because choose places its podium relative to where
		// the player stands.
		player.func_70634_a(240.5D, 64D, 0.5D);
		player.field_70177_z = 0.0F;
		player.field_70125_A = 0.0F;
		EntityPig ahead = new EntityPig(world), behind = new EntityPig(world);
		ahead.func_70012_b(240.5D, 64D, 4.5D, 0.0F, 0.0F);
		// Facing +z from z 0.5, one pig stands 4 blocks ahead and the other 1.5 blocks to the
		// player's z at -1.5, behind the player.
		behind.func_70012_b(240.5D, 64D, -1.5D, 0.0F, 0.0F);
		world.func_72838_d(ahead);
		world.func_72838_d(behind);
		try {
			magic(10, 40);
			player.rightClickItem(EnumHand.MAIN_HAND);
			// Health goes from 10 to 8 for the pig ahead and stays 10 for the one behind. Mana
			// drops from 40 to 10, a cost of 30.
			assertEquals(8.0F, ahead.func_110143_aJ(), 0.001F);
			assertEquals(10.0F, behind.func_110143_aJ(), 0.001F);
			assertEquals(10.0F, mana.getMana(), 0.001F);
		} finally {
			ahead.func_70106_y();
			behind.func_70106_y();
		}
	}

	@Test
	public void oneCastOfThornRingLaysOneLineOfSixteenThorns() {
		SpellChooser.choose(SOMItems.book_herbology, SpellList.thorn_ring, 1);
		SpellChooser.select(1);
		// Extends the floor along z 5..21 so every thorn in the line has ground to land on.
		for (int z = 5; z <= 21; z++)
			world.func_175656_a(new BlockPos(240, 63, z), Blocks.field_150348_b.func_176223_P());
		player.func_70634_a(240.5D, 64D, 0.5D);
		player.field_70177_z = 0.0F;
		player.field_70125_A = 0.0F;
		AxisAlignedBB line = new AxisAlignedBB(236, 60, -2, 246, 68, 23);
		try {
			magic(30, 60);
			player.rightClickItem(EnumHand.MAIN_HAND);
			assertEquals(16, world.func_72872_a(EntityThornRing.class, line).size());
			// Mana goes from 60 to 10, so the cast costs 50, and one cast places all 16 thorns.
			assertEquals(10.0F, mana.getMana(), 0.001F);
		} finally {
			// The thorns and the extra floor are removed even when an assertion fails.
			for (EntityThornRing thorn : world.func_72872_a(EntityThornRing.class, line))
				thorn.func_70106_y();
			for (int z = 5; z <= 21; z++)
				world.func_175698_g(new BlockPos(240, 63, z));
		}
	}
}

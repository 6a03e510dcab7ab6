/*
 * Drives mod blocks in the one shared world. Each test lays its own stone floor in its own x band.
 * It places blocks directly or through player clicks, ticks the server, and then checks block
 * states, entity motion and health, effects and dropped items. Static helpers lay floors, spawn
 * entities by registry name, find entities in a box, set the held item and read the block at a
 * spot. TileEntitiesTest reuses floor, spawn and hold. Each test that moves the player returns it
 * to 0.5, 64, 0.5 at the end.
 */
package obvanex.blocks;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import obvanex.ModTest;
import obvanex.blocks.constructs.ObsidianPressurePlate;
import obvanex.blocks.constructs.TrapSpikeBase;
import obvanex.blocks.landscape.plants.crops.SOMCrop;
import obvanex.entity.EntityTadpole;
import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.potions.CauldronTest;

/** Blocks placed, stepped on, broken, right-clicked and ticked, in x 100..199. */
public class BlocksTest extends ModTest {

	/**
	 * Sets layer y 63 to stone over the inclusive x and z ranges. This is the level of the spawn
	 * floor, so placed blocks and spawned mobs go at y 64.
	 */
	public static void floor(int x0, int x1, int z0, int z1) {
		for (int x = x0; x <= x1; x++) {
			for (int z = z0; z <= z1; z++) {
				world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
			}
		}
	}

	/**
	 * Looks up the entity entry by registry name, such as "pig", and creates it in the server
	 * world. The position must be set before the entity is added, or it would join the world at
	 * the origin.
	 */
	public static Entity spawn(String name, double x, double y, double z) {
		Entity e = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(name)).newInstance(world);
		e.func_70107_b(x, y, z);
		world.func_72838_d(e);
		return e;
	}

	static <T extends Entity> List<T> near(Class<T> cls, BlockPos pos, double r) {
		// The box is the block's unit cube grown by r on every side. For r 0.9 around x 153 it
		// spans 152.1 to 154.9, so an item in the middle of a block two away (at 155.5) is left
		// out.
		return world.func_72872_a(cls, new AxisAlignedBB(pos).func_186662_g(r));
	}

	public static void hold(ItemStack stack) {
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
	}

	public static Block at(int x, int y, int z) {
		// Returns only the block, so properties such as age or facing are not compared by callers.
		return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	/** Runs ticks in which each randomly ticking block of x 118..132, y 63..80, z 0 gets a random tick, as the game gives. */
	static void randomTicks(int n) {
		// Each pass visits all 15 × 18 positions of the slab at z 0. It gives one random tick to
		// every block that ticks randomly, using the world's own random. Then it runs one server
		// tick, so entities spawned by those ticks are updated.
		for (int i = 0; i < n; i++) {
			for (BlockPos pos : BlockPos.func_177980_a(new BlockPos(118, 63, 0), new BlockPos(132, 80, 0))) {
				IBlockState state = world.func_180495_p(pos);
				if (state.func_177230_c().func_149653_t()) state.func_177230_c().func_180645_a(world, pos, state, world.field_73012_v);
			}
			tick(1);
		}
	}

	@Test
	public void mudSlowsAndSpearTrapHurts() {
		floor(100, 115, -2, 2);
		// The mud replaces the floor under the first pig. The ore row at z 2 and the web at z -2
		// give two more lanes, and the pig on plain stone at x 106 is the control.
		world.func_175656_a(new BlockPos(102, 63, 0), SOMBlocks.block_mud.func_176223_P());
		Entity inMud = spawn("pig", 102.5, 64, 0.5);
		Entity onStone = spawn("pig", 106.5, 64, 0.5);
		for (int x = 102; x <= 105; x++) world.func_175656_a(new BlockPos(x, 63, 2), SOMBlocks.ore_smokyquartz.func_176223_P());
		world.func_175656_a(new BlockPos(102, 64, -2), SOMBlocks.dynamic_web.func_176223_P());
		Entity onOre = spawn("pig", 102.5, 64, 2.5);
		Entity inWeb = spawn("pig", 102.5, 64, -1.5);
		// Five ticks let the pigs settle on the ground before their motion is set.
		tick(5);
		// All four pigs get the same x motion of 0.5. After three ticks the control must have
		// moved over 0.8, mud under 0.6, ore under 0.8 and web under 0.2.
		inMud.field_70159_w = 0.5D;
		onStone.field_70159_w = 0.5D;
		onOre.field_70159_w = 0.5D;
		inWeb.field_70159_w = 0.5D;
		double mud0 = inMud.field_70165_t, stone0 = onStone.field_70165_t, ore0 = onOre.field_70165_t, web0 = inWeb.field_70165_t;
		tick(3);
		assertTrue(inMud.field_70165_t - mud0 < 0.6D);
		assertTrue(onOre.field_70165_t - ore0 < 0.8D);
		assertTrue(inWeb.field_70165_t - web0 < 0.2D);
		assertTrue(onStone.field_70165_t - stone0 > 0.8D);

		// Two spike bases face east. Only the one at z 0 has a pig in front of it, at x 111.
		world.func_175656_a(new BlockPos(110, 64, 0), SOMBlocks.trap_spike_base.func_176223_P().func_177226_a(TrapSpikeBase.FACING, EnumFacing.EAST));
		world.func_175656_a(new BlockPos(110, 64, 2), SOMBlocks.trap_spike_base.func_176223_P().func_177226_a(TrapSpikeBase.FACING, EnumFacing.EAST));
		EntityLivingBase victim = (EntityLivingBase) spawn("pig", 111.5, 64, 0.5);
		tick(12);
		// After 12 ticks the spear reaches two blocks out, at x 111 and x 112.
		assertSame(SOMBlocks.trap_spike, at(111, 64, 0));
		assertSame(SOMBlocks.trap_spike, at(112, 64, 0));
		assertTrue(at(111, 64, 2) != SOMBlocks.trap_spike); // nobody in front of the second trap
		tick(5);
		// Five ticks later the pig has lost health.
		assertTrue(victim.func_110143_aJ() < victim.func_110138_aP());
		tick(40);
		// Forty ticks after that the spear has gone back, leaving air in front of the base.
		assertTrue(world.func_175623_d(new BlockPos(111, 64, 0)));
	}

	@Test
	public void plantsGrowAndFrogSpawnHatches() {
		floor(120, 140, -2, 2);
		world.func_175656_a(new BlockPos(120, 64, 0), Blocks.field_150354_m.func_176223_P());
		world.func_175656_a(new BlockPos(120, 65, 0), SOMBlocks.sapling_palm.func_176223_P());
		world.func_175656_a(new BlockPos(124, 63, 0), Blocks.field_150458_ak.func_176223_P());
		world.func_175656_a(new BlockPos(126, 63, 0), Blocks.field_150391_bh.func_176223_P());
		// The frog spawn sits on two blocks of water over stone. The tadpole check looks within 4
		// of the upper water block.
		world.func_175656_a(new BlockPos(130, 61, 0), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(new BlockPos(130, 62, 0), Blocks.field_150355_j.func_176223_P());
		world.func_175656_a(new BlockPos(130, 63, 0), Blocks.field_150355_j.func_176223_P());
		world.func_175656_a(new BlockPos(130, 64, 0), SOMBlocks.frog_spawn.func_176223_P());
		player.func_70634_a(125.5D, 64D, 2.5D);
		ItemStack seeds = new ItemStack(SOMItems.seed_sage, 3);
		hold(seeds);
		// Right-clicking stone with the seeds must give the FAIL result.
		assertEquals("FAIL", player.rightClickBlock(new BlockPos(125, 63, 0), EnumFacing.UP, EnumHand.MAIN_HAND).name());
		assertEquals(3, player.func_184614_ca().func_190916_E()); // stone does not take the seed
		// The block at x 124 takes one seed, leaving 2, and the sage crop appears above it.
		player.rightClickBlock(new BlockPos(124, 63, 0), EnumFacing.UP, EnumHand.MAIN_HAND);
		assertEquals(2, player.func_184614_ca().func_190916_E());
		hold(new ItemStack(SOMItems.seed_mushroom_dark));
		assertEquals("FAIL", player.rightClickBlock(new BlockPos(125, 63, 0), EnumFacing.UP, EnumHand.MAIN_HAND).name()); // nor the spores
		// The block at x 126 takes the spores where the stone at x 125 did not.
		player.rightClickBlock(new BlockPos(126, 63, 0), EnumFacing.UP, EnumHand.MAIN_HAND);
		// A stack of 2 with damage 15 is used on the crop. One use raises its age and leaves 1 in
		// the hand.
		hold(new ItemStack(Items.field_151100_aR, 2, 15));
		player.rightClickBlock(new BlockPos(124, 64, 0), EnumFacing.UP, EnumHand.MAIN_HAND);
		assertTrue(world.func_180495_p(new BlockPos(124, 64, 0)).func_177229_b(SOMCrop.AGE) > 0); // bone meal grows the crop
		assertEquals(1, player.func_184614_ca().func_190916_E());
		hold(ItemStack.field_190927_a);
		assertSame(SOMBlocks.crop_sage, at(124, 64, 0));
		assertSame(SOMBlocks.mushroom_crop_dark, at(126, 64, 0));

		// Forty random-tick passes must hatch at least one tadpole near the water.
		randomTicks(40);
		assertFalse(near(EntityTadpole.class, new BlockPos(130, 63, 0), 4).isEmpty());
		// After 110 more passes (150 in all), the sapling must have become palm log or palm top,
		// and both crops must be at their full age of 7.
		randomTicks(110);
		assertTrue(at(120, 65, 0) == SOMBlocks.log_palm || at(120, 65, 0) == SOMBlocks.palm_top);
		assertEquals(7, (int) world.func_180495_p(new BlockPos(124, 64, 0)).func_177229_b(SOMCrop.AGE));
		assertEquals(7, (int) world.func_180495_p(new BlockPos(126, 64, 0)).func_177229_b(SOMCrop.AGE));

		// Breaking the grown crop must leave at least one item entity nearby.
		player.breakBlock(new BlockPos(124, 64, 0));
		assertFalse(near(EntityItem.class, new BlockPos(124, 64, 0), 2).isEmpty());
		player.func_70634_a(0.5D, 64D, 0.5D);
	}

	@Test
	public void oresVasesAndRottedChestGiveTheirItems() {
		floor(145, 160, -2, 2);
		world.func_175656_a(new BlockPos(145, 64, 0), SOMBlocks.ore_ruby.func_176223_P());
		world.func_175656_a(new BlockPos(147, 64, 0), SOMBlocks.ore_amethyst2.func_176223_P());
		world.func_175656_a(new BlockPos(149, 64, 0), SOMBlocks.vase1.func_176223_P());
		world.func_175656_a(new BlockPos(151, 64, 0), SOMBlocks.rotted_chest.func_176223_P());
		((IInventory) world.func_175625_s(new BlockPos(149, 64, 0))).func_70299_a(0, new ItemStack(SOMItems.chunk_jade, 2));
		((IInventory) world.func_175625_s(new BlockPos(151, 64, 0))).func_70299_a(3, new ItemStack(SOMItems.chunk_onyx, 5));
		world.func_175656_a(new BlockPos(153, 64, 0), SOMBlocks.ore_silver.func_176223_P());
		// The player stands between the blocks so every one of them is within reach.
		player.func_70634_a(148.5D, 64D, 2.5D);
		hold(new ItemStack(SOMBlocks.vase_big1));
		// A big vase is placed on top of the floor at x 155. Its two parts then fill y 64 and y
		// 65.
		player.rightClickBlock(new BlockPos(155, 63, 0), EnumFacing.UP, EnumHand.MAIN_HAND);
		hold(new ItemStack(SOMItems.pickaxe_light));
		player.breakBlock(new BlockPos(145, 64, 0));
		player.breakBlock(new BlockPos(147, 64, 0));
		player.breakBlock(new BlockPos(149, 64, 0));
		player.breakBlock(new BlockPos(153, 64, 0));
		player.breakBlock(new BlockPos(155, 65, 0)); // the upper part of the tall vase
		assertEquals(5, player.func_184614_ca().func_77952_i()); // every block, the ores too, wears the pickaxe
		hold(ItemStack.field_190927_a);
		// Silver ore drops its own block item, while the ruby and amethyst ores are expected to
		// drop chunks.
		assertTrue(dropped(153, Item.func_150898_a(SOMBlocks.ore_silver)));
		assertTrue(dropped(155, Item.func_150898_a(SOMBlocks.vase_big1)));
		// Breaking only the upper part of the tall vase clears the lower part too.
		assertTrue(world.func_175623_d(new BlockPos(155, 64, 0)));
		// Right-clicking the rotted chest with an empty hand must remove it. It must also drop the
		// onyx chunks put in slot 3.
		player.rightClickBlock(new BlockPos(151, 64, 0), EnumFacing.UP, EnumHand.MAIN_HAND);
		assertTrue(dropped(145, SOMItems.chunk_ruby));
		assertTrue(dropped(147, SOMItems.chunk_amethyst));
		// The jade chunks were in the vase's slot 0, so breaking the vase spills its contents.
		assertTrue(dropped(149, SOMItems.chunk_jade));
		assertTrue(dropped(151, SOMItems.chunk_onyx));
		assertTrue(world.func_175623_d(new BlockPos(151, 64, 0)));
		player.func_70634_a(0.5D, 64D, 0.5D);
	}

	/**
	 * Checks only y 64 and z 0, where these tests place blocks. Any stack of the item counts,
	 * whatever its size.
	 */
	static boolean dropped(int x, Item item) {
		for (EntityItem e : near(EntityItem.class, new BlockPos(x, 64, 0), 0.9D)) {
			if (e.func_92059_d().func_77973_b() == item) return true;
		}
		return false;
	}

	@Test
	public void pressurePlatePowersForPlayersOnly() {
		floor(165, 170, -2, 2);
		BlockPos plate = new BlockPos(165, 64, 0), plate2 = new BlockPos(168, 64, 0);
		world.func_175656_a(plate, SOMBlocks.obsidian_pressure_plate.func_176223_P());
		world.func_175656_a(plate2, SOMBlocks.obsidian_pressure_plate.func_176223_P());
		// The pig stands on the second plate and the player on the first. After 3 ticks only the
		// player's plate may be powered.
		spawn("pig", 168.5, 64, 0.5);
		player.func_70634_a(165.5D, 64D, 0.5D);
		tick(3);
		assertTrue(world.func_180495_p(plate).func_177229_b(ObsidianPressurePlate.POWERED));
		assertFalse(world.func_180495_p(plate2).func_177229_b(ObsidianPressurePlate.POWERED));
		player.func_70634_a(0.5D, 64D, 0.5D);
	}

	@Test
	public void doorsOpenAndCloseAndStairsAndFencesTakeTheirShape() {
		floor(171, 178, -2, 2);
		// A yaw of 180 turns the player to face north. This gives the placed stairs the NORTH
		// facing checked below.
		player.func_70012_b(172.5D, 64D, 2.5D, 180.0F, 0.0F);
		hold(new ItemStack(SOMItems.itemdoor_ash, 2));
		// The door goes on the floor at x 172 and fills y 64 and y 65, using one of the two items.
		player.rightClickBlock(new BlockPos(172, 63, 0), EnumFacing.UP, EnumHand.MAIN_HAND);
		BlockPos door = new BlockPos(172, 64, 0);
		assertSame(SOMBlocks.door_ash, at(172, 65, 0));
		assertEquals(1, player.func_184614_ca().func_190916_E());
		hold(ItemStack.field_190927_a);
		// Clicking the upper half with an empty hand opens the door. Clicking the lower half then
		// closes it, so both halves respond.
		player.rightClickBlock(door.func_177984_a(), EnumFacing.SOUTH, EnumHand.MAIN_HAND);
		assertTrue(world.func_180495_p(door).func_177229_b(BlockDoor.field_176519_b));
		player.rightClickBlock(door, EnumFacing.SOUTH, EnumHand.MAIN_HAND);
		assertFalse(world.func_180495_p(door).func_177229_b(BlockDoor.field_176519_b));
		// Breaking the upper half removes the lower half too and drops one door item.
		player.breakBlock(door.func_177984_a());
		assertTrue(world.func_175623_d(door));
		assertTrue(dropped(172, SOMItems.itemdoor_ash));

		hold(new ItemStack(SOMBlocks.stair_ash));
		player.rightClickBlock(new BlockPos(175, 63, 0), EnumFacing.UP, EnumHand.MAIN_HAND);
		assertEquals(EnumFacing.NORTH, world.func_180495_p(new BlockPos(175, 64, 0)).func_177229_b(BlockStairs.field_176309_a));
		hold(new ItemStack(SOMBlocks.fence_ash, 2));
		player.rightClickBlock(new BlockPos(177, 63, 0), EnumFacing.UP, EnumHand.MAIN_HAND);
		// Two fences side by side, at x 177 and x 178, so the first has a neighbour only to the
		// east.
		player.rightClickBlock(new BlockPos(178, 63, 0), EnumFacing.UP, EnumHand.MAIN_HAND);
		hold(ItemStack.field_190927_a);
		BlockPos fence = new BlockPos(177, 64, 0);
		// Fence connections are worked out from the neighbours by the actual-state call rather
		// than being stored. The fence must connect east to its neighbour and not north.
		assertTrue(world.func_180495_p(fence).func_185899_b(world, fence).func_177229_b(BlockFence.field_176525_b));
		assertFalse(world.func_180495_p(fence).func_185899_b(world, fence).func_177229_b(BlockFence.field_176526_a));
		player.func_70634_a(0.5D, 64D, 0.5D);
	}

	@Test
	public void darkCrystalPutsItsPotionOnOthersNearIt() {
		// Two crystals stand ten blocks apart. Only the first is activated, with a brewed potion,
		// while the second is clicked with stone. Each gets a pig three blocks east of it.
		floor(180, 199, -8, 8);
		player.func_70634_a(185.5D, 64D, 3.5D);
		hold(new ItemStack(SOMBlocks.dark_crystal, 2));
		player.rightClickBlock(new BlockPos(185, 63, 0), EnumFacing.UP, EnumHand.MAIN_HAND);
		player.rightClickBlock(new BlockPos(195, 63, 0), EnumFacing.UP, EnumHand.MAIN_HAND);
		assertSame(SOMBlocks.dark_crystal, at(185, 64, 0));
		hold(CauldronTest.brew(30, new ItemStack(SOMItems.dried_nightberries), new ItemStack(Items.field_185157_bK)));
		player.rightClickBlock(new BlockPos(185, 64, 0), EnumFacing.UP, EnumHand.MAIN_HAND);
		hold(new ItemStack(Blocks.field_150348_b)); // not a potion: the second crystal stays off
		player.rightClickBlock(new BlockPos(195, 64, 0), EnumFacing.UP, EnumHand.MAIN_HAND);
		hold(ItemStack.field_190927_a);
		EntityLivingBase pig = (EntityLivingBase) spawn("pig", 188.5, 64, 0.5);
		EntityLivingBase pig2 = (EntityLivingBase) spawn("pig", 198.5, 64, 0.5);
		tick(20);
		// After 20 ticks only the pig beside the active crystal has the effect. The player is
		// close to that crystal too, but does not get it.
		assertTrue(pig.func_70644_a(MobEffects.field_76436_u));
		assertFalse(pig2.func_70644_a(MobEffects.field_76436_u));
		assertFalse(player.func_70644_a(MobEffects.field_76436_u)); // the owner is spared
		player.func_70634_a(0.5D, 64D, 0.5D);
	}

	@Test
	public void aMushroomCapThatLostItsHoldDropsOnce() {
		floor(141, 143, -6, -4);
		BlockPos pos = new BlockPos(142, 64, -5);
		// A dark mushroom at age 7 is placed and then given one random tick by hand.
		world.func_175656_a(pos, SOMBlocks.mushroom_dark.func_176223_P().func_177226_a(obvanex.blocks.landscape.Mushroom.AGE, 7));
		IBlockState state = world.func_180495_p(pos);
		state.func_177230_c().func_180645_a(world, pos, state, world.field_73012_v);
		// That tick must clear both the mushroom and the block above it and drop exactly one item.
		assertTrue(world.func_175623_d(pos));
		assertTrue(world.func_175623_d(pos.func_177984_a()));
		int dropped = 0;
		for (EntityItem item : near(EntityItem.class, pos, 1.5D)) {
			dropped += item.func_92059_d().func_190916_E();
			// The items are removed after counting, so they are not counted in other tests.
			item.func_70106_y();
		}
		assertEquals(1, dropped);
	}

	@Test
	public void aPalmGrowingOnItsTopDropsNothing() {
		floor(141, 145, -10, -8);
		player.func_70634_a(143.5D, 64D, -7.5D);
		// The palm sapling stands on sand.
		BlockPos pos = new BlockPos(143, 65, -9);
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150354_m.func_176223_P());
		world.func_175656_a(pos, SOMBlocks.sapling_palm.func_176223_P());
		// First the sapling at pos is grown, and then a second sapling placed on the palm top it
		// produced. Each must turn into a palm top.
		for (BlockPos sapling : new BlockPos[] {pos, pos.func_177984_a()}) {
			if (at(sapling.func_177958_n(), sapling.func_177956_o(), sapling.func_177952_p()) != SOMBlocks.sapling_palm) {
				world.func_175656_a(sapling, SOMBlocks.sapling_palm.func_176223_P());
			}
			// Bone meal is applied one click at a time until the block stops being a sapling. The
			// limit of 100 clicks stops a sapling that never grows from looping forever, and the
			// assertion after it then fails.
			for (int i = 0; i < 100 && at(sapling.func_177958_n(), sapling.func_177956_o(), sapling.func_177952_p()) == SOMBlocks.sapling_palm; i++) {
				hold(new ItemStack(Items.field_151100_aR, 1, 15));
				player.rightClickBlock(sapling, EnumFacing.UP, EnumHand.MAIN_HAND);
			}
			assertSame(SOMBlocks.palm_top, at(sapling.func_177958_n(), sapling.func_177956_o(), sapling.func_177952_p()));
		}
		hold(ItemStack.field_190927_a);
		// Growing a palm on the first palm's top turns that top into log. No item may drop within
		// 3 blocks while this happens.
		assertSame(SOMBlocks.log_palm, at(143, 65, -9));
		assertTrue(near(EntityItem.class, pos, 3D).isEmpty());
		player.func_70634_a(0.5D, 64D, 0.5D);
	}
}

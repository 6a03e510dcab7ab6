/*
 * Tests spells of several schools cast through the basic wand on a floor at x 200..230. The ready
 * helper chooses each spell into slot 1 and sets level 10 with 220 mana, then spends a tick. The
 * test then aims the player, casts, and checks the world or the spell variables. The finally
 * blocks restore weather, hand, magic, look direction and position, so a failing step leaves no
 * state behind.
 */
package obvanex.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

import obvanex.ModTest;
import obvanex.blocks.BlocksTest;
import obvanex.blocks.landscape.plants.crops.SOMCrop;
import obvanex.entity.projectile.EntitySpellShotCactus;
import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.init.SpellList;
import obvanex.magic.spells.CapabilitySpellVariables;
import obvanex.magic.spells.ISpellVariables;
import obvanex.magic.spells.Spell;

/**
 * Spells of different kinds cast through the wand in x 200..230: each does its effect in the world.
 */
public class SpellEffectsTest extends ModTest {

	private static void ready(Item book, Spell spell) {
		// Lets go of any cast still held from the previous spell before the podium clicks in
		// choose.
		player.func_184602_cy();
		SpellChooser.choose(book, spell, 1);
		magic(10, 220);
		// One tick lets the wand learn the player's spell, as the inventory tick does in play.
		tick(1);
	}

	@Test
	public void spellsDoTheirEffects() {
		for (int x = 200; x <= 230; x++)
			for (int z = -10; z <= 10; z++)
				world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
		// The look direction is saved here because several steps change yaw and pitch, and the
		// finally block puts them back.
		float yaw = player.field_70177_z, pitch = player.field_70125_A;
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SOMItems.wandbasic));
		try {
			// true_bolt: lightning strikes the block the player looks at
			player.func_70634_a(210.5D, 64D, 0.5D);
			// Pitch 90 looks straight down, so the target is the floor block at (210, 63, 0) under
			// the player, inside the searched box.
			player.field_70125_A = 90.0F;
			ready(SOMItems.book_electromancy, SpellList.true_bolt);
			player.rightClickItem(EnumHand.MAIN_HAND);
			assertFalse(world.func_72872_a(EntityLightningBolt.class, new AxisAlignedBB(209, 62, -1, 212, 66, 2)).isEmpty());

			// growth: a wheat crop grows
			BlockPos crop = new BlockPos(205, 64, 5);
			world.func_175656_a(crop.func_177977_b(), Blocks.field_150458_ak.func_176223_P());
			world.func_175656_a(crop, SOMBlocks.crop_sage.func_176223_P());
			ready(SOMItems.book_herbology, SpellList.growth);
			player.rightClickBlock(crop, EnumFacing.UP, EnumHand.MAIN_HAND);
			// An age above 0 means the crop gained at least one stage from the cast.
			assertTrue(world.func_180495_p(crop).func_177229_b(SOMCrop.AGE) > 0);

			// raise_zombie: a zombie rises on the clicked block
			ready(SOMItems.book_necromancy, SpellList.raise_zombie);
			player.rightClickBlock(new BlockPos(220, 63, 0), EnumFacing.UP, EnumHand.MAIN_HAND);
			AxisAlignedBB box = new AxisAlignedBB(219, 63, -1, 222, 67, 2);
			assertEquals(1, world.func_72872_a(EntityZombie.class, box).size());
			// The zombie is removed so that the later steps and other tests find no stray mob.
			world.func_72872_a(EntityZombie.class, box).get(0).func_70106_y();

			// locate_ore_iron: holding it finds the iron ore near the player
			player.func_70634_a(215.5D, 64D, 0.5D);
			// The ore sits below the floor, 2.5 blocks east and 3.5 blocks south of the player.
			// The spell records the found position in the player's spell variables under its own
			// key.
			BlockPos ore = new BlockPos(218, 60, 4);
			world.func_175656_a(ore, Blocks.field_150366_p.func_176223_P());
			ready(SOMItems.book_geomancy, SpellList.locate_ore_iron);
			player.rightClickItem(EnumHand.MAIN_HAND);
			// Two ticks let the held spell search and store its result before the variables are
			// read.
			tick(2);
			ISpellVariables vars = player.getCapability(CapabilitySpellVariables.SPELL_VARIABLE_CAPABILITY, null);
			assertEquals(ore, vars.getBlockPos(SpellList.locate_ore_iron));

			// part_water: a held cast clears the water in front of the player
			player.func_70634_a(225.5D, 64D, 0.5D);
			// Yaw 0 faces +z, so the water at z 4 lies straight ahead of the player at z 0.5.
			player.field_70177_z = 0.0F;
			player.field_70125_A = 0.0F;
			BlockPos water = new BlockPos(225, 63, 4);
			world.func_175656_a(water.func_177977_b(), Blocks.field_150348_b.func_176223_P());
			world.func_175656_a(water, Blocks.field_150355_j.func_176223_P());
			ready(SOMItems.book_hydromancy, SpellList.part_water);
			player.rightClickItem(EnumHand.MAIN_HAND);
			// The cast is held for 33 ticks. The summon_rain and summon_thunderstorm steps use the
			// same count.
			tick(33);
			assertTrue(world.func_175623_d(water));

			// summon_rain: a held cast starts rain
			world.func_72912_H().func_76084_b(false);
			ready(SOMItems.book_hydromancy, SpellList.summon_rain);
			player.rightClickItem(EnumHand.MAIN_HAND);
			tick(33);
			assertTrue(world.func_72912_H().func_76059_o());

			// switch_location: the player and the pig looked at change places (level 15 asked)
			player.func_70012_b(203.5D, 64D, -8.5D, 0.0F, 10.0F);
			Entity pig = BlocksTest.spawn("pig", 203.5D, 64D, -3.5D);
			ready(SOMItems.book_tome2, SpellList.switch_location);
			// Adds 5 to the level 10 that ready set, reaching the 15 that switch_location asks.
			type("/addmagic level 5");
			player.rightClickItem(EnumHand.MAIN_HAND);
			// The pig was 5 blocks ahead at z -3.5. The two z values must have swapped.
			assertEquals(-3.5D, player.field_70161_v, 0.01D);
			assertEquals(-8.5D, pig.field_70161_v, 0.01D);
			pig.func_70106_y();

			// grow_cactus: a shot that hits a boat ends there and the tick goes on
			player.func_70012_b(215.5D, 64D, -8.5D, 0.0F, 24.0F);
			Entity boat = BlocksTest.spawn("boat", 215.5D, 64D, -5.5D);
			ready(SOMItems.book_herbology, SpellList.grow_cactus);
			player.rightClickItem(EnumHand.MAIN_HAND);
			tick(10);
			// No cactus shot remains in the box 10 ticks later. The shot ended at the boat, and
			// the world kept ticking.
			assertTrue(world.func_72872_a(EntitySpellShotCactus.class, new AxisAlignedBB(205, 60, -18, 226, 70, 2)).isEmpty());
			boat.func_70106_y();
		} finally {
			world.func_72912_H().func_76084_b(false);
			player.func_184602_cy();
			player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
			type("/resetmagic");
			player.field_70177_z = yaw;
			player.field_70125_A = pitch;
			player.func_70634_a(0.5D, 64D, 0.5D);
		}
	}

	@Test
	public void summonThunderstormBringsRainWithTheThunder() {
		for (int x = 226; x <= 230; x++)
			world.func_175656_a(new BlockPos(x, 63, -8), Blocks.field_150348_b.func_176223_P());
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SOMItems.wandbasic));
		try {
			player.func_70634_a(229.5D, 64D, -7.5D);
			// Rain and thunder are both cleared, so the final check can only pass if the spell set
			// them.
			world.func_72912_H().func_76084_b(false);
			world.func_72912_H().func_76069_a(false);
			ready(SOMItems.book_electromancy, SpellList.summon_thunderstorm);
			player.rightClickItem(EnumHand.MAIN_HAND);
			tick(33);
			assertTrue(world.func_72911_I());
		} finally {
			world.func_72912_H().func_76084_b(false);
			world.func_72912_H().func_76069_a(false);
			player.func_184602_cy();
			player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
			type("/resetmagic");
			player.func_70634_a(0.5D, 64D, 0.5D);
		}
	}
}

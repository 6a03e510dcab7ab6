package obvanex.items;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;

import obvanex.ModTest;
import obvanex.blocks.BlocksTest;
import obvanex.blocks.gems.BlockGoldCoins;
import obvanex.entity.EntityNobleTree;
import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;

/** Tools, armour and plain items used as a player does, in x 100..199, z 24..32. */
public class ItemsTest extends ModTest {

	/**
	 * Sets position, yaw and pitch in one call.
	 */
	static void look(double x, double y, double z, float yaw, float pitch) {
		player.func_70012_b(x, y, z, yaw, pitch);
	}

	@Test
	public void lightToolsAndObsidianArmourWorkWithTheirMaterialNumbers() {
		BlocksTest.floor(100, 120, 24, 32);
		ItemStack pick = new ItemStack(SOMItems.pickaxe_light);
		// The light pickaxe digs stone at speed 8.
		assertEquals(8.0F, pick.func_77973_b().func_150893_a(pick, Blocks.field_150348_b.func_176223_P()), 0.0F);
		look(104.5, 64, 30.5, 0, 0);
		BlocksTest.hold(new ItemStack(SOMItems.shovel_light));
		world.func_175656_a(new BlockPos(100, 64, 26), SOMBlocks.ore_garnet.func_176223_P());
		player.breakBlock(new BlockPos(100, 64, 26)); // the wrong tool: the ore gives nothing
		// Looks for drops in the ore's block grown by 1 on every side.
		assertTrue(world.func_72872_a(EntityItem.class, new AxisAlignedBB(new BlockPos(100, 64, 26)).func_186662_g(1)).isEmpty());
		BlocksTest.hold(pick);
		// Eleven stone blocks, 101..111, are broken in turn with the same pickaxe.
		for (int x = 101; x <= 111; x++) {
			world.func_175656_a(new BlockPos(x, 64, 26), Blocks.field_150348_b.func_176223_P());
			player.breakBlock(new BlockPos(x, 64, 26));
		}
		assertTrue(player.func_184614_ca().func_190926_b()); // 10 uses: it breaks on the next

		EntityLivingBase pig = (EntityLivingBase) BlocksTest.spawn("pig", 105.5, 64, 28.5);
		EntityLivingBase pig2 = (EntityLivingBase) BlocksTest.spawn("pig", 107.5, 64, 28.5);
		BlocksTest.hold(new ItemStack(SOMItems.sword_light));
		tick(1);
		player.leftClickEntity(pig);
		assertEquals(10.0F - 7.0F, pig.func_110143_aJ(), 0.01F); // 1 + 3 + the material's 3
		BlocksTest.hold(new ItemStack(SOMItems.axe_light));
		tick(1);
		player.leftClickEntity(pig2);
		assertTrue(pig2.func_110143_aJ() <= 0.0F); // 1 + 8 + 3
		player.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(SOMItems.chestplate_obsidian));
		player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(SOMItems.helmet_obsidian));
		tick(1);
		// The obsidian chestplate and helmet together give 13 armour points.
		assertEquals(13, player.func_70658_aO());
		player.func_184201_a(EntityEquipmentSlot.CHEST, ItemStack.field_190927_a);
		player.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
		BlocksTest.hold(ItemStack.field_190927_a);
		tick(1);
		// With both pieces off and the hand empty, armour is back to 0.
		assertEquals(0, player.func_70658_aO());
		// Only the first pig is removed here; the axe has already brought the second pig's health
		// to 0.
		pig.func_70106_y();
		look(0.5, 64, 0.5, 0, 0);
	}

	@Test
	public void plainItemsDoWhatTheirCodeSays() {
		BlocksTest.floor(130, 199, 24, 32);
		// sandpaper wears down by one each time crafting takes it back, and is gone after ten
		ItemStack paper = new ItemStack(SOMItems.sandpaper);
		// Nine take-backs leave damage 9; the tenth returns an empty stack.
		for (int i = 0; i < 9; i++) paper = paper.func_77973_b().getContainerItem(paper);
		assertEquals(9, paper.func_77952_i());
		assertTrue(paper.func_77973_b().getContainerItem(paper).func_190926_b());

		// the magic bean grows a stalk up to the first ledge and lifts the player onto it
		world.func_175656_a(new BlockPos(130, 63, 28), Blocks.field_150346_d.func_176223_P());
		// A ledge at y 67 beside the column. The stalk fills y 64..67, y 68 stays air, and the
		// player ends up standing at y 68.
		world.func_175656_a(new BlockPos(131, 67, 28), Blocks.field_150348_b.func_176223_P());
		// Pitch 90 looks straight down at the dirt at y 63.
		look(130.5, 64, 28.5, 0, 90);
		BlocksTest.hold(new ItemStack(SOMItems.magic_bean));
		player.rightClickItem(EnumHand.MAIN_HAND);
		for (int y = 64; y <= 67; y++) assertSame(SOMBlocks.plant_beanstalk, BlocksTest.at(130, y, 28));
		assertTrue(world.func_175623_d(new BlockPos(130, 68, 28)));
		assertEquals(68.0D, player.field_70163_u, 0.01D);
		look(133.5, 64, 28.5, 0, 90); // stone is no soil: nothing grows
		player.rightClickItem(EnumHand.MAIN_HAND);
		assertTrue(world.func_175623_d(new BlockPos(133, 64, 28)));

		// the stack of gold piles up coin layers
		look(140.5, 64, 30.5, 0, 0);
		// Three coin stacks. The first click places a layer at y 64, and the second click on that
		// layer adds to it. That gives 2 layers with 1 coin stack left in hand.
		BlocksTest.hold(new ItemStack(SOMBlocks.block_gold_coins, 3));
		player.rightClickBlock(new BlockPos(140, 63, 28), EnumFacing.UP, EnumHand.MAIN_HAND);
		player.rightClickBlock(new BlockPos(140, 64, 28), EnumFacing.UP, EnumHand.MAIN_HAND);
		assertEquals(2, (int) world.func_180495_p(new BlockPos(140, 64, 28)).func_177229_b(BlockGoldCoins.LAYERS));
		assertEquals(1, player.func_184614_ca().func_190916_E());

		// the tree placer wakes a noble tree beside the log it is pointed at, and none beside stone
		world.func_175656_a(new BlockPos(150, 65, 28), SOMBlocks.log_ash.func_176223_P());
		world.func_175656_a(new BlockPos(150, 65, 31), Blocks.field_150348_b.func_176223_P());
		BlocksTest.hold(new ItemStack(SOMItems.tree_tester));
		// Yaw -90 faces +x, so at eye height the player looks at the ash log at x 150, y 65. The
		// second look, at z 31.5, meets the stone.
		look(147.5, 64, 28.5, -90, 0);
		player.rightClickItem(EnumHand.MAIN_HAND);
		look(147.5, 64, 31.5, -90, 0);
		player.rightClickItem(EnumHand.MAIN_HAND);
		// The box holds both targets, and only one tree is found across both clicks.
		assertEquals(1, world.func_72872_a(EntityNobleTree.class, new AxisAlignedBB(140, 60, 24, 160, 70, 33)).size());

		// the second generation tester clears the land around the block it is pointed at
		world.func_175656_a(new BlockPos(170, 70, 28), Blocks.field_150348_b.func_176223_P());
		BlocksTest.hold(new ItemStack(SOMItems.zig_tester2));
		// Looking down from x 165.5, the stone at (170, 70, 28) is cleared while the floor block
		// under the player stays.
		look(165.5, 64, 28.5, 0, 90);
		player.rightClickItem(EnumHand.MAIN_HAND);
		assertTrue(world.func_175623_d(new BlockPos(170, 70, 28)));
		assertSame(Blocks.field_150348_b, BlocksTest.at(165, 63, 28));

		// the first wand sets the time to noon
		BlocksTest.hold(new ItemStack(SOMItems.wand1));
		player.rightClickItem(EnumHand.MAIN_HAND);
		// 6000 is noon in world time.
		assertEquals(6000L, world.func_72820_D());

		// the creative maker puts the player in creative mode
		BlocksTest.hold(new ItemStack(SOMItems.creative_maker));
		player.rightClickItem(EnumHand.MAIN_HAND);
		assertTrue(player.func_184812_l_());
		// Back to survival, so later tests do not run in creative mode.
		player.func_71033_a(GameType.SURVIVAL);
		BlocksTest.hold(ItemStack.field_190927_a);
		look(0.5, 64, 0.5, 0, 0);
	}
}

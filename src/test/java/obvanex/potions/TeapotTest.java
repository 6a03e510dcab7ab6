/*
 * Drives the teapot through a player's clicks: a crushed herb is put in, the pot is clicked while
 * it brews, and a stack of empty teacups draws out one sage tea. pot places the teapot on a stone
 * block and returns its tile entity, click holds a stack and right-clicks the pot's top, and count
 * adds up one item over the inventory. The inventory is saved first and restored in finally,
 * because the test fills it with teas.
 */
package obvanex.potions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import obvanex.ModTest;
import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.tileentity.TileTeapot;

public class TeapotTest extends ModTest {

	private static TileTeapot pot(BlockPos pos) {
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(pos, SOMBlocks.teapot.func_176223_P());
		return (TileTeapot) world.func_175625_s(pos);
	}

	private static void click(BlockPos pos, ItemStack held) {
		player.func_184611_a(EnumHand.MAIN_HAND, held);
		player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND);
	}

	private static int count(Item item) {
		int n = 0;
		for (ItemStack stack : player.field_71071_by.field_70462_a) {
			if (stack.func_77973_b() == item) n += stack.func_190916_E();
		}
		return n;
	}

	@Test
	public void aCrushedHerbBrewsIntoTeaPouredIntoAnEmptyTeacup() {
		NBTTagList saved = player.field_71071_by.func_70442_a(new NBTTagList());
		try {
			BlockPos pos = new BlockPos(480, 64, 25);
			TileTeapot tile = pot(pos);
			ItemStack herbs = new ItemStack(SOMItems.crushed_sage, 2);
			click(pos, herbs);
			// Only one of the two herbs is taken, and the test reads the count from the held stack
			// object itself.
			assertEquals(1, herbs.func_190916_E());
			tick(50);
			click(pos, ItemStack.field_190927_a);
			// After 50 ticks an empty-handed click gives no tea, and the herb is still in the pot.
			assertSame(SOMItems.crushed_sage, tile.getIngred().func_77973_b());
			assertEquals(0, count(SOMItems.teacup_sage));
			tick(60);
			click(pos, ItemStack.field_190927_a);
			// Even after 110 ticks in all, an empty hand still gets no tea; a teacup is needed.
			assertEquals(0, count(SOMItems.teacup_sage));
			ItemStack cups = new ItemStack(SOMItems.teacup_empty, 2);
			click(pos, cups);
			// Two cups give one tea and leave one cup, and the pot's ingredient is used up.
			assertEquals(1, count(SOMItems.teacup_sage));
			assertEquals(1, cups.func_190916_E());
			assertTrue(tile.getIngred().func_190926_b());

			BlockPos other = new BlockPos(485, 64, 25);
			TileTeapot empty = pot(other);
			ItemStack sticks = new ItemStack(Items.field_151055_y, 3);
			click(other, sticks);
			tick(110);
			// A stick is no herb: after 110 ticks the second pot still holds nothing and all 3
			// sticks stay in the stack.
			assertTrue(empty.getIngred().func_190926_b());
			assertEquals(3, sticks.func_190916_E());
		} finally {
			player.field_71071_by.func_70443_b(saved);
		}
	}
}

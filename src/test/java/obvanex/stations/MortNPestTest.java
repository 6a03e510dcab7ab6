/*
 * Tests the mortnpest station through its client screen. open places the block, right-clicks it,
 * waits, puts the input in slot 0 and returns the GuiMortNPest on screen. press runs a client tick
 * and clicks the screen's first button. The progress the tests read is held in static fields of
 * GuiMortNPest, which that tick refreshes. An input with a recipe, pressed five times, drops its
 * dust; an input with no recipe can't be pressed and stays in its slot.
 */
package obvanex.stations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import obvanex.guis.GuiMortNPest;
import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.tileentity.TileMortNPest;

public class MortNPestTest extends StationsBase {

	private static GuiMortNPest open(BlockPos pos, ItemStack input) {
		ground(pos.func_177958_n() - 1, pos.func_177958_n() + 1);
		world.func_175656_a(pos, SOMBlocks.mortnpest.func_176223_P());
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND);
		// The wait lets the container open, so the slot click in put has somewhere to go.
		tick(11);
		put(0, input);
		tick(1);
		return (GuiMortNPest) Minecraft.func_71410_x().field_71462_r;
	}

	/** A client tick (the screen asks the server for the progress), then a click on the press button. */
	private static void press(GuiMortNPest gui) throws Exception {
		Minecraft.func_71410_x().func_71407_l();
		GuiButton button = gui.field_146292_n.get(0);
		gui.mouseClick(button.field_146128_h + 1, button.field_146129_i + 1, 0);
	}

	@Test
	public void anIngredientGroundOverItsPressesGivesItsOutput() throws Exception {
		BlockPos pos = new BlockPos(520, 64, 0);
		GuiMortNPest gui = open(pos, new ItemStack(Items.field_151045_i));
		TileMortNPest tile = (TileMortNPest) world.func_175625_s(pos);
		for (int crush = 0; crush < 5; crush++) {
			press(gui);
			// Each press refreshes the progress before clicking, so crush reads the count before
			// the current press: 0 on the first press, 4 on the fifth, with maxCrush 5 throughout.
			assertEquals(crush, GuiMortNPest.crush);
			assertEquals(5, GuiMortNPest.maxCrush);
			tick(10);
		}
		// After five presses, one dust item drops near the block and slot 0 is empty.
		assertEquals(1, drops(pos, SOMItems.dust_diamond).size());
		assertTrue(tile.handler.getStackInSlot(0).func_190926_b());
		player.func_71053_j();
	}

	@Test
	public void anInputWithNoRecipeCannotBePressed() throws Exception {
		BlockPos pos = new BlockPos(525, 64, 0);
		GuiMortNPest gui = open(pos, new ItemStack(Blocks.field_150346_d));
		TileMortNPest tile = (TileMortNPest) world.func_175625_s(pos);
		press(gui);
		tick(10);
		// For an input with no recipe, canPress is false, the tile's crush stays 0 and the single
		// input is still in slot 0.
		assertFalse(GuiMortNPest.canPress);
		assertEquals(0, tile.getCrush());
		assertEquals(1, tile.handler.getStackInSlot(0).func_190916_E());
		player.func_71053_j();
	}
}

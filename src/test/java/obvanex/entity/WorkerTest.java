/*
 * Right-clicks a cauldron with an empty hand to open its screen. One client tick followed by one
 * server tick then moves the cauldron's progress values into the static GuiCauldron fields. The
 * finally block clears the screen, gives back the held item and removes the cauldron.
 */
package obvanex.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import obvanex.ModTest;
import obvanex.guis.GuiCauldron;
import obvanex.init.SOMBlocks;

public class WorkerTest extends ModTest {

	@BeforeClass
	public static void floor() {
		Region.floor(world);
	}

	@Test
	public void aWorkersScreenShowsItsProgressThroughTheWorkerPackets() {
		BlockPos pos = new BlockPos(690, 64, -20);
		world.func_175656_a(pos, SOMBlocks.cauldron.func_176223_P());
		ItemStack held = player.func_184586_b(EnumHand.MAIN_HAND);
		// The hand is emptied so the click opens the screen instead of using a held item.
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		// Both fields start at -1, so the 0 and 80 asserted later can only have arrived through
		// the packets.
		GuiCauldron.cooldown = -1;
		GuiCauldron.maxCooldown = -1;
		try {
			player.rightClickBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND);
			assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiCauldron);
			// The client tick comes first so its request is pending when the server tick answers
			// it.
			Minecraft.func_71410_x().func_71407_l();
			tick(1);
			assertEquals(0, GuiCauldron.cooldown);
			assertEquals(80, GuiCauldron.maxCooldown);
		} finally {
			Minecraft.func_71410_x().func_147108_a(null);
			player.func_184611_a(EnumHand.MAIN_HAND, held);
			world.func_175698_g(pos);
		}
	}
}

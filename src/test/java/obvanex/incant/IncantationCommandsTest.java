/*
 * Tests the incantation commands (/chant, /bellow, /sing, /whisper and /shriek) against incantor
 * crystals placed on a stone floor. A crystal reports "-" from getSpell() when it is not bound,
 * and getCurrentWord() counts the words heard so far. The first test binds a crystal in range and
 * completes the cat summon. The second test covers an unknown word, a wrong word and a missing
 * word.
 */
package obvanex.incant;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

import obvanex.ModTest;
import obvanex.init.SOMBlocks;
import obvanex.tileentity.TileIncantorCrystal;

public class IncantationCommandsTest extends ModTest {

	/**
	 * The floor covers z from -6 to 6 at y 63, a strip 13 blocks wide.
	 */
	private static void floor(int x0, int x1) {
		for (int x = x0; x <= x1; x++) {
			for (int z = -6; z <= 6; z++) {
				world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
			}
		}
	}

	@Test
	public void chantAndBellowBindACrystalInRangeToTheSpellOfTheirWord() {
		floor(300, 330);
		BlockPos near = new BlockPos(304, 64, 0);
		// The near crystal is 1.5 blocks from the player at x 302.5, and this one is 22.5 blocks
		// away; only the near one may bind.
		BlockPos far = new BlockPos(325, 64, 0);
		world.func_175656_a(near, SOMBlocks.incantor_crystal.func_176223_P());
		world.func_175656_a(far, SOMBlocks.incantor_crystal.func_176223_P());
		TileIncantorCrystal crystal = (TileIncantorCrystal) world.func_175625_s(near);
		TileIncantorCrystal away = (TileIncantorCrystal) world.func_175625_s(far);
		player.func_70634_a(302.5D, 64D, 0.5D);
		// The near crystal's box grown by 2 is where the summoned ocelot is counted and later
		// removed.
		AxisAlignedBB around = new AxisAlignedBB(near).func_186662_g(2.0D);
		try {
			assertEquals(Arrays.asList("You chant, here, the air stirs."), type("/chant here"));
			assertEquals("summon_cat", crystal.getSpell());
			assertEquals("-", away.getSpell());
			// The word count only reads 1 after a tick has passed following the chant.
			tick(1);
			assertEquals(1, crystal.getCurrentWord());
			type("/chant kitty");
			tick(1);
			type("/chant kitty");
			// After two more words and 161 ticks, exactly one ocelot stands by the crystal and the
			// crystal is unbound again.
			tick(161);
			assertEquals(1, world.func_72872_a(EntityOcelot.class, around).size());
			assertEquals("-", crystal.getSpell());

			// An unbound crystal can then be bound to a different spell by another word.
			assertEquals(Arrays.asList("You bellow, I, the air echoes."), type("/bellow i"));
			assertEquals("summon_sword", crystal.getSpell());
		} finally {
			for (Entity e : world.func_72872_a(EntityOcelot.class, around)) e.func_70106_y();
			world.func_175698_g(near);
			world.func_175698_g(far);
			player.func_70634_a(0.5D, 64D, 0.5D);
		}
	}

	@Test
	public void anUnknownWordLeavesTheCrystalUnboundAWrongWordCancelsAndNoWordIsInvalid() {
		floor(300, 330);
		BlockPos pos = new BlockPos(312, 64, -3);
		world.func_175656_a(pos, SOMBlocks.incantor_crystal.func_176223_P());
		TileIncantorCrystal crystal = (TileIncantorCrystal) world.func_175625_s(pos);
		player.func_70634_a(310.5D, 64D, -3.5D);
		try {
			// An unknown word sends no chat line and leaves the crystal unbound.
			assertEquals(Collections.emptyList(), type("/sing nothing"));
			assertEquals("-", crystal.getSpell());
			type("/chant here");
			tick(1);
			assertEquals(1, crystal.getCurrentWord());
			// A wrong second word cancels the incantation: the spell returns to "-" and the word
			// count to 0.
			type("/whisper kitty");
			tick(1);
			assertEquals("-", crystal.getSpell());
			assertEquals(0, crystal.getCurrentWord());
			// A command given with no word answers with "Invalid argument".
			assertEquals(Arrays.asList("Invalid argument"), type("/shriek"));
		} finally {
			world.func_175698_g(pos);
			player.func_70634_a(0.5D, 64D, 0.5D);
		}
	}
}

/*
 * Tests the /addmagic, /resetmagic, /biometp and /dimtp commands through ModTest's type(), which
 * returns the chat lines each command sends back. The magic tests end with /resetmagic in finally,
 * so the shared player's mana capability is always left cleared. The teleport test changes the
 * biome and blocks of one column in two dimensions, then restores them and the player's dimension
 * and position.
 */
package obvanex.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

import obvanex.ModTest;
import obvanex.init.SOMBiomes;
import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.mana.IMana;

public class ServerCommandsTest extends ModTest {

	@Test
	public void addMagicAndResetMagicChangeThePlayersMagic() {
		// The capability is read once before the commands run; the later assertions read this same
		// object, so the commands must change it in place.
		IMana mana = CapabilityMana.getMana(player);
		try {
			// Resetting first makes level and mana start from zero, whatever earlier tests left
			// behind.
			type("/resetmagic");
			assertEquals(Arrays.asList("Your magic: level 2, mana 0/60."), type("/addmagic level 2"));
			type("/addmagic mana 25");
			assertTrue(mana.isMagician());
			assertEquals(2, mana.getLevel());
			// 25 mana is added to the 0 set by the reset, so exactly 25 remains.
			assertEquals(25.0F, mana.getMana(), 0.001F);

			assertEquals(Arrays.asList("Your magic has been reset."), type("/resetmagic"));
			assertFalse(mana.isMagician());
			assertEquals(0, mana.getLevel());
			assertEquals(0.0F, mana.getMana(), 0.001F);
		} finally {
			type("/resetmagic");
		}
	}

	@Test
	public void aMissingOrWrongArgumentGetsTheUsageAndChangesNothing() {
		IMana mana = CapabilityMana.getMana(player);
		try {
			type("/resetmagic");
			type("/addmagic level 3");
			// The four cases are no arguments, an unknown kind, a non-numeric amount and a zero
			// amount; each must return only the usage line.
			for (String line : new String[] {"/addmagic", "/addmagic power 2", "/addmagic level two", "/addmagic level 0"}) {
				assertEquals(line, Arrays.asList("Usage: /addmagic <level|xp|mana> <amount>"), type(line));
			}
			assertEquals(Arrays.asList("Usage: /resetmagic"), type("/resetmagic now"));
			// The level 3 set before the bad calls is unchanged, which shows a failing command has
			// no side effects.
			assertEquals(3, mana.getLevel());
			assertTrue(mana.isMagician());
		} finally {
			type("/resetmagic");
		}
	}

	@Test
	public void biomeAndDimensionTeleportMoveThePlayerThere() {
		// x 348 falls in chunk 21 (348 / 16 = 21.75, rounded down), the chunk unloaded below in
		// both dimensions.
		BlockPos hills = new BlockPos(348, 63, 0);
		world.func_175656_a(hills, Blocks.field_150348_b.func_176223_P());
		world.setBiome(hills, SOMBiomes.STRANGEHILLS);
		// Far columns are not loaded; their landing height is only known once loaded.
		world.unloadChunk(21, 0);
		WorldServer nether = game.server().func_71218_a(-1);
		// Twenty-three below y 63 is y 40, so a landing on top of this block gives the y of 41
		// asserted after /dimtp -1.
		nether.func_175656_a(hills.func_177979_c(23), Blocks.field_150424_aL.func_176223_P());
		nether.unloadChunk(21, 0);
		// The player starts at x 300.5, away from the target column, so the asserted x of 348.5
		// proves the teleport moved them.
		player.func_70634_a(300.5D, 64D, 0.5D);
		try {
			assertEquals(Arrays.asList("Teleported to Strange Hills."), type("/biometp Strange Hills"));
			assertEquals(348.5D, player.field_70165_t, 0.001D);
			assertEquals(64D, player.field_70163_u, 0.001D);

			assertEquals(Arrays.asList("Teleported to dimension -1."), type("/dimtp -1"));
			assertEquals(-1, player.field_71093_bK);
			assertEquals(41D, player.field_70163_u, 0.001D);
			assertSame(game.server().func_71218_a(-1), player.field_70170_p);
			type("/dimtp 0");
			assertEquals(0, player.field_71093_bK);
			assertSame(world, player.field_70170_p);

			// After the failed commands, the player is still in dimension 0 at x 348.5, so the
			// dimension round trip kept x and the failures moved nothing.
			assertEquals(Arrays.asList("Unknown dimension 7."), type("/dimtp 7"));
			assertEquals(Arrays.asList("Unknown biome Nowhere."), type("/biometp Nowhere"));
			assertEquals(0, player.field_71093_bK);
			assertEquals(348.5D, player.field_70165_t, 0.001D);
		} finally {
			// If an assertion failed while the player was in another dimension, they are sent back
			// to 0 before the position is reset.
			if (player.field_71093_bK != 0) player.func_184204_a(0);
			player.func_70634_a(0.5D, 64D, 0.5D);
			world.setBiome(hills, Biomes.field_76772_c);
			world.func_175698_g(hills);
			nether.func_175698_g(hills.func_177979_c(23));
		}
	}
}

package obvanex;

import org.junit.BeforeClass;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.StandInLoader;
import net.minecraftforge.fml.relauncher.Side;

import obvanex.main.MainRegistry;

/**
 * Loads the mod once per test run through the stand-in loader, as single player does (client side with the
 * integrated server), and lays a stone floor around the spawn so the player stands on ground.
 */
public abstract class ModTest {

	/**
	 * These are static, so all tests in a class share one player and one world. Blocks left by one
	 * test stay for the next, which is why each test class keeps to its own x region.
	 */
	protected static StandInLoader game;
	protected static EntityPlayerSP player;
	protected static WorldServer world;

	@BeforeClass
	public static void loadMod() {
		game = StandInLoader.load(MainRegistry.class, Side.CLIENT);
		player = game.player();
		world = game.serverWorld();
		// Lays a 65 by 65 square at y 63, from -32 to 32, under the spawn point at 0.5, 64, 0.5.
		for (int x = -32; x <= 32; x++) {
			for (int z = -32; z <= 32; z++) {
				world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
			}
		}
		player.func_70634_a(0.5D, 64D, 0.5D);
	}

	/** Runs the server the given number of ticks. */
	protected static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			game.server().tick();
		}
	}

	/** Runs a line as typed by the player and returns the chat lines it gave. */
	protected static java.util.List<String> type(String line) {
		// Only the chat lines added by this command are returned. Earlier lines are left out.
		int before = player.chat.size();
		game.server().runCommand(player, line);
		return new java.util.ArrayList<String>(player.chat.subList(before, player.chat.size()));
	}

	/** Gives the player magic as typed commands do: reset, then the level and mana added (a value of 0 adds nothing). */
	protected static void magic(int level, int mana) {
		// Resets first, so magic left by earlier tests does not add to these values.
		type("/resetmagic");
		if (level > 0) type("/addmagic level " + level);
		if (mana > 0) type("/addmagic mana " + mana);
	}
}

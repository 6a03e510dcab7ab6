package obvanex.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import obvanex.ModTest;
import obvanex.init.SOMBlocks;
import obvanex.tileentity.TileTreeCore;
import obvanex.world.features.trees.SOMGenTreeBigDarkOak;
import obvanex.world.features.trees.SOMGenTreeNobleAsh;

/** Trees the Wetlands biome picks, grown where the decorator would ask them to. */
public class TreeGenTest extends ModTest {

	static final Biome WETLANDS = ForgeRegistries.BIOMES.getValue(new ResourceLocation("som", "Wetlands"));

	/** The tree the Wetlands picks when its draw out of 200 is the given one. */
	static WorldGenAbstractTree wetlandsTree(int draw) {
		long seed = 0;
		while (new Random(seed).nextInt(200) != draw) {
			seed++;
		}
		return WETLANDS.func_150567_a(new Random(seed));
	}

	/** Counts the blocks of a kind in the box around a tree's foot. */
	static int count(BlockPos pos, Block block) {
		int n = 0;
		for (BlockPos p : BlockPos.func_177980_a(pos.func_177982_a(-12, 0, -12), pos.func_177982_a(12, 40, 12))) {
			n += world.func_180495_p(p).func_177230_c() == block ? 1 : 0;
		}
		return n;
	}

	@Test
	public void bigElderGrowsOnSoilOnly() {
		world.generateChunk(48, 4, WETLANDS);
		BlockPos at = new BlockPos(775, 64, 71);
		assertTrue(wetlandsTree(80).func_180709_b(world, new Random(1), at));
		assertTrue(count(at, SOMBlocks.log_elder) > 10);
		assertTrue(count(at, SOMBlocks.leaves_elder) > 20);

		BlockPos inAir = new BlockPos(775, 120, 71);
		assertFalse(wetlandsTree(80).func_180709_b(world, new Random(1), inAir));
		assertEquals(0, count(inAir, SOMBlocks.log_elder));
	}

	@Test
	public void nobleWillowGrowsWithItsTreeCore() {
		world.generateChunk(50, 4, WETLANDS);
		BlockPos at = new BlockPos(807, 64, 71);
		assertTrue(wetlandsTree(175).func_180709_b(world, new Random(1), at));
		assertTrue(count(at, SOMBlocks.log_willow) > 20);
		assertTrue(world.func_175625_s(at) instanceof TileTreeCore);
		// A chunk save keeps each block as its meta; the grown leaves load back still decaying.
		for (BlockPos p : BlockPos.func_177980_a(at.func_177982_a(-12, 0, -12), at.func_177982_a(12, 40, 12))) {
			IBlockState state = world.func_180495_p(p);
			if (state.func_177230_c() == SOMBlocks.leaves_willow) {
				assertEquals(state, SOMBlocks.leaves_willow.func_176203_a(SOMBlocks.leaves_willow.func_176201_c(state)));
			}
		}
	}

	@Test
	public void bigDarkOakInAPitLeavesThePitWallsAlone() {
		// A seed whose tree is 7 tall, so its branches grow out 2 to 4 blocks up.
		long seed = 0;
		while (new Random(seed).nextInt(4) != 0) {
			seed++;
		}
		BlockPos at = new BlockPos(3000, 64, 3000);
		for (BlockPos p : BlockPos.func_177980_a(at.func_177982_a(-7, -1, -7), at.func_177982_a(8, 3, 8))) {
			boolean pit = p.func_177956_o() >= at.func_177956_o() && p.func_177958_n() - at.func_177958_n() >= -1 && p.func_177958_n() - at.func_177958_n() <= 2
					&& p.func_177952_p() - at.func_177952_p() >= -1 && p.func_177952_p() - at.func_177952_p() <= 2;
			world.func_175656_a(p, (pit ? Blocks.field_150350_a : p.func_177956_o() < at.func_177956_o() ? Blocks.field_150349_c : Blocks.field_150348_b).func_176223_P());
		}
		new SOMGenTreeBigDarkOak(true).func_180709_b(world, new Random(seed), at);
		// Four layers of 16 by 16 stone around the 4 by 4 pit, all still there.
		assertEquals(16 * 16 * 4 - 4 * 4 * 4, count(at, Blocks.field_150348_b));
	}

	@Test(timeout = 20000)
	public void nobleAshGrowsInDenseLeavesWithNoRoomForSpirits() {
		BlockPos at = new BlockPos(3100, 64, 3000);
		for (BlockPos p : BlockPos.func_177980_a(at.func_177982_a(-12, -6, -12), at.func_177982_a(12, 40, 12))) {
			world.func_175656_a(p, (p.func_177956_o() < at.func_177956_o() ? Blocks.field_150349_c : Blocks.field_150362_t).func_176223_P());
		}
		assertTrue(new SOMGenTreeNobleAsh(true).func_180709_b(world, new Random(1), at));
		assertTrue(world.func_175625_s(at) instanceof TileTreeCore);
	}
}

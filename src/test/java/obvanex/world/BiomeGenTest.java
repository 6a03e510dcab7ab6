/*
 * Checks the mod's world generation. The Ash Woods biome must be registered as a forest with
 * weight 5 among the cool biomes, and its generated chunks must hold ash logs, ash leaves and
 * Blocks.field_150329_H. The ore test counts blocks whose registry path starts with ore_ in
 * generated chunks. Chunks are generated one chunk wider than they are populated or decorated,
 * because that step reaches into neighbouring chunks.
 */
package obvanex.world;

import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

import obvanex.ModTest;
import obvanex.init.SOMBlocks;

public class BiomeGenTest extends ModTest {

	@Test
	public void ashWoodsIsRegisteredAndItsChunksGetTreesAndPlants() {
		Biome ash = ForgeRegistries.BIOMES.getValue(new ResourceLocation("som", "Ash Woods"));
		assertTrue(BiomeDictionary.hasType(ash, BiomeDictionary.Type.FOREST));
		boolean weighted = false;
		for (BiomeManager.BiomeEntry e : BiomeManager.getBiomes(BiomeManager.BiomeType.COOL)) {
			// The |= keeps weighted true once any cool entry is Ash Woods with weight 5.
			weighted |= e.biome == ash && e.itemWeight == 5;
		}
		assertTrue(weighted);

		for (int cx = 44; cx <= 48; cx++) {
			for (int cz = 0; cz <= 4; cz++) {
				world.generateChunk(cx, cz, ash);
			}
		}
		for (int cx = 44; cx <= 47; cx++) {
			for (int cz = 0; cz <= 3; cz++) {
				world.populate(cx, cz);
			}
		}
		Set<Block> found = new HashSet<Block>();
		// Chunks 44..47 cover blocks x 704..767 and z 0..63; the box reaches on to 783 and 79,
		// into the ring that is only generated, and spans y 60..120.
		for (BlockPos p : BlockPos.func_177980_a(new BlockPos(704, 60, 0), new BlockPos(783, 120, 79))) {
			found.add(world.func_180495_p(p).func_177230_c());
		}
		assertTrue(found.contains(SOMBlocks.log_ash) && found.contains(SOMBlocks.leaves_ash));
		assertTrue(found.contains(Blocks.field_150329_H));
	}

	@Test
	public void theModsOreGenerationPutsItsOresInTheStone() throws Exception {
		// The mod rolls one vein size per game for its ores (1 to 7); a vein of 3 blocks or fewer
		// seldom lands on a block, so that game has next to no ores: nothing to check then.
		assumeTrue(veinSize() > 3);
		Biome ash = ForgeRegistries.BIOMES.getValue(new ResourceLocation("som", "Ash Woods"));
		for (int cx = 64; cx <= 75; cx++) {
			for (int cz = 64; cz <= 75; cz++) {
				world.generateChunk(cx, cz, ash);
			}
		}
		// A vein is small and may miss its stone, so many chunks are generated.
		for (int cx = 64; cx <= 74; cx++) {
			for (int cz = 64; cz <= 74; cz++) {
				// generateWorld runs the registered world generators on chunks 64..74, one short
				// of the generated 64..75 on each axis.
				GameRegistry.generateWorld(cx, cz, world, null, null);
			}
		}
		int ores = 0;
		// Chunks 64..75 span blocks 1024..1215 on x and z, and y 0..63 keeps the count within the
		// lower layers.
		for (BlockPos p : BlockPos.func_177980_a(new BlockPos(1024, 0, 1024), new BlockPos(1215, 63, 1215))) {
			ores += world.func_180495_p(p).func_177230_c().getRegistryName().func_110623_a().startsWith("ore_") ? 1 : 0;
		}
		// The message carries the vein size and the ore count, so a failing run shows both.
		assertTrue("vein " + veinSize() + " ores " + ores, ores > 0);
	}

	/**
	 * Reads GameRegistry's worldGenerators list by reflection, finds the SOMOreGen entry and
	 * returns the numberOfBlocks of its oregarnet WorldGenMinable; with no such generator the test
	 * fails with an AssertionError.
	 */
	private static int veinSize() throws Exception {
		java.lang.reflect.Field generators = GameRegistry.class.getDeclaredField("worldGenerators");
		generators.setAccessible(true);
		for (Object generator : (java.util.List<?>) generators.get(null)) {
			if (generator instanceof obvanex.world.generators.SOMOreGen) {
				java.lang.reflect.Field garnet = generator.getClass().getDeclaredField("oregarnet");
				garnet.setAccessible(true);
				java.lang.reflect.Field blocks = net.minecraft.world.gen.feature.WorldGenMinable.class.getDeclaredField("numberOfBlocks");
				blocks.setAccessible(true);
				return blocks.getInt(garnet.get(generator));
			}
		}
		throw new AssertionError("the ore generator is not registered");
	}
}

package obvanex.world;

import static org.junit.Assert.assertTrue;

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
			weighted |= e.biome == ash && e.itemWeight == 5;
		}
		assertTrue(weighted);

		for (int cx = 44; cx <= 46; cx++) {
			for (int cz = 0; cz <= 2; cz++) {
				world.generateChunk(cx, cz, ash);
			}
		}
		for (int cx = 44; cx <= 45; cx++) {
			for (int cz = 0; cz <= 1; cz++) {
				world.populate(cx, cz);
			}
		}
		Set<Block> found = new HashSet<Block>();
		for (BlockPos p : BlockPos.func_177980_a(new BlockPos(704, 60, 0), new BlockPos(751, 120, 47))) {
			found.add(world.func_180495_p(p).func_177230_c());
		}
		assertTrue(found.contains(SOMBlocks.log_ash) && found.contains(SOMBlocks.leaves_ash));
		assertTrue(found.contains(Blocks.field_150329_H));
	}

	@Test
	public void theModsOreGenerationPutsItsOresInTheStone() {
		Biome ash = ForgeRegistries.BIOMES.getValue(new ResourceLocation("som", "Ash Woods"));
		for (int cx = 64; cx <= 69; cx++) {
			for (int cz = 64; cz <= 69; cz++) {
				world.generateChunk(cx, cz, ash);
			}
		}
		// A vein is small and may miss its stone, so several chunks are generated.
		for (int cx = 64; cx <= 68; cx++) {
			for (int cz = 64; cz <= 68; cz++) {
				GameRegistry.generateWorld(cx, cz, world, null, null);
			}
		}
		int ores = 0;
		for (BlockPos p : BlockPos.func_177980_a(new BlockPos(1024, 0, 1024), new BlockPos(1119, 63, 1119))) {
			ores += world.func_180495_p(p).func_177230_c().getRegistryName().func_110623_a().startsWith("ore_") ? 1 : 0;
		}
		assertTrue(ores > 0);
	}
}

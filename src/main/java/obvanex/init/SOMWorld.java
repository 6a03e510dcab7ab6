/*
 * Registers five world generators with Forge. mainRegistry calls initializeWorldGen, which builds
 * a fresh instance of each generator class and passes it with weight 0 to registerWorldGen.
 * registerWorldGen hands it straight on to GameRegistry.registerWorldGenerator.
 */
package obvanex.init;

import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.registry.GameRegistry;

import obvanex.world.generators.SOMGenBiomeOre;
import obvanex.world.generators.SOMGenFoliage;
import obvanex.world.generators.SOMGenStructures;
import obvanex.world.generators.SOMGenTree;
import obvanex.world.generators.SOMOreGen;

public class SOMWorld {

	public static void mainRegistry() {
		initializeWorldGen();
	}
	
	public static void initializeWorldGen() {
		registerWorldGen(new SOMOreGen(), 0);
		registerWorldGen(new SOMGenBiomeOre(), 0);
		registerWorldGen(new SOMGenFoliage(), 0);
		registerWorldGen(new SOMGenTree(), 0);
		registerWorldGen(new SOMGenStructures(), 0);
	}
	
	/**
	 * Forge uses the second argument as a generation weight that orders generators, with lower
	 * weights running earlier, rather than as a chance of running.
	 */
	public static void registerWorldGen(IWorldGenerator worldGenClass, int weightedProbability) {
		GameRegistry.registerWorldGenerator(worldGenClass, weightedProbability);
	}

}

/*
 * Adds a new SOMGenStructureGenerator to Forge's world generators at weight 0 when initStructures
 * runs.
 */
package obvanex.init;

import net.minecraftforge.fml.common.registry.GameRegistry;

import obvanex.world.features.structures.SOMGenStructureGenerator;

public class SOMStructures {

	public static void initStructures() {
		GameRegistry.registerWorldGenerator(new SOMGenStructureGenerator(), 0);
	}
	
}

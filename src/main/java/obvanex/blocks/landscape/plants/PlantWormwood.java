/*
 * Plant that only runs the shared SOMPlant setup, adding nothing.
 */
package obvanex.blocks.landscape.plants;

public class PlantWormwood extends SOMPlant {

	public PlantWormwood(String name) {
		super(name);
	}

}

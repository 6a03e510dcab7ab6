/*
 * Plant relying entirely on SOMPlant's constructor setup and inherited behaviour.
 */
package obvanex.blocks.landscape.plants;

public class PlantYarrow extends SOMPlant {

	public PlantYarrow(String name) {
		super(name);
	}

}

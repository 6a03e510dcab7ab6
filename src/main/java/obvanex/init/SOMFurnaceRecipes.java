/*
 * Adds furnace recipes turning each of the three mod ores into its matching ingot, each smelt
 * granting 1.5 experience.
 */
package obvanex.init;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class SOMFurnaceRecipes {

	public static void initRecipes() {
		// METALS
		GameRegistry.addSmelting(new ItemStack(SOMBlocks.ore_silver), new ItemStack(SOMItems.ingot_silver), 1.5f);
		GameRegistry.addSmelting(new ItemStack(SOMBlocks.ore_lead), new ItemStack(SOMItems.ingot_lead), 1.5f);
		GameRegistry.addSmelting(new ItemStack(SOMBlocks.ore_copper), new ItemStack(SOMItems.ingot_copper), 1.5f);
	}
	
}

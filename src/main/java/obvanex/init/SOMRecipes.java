package obvanex.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

import obvanex.common.recipes.RecipeCharmingTable;
import obvanex.common.recipes.RecipeMortNPest;

/**
 * Holds the recipes of the mod's crafting stations. The lists are read in order by the tile
 * entities and the recipe viewer, so the first matching recipe wins.
 */
public class SOMRecipes
{
	/**
	 * These lists are static and mutable, so registration order decides which recipe matches
	 * first.
	 */
	public static final List<RecipeCharmingTable> charmingTableRecipes = new ArrayList<RecipeCharmingTable>();
	public static final List<RecipeMortNPest> mortnpestRecipes = new ArrayList<RecipeMortNPest>();

	/**
	 * Builds a charming table recipe, adds it to the list and returns it. The inputs are in slot
	 * order, one per table slot.
	 */
	public static RecipeCharmingTable registerCharmingTableRecipe(ItemStack output, int mana, ItemStack... inputs)
	{
		// The inputs array is passed on as given, so its length is the number of slots the recipe
		// uses.
		RecipeCharmingTable recipe = new RecipeCharmingTable(output, mana, inputs);
		charmingTableRecipes.add(recipe);
		return recipe;
	}

	/**
	 * Builds a mortar and pestle recipe, adds it to the list and returns it.
	 */
	public static RecipeMortNPest registerMortNPestRecipe(ItemStack output, ItemStack output_secondary, int crush, ItemStack input, ItemStack input_secondary)
	{
		RecipeMortNPest recipe = new RecipeMortNPest(output, output_secondary, crush, input, input_secondary);
		mortnpestRecipes.add(recipe);
		return recipe;
	}

	/**
	 * The first charming recipe whose output is the same item, damage and tag as the given stack,
	 * or null when there is none.
	 */
	public static RecipeCharmingTable getCharmingRecipe(ItemStack output)
	{
		for (RecipeCharmingTable recipe : charmingTableRecipes)
		{
			// Item with damage, then NBT tag; the stack size is not compared, so any count
			// matches.
			if (ItemStack.func_179545_c(recipe.getOutput(), output) && ItemStack.func_77970_a(recipe.getOutput(), output))
			{
				return recipe;
			}
		}
		// Callers must handle null.
		return null;
	}
}

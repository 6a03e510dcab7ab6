/*
 * Checks that the recipe viewer plugin, loaded into the registry from game.jeiRegistry(), lists
 * one recipe for each entry in the mod's charming table and mortnpest recipe lists, and lays them
 * out with the right items. shown lays out one recipe of a category and returns the item of the
 * first stack shown in the given slot.
 */
package obvanex.stations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import mezz.jei.api.StandInRegistry;
import mezz.jei.api.gui.IGuiIngredient;
import mezz.jei.api.recipe.IRecipeWrapper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import obvanex.ModTest;
import obvanex.common.crafting.CraftingCharmingTable;
import obvanex.init.SOMItems;
import obvanex.init.SOMRecipes;
import obvanex.util.compat.jei.RecipeCategories;

public class RecipeViewerTest extends ModTest {

	private static Item shown(StandInRegistry jei, String category, int recipe, int slot) {
		IRecipeWrapper wrapper = (IRecipeWrapper) jei.recipes(category).get(recipe);
		IGuiIngredient<ItemStack> ingredient = jei.layoutRecipe(category, wrapper).getItemStacks().getGuiIngredients().get(slot);
		return ingredient.getAllIngredients().get(0).func_77973_b();
	}

	@Test
	public void thePluginShowsOneRecipeForEachRecipeOfTheTables() {
		StandInRegistry jei = game.jeiRegistry();
		assertEquals(SOMRecipes.charmingTableRecipes.size(), jei.recipes(RecipeCategories.CHARMING).size());
		assertEquals(SOMRecipes.mortnpestRecipes.size(), jei.recipes(RecipeCategories.MORTNPEST).size());
		// The test relies on the viewer keeping the order of SOMRecipes.charmingTableRecipes, so
		// the holding charm's index there finds it in the viewer; its slot 9 must show the charm
		// and slot 1 the portal charm.
		int holding = SOMRecipes.charmingTableRecipes.indexOf(CraftingCharmingTable.HOLDING_CHARM);
		assertSame(SOMItems.charm_holding, shown(jei, RecipeCategories.CHARMING, holding, 9));
		assertSame(SOMItems.charm_portal, shown(jei, RecipeCategories.CHARMING, holding, 1));
		assertSame(SOMItems.dust_diamond, shown(jei, RecipeCategories.MORTNPEST, 1, 2));
		// each charming recipe is drawn with its mana cost, the wands' too
		for (Object recipe : jei.recipes(RecipeCategories.CHARMING)) {
			// Each layout only has to finish without throwing; no value is checked.
			jei.layoutRecipe(RecipeCategories.CHARMING, (IRecipeWrapper) recipe);
		}
	}
}

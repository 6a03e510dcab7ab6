/*
 * Turns each registered charming-table recipe into a JEI wrapper, keeping the list order. An empty
 * recipe list gives an empty result.
 */
package obvanex.util.compat.jei.charming;

import com.google.common.collect.Lists;

import java.util.List;

import mezz.jei.api.IJeiHelpers;

import obvanex.common.recipes.RecipeCharmingTable;
import obvanex.init.SOMRecipes;

public class CharmingRecipeMaker 
{

	public static List<CharmingRecipe> getRecipes(IJeiHelpers helpers)
	{
        helpers.getStackHelper();
        List<RecipeCharmingTable> recipes = SOMRecipes.charmingTableRecipes;
        List<CharmingRecipe> jeiReps = Lists.newArrayList();
        
        for (RecipeCharmingTable recipe : recipes) 
        {
        	CharmingRecipe rep;

        	rep = new CharmingRecipe(recipe.getInputs(), recipe.getOutput());

        	jeiReps.add(rep);
        }
        return jeiReps;
	}
}

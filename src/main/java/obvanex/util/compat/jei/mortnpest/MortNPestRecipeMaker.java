/*
 * Builds one JEI wrapper per registered mortar recipe, in list order, taking the main and
 * secondary input and output from each recipe. An empty registry gives an empty list.
 */
package obvanex.util.compat.jei.mortnpest;

import com.google.common.collect.Lists;

import java.util.List;

import mezz.jei.api.IJeiHelpers;

import obvanex.common.recipes.RecipeMortNPest;
import obvanex.init.SOMRecipes;

public class MortNPestRecipeMaker 
{

	public static List<MortNPestRecipe> getRecipes(IJeiHelpers helpers)
	{
        helpers.getStackHelper();
        List<RecipeMortNPest> recipes = SOMRecipes.mortnpestRecipes;
        List<MortNPestRecipe> jeiReps = Lists.newArrayList();
        
        for (RecipeMortNPest recipe : recipes) 
        {
        	MortNPestRecipe rep;

        	rep = new MortNPestRecipe(recipe.getInput(), recipe.getInput_secondary(), recipe.getOutput(), recipe.getOutput_secondary());

        	jeiReps.add(rep);
        }
        return jeiReps;
	}
}

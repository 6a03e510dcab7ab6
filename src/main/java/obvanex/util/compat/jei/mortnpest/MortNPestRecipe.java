/*
 * Holds one mortar recipe with two inputs and two outputs for JEI.
 */
package obvanex.util.compat.jei.mortnpest;

import com.google.common.collect.Lists;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;

public class MortNPestRecipe implements IRecipeWrapper 
{
	private final ItemStack input_1;
	private final ItemStack input_2;
	private final ItemStack output_1;
	private final ItemStack output_2;
	
	public MortNPestRecipe(ItemStack input_1, ItemStack input_2, ItemStack output_1, ItemStack output_2) 
	{
		this.input_1 = input_1;
		this.input_2 = input_2;
		this.output_1 = output_1;
		this.output_2 = output_2;
	}
	
	@Override
	public void getIngredients(IIngredients ingredients) 
	{
		// List order decides placement: input_1 lands in slot 0 and input_2 in slot 1, and
		// likewise output_1 and output_2 land in slots 2 and 3.
		ingredients.setInputs(ItemStack.class, Lists.newArrayList(input_1, input_2));
		ingredients.setOutputs(ItemStack.class, Lists.newArrayList(output_1, output_2));
	}

}

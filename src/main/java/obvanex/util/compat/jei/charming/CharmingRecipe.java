/*
 * Wraps one charming recipe's input list and output for JEI, and shows its mana cost when drawn.
 */
package obvanex.util.compat.jei.charming;

import java.awt.Color;
import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;

import obvanex.init.SOMRecipes;
import obvanex.util.compat.jei.JEICompat;

public class CharmingRecipe implements IRecipeWrapper 
{
	private final List<ItemStack> inputs;
	private final ItemStack output;

	public CharmingRecipe(List<ItemStack> inputs, ItemStack output) 
	{
		this.inputs = inputs;
		this.output = output;
	}

	@Override
	public void getIngredients(IIngredients ingredients) 
	{
		// JEI places the inputs into the category's input slots in index order, so the first stack
		// lands in the core slot 0.
		ingredients.setInputs(ItemStack.class, inputs);
		ingredients.setOutput(ItemStack.class, output);
	}

	@Override
	public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) 
	{
        // On every draw, the mana is looked up from the registered recipe that has this output; a
        // cost of zero or less draws nothing.
        int mana = SOMRecipes.getCharmingRecipe(output).getManaUsage();
        if (mana > 0) {
            String manaString = JEICompat.translateToLocalFormatted("gui.jei.category.charming.mana", mana);
            FontRenderer renderer = minecraft.field_71466_p;
            renderer.func_78256_a(manaString);
            renderer.func_78276_b(String.valueOf(mana), 155 - renderer.func_78256_a(String.valueOf(mana))/2, 86, Color.GRAY.getRGB());
        }
	}
}

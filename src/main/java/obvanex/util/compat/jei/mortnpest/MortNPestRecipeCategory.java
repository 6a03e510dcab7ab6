/*
 * Draws a mortar recipe in JEI over a 96x73 background, with both inputs in a left column and both
 * outputs in a right column. Its uid joins it to the recipes JEICompat registers.
 */
package obvanex.util.compat.jei.mortnpest;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;

import obvanex.util.compat.jei.RecipeCategories;

public class MortNPestRecipeCategory extends AbstractMortNPestCategory<MortNPestRecipe>
{
	private final IDrawable background;
	
	private final String name;
	
	public MortNPestRecipeCategory(IGuiHelper helper) 
	{
		super(helper);
		this.background = helper.createDrawable(TEXTURES, 0, 0, 96, 73);
		this.name = "Mortar & Pestle";
	}
	
	@Override
	public IDrawable getIcon() 
	{
		return this.icon;
	}
	
	@Override
	public IDrawable getBackground() 
	{
		return this.background;
	}
	
	@Override
	public String getTitle() 
	{ 
		return this.name;
	}

	@Override
	public String getModName() 
	{
		return "Magic Kingdoms Mod";
	}

	@Override
	public String getUid() 
	{
		return RecipeCategories.MORTNPEST;
	}
	
	@Override
	public void setRecipe(IRecipeLayout recipeLayout, MortNPestRecipe recipeWrapper, IIngredients ingredients) 
	{
        IGuiItemStackGroup stacks = recipeLayout.getItemStacks();
        // The columns are at x 5 and x 73, and the rows are at y 16 and 39, 23 pixels apart, so
        // each input sits level with an output.
        stacks.init(super.input1, true, 5, 16);        
        stacks.init(super.input2, true, 5, 39);       
        stacks.init(super.output1, false, 73, 16);       
        stacks.init(super.output2, false, 73, 39);

        // This runs after all four init calls, so each slot exists when the ingredients are
        // assigned.
        stacks.set(ingredients);
	}

}

/*
 * Lays out a charming recipe in JEI: a 182x125 background, an animated arrow, and ten slots
 * arranged as a core ringed by eight inputs, with the output to the right.
 */
package obvanex.util.compat.jei.charming;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;

import net.minecraft.client.Minecraft;

import obvanex.util.compat.jei.RecipeCategories;

public class CharmingRecipeCategory extends AbstractCharmingRecipeCategory<CharmingRecipe>
{
	private final IDrawable background;

	private final String name;
	
	public CharmingRecipeCategory(IGuiHelper helper) 
	{
		super(helper);
		this.background = helper.createDrawable(TEXTURES, 0, 0, 182, 125);
		this.name = "Charming Table";
	}
	
	@Override
	public IDrawable getBackground()
	{
		return background;
	}

	@Override
	public void drawExtras(Minecraft minecraft) 
	{
		 // The arrow is drawn at (129,76), between the ring and the output slot at x 146.
		 animatedArrow.draw(minecraft, 129, 76);
	}
	
	@Override
	public IDrawable getIcon() 
	{
		return this.icon;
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
		return RecipeCategories.CHARMING;
	}
	

	
	@Override
	public void setRecipe(IRecipeLayout recipeLayout, CharmingRecipe recipeWrapper, IIngredients ingredients) 
	{
        IGuiItemStackGroup stacks = recipeLayout.getItemStacks();
        // The core is at (54,54). Inputs 1–8 go clockwise from the top, 42 pixels away on the
        // axes, as at (54,12) and (96,54), and 34 pixels on each diagonal, as at (88,20).
        stacks.init(super.core, true, 54, 54);
        
        stacks.init(super.input1, true, 54, 12);

        stacks.init(super.input2, true, 88, 20);
        
        stacks.init(super.input3, true, 96, 54);
        
        stacks.init(super.input4, true, 88, 88);
        
        stacks.init(super.input5, true, 54, 96);
        
        stacks.init(super.input6, true, 20, 88);
        
        stacks.init(super.input7, true, 12, 54);
        
        stacks.init(super.input8, true, 20, 20);
        
        stacks.init(super.output, false, 146, 54);

        // This runs after every init call, so each slot exists when the ingredients are assigned.
        stacks.set(ingredients);
	}

}

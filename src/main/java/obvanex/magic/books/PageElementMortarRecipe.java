/*
 * Draws a mortar recipe panel on an 88 by 62 background texture. The two inputs are placed down
 * the left edge and the two outputs down the right edge.
 */
package obvanex.magic.books;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.common.recipes.RecipeMortNPest;

public class PageElementMortarRecipe extends PageElement{
	public final RecipeMortNPest recipe;
	
	public PageElementMortarRecipe(RecipeMortNPest recipe, int x, int y) {
		super(x, y);
		this.recipe = recipe;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void drawElement(int xIn, int yIn, float zLevel, boolean isGUI) {
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("som", "textures/gui/books/mortnpest_recipe.png"));
		
		drawTexturedModalRect(this.x + xIn, this.y + yIn, 0, 0, 88, 62, zLevel);
		// Primary items sit on the row at y 11 and secondary items on the row at y 34. Inputs use
		// x 2 and outputs use x 70. All four are drawn without any emptiness check.
		drawItemStack(recipe.getInput(), this.x + xIn + 2, this.y + yIn + 11, zLevel, isGUI);
		drawItemStack(recipe.getInput_secondary(), this.x + xIn + 2, this.y + yIn + 34, zLevel, isGUI);
		drawItemStack(recipe.getOutput(), this.x + xIn + 70, this.y + yIn + 11, zLevel, isGUI);
		drawItemStack(recipe.getOutput_secondary(), this.x + xIn + 70, this.y + yIn + 34, zLevel, isGUI);

	}

}

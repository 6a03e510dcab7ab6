/*
 * Draws a charming-table recipe as a fixed diagram of nine input slots and one output slot over a
 * background texture. All positions are offsets from the element's own x, y plus the page origin
 * passed to drawElement.
 */
package obvanex.magic.books;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.common.recipes.RecipeCharmingTable;

/**
 * Holds only the recipe; the slot layout is hard-coded in drawElement.
 */
public class PageElementCharmingRecipe extends PageElement{
	public final RecipeCharmingTable recipe;
	
	public PageElementCharmingRecipe(RecipeCharmingTable recipe, int x, int y) {
		super(x, y);
		this.recipe = recipe;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void drawElement(int xIn, int yIn, float zLevel, boolean isGUI) {
		// Binds the diagram texture before the rectangle below, which draws from its top-left 100
		// by 123 region.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("som", "textures/gui/books/charming_recipe.png"));
		
		drawTexturedModalRect(this.x + xIn, this.y + yIn, 0, 0, 100, 123, zLevel);
		// Reads inputs 0 through 8 by index and casts each to ItemStack, so getInputs() must hold
		// at least nine ItemStack entries. Input 0 sits in the centre at (42, 65). Inputs 1 to 8
		// run clockwise around it: 1 above at (42, 24), 3 to the right at (83, 65), 5 below at
		// (42, 106), and 7 to the left at (1, 65).
		drawItemStack((ItemStack) recipe.getInputs().get(0), this.x + xIn + 42, this.y + yIn + 65, zLevel, isGUI);
		drawItemStack((ItemStack) recipe.getInputs().get(1), this.x + xIn + 42, this.y + yIn + 24, zLevel, isGUI);
		drawItemStack((ItemStack) recipe.getInputs().get(2), this.x + xIn + 75, this.y + yIn + 32, zLevel, isGUI);
		drawItemStack((ItemStack) recipe.getInputs().get(3), this.x + xIn + 83, this.y + yIn + 65, zLevel, isGUI);
		drawItemStack((ItemStack) recipe.getInputs().get(4), this.x + xIn + 75, this.y + yIn + 98, zLevel, isGUI);
		drawItemStack((ItemStack) recipe.getInputs().get(5), this.x + xIn + 42, this.y + yIn + 106, zLevel, isGUI);
		drawItemStack((ItemStack) recipe.getInputs().get(6), this.x + xIn + 9, this.y + yIn + 98, zLevel, isGUI);
		drawItemStack((ItemStack) recipe.getInputs().get(7), this.x + xIn + 1, this.y + yIn + 65, zLevel, isGUI);
		drawItemStack((ItemStack) recipe.getInputs().get(8), this.x + xIn + 9, this.y + yIn + 32, zLevel, isGUI);
		// The output goes at the top of the diagram at (42, 1), above input 1.
		drawItemStack(recipe.getOutput(), this.x + xIn + 42, this.y + yIn + 1, zLevel, isGUI);

	}

}

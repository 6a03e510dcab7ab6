/*
 * Draws a standard crafting recipe as a three-by-three input grid with the output slot below it,
 * over a 54 by 76 background texture. Inputs are placed by list index, and every index is guarded,
 * so shorter lists and empty stacks are tolerated.
 */
package obvanex.magic.books;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PageElementCraftingRecipe extends PageElement{
	/**
	 * Index i goes to column i % 3 and row i / 3, reading left to right and then top to bottom.
	 */
	public final List<ItemStack> inputs;
	public final ItemStack output;
	
	public PageElementCraftingRecipe(List<ItemStack> inputs, ItemStack output, int x, int y) {
		super(x, y);
		this.inputs = inputs;
		this.output = output;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void drawElement(int xIn, int yIn, float zLevel, boolean isGUI) {
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("som", "textures/gui/books/crafting_recipe.png"));
		
		drawTexturedModalRect(this.x + xIn, this.y + yIn, 0, 0, 54, 76, zLevel);
		// An empty list skips the whole grid, leaving only the background and the output.
		if(!inputs.isEmpty()){
			// Columns sit at x offsets 1, 19 and 37, and rows at the same y offsets, so slots are
			// 18 pixels apart. For example, index 5 is column 2, row 1, which is drawn at (37,
			// 19).
			if(!inputs.get(0).func_190926_b()) drawItemStack(inputs.get(0), this.x + xIn + 1, this.y + yIn + 1, zLevel, isGUI);
			// Each size check keeps a list of fewer than nine entries from going out of bounds, so
			// a four-item list fills only the top row and the first slot of the middle row. A
			// stack for which func_190926_b() is true leaves its slot blank.
			if(inputs.size() > 1 && !inputs.get(1).func_190926_b()) drawItemStack(inputs.get(1), this.x + xIn + 19, this.y + yIn + 1, zLevel, isGUI);
			if(inputs.size() > 2 && !inputs.get(2).func_190926_b()) drawItemStack(inputs.get(2), this.x + xIn + 37, this.y + yIn + 1, zLevel, isGUI);
			if(inputs.size() > 3 && !inputs.get(3).func_190926_b()) drawItemStack(inputs.get(3), this.x + xIn + 1, this.y + yIn + 19, zLevel, isGUI);
			if(inputs.size() > 4 && !inputs.get(4).func_190926_b()) drawItemStack(inputs.get(4), this.x + xIn + 19, this.y + yIn + 19, zLevel, isGUI);
			if(inputs.size() > 5 && !inputs.get(5).func_190926_b()) drawItemStack(inputs.get(5), this.x + xIn + 37, this.y + yIn + 19, zLevel, isGUI);
			if(inputs.size() > 6 && !inputs.get(6).func_190926_b()) drawItemStack(inputs.get(6), this.x + xIn + 1, this.y + yIn + 37, zLevel, isGUI);
			if(inputs.size() > 7 && !inputs.get(7).func_190926_b()) drawItemStack(inputs.get(7), this.x + xIn + 19, this.y + yIn + 37, zLevel, isGUI);
			if(inputs.size() > 8 && !inputs.get(8).func_190926_b()) drawItemStack(inputs.get(8), this.x + xIn + 37, this.y + yIn + 37, zLevel, isGUI);
		}
		// The output is drawn with no check, centred under the grid at (19, 59).
		drawItemStack(output, this.x + xIn + 19, this.y + yIn + 59, zLevel, isGUI);

	}

}

/*
 * Builds a charming-table recipe page from a fixed element list: the paper background, a centred
 * title keyed by the output's func_77977_a() plus ".name", the recipe diagram at (135, 50), and
 * two wrapped text blocks keyed by the page name plus "_left" and "_right".
 */
package obvanex.magic.books;

import com.google.common.collect.Lists;

import net.minecraft.util.ResourceLocation;

import obvanex.common.recipes.RecipeCharmingTable;

public class BookPageCharmingRecipeRight extends BookPage {
	
	public BookPageCharmingRecipeRight(String name, RecipeCharmingTable recipe) {
		super(name, Lists.newArrayList(
				new PageElementImage(new ResourceLocation("som", "textures/gui/books/paper_default.png"), 0, 0, 0, 0, 256, 256, 1.0f, false),
				new PageElementStandardText(recipe.getOutput().func_77977_a()+".name", 72, 58, 99, 16, 0, true),
				new PageElementCharmingRecipe(recipe, 135, 50),
				new PageElementWrappedText(name+"_left", 23, 50, 99, 0.75f, 0),
				new PageElementWrappedText(name+"_right", 134, 50, 99, 0.75f, 0)
				));
	}
}

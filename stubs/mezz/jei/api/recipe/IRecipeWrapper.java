// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package mezz.jei.api.recipe;

import mezz.jei.api.ingredients.IIngredients;
import net.minecraft.client.Minecraft;

/** One recipe as the viewer shows it. */
public interface IRecipeWrapper {
    /** Tells the viewer the recipe's inputs and outputs. */
    void getIngredients(IIngredients ingredients);

    /** Draws extra information over the recipe (nothing by default). */
    default void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package mezz.jei.api.recipe;

import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import net.minecraft.client.Minecraft;

/** A kind of recipe in the viewer: its uid, title, background and how a recipe is laid out. */
public interface IRecipeCategory<T extends IRecipeWrapper> {
    String getUid();

    String getTitle();

    String getModName();

    IDrawable getBackground();

    /** The category's icon; null means the first catalyst is shown. */
    default IDrawable getIcon() {
        return null;
    }

    /** Draws what the category adds over each recipe (nothing by default). */
    default void drawExtras(Minecraft minecraft) {
    }

    /** Lays out the recipe's slots and fills them. */
    void setRecipe(IRecipeLayout recipeLayout, T recipeWrapper, IIngredients ingredients);
}

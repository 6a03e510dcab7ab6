// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package mezz.jei.api;

import java.util.Collection;

import mezz.jei.api.ingredients.IIngredientRegistry;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;
import net.minecraft.client.gui.inventory.GuiContainer;

/** What a plug-in registers with the viewer. */
public interface IModRegistry {
    IJeiHelpers getJeiHelpers();

    IIngredientRegistry getIngredientRegistry();

    /** Adds recipes (their wrappers) to the category of that uid. */
    void addRecipes(Collection<?> recipes, String recipeCategoryUid);

    /** Adds an area of a container screen that shows the recipes of the categories when clicked. */
    void addRecipeClickArea(Class<? extends GuiContainer> guiContainerClass, int xPos, int yPos, int width, int height, String... recipeCategoryUids);

    /** Adds an ingredient (a block or item stack) that makes the recipes of the categories. */
    void addRecipeCatalyst(Object catalystIngredient, String... recipeCategoryUids);

    IRecipeTransferRegistry getRecipeTransferRegistry();
}

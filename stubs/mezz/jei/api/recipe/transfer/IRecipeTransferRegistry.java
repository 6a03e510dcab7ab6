// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package mezz.jei.api.recipe.transfer;

import net.minecraft.inventory.Container;

/** Where a plug-in says which container slots a recipe can be moved into. */
public interface IRecipeTransferRegistry {
    /**
     * Recipes of the category can be moved into containers of the class: recipeSlotCount slots
     * from recipeSlotStart take the recipe, inventorySlotCount slots from inventorySlotStart
     * supply the items.
     */
    void addRecipeTransferHandler(Class<? extends Container> containerClass, String recipeCategoryUid, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount);
}

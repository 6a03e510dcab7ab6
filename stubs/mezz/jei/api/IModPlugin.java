// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package mezz.jei.api;

import mezz.jei.api.recipe.IRecipeCategoryRegistration;

/** A recipe-viewer plug-in: the viewer hands it the category registration, then the registry. */
public interface IModPlugin {
    /** Registers the plug-in's recipe categories. */
    default void registerCategories(IRecipeCategoryRegistration registry) {
    }

    /** Registers recipes, catalysts, click areas and transfer handlers. */
    default void register(IModRegistry registry) {
    }
}

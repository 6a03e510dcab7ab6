// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package mezz.jei.api.gui;

import java.util.List;

/** One slot of a recipe layout. */
public interface IGuiIngredient<T> {
    /** What the slot shows. */
    List<T> getAllIngredients();

    boolean isInput();
}

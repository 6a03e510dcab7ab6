// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package mezz.jei.api.ingredients;

/** The ingredients the viewer knows. */
public interface IIngredientRegistry {
}

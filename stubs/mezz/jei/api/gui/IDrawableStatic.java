// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package mezz.jei.api.gui;

/** A drawable cut from a texture. */
public interface IDrawableStatic extends IDrawable {
}

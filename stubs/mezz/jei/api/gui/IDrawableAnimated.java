// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package mezz.jei.api.gui;

/** A drawable revealed bit by bit over time. */
public interface IDrawableAnimated extends IDrawable {
    public enum StartDirection {
        TOP,
        BOTTOM,
        LEFT,
        RIGHT
    }
}

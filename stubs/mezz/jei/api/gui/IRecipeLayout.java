// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package mezz.jei.api.gui;

/** The layout of one recipe shown in the viewer. */
public interface IRecipeLayout {
    IGuiItemStackGroup getItemStacks();
}

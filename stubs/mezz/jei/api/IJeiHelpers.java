// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package mezz.jei.api;

/** Helpers the viewer gives plug-ins. */
public interface IJeiHelpers {
    IGuiHelper getGuiHelper();

    IStackHelper getStackHelper();
}

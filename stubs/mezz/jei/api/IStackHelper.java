// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package mezz.jei.api;

/** Item stack helpers of the viewer. */
public interface IStackHelper {
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package mezz.jei.api;

import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import net.minecraft.util.ResourceLocation;

/** Makes drawables for recipe categories. */
public interface IGuiHelper {
    /** A drawable of the part (u, v, width, height) of a 256x256 texture. */
    IDrawableStatic createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height);

    /** A drawable that reveals the static one over the ticks, from the side given. */
    IDrawableAnimated createAnimatedDrawable(IDrawableStatic drawable, int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted);
}

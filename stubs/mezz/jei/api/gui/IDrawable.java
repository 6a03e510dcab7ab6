// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package mezz.jei.api.gui;

import net.minecraft.client.Minecraft;

/** Something the viewer draws: it has a size. */
public interface IDrawable {
    int getWidth();

    int getHeight();

    /** Draws at the offset. */
    void draw(Minecraft minecraft, int xOffset, int yOffset);
}

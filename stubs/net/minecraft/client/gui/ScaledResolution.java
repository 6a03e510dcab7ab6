// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** The window size divided by the GUI scale, worked out as the game does. */
public class ScaledResolution {
    private final int scaledWidth;
    private final int scaledHeight;
    private final int scaleFactor;

    public ScaledResolution(Minecraft minecraftClient) {
        int width = minecraftClient.field_71443_c;
        int height = minecraftClient.field_71440_d;
        int guiScale = minecraftClient.field_71474_y.field_74335_Z;
        int max = guiScale == 0 ? 1000 : guiScale;
        int factor = 1;
        while (factor < max && width / (factor + 1) >= 320 && height / (factor + 1) >= 240) {
            ++factor;
        }
        // Unlike the game, odd factors stay when the Unicode font is on.
        this.scaleFactor = factor;
        this.scaledWidth = (int) Math.ceil((double) width / (double) factor);
        this.scaledHeight = (int) Math.ceil((double) height / (double) factor);
    }

    public int func_78326_a() {
        return this.scaledWidth;
    }

    public int func_78328_b() {
        return this.scaledHeight;
    }

    public int func_78325_e() {
        return this.scaleFactor;
    }
}

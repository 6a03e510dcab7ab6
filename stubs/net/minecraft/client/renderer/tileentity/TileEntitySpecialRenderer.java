// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/** Draws a kind of tile entity (nothing is drawn in the stand-in). */
public class TileEntitySpecialRenderer<T extends TileEntity> {
    /** Draws the tile entity at the place relative to the camera (nothing by default). */
    public void func_192841_a(T te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
    }

    protected void func_147499_a(ResourceLocation location) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(location);
    }

    /** The world drawn: the client's. */
    protected World func_178459_a() {
        return Minecraft.func_71410_x().field_71441_e;
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.util.ResourceLocation;

/** The game's renderer of area effect clouds: the cloud is shown by its particles, so it has no texture. */
public class RenderAreaEffectCloud extends Render<EntityAreaEffectCloud> {
    public RenderAreaEffectCloud(RenderManager manager) {
        super(manager);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityAreaEffectCloud entity) {
        return null;
    }
}

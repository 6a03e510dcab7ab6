// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/** Knows the renderer of each entity class; the mod's renderers come from RenderingRegistry. */
public class RenderManager {
    public final TextureManager field_78724_e;
    private final Map<Class<? extends Entity>, Render<? extends Entity>> entityRenderMap = new HashMap<Class<? extends Entity>, Render<? extends Entity>>();

    public RenderManager(TextureManager renderEngineIn, RenderItem itemRendererIn) {
        this.field_78724_e = renderEngineIn;
        // the game's own renderers that the mods' entities fall back on through their superclasses
        this.entityRenderMap.put(net.minecraft.entity.EntityAreaEffectCloud.class, new RenderAreaEffectCloud(this));
        RenderingRegistry.loadEntityRenderers(this, this.entityRenderMap);
    }

    /** The renderer of the class, or of its nearest superclass that has one; null if none. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> func_78715_a(Class<? extends Entity> entityClass) {
        Render<? extends Entity> render = null;
        Class<?> c = entityClass;
        while (render == null && c != null && Entity.class.isAssignableFrom(c)) {
            render = this.entityRenderMap.get(c);
            // The found renderer is not stored for the subclass; the game caches it.
            c = c.getSuperclass();
        }
        return (Render<T>) render;
    }

    public <T extends Entity> Render<T> func_78713_a(Entity entityIn) {
        return this.func_78715_a(entityIn.getClass());
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.util;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;

public class EntitySelectors {
    /** IS_ALIVE: entities that are alive. */
    public static final Predicate<Entity> field_94557_a = new Predicate<Entity>() {
        @Override
        public boolean apply(Entity entity) {
            return entity != null && entity.func_70089_S();
        }
    };

    private EntitySelectors() {
    }
}

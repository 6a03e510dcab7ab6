// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.monster;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.IAnimals;

public interface IMob extends IAnimals {
    Predicate<Entity> field_82192_a = new Predicate<Entity>() {
        public boolean apply(Entity entity) {
            return entity instanceof IMob;
        }
    };
    Predicate<Entity> field_175450_e = new Predicate<Entity>() {
        public boolean apply(Entity entity) {
            return entity instanceof IMob && !entity.func_82150_aj();
        }
    };
}

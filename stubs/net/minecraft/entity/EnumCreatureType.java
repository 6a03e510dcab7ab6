// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity;

import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityAmbientCreature;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityWaterMob;

/**
 * Unlike the game, this stub stores no spawn material for each type.
 */
public enum EnumCreatureType {
    MONSTER(IMob.class, 70, false, false),
    CREATURE(EntityAnimal.class, 10, true, true),
    AMBIENT(EntityAmbientCreature.class, 15, true, false),
    WATER_CREATURE(EntityWaterMob.class, 5, true, false);

    private final Class<?> creatureClass;
    private final int maxNumberOfCreature;
    private final boolean isPeacefulCreature;
    private final boolean isAnimal;

    EnumCreatureType(Class<?> creatureClass, int max, boolean peaceful, boolean animal) {
        this.creatureClass = creatureClass;
        this.maxNumberOfCreature = max;
        this.isPeacefulCreature = peaceful;
        this.isAnimal = animal;
    }

    public Class<?> func_75598_a() {
        return this.creatureClass;
    }

    public int func_75601_b() {
        return this.maxNumberOfCreature;
    }

    public boolean func_75599_d() {
        return this.isPeacefulCreature;
    }

    public boolean func_82705_e() {
        return this.isAnimal;
    }
}

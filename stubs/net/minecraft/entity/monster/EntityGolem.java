// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public abstract class EntityGolem extends net.minecraft.entity.EntityCreature implements net.minecraft.entity.passive.IAnimals {
    public EntityGolem(World worldIn) {
        super(worldIn);
    }

    @Override
    protected boolean func_70692_ba() {
        return false;
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public abstract class EntityWaterMob extends net.minecraft.entity.EntityLiving implements IAnimals {
    public EntityWaterMob(World worldIn) {
        super(worldIn);
    }

    /** Breathes under water: the air supply stays full. */
    @Override
    public void func_70030_z() {
        super.func_70030_z();
        // Full even on land; the game's water mob loses air out of water and drowns.
        this.func_70050_g(300);
    }
}

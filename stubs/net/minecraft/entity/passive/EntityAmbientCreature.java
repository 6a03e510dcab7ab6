// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public abstract class EntityAmbientCreature extends net.minecraft.entity.EntityLiving implements IAnimals {
    public EntityAmbientCreature(World worldIn) {
        super(worldIn);
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.effect;

import net.minecraft.world.World;

public abstract class EntityWeatherEffect extends net.minecraft.entity.Entity {
    public EntityWeatherEffect(World worldIn) {
        super(worldIn);
    }
}

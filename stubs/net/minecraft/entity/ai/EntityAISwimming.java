// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.pathfinding.PathNavigateGround;

/** Keeps the mob afloat: jumps (swims up) most ticks while in water or lava. */
public class EntityAISwimming extends EntityAIBase {
    private final EntityLiving entity;

    public EntityAISwimming(EntityLiving entityIn) {
        this.entity = entityIn;
        this.func_75248_a(4);
        if (entityIn.func_70661_as() instanceof PathNavigateGround) {
            ((PathNavigateGround) entityIn.func_70661_as()).func_179693_b(true);
        }
    }

    @Override
    public boolean func_75250_a() {
        return this.entity.func_70090_H() || this.entity.func_180799_ab();
    }

    @Override
    public void func_75246_d() {
        if (this.entity.func_70681_au().nextFloat() < 0.8F) {
            this.entity.func_70683_ar().func_75660_a();
        }
    }
}

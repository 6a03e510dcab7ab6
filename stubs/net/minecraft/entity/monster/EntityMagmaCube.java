// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.monster;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

public class EntityMagmaCube extends EntitySlime {
    public EntityMagmaCube(World worldIn) {
        super(worldIn);
        this.field_70178_ae = true;
    }

    @Override
    public void func_70799_a(int size, boolean resetHealth) {
        super.func_70799_a(size, resetHealth);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) (size * 3));
    }

    @Override
    protected EntitySlime func_70802_j() {
        return new EntityMagmaCube(this.field_70170_p);
    }
}

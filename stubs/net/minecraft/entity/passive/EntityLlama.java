// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

/**
 * The game's llama breeds on hay bales; here it breeds on nothing.
 */
public class EntityLlama extends AbstractHorse {
    public EntityLlama(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.9F, 1.87F);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.17499999701976776D);
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable ageable) {
        return new EntityLlama(this.field_70170_p);
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.effect;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A lightning strike: sets fire where it lands (unless only an effect) and, while flashing, strikes
 * every entity within 3 blocks (onStruckByLightning); gone after its flashes.
 */
public class EntityLightningBolt extends EntityWeatherEffect {
    private int lightningState;
    public long field_70264_a;
    private int boltLivingTime;
    private final boolean effectOnly;

    public EntityLightningBolt(World worldIn, double x, double y, double z, boolean effectOnlyIn) {
        super(worldIn);
        this.func_70012_b(x, y, z, 0.0F, 0.0F);
        this.lightningState = 2;
        this.field_70264_a = this.field_70146_Z.nextLong();
        this.boltLivingTime = this.field_70146_Z.nextInt(3) + 1;
        this.effectOnly = effectOnlyIn;
        // The game also needs normal or hard difficulty here and adds up to four more fires in the
        // blocks around the strike; this stub places only this one.
        if (!effectOnlyIn && worldIn != null && !worldIn.field_72995_K && worldIn.func_82736_K().func_82766_b("doFireTick")) {
            this.placeFire(new BlockPos(x, y, z));
        }
    }

    private void placeFire(BlockPos pos) {
        if (this.field_70170_p.func_175623_d(pos) && Blocks.field_150480_ab.func_176196_c(this.field_70170_p, pos)) {
            this.field_70170_p.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
        }
    }

    public boolean isEffectOnly() {
        return this.effectOnly;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // The game plays thunder and impact sounds while the state is still 2; this stub makes
        // none.
        --this.lightningState;
        if (this.lightningState < 0) {
            if (this.boltLivingTime == 0) {
                this.func_70106_y();
            } else if (this.lightningState < -this.field_70146_Z.nextInt(10)) {
                --this.boltLivingTime;
                this.lightningState = 1;
                if (!this.effectOnly && !this.field_70170_p.field_72995_K) {
                    this.field_70264_a = this.field_70146_Z.nextLong();
                    if (this.field_70170_p.func_82736_K().func_82766_b("doFireTick")) {
                        this.placeFire(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v));
                    }
                }
            }
        }
        if (this.lightningState >= 0 && !this.field_70170_p.field_72995_K && !this.effectOnly) {
            AxisAlignedBB box = new AxisAlignedBB(this.field_70165_t - 3.0D, this.field_70163_u - 3.0D, this.field_70161_v - 3.0D,
                    this.field_70165_t + 3.0D, this.field_70163_u + 6.0D + 3.0D, this.field_70161_v + 3.0D);
            List<Entity> list = this.field_70170_p.func_72872_a(Entity.class, box);
            for (Entity entity : list) {
                if (entity != this && !entity.field_70128_L) {
                    entity.func_70077_a(this);
                }
            }
        }
    }
}

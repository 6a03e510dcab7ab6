// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/** A small fireball: sets the entity it hits on fire (5 damage) or lights the block face it hits. */
public class EntitySmallFireball extends EntityFireball {
    public EntitySmallFireball(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.3125F, 0.3125F);
    }

    public EntitySmallFireball(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
        super(worldIn, shooter, accelX, accelY, accelZ);
        this.func_70105_a(0.3125F, 0.3125F);
    }

    public EntitySmallFireball(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(worldIn, x, y, z, accelX, accelY, accelZ);
        this.func_70105_a(0.3125F, 0.3125F);
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        if (this.field_70170_p.field_72995_K) {
            return;
        }
        if (result.field_72308_g != null) {
            if (!result.field_72308_g.func_70045_F()) {
                DamageSource source = new EntityDamageSourceIndirect("onFire", this, this.field_70235_a == null ? this : this.field_70235_a);
                if (result.field_72308_g.func_70097_a(source, 5.0F)) {
                    result.field_72308_g.func_70015_d(5);
                }
            }
        } else if (result.func_178782_a() != null && result.field_178784_b != null) {
            // Unlike the game, this stub places fire without checking the mobGriefing rule when a
            // mob shot the fireball.
            BlockPos pos = result.func_178782_a().func_177972_a(result.field_178784_b);
            if (this.field_70170_p.func_175623_d(pos)) {
                this.field_70170_p.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
            }
        }
        this.func_70106_y();
    }

    @Override
    public boolean func_70067_L() {
        return false;
    }
}

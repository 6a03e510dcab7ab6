// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.BlockPos;

/** Now and then (1 in 120 checks) walks to a random spot within 10 blocks, preferring liked blocks. */
public class EntityAIWander extends EntityAIBase {
    protected final EntityCreature field_75457_a;
    protected double field_75455_b;
    protected double field_75456_c;
    protected double field_75453_d;
    protected final double field_75454_e;
    protected int field_179481_f;
    protected boolean field_179482_g;

    public EntityAIWander(EntityCreature creatureIn, double speedIn) {
        this(creatureIn, speedIn, 120);
    }

    public EntityAIWander(EntityCreature creatureIn, double speedIn, int chance) {
        this.field_75457_a = creatureIn;
        this.field_75454_e = speedIn;
        this.field_179481_f = chance;
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        // The game also refuses to start, unless forced, once the mob's idle time reaches 100;
        // this stub has no idle-time check.
        if (!this.field_179482_g) {
            if (this.field_75457_a.func_70681_au().nextInt(this.field_179481_f) != 0) {
                return false;
            }
        }
        BlockPos target = this.findTarget();
        if (target == null) {
            return false;
        }
        this.field_75455_b = target.func_177958_n() + 0.5D;
        this.field_75456_c = target.func_177956_o();
        this.field_75453_d = target.func_177952_p() + 0.5D;
        this.field_179482_g = false;
        return true;
    }

    /** A random standing spot within 10 blocks (and the home area), the best of 10 tries. */
    protected BlockPos findTarget() {
        BlockPos best = null;
        float bestWeight = -99999.0F;
        for (int i = 0; i < 10; ++i) {
            int dx = this.field_75457_a.func_70681_au().nextInt(21) - 10;
            int dz = this.field_75457_a.func_70681_au().nextInt(21) - 10;
            int x = (int) Math.floor(this.field_75457_a.field_70165_t) + dx;
            int z = (int) Math.floor(this.field_75457_a.field_70161_v) + dz;
            BlockPos top = this.field_75457_a.field_70170_p.func_175645_m(new BlockPos(x, 0, z));
            if (Math.abs(top.func_177956_o() - this.field_75457_a.field_70163_u) > 7.0D) {
                continue;
            }
            if (!this.field_75457_a.func_180485_d(top)) {
                continue;
            }
            float weight = this.field_75457_a.func_180484_a(top);
            if (weight > bestWeight) {
                bestWeight = weight;
                best = top;
            }
        }
        return best;
    }

    @Override
    public boolean func_75253_b() {
        return !this.field_75457_a.func_70661_as().func_75500_f();
    }

    @Override
    public void func_75249_e() {
        this.field_75457_a.func_70661_as().func_75492_a(this.field_75455_b, this.field_75456_c, this.field_75453_d, this.field_75454_e);
    }

    public void func_179480_f() {
        this.field_179482_g = true;
    }

    public void func_179479_b(int chance) {
        this.field_179481_f = chance;
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.monster;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A slime: its size sets its box, health, speed and attack; saved as "Size" (size - 1). */
public class EntitySlime extends net.minecraft.entity.EntityLiving implements IMob {
    private int slimeSize = 1;
    private boolean wasOnGround;

    public EntitySlime(World worldIn) {
        super(worldIn);
        this.func_70799_a(1, true);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
    }

    /** setSlimeSize: box 0.51 * size, health size squared, speed 0.2 + 0.1 * size, attack size. */
    public void func_70799_a(int size, boolean resetHealth) {
        this.slimeSize = size;
        this.func_70105_a(0.51000005F * (float) size, 0.51000005F * (float) size);
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) (size * size));
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) (0.2F + 0.1F * (float) size));
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) size);
        if (resetHealth) {
            this.func_70606_j(this.func_110138_aP());
        }
        this.field_70728_aV = size;
    }

    public int func_70809_q() {
        return this.slimeSize;
    }

    public boolean func_189101_db() {
        return this.slimeSize <= 1;
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74768_a("Size", this.func_70809_q() - 1);
        compound.func_74757_a("wasOnGround", this.wasOnGround);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        int size = compound.func_74762_e("Size");
        if (size < 0) {
            size = 0;
        }
        this.func_70799_a(size + 1, false);
        this.wasOnGround = compound.func_74767_n("wasOnGround");
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.wasOnGround = this.field_70122_E;
    }

    /** createInstance: a slime of the same kind, for splitting on death. */
    protected EntitySlime func_70802_j() {
        return new EntitySlime(this.field_70170_p);
    }

    /** setDead: a big slime splits into 2-4 slimes of half its size. */
    @Override
    public void func_70106_y() {
        int size = this.func_70809_q();
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K && size > 1 && this.func_110143_aJ() <= 0.0F) {
            int count = 2 + this.field_70146_Z.nextInt(3);
            for (int l = 0; l < count; ++l) {
                float f = ((float) (l % 2) - 0.5F) * (float) size / 4.0F;
                float f1 = ((float) (l / 2) - 0.5F) * (float) size / 4.0F;
                EntitySlime child = this.func_70802_j();
                // The game's split also gives each child the parent's custom name and persistence;
                // this stub passes on neither.
                child.func_70799_a(size / 2, true);
                child.func_70012_b(this.field_70165_t + (double) f, this.field_70163_u + 0.5D, this.field_70161_v + (double) f1,
                        this.field_70146_Z.nextFloat() * 360.0F, 0.0F);
                this.field_70170_p.func_72838_d(child);
            }
        }
        super.func_70106_y();
    }
}

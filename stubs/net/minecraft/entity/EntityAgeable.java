// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A mob that grows up: negative age is a child counting up to 0; positive age is a breeding pause. */
public abstract class EntityAgeable extends EntityCreature {
    protected int field_175504_a;

    public EntityAgeable(World worldIn) {
        super(worldIn);
    }

    /** createChild. */
    public abstract EntityAgeable func_90011_a(EntityAgeable ageable);

    public int func_70874_b() {
        return this.field_175504_a;
    }

    public void func_70873_a(int age) {
        this.field_175504_a = age;
    }

    public void func_110195_a(int growthSeconds) {
        int age = this.func_70874_b();
        age += growthSeconds * 20;
        if (age > 0) {
            age = 0;
        }
        this.func_70873_a(age);
    }

    @Override
    public boolean func_70631_g_() {
        return this.func_70874_b() < 0;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
            int age = this.func_70874_b();
            if (age < 0) {
                this.func_70873_a(age + 1);
            } else if (age > 0) {
                this.func_70873_a(age - 1);
            }
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        // The game also saves ForcedAge here; this stub stores only Age.
        compound.func_74768_a("Age", this.func_70874_b());
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.func_70873_a(compound.func_74762_e("Age"));
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** An experience orb: falls, and gives its value to a player it touches; gone after 6000 ticks. */
public class EntityXPOrb extends Entity {
    public int field_70531_b;
    public int field_70533_a;
    public int field_70532_c;
    private int xpValue;

    public EntityXPOrb(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityXPOrb(World worldIn, double x, double y, double z, int expValue) {
        this(worldIn);
        this.func_70107_b(x, y, z);
        this.field_70177_z = (float) (Math.random() * 360.0D);
        this.field_70159_w = (Math.random() * 0.2D - 0.1D) * 2.0D;
        this.field_70181_x = Math.random() * 0.2D * 2.0D;
        this.field_70179_y = (Math.random() * 0.2D - 0.1D) * 2.0D;
        this.xpValue = expValue;
    }

    public int func_70526_d() {
        return this.xpValue;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.field_70532_c > 0) {
            --this.field_70532_c;
        }
        if (!this.func_189652_ae()) {
            this.field_70181_x -= 0.029999999329447746D;
        }
        // The orb only falls and slides here; the game's orb also drifts toward a nearby player.
        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        // Ground friction is fixed at 0.6 times 0.98 here; the game multiplies 0.98 by the
        // slipperiness of the block underneath.
        float friction = this.field_70122_E ? 0.58800006F : 0.98F;
        this.field_70159_w *= (double) friction;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= (double) friction;
        if (this.field_70122_E) {
            this.field_70181_x *= -0.8999999761581421D;
        }
        ++this.field_70533_a;
        if (this.field_70533_a >= 6000) {
            this.func_70106_y();
        }
    }

    /** onCollideWithPlayer: the player takes the experience. */
    @Override
    public void func_70100_b_(EntityPlayer player) {
        // Unlike the game, this stub neither checks nor sets the player's pickup cooldown and
        // repairs no mending gear before adding the experience.
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K && this.field_70532_c == 0) {
            player.func_71023_q(this.xpValue);
            this.func_70106_y();
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        compound.func_74777_a("Age", (short) this.field_70533_a);
        compound.func_74777_a("Value", (short) this.xpValue);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        this.field_70533_a = compound.func_74765_d("Age");
        this.xpValue = compound.func_74765_d("Value");
    }

    @Override
    public boolean func_70075_an() {
        return false;
    }
}

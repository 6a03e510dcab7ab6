// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * An arrow: flies with gravity; hitting an entity deals ceil(speed * damage) (plus a random bonus
 * when critical), knocks back and sets burning arrows' targets on fire; hitting a block makes it stick.
 */
public abstract class EntityArrow extends Entity implements net.minecraft.entity.IProjectile {
    public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
    public int field_70249_b;
    public Entity field_70250_c;
    protected boolean field_70254_i;
    protected int field_184552_b;
    private double damage = 2.0D;
    private int knockbackStrength;
    private boolean critical;
    private int ticksInAir;

    public EntityArrow(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.5F, 0.5F);
    }

    public EntityArrow(World worldIn, double x, double y, double z) {
        this(worldIn);
        this.func_70107_b(x, y, z);
    }

    public EntityArrow(World worldIn, EntityLivingBase shooter) {
        this(worldIn, shooter.field_70165_t, shooter.field_70163_u + (double) shooter.func_70047_e() - 0.10000000149011612D, shooter.field_70161_v);
        this.field_70250_c = shooter;
        if (shooter instanceof EntityPlayer) {
            this.field_70251_a = PickupStatus.ALLOWED;
        }
    }

    /** shoot from an entity's rotation. */
    public void func_184547_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        float x = -((float) Math.sin(yaw * 0.017453292F)) * (float) Math.cos(pitch * 0.017453292F);
        float y = -((float) Math.sin(pitch * 0.017453292F));
        float z = (float) Math.cos(yaw * 0.017453292F) * (float) Math.cos(pitch * 0.017453292F);
        this.func_70186_c((double) x, (double) y, (double) z, velocity, inaccuracy);
        this.field_70159_w += shooter.field_70159_w;
        this.field_70179_y += shooter.field_70179_y;
        if (!shooter.field_70122_E) {
            this.field_70181_x += shooter.field_70181_x;
        }
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        x = x / length + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double) inaccuracy;
        y = y / length + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double) inaccuracy;
        z = z / length + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double) inaccuracy;
        this.field_70159_w = x * (double) velocity;
        this.field_70181_x = y * (double) velocity;
        this.field_70179_y = z * (double) velocity;
        double horizontal = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
        this.field_70177_z = (float) (Math.atan2(this.field_70159_w, this.field_70179_y) * (180D / Math.PI));
        this.field_70125_A = (float) (Math.atan2(this.field_70181_x, horizontal) * (180D / Math.PI));
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    public void func_70239_b(double damageIn) {
        this.damage = damageIn;
    }

    public double func_70242_d() {
        return this.damage;
    }

    public void func_70240_a(int knockbackStrengthIn) {
        this.knockbackStrength = knockbackStrengthIn;
    }

    public void func_70243_d(boolean critical) {
        this.critical = critical;
    }

    public boolean func_70241_g() {
        return this.critical;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Once stuck, the arrow stays put here and is removed after 1200 ticks. This stub never
        // frees it when its block goes away and never counts the shake value down, and the game's
        // arrow does both each tick.
        if (this.field_70254_i) {
            ++this.field_184552_b;
            if (this.field_184552_b >= 1200) {
                this.func_70106_y();
            }
            return;
        }
        ++this.ticksInAir;
        RayTraceResult result = ProjectileHelper.func_188802_a(this, true, this.ticksInAir >= 5, this.field_70250_c);
        if (result != null) {
            this.func_184549_a(result);
            if (this.field_70128_L || this.field_70254_i) {
                return;
            }
        }
        this.field_70165_t += this.field_70159_w;
        this.field_70163_u += this.field_70181_x;
        this.field_70161_v += this.field_70179_y;
        double horizontal = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
        this.field_70177_z = (float) (Math.atan2(this.field_70159_w, this.field_70179_y) * (180D / Math.PI));
        this.field_70125_A = (float) (Math.atan2(this.field_70181_x, horizontal) * (180D / Math.PI));
        float drag = this.func_70090_H() ? 0.6F : 0.99F;
        this.field_70159_w *= (double) drag;
        this.field_70181_x *= (double) drag;
        this.field_70179_y *= (double) drag;
        if (!this.func_189652_ae()) {
            this.field_70181_x -= 0.05000000074505806D;
        }
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }

    /** onHit. */
    protected void func_184549_a(RayTraceResult result) {
        Entity entity = result.field_72308_g;
        if (entity != null) {
            double speed = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
            int amount = (int) Math.ceil(speed * this.damage);
            if (this.critical) {
                amount += this.field_70146_Z.nextInt(amount / 2 + 2);
            }
            DamageSource source = new EntityDamageSourceIndirect("arrow", this, this.field_70250_c == null ? this : this.field_70250_c);
            // Any burning arrow sets the entity it hits on fire here and is always removed after a
            // hurt. The game leaves an Enderman unburnt and keeps the arrow alive after hitting
            // one.
            if (this.func_70027_ad()) {
                entity.func_70015_d(5);
            }
            if (entity.func_70097_a(source, (float) amount)) {
                if (entity instanceof EntityLivingBase) {
                    EntityLivingBase living = (EntityLivingBase) entity;
                    if (this.knockbackStrength > 0) {
                        double h = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
                        if (h > 0.0D) {
                            living.func_70024_g(this.field_70159_w * (double) this.knockbackStrength * 0.6000000238418579D / h, 0.1D,
                                    this.field_70179_y * (double) this.knockbackStrength * 0.6000000238418579D / h);
                        }
                    }
                    this.func_184548_a(living);
                }
                this.func_70106_y();
            } else {
                // A blocked hit only bounces the arrow back at a tenth of its speed here. On the
                // server the game also removes a bounced arrow that has nearly stopped, dropping
                // its item when pickup is allowed.
                this.field_70159_w *= -0.10000000149011612D;
                this.field_70181_x *= -0.10000000149011612D;
                this.field_70179_y *= -0.10000000149011612D;
                this.field_70177_z += 180.0F;
                this.field_70126_B += 180.0F;
                this.ticksInAir = 0;
            }
        } else {
            BlockPos pos = result.func_178782_a();
            if (result.field_72307_f != null) {
                this.func_70107_b(result.field_72307_f.field_72450_a, result.field_72307_f.field_72448_b, result.field_72307_f.field_72449_c);
            }
            this.field_70159_w = 0.0D;
            this.field_70181_x = 0.0D;
            this.field_70179_y = 0.0D;
            this.field_70254_i = pos != null;
            this.field_70249_b = 7;
            this.critical = false;
        }
    }

    /** arrowHit: what else the arrow does to a living entity it hurt. */
    protected void func_184548_a(EntityLivingBase living) {
    }

    /** getArrowStack: the item a player picks up. */
    protected abstract ItemStack func_184550_j();

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        // This stub saves neither the block position nor the time spent stuck, while the game
        // writes both. After loading, a stuck arrow here starts its 1200-tick count again.
        compound.func_74774_a("shake", (byte) this.field_70249_b);
        compound.func_74774_a("inGround", (byte) (this.field_70254_i ? 1 : 0));
        compound.func_74774_a("pickup", (byte) this.field_70251_a.ordinal());
        compound.func_74780_a("damage", this.damage);
        compound.func_74757_a("crit", this.critical);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        this.field_70249_b = compound.func_74771_c("shake") & 255;
        this.field_70254_i = compound.func_74771_c("inGround") == 1;
        if (compound.func_150297_b("damage", 99)) {
            this.damage = compound.func_74769_h("damage");
        }
        if (compound.func_150297_b("pickup", 99)) {
            this.field_70251_a = PickupStatus.func_188795_a(compound.func_74771_c("pickup"));
        }
        this.critical = compound.func_74767_n("crit");
    }

    public static enum PickupStatus {
        DISALLOWED,
        ALLOWED,
        CREATIVE_ONLY;

        public static PickupStatus func_188795_a(int ordinal) {
            if (ordinal < 0 || ordinal > values().length) {
                ordinal = 0;
            }
            return values()[ordinal];
        }
    }

    @Override
    public boolean func_70075_an() {
        return false;
    }
}

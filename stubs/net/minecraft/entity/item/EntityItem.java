// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** An item stack lying in the world: falls, ages and despawns after 6000 ticks. */
public class EntityItem extends Entity {
    private ItemStack item = ItemStack.field_190927_a;
    private int age;
    private int pickupDelay;
    private int health = 5;
    public int lifespan = 6000;

    public EntityItem(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityItem(World worldIn, double x, double y, double z) {
        this(worldIn);
        this.func_70107_b(x, y, z);
        this.field_70177_z = (float) (Math.random() * 360.0D);
        this.field_70159_w = (double) ((float) (Math.random() * 0.20000000298023224D - 0.10000000149011612D));
        this.field_70181_x = 0.20000000298023224D;
        this.field_70179_y = (double) ((float) (Math.random() * 0.20000000298023224D - 0.10000000149011612D));
    }

    public EntityItem(World worldIn, double x, double y, double z, ItemStack stack) {
        this(worldIn, x, y, z);
        this.func_92058_a(stack);
    }

    public ItemStack func_92059_d() {
        return this.item;
    }

    public void func_92058_a(ItemStack stack) {
        this.item = stack;
    }

    public int func_174872_o() {
        return this.age;
    }

    public void func_174869_p() {
        this.pickupDelay = 10;
    }

    public void func_174868_q() {
        this.pickupDelay = 0;
    }

    public void func_174871_r() {
        this.pickupDelay = 32767;
    }

    public void func_174867_a(int ticks) {
        this.pickupDelay = ticks;
    }

    public boolean func_174874_s() {
        return this.pickupDelay > 0;
    }

    @Override
    public void func_70071_h_() {
        if (this.item.func_190926_b()) {
            this.func_70106_y();
            return;
        }
        super.func_70071_h_();
        if (this.pickupDelay > 0 && this.pickupDelay != 32767) {
            --this.pickupDelay;
        }
        if (!this.func_189652_ae()) {
            this.field_70181_x -= 0.03999999910593033D;
        }
        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        // The game multiplies the ground block's slipperiness by 0.98; this stub always uses a
        // fixed 0.588, whatever the block.
        float friction = this.field_70122_E ? 0.58800006F : 0.98F;
        this.field_70159_w *= (double) friction;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= (double) friction;
        if (this.field_70122_E) {
            this.field_70181_x *= -0.5D;
        }
        if (this.age != -32768) {
            ++this.age;
        }
        // Under Forge the game first fires an expiry event that may extend the lifespan instead;
        // this stub removes the item at once.
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K && this.age >= this.lifespan) {
            this.func_70106_y();
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source)) {
            return false;
        }
        this.health = (int) ((float) this.health - amount);
        if (this.health <= 0) {
            this.func_70106_y();
        }
        return false;
    }

    /** onCollideWithPlayer: the player picks the stack up once the delay is over. */
    @Override
    public void func_70100_b_(EntityPlayer player) {
        if (this.field_70170_p == null || this.field_70170_p.field_72995_K || this.pickupDelay > 0) {
            return;
        }
        int count = this.item.func_190916_E();
        // The game also lets only the stack's owner take it until 200 ticks before expiry, and
        // plays the pickup for the player; this stub skips both.
        if (player.field_71071_by.func_70441_a(this.item) || this.item.func_190916_E() < count) {
            if (this.item.func_190926_b()) {
                this.func_70106_y();
            }
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        compound.func_74777_a("Health", (short) this.health);
        compound.func_74777_a("Age", (short) this.age);
        compound.func_74777_a("PickupDelay", (short) this.pickupDelay);
        compound.func_74768_a("Lifespan", this.lifespan);
        if (!this.item.func_190926_b()) {
            compound.func_74782_a("Item", this.item.func_77955_b(new NBTTagCompound()));
        }
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        this.health = compound.func_74765_d("Health");
        this.age = compound.func_74765_d("Age");
        if (compound.func_74764_b("PickupDelay")) {
            this.pickupDelay = compound.func_74765_d("PickupDelay");
        }
        if (compound.func_74764_b("Lifespan")) {
            this.lifespan = compound.func_74762_e("Lifespan");
        }
        this.func_92058_a(new ItemStack(compound.func_74775_l("Item")));
        if (this.item.func_190926_b()) {
            this.func_70106_y();
        }
    }

    @Override
    public boolean func_70075_an() {
        return false;
    }
}

package obvanex.entity;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * A flying messenger. Once tamed by a player and given the follow task it flies to its owner
 * and hands over whatever it holds in its main hand. With an owner it rises again from death
 * (see EntityEvents).
 */
public class EntityPhoenix extends EntityTameable {

    /**
     * It is not added in the task setup below, so other code must add it to the tasks.
     */
    public final EntityAIBase follow = new AIFlyToOwner();

    public EntityPhoenix(World worldIn) {
        super(worldIn);
        func_70105_a(0.6F, 0.8F);
        // Gravity is off, so the velocities the follow task sets are not pulled down.
        func_189654_d(true);
    }

    @Override
    protected void func_184651_r() {
        // Only idle looking here. Without the follow task the phoenix sets no movement of its own.
        this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        EntityLivingBase owner = this.func_70902_q();
        // Delivers the held item once within 2.5 blocks of the owner.
        if (!this.field_70170_p.field_72995_K && owner instanceof EntityPlayer && !this.func_184614_ca().func_190926_b() && this.func_70068_e(owner) < 6.25D) {
            ItemStack stack = this.func_184614_ca();
            // The stack goes into the owner's inventory. Whatever does not fit is dropped at the
            // owner, half a block up.
            if (!((EntityPlayer) owner).field_71071_by.func_70441_a(stack)) {
                owner.func_70099_a(stack, 0.5F);
            }
            // The hand is emptied either way, so each held item is delivered once.
            this.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        }
    }

    // Flying, so it takes no fall damage
    @Override
    public void func_180430_e(float distance, float damageMultiplier) {}

    @Override
    public EntityAgeable func_90011_a(EntityAgeable ageable) {
        return new EntityPhoenix(this.field_70170_p);
    }

    /**
     * Flies straight at the owner's eyes while more than 2 blocks away.
     */
    public class AIFlyToOwner extends EntityAIBase {

        public AIFlyToOwner() {
            // Mutex bits 3 keep any other task that uses either bit from running at the same time.
            this.func_75248_a(3);
        }

        @Override
        public boolean func_75250_a() {
            EntityLivingBase owner = EntityPhoenix.this.func_70902_q();
            // A squared distance of 4 is 2 blocks. The task keeps running while this holds.
            return owner != null && EntityPhoenix.this.func_70068_e(owner) > 4.0D;
        }

        @Override
        public void func_75246_d() {
            EntityLivingBase owner = EntityPhoenix.this.func_70902_q();
            double dx = owner.field_70165_t - EntityPhoenix.this.field_70165_t;
            double dy = owner.field_70163_u + owner.func_70047_e() - EntityPhoenix.this.field_70163_u;
            double dz = owner.field_70161_v - EntityPhoenix.this.field_70161_v;
            // Dividing by the length sets a speed of 0.3 blocks per tick in any direction. For
            // example, an owner 6 blocks off on x alone gives a motion of 0.3 on x.
            double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
            EntityPhoenix.this.field_70159_w = dx / length * 0.3D;
            EntityPhoenix.this.field_70181_x = dy / length * 0.3D;
            EntityPhoenix.this.field_70179_y = dz / length * 0.3D;
            EntityPhoenix.this.func_70671_ap().func_75651_a(owner, 10.0F, (float) EntityPhoenix.this.func_70646_bf());
        }
    }
}

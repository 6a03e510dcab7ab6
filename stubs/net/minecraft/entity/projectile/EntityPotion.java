// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/** A thrown splash potion: on impact its effects reach living entities within 4 blocks, weaker further away. */
public class EntityPotion extends EntityThrowable {
    private ItemStack potion = ItemStack.field_190927_a;

    public EntityPotion(World worldIn) {
        super(worldIn);
    }

    public EntityPotion(World worldIn, EntityLivingBase throwerIn, ItemStack potionDamageIn) {
        super(worldIn, throwerIn);
        this.func_184541_a(potionDamageIn);
    }

    public EntityPotion(World worldIn, double x, double y, double z, ItemStack potionDamageIn) {
        super(worldIn, x, y, z);
        this.func_184541_a(potionDamageIn);
    }

    public ItemStack func_184543_l() {
        return this.potion;
    }

    public void func_184541_a(ItemStack stack) {
        this.potion = stack;
    }

    @Override
    protected float func_70185_h() {
        return 0.05F;
    }

    @Override
    protected void func_70184_a(RayTraceResult result) {
        if (this.field_70170_p.field_72995_K) {
            return;
        }
        List<PotionEffect> effects = PotionUtils.func_185189_a(this.potion);
        // This stub has no special case for lingering or water potions: any non-empty effect list
        // is splashed and no cloud is left. The game leaves an area cloud for a lingering potion,
        // douses entities for a water bottle and skips entities that cannot be hit by potions.
        if (!effects.isEmpty()) {
            AxisAlignedBB box = this.func_174813_aQ().func_72314_b(4.0D, 2.0D, 4.0D);
            List<EntityLivingBase> list = this.field_70170_p.func_72872_a(EntityLivingBase.class, box);
            for (EntityLivingBase entity : list) {
                double d = this.func_70068_e(entity);
                if (d < 16.0D) {
                    double scale = 1.0D - Math.sqrt(d) / 4.0D;
                    if (entity == result.field_72308_g) {
                        scale = 1.0D;
                    }
                    for (PotionEffect effect : effects) {
                        Potion p = effect.func_188419_a();
                        if (p.func_76403_b()) {
                            p.func_180793_a(this, this.func_85052_h(), entity, effect.func_76458_c(), scale);
                        } else {
                            int duration = (int) (scale * (double) effect.func_76459_b() + 0.5D);
                            if (duration > 20) {
                                entity.func_70690_d(new PotionEffect(p, duration, effect.func_76458_c(), effect.func_82720_e(), effect.func_188418_e()));
                            }
                        }
                    }
                }
            }
        }
        this.func_70106_y();
    }

    public boolean func_184544_n() {
        return this.potion.func_77973_b() == Items.field_185156_bI;
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        if (!this.potion.func_190926_b()) {
            compound.func_74782_a("Potion", this.potion.func_77955_b(new NBTTagCompound()));
        }
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        ItemStack stack = new ItemStack(compound.func_74775_l("Potion"));
        if (stack.func_190926_b()) {
            this.func_70106_y();
        } else {
            this.func_184541_a(stack);
        }
    }
}

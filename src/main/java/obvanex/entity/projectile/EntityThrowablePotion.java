/*
 * Thrown potion whose ItemStack lives in a synced data parameter, so clients hold it too. On
 * impact the server reads a mod capability from the stack. A PotionLingering item leaves an area
 * cloud built from its effects and radius, and any other item splashes its effects onto nearby
 * creatures. Either way the entity is then removed. The stack is saved under Potion, and a load
 * that yields an empty stack removes the entity.
 */
package obvanex.entity.projectile;

import java.util.List;

import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import obvanex.capabilities.ILingering;
import obvanex.capabilities.IThrowable;
import obvanex.init.SOMCapabilities;
import obvanex.items.PotionLingering;

/**
 * A thrown mod potion. A splash potion hands its effects to the creatures it lands among; a
 * lingering potion leaves a cloud of them.
 */
public class EntityThrowablePotion extends EntityThrowable {

    /**
     * Registered against this class so the data manager syncs the potion stack to clients.
     */
    private static final DataParameter<ItemStack> ITEM = EntityDataManager.func_187226_a(EntityThrowablePotion.class, DataSerializers.field_187196_f);

    public EntityThrowablePotion(World worldIn)
    {
        super(worldIn);
    }

    public EntityThrowablePotion(World worldIn, EntityLivingBase throwerIn, ItemStack potionIn)
    {
        super(worldIn, throwerIn);
        this.field_70180_af.func_187227_b(ITEM, potionIn);
    }

    @Override
    protected void func_70088_a()
    {
        // Runs inside the super constructor, so the parameter exists, holding an empty stack,
        // before the thrower constructor sets the real potion.
        this.field_70180_af.func_187214_a(ITEM, ItemStack.field_190927_a);
    }

    public ItemStack getPotion()
    {
        return this.field_70180_af.func_187225_a(ITEM);
    }

    @Override
    protected float func_70185_h()
    {
        // Downward pull per tick, the same value a vanilla thrown potion uses.
        return 0.05F;
    }

    @Override
    protected void func_70184_a(RayTraceResult result)
    {
        if (!this.field_70170_p.field_72995_K)
        {
            if (this.getPotion().func_77973_b() instanceof PotionLingering)
            {
                ILingering lingering = this.getPotion().getCapability(SOMCapabilities.CAPABILITY_LINGERING, null);
                // A missing capability or an empty effect list leaves no cloud, but the entity is
                // still removed below.
                if (lingering != null && !lingering.getPotionEffects().isEmpty())
                {
                    this.makeCloud(lingering.getPotionEffects(), lingering.getRadius());
                }
            }
            else
            {
                IThrowable splash = this.getPotion().getCapability(SOMCapabilities.CAPABILITY_THROWABLE, null);
                if (splash != null && !splash.getPotionEffects().isEmpty())
                {
                    this.splash(splash.getPotionEffects(), result);
                }
            }

            // Every server-side impact removes the entity, whether or not anything was applied.
            this.func_70106_y();
        }
    }

    /**
     * Creatures within 4 blocks get the effects, for less time the further they are; the one hit
     * gets them in full.
     */
    private void splash(List<PotionEffect> effects, RayTraceResult result)
    {
        List<EntityLivingBase> list = this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_72314_b(4.0D, 2.0D, 4.0D));

        for (EntityLivingBase entity : list)
        {
            double distance = this.func_70068_e(entity);

            // The distance is squared, so 16 means within 4 blocks. At 2 blocks the scale is 1 -
            // 2/4 = 0.5.
            if (distance < 16.0D)
            {
                double scale = entity == result.field_72308_g ? 1.0D : 1.0D - Math.sqrt(distance) / 4.0D;

                for (PotionEffect effect : effects)
                {
                    // Instant effects apply at once, with the scale as their strength. Other
                    // effects get their duration scaled instead.
                    if (effect.func_188419_a().func_76403_b())
                    {
                        effect.func_188419_a().func_180793_a(this, this.func_85052_h(), entity, effect.func_76458_c(), scale);
                    }
                    else
                    {
                        // Adding 0.5 rounds to the nearest tick, so 200 ticks at scale 0.5 gives
                        // 100. Results of 20 ticks or less are dropped.
                        int duration = (int) (scale * (double) effect.func_76459_b() + 0.5D);
                        if (duration > 20)
                        {
                            entity.func_70690_d(new PotionEffect(effect.func_188419_a(), duration, effect.func_76458_c(), effect.func_82720_e(), effect.func_188418_e()));
                        }
                    }
                }
            }
        }
    }

    /**
     * The cloud starts at the potion's radius and shrinks to nothing over its 30 seconds, as a
     * vanilla lingering cloud does.
     */
    private void makeCloud(List<PotionEffect> effects, int radius)
    {
        EntityAreaEffectCloud cloud = new EntityAreaEffectCloud(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
        cloud.func_184481_a(this.func_85052_h());
        cloud.func_184483_a((float) radius);
        // Each use on an entity shrinks the radius by 0.5, and the cloud waits 10 ticks before
        // acting.
        cloud.func_184495_b(-0.5F);
        cloud.func_184485_d(10);
        cloud.func_184486_b(600);
        // At radius 3 over 600 ticks this is -0.005 a tick.
        cloud.func_184487_c(-cloud.func_184490_j() / (float) cloud.func_184489_o());
        cloud.func_184482_a(PotionUtils.func_185181_a(effects));

        for (PotionEffect effect : effects)
        {
            // Each effect is copied, so the cloud does not share PotionEffect objects with the
            // capability's list.
            cloud.func_184496_a(new PotionEffect(effect));
        }

        this.field_70170_p.func_72838_d(cloud);
    }

    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        if (!this.getPotion().func_190926_b())
        {
            compound.func_74782_a("Potion", this.getPotion().func_77955_b(new NBTTagCompound()));
        }
    }

    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        // With no Potion tag, the empty compound yields an empty stack, and the entity is removed
        // below.
        this.field_70180_af.func_187227_b(ITEM, new ItemStack(compound.func_74775_l("Potion")));
        if (this.getPotion().func_190926_b())
        {
            this.func_70106_y();
        }
    }
}

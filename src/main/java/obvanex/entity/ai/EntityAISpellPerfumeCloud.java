/*
 * Spawns an EntityCloud carrying MobEffects.field_76431_k at a random point near the magician's
 * target, skipping targets that already have that effect. It uses the same scatter and cloud setup
 * as the other cloud spells, but gives its cloud 600 plus 20 per level. Both casting time and
 * interval shrink as the level rises.
 */
package obvanex.entity.ai;

import javax.annotation.Nullable;

import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundEvent;

import obvanex.entity.EntityMagician;
import obvanex.entity.projectile.EntityCloud;

public class EntityAISpellPerfumeCloud extends EntityAIUseSpell
{
    public EntityAISpellPerfumeCloud(EntityMagician magician)
    {
        super(magician);
    }

    @Override
    public boolean func_75250_a()
    {
        if(!super.func_75250_a())
            return false;
        return !magician.func_70638_az().func_70644_a(MobEffects.field_76431_k) && magician.func_70681_au().nextInt(20) == 0;
    }

    @Override
    protected int getCastingTime() {
        // Level 1 gives 140, level 5 gives 60, and each level takes away 20.
        return 60 + (100 - 20*magician.getLevel());
    }

    @Override
    protected int getCastingInterval() {
        // Level 1 gives 360, level 5 gives 200, and each level takes away 40.
        return 200 + (200 - 40*magician.getLevel());
    }

    @Override
    protected void castSpell()
    {
        double inaccuracy = 3.5D;
        double xInaccuracy = this.magician.func_70681_au().nextDouble() * 2.0D * inaccuracy - inaccuracy;
        double yInaccuracy = this.magician.func_70681_au().nextDouble() * 1.0D - 0.5D;
        double zInaccuracy = this.magician.func_70681_au().nextDouble() * 2.0D * inaccuracy - inaccuracy;

        EntityCloud cloud = new EntityCloud(magician.field_70170_p, magician.func_70638_az().field_70165_t + xInaccuracy, magician.func_70638_az().field_70163_u + yInaccuracy, magician.func_70638_az().field_70161_v + zInaccuracy);

        cloud.func_184481_a(magician);
        cloud.func_184483_a(3.0F + magician.getLevel());
        cloud.func_184486_b(600 + magician.getLevel()*20);
        cloud.func_184495_b(-0.5F);
        cloud.func_184485_d(10);
        cloud.func_184487_c(-cloud.func_184490_j() / (float) cloud.func_184489_o());
        cloud.func_184482_a(MobEffects.field_76431_k.func_76401_j());
        // At level 2 the effect lasts 140, next to a func_184486_b value of 640.
        cloud.func_184496_a(new PotionEffect(MobEffects.field_76431_k, 100 + magician.getLevel()*20 ));
        // The cloud is added to the world only when field_72995_K is false; otherwise the
        // configured cloud is simply dropped.
        if (!this.magician.field_70170_p.field_72995_K)
        {
            this.magician.field_70170_p.func_72838_d(cloud);
        }
    }

    @Nullable
    @Override
    protected SoundEvent getSpellPrepareSound() {
        return SoundEvents.field_193790_di;
    }

    @Override
    protected EntityMagician.EnumSpellType getSpellType() {
        return EntityMagician.EnumSpellType.STENCH;
    }
}

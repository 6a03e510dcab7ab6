/*
 * Drops an EntityCloud carrying paralysis near the magician's target, but only when that target
 * does not already have paralysis. castSpell scatters the spawn point randomly around the target
 * and configures the cloud from the caster's level. It adds the cloud to the world only when
 * field_72995_K is false. Casting time and interval are fixed at 60 and 100.
 */
package obvanex.entity.ai;

import javax.annotation.Nullable;

import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundEvent;

import obvanex.entity.EntityMagician;
import obvanex.entity.projectile.EntityCloud;
import obvanex.init.SOMPotions;

public class EntityAISpellParalysisCloud extends EntityAIUseSpell
{
    public EntityAISpellParalysisCloud(EntityMagician magician)
    {
        super(magician);
    }

    @Override
    public boolean func_75250_a()
    {
        if(!super.func_75250_a())
            return false;
        return !magician.func_70638_az().func_70644_a(SOMPotions.paralysis) && magician.func_70681_au().nextInt(20) == 0;
    }

    @Override
    protected int getCastingTime() {
        return 60;
    }

    @Override
    protected int getCastingInterval() {
        return 100;
    }

    @Override
    protected void castSpell()
    {
        double inaccuracy = 3.5D;
        // nextDouble returns a value in [0, 1), so the x and z offsets fall in [-3.5, 3.5) and the
        // y offset in [-0.5, 0.5).
        double xInaccuracy = this.magician.func_70681_au().nextDouble() * 2.0D * inaccuracy - inaccuracy;
        double yInaccuracy = this.magician.func_70681_au().nextDouble() * 1.0D - 0.5D;
        double zInaccuracy = this.magician.func_70681_au().nextDouble() * 2.0D * inaccuracy - inaccuracy;

        EntityCloud cloud = new EntityCloud(magician.field_70170_p, magician.func_70638_az().field_70165_t + xInaccuracy, magician.func_70638_az().field_70163_u + yInaccuracy, magician.func_70638_az().field_70161_v + zInaccuracy);

        cloud.func_184481_a(magician);
        cloud.func_184483_a(3.0F + magician.getLevel());
        // At level 2 this is 140, with 5.0F passed above and a paralysis effect of 100 applied
        // below.
        cloud.func_184486_b(100 + magician.getLevel()*20);
        cloud.func_184495_b(-0.5F);
        cloud.func_184485_d(10);
        // Both values are read back from the cloud after the setters above have run, and their
        // ratio is negated.
        cloud.func_184487_c(-cloud.func_184490_j() / (float) cloud.func_184489_o());
        cloud.func_184482_a(SOMPotions.paralysis.func_76401_j());
        cloud.func_184496_a(new PotionEffect(SOMPotions.paralysis, 60 + magician.getLevel()*20 ));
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

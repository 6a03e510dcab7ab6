/*
 * Spawns an EntityCloud carrying cursed_rising near the magician's target whenever the base class
 * allows a cast and the target lacks that effect. Unlike the other cloud spells here, the start
 * check has no random roll, so the fixed 400 interval is the main limit on how often it fires.
 * castSpell scatters the position and sets the cloud's values from the caster's level. It spawns
 * the cloud only when field_72995_K is false.
 */
package obvanex.entity.ai;

import javax.annotation.Nullable;

import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundEvent;

import obvanex.entity.EntityMagician;
import obvanex.entity.projectile.EntityCloud;
import obvanex.init.SOMPotions;

public class EntityAISpellRisingCloud extends EntityAIUseSpell
{
    public EntityAISpellRisingCloud(EntityMagician magician)
    {
        super(magician);
    }

    @Override
    public boolean func_75250_a()
    {
        if(!super.func_75250_a())
            return false;
        // There is no nextInt roll, so this passes on every check where the effect is absent.
        return !magician.func_70638_az().func_70644_a(SOMPotions.cursed_rising);
    }

    @Override
    protected int getCastingTime() {
        return 60;
    }

    @Override
    protected int getCastingInterval() {
        return 400;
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
        // At level 1 this is 620, with 4.0F passed above and a cursed_rising effect of 120 applied
        // below.
        cloud.func_184486_b(600 + magician.getLevel()*20);
        cloud.func_184495_b(-0.5F);
        cloud.func_184485_d(10);
        // Reads two values back from the cloud after the setters above have run and stores their
        // negated ratio.
        cloud.func_184487_c(-cloud.func_184490_j() / (float) cloud.func_184489_o());
        cloud.func_184482_a(SOMPotions.cursed_rising.func_76401_j());
        cloud.func_184496_a(new PotionEffect(SOMPotions.cursed_rising, 100 + magician.getLevel()*20 ));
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

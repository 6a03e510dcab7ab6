/*
 * Calls lightning onto the magician's current target, but only while func_72896_J reports true for
 * its world or the caster is an EntityDemon. castSpell adds one bolt to the world. It then passes
 * a second bolt through Forge's struck-by-lightning event and applies a third bolt to the target
 * only if no handler cancels that event.
 */
package obvanex.entity.ai;

import javax.annotation.Nullable;

import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.ForgeEventFactory;

import obvanex.entity.EntityDemon;
import obvanex.entity.EntityMagician;

public class EntityAISpellLightning extends EntityAIUseSpell
{	
    public EntityAISpellLightning(EntityMagician magician)
    {
        super(magician);
    }

    @Override
    public boolean func_75250_a()
    {
        return super.func_75250_a() && (this.magician.func_130014_f_().func_72896_J() || magician instanceof EntityDemon) && this.magician.func_70681_au().nextInt(20) == 0;
    }

    @Override
    protected int getCastingTime() {
        return 20;
    }

    @Override
    protected int getCastingInterval() {
        // Level 1 waits 360, level 3 waits 280 and level 5 waits 200.
        return 200 + (200 - 40*magician.getLevel());
    }

    @Override
    protected void castSpell()
    {
        // This bolt is built with true as its last argument and is the only one added to the
        // world. The two built with false below are separate instances at the same target
        // position.
        magician.func_130014_f_().func_72942_c(new EntityLightningBolt(this.magician.func_130014_f_(), this.magician.func_70638_az().field_70165_t, this.magician.func_70638_az().field_70163_u, this.magician.func_70638_az().field_70161_v, true));
        if (!ForgeEventFactory.onEntityStruckByLightning(this.magician.func_70638_az(), new EntityLightningBolt(this.magician.func_130014_f_(), this.magician.func_70638_az().field_70165_t, this.magician.func_70638_az().field_70163_u, this.magician.func_70638_az().field_70161_v, false)))
            this.magician.func_70638_az().func_70077_a(new EntityLightningBolt(this.magician.func_130014_f_(), this.magician.func_70638_az().field_70165_t, this.magician.func_70638_az().field_70163_u, this.magician.func_70638_az().field_70161_v, false));
    }

    @Nullable
    @Override
    protected SoundEvent getSpellPrepareSound() {
        return SoundEvents.field_193790_di;
    }

    @Override
    protected EntityMagician.EnumSpellType getSpellType() {
        return EntityMagician.EnumSpellType.LIGHTNING;
    }
}

/*
 * Holds the magician's current func_70638_az target in place and lifts it while the spell is being
 * cast. The effect comes from the per-tick override, while castSpell does nothing. The start check
 * adds a one-in-20 roll to the base class conditions, and both timings are fixed whatever the
 * level.
 */
package obvanex.entity.ai;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundEvent;

import obvanex.entity.EntityMagician;

public class EntityAISpellLevitate extends EntityAIUseSpell
{	
    public EntityAISpellLevitate(EntityMagician magician)
    {
        super(magician);
    }

    @Override
    public boolean func_75250_a() {
        return super.func_75250_a() && magician.func_70681_au().nextInt(20) == 0;
    }

    @Override
    protected int getCastingTime() {
        return 120;
    }

    @Override
    protected int getCastingInterval() {
        return 500;
    }
    
    @Override
    protected void castSpell() {}

    @Override
    public void func_75246_d()
    {
        // The base class tick runs before the target is adjusted, so the casting cycle keeps
        // whatever behaviour EntityAIUseSpell gives it.
        super.func_75246_d();
        
        // Pin the target horizontally and push it upwards while casting
        final EntityLivingBase target = magician.func_70638_az();
        target.field_70165_t = target.field_70169_q;
        target.field_70161_v = target.field_70166_s;
        
        final double velocity = 0.082;
        
        // Added rather than assigned, so repeated calls build on whatever field_70181_x the target
        // already has.
        target.field_70181_x += velocity;
        target.field_70160_al = true;
        // The particle is spawned at the target's position after the horizontal fields have been
        // restored, so it appears where the target is held.
        target.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, target.field_70165_t, target.field_70163_u, target.field_70161_v, 0.0, 0.0, 0.0, new int[0]);
        target.field_70133_I = true;
    }

    @Nullable
    @Override
    protected SoundEvent getSpellPrepareSound() {
        return SoundEvents.field_193790_di;
    }

    @Override
    protected EntityMagician.EnumSpellType getSpellType() {
        return EntityMagician.EnumSpellType.BLINDING;
    }
}

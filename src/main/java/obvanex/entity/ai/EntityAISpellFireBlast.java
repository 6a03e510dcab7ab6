/*
 * Casts a short-range fire blast at the magician's target, but only when nothing stands between
 * them. func_75250_a and castSpell both trace a segment from a point 0.66 of the magician's
 * field_70131_O above its field_70163_u to the same point on the target. They cut the segment at
 * the first block the world ray trace reports, then ask findEntityOnPath for the nearest entity on
 * what remains. The spell starts or lands only when that entity is the target itself. A landed
 * blast pushes the target away through knockBack, sets it on fire and damages it, and every cast
 * sprays 30 flame particles through shoot.
 */
package obvanex.entity.ai;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;

import obvanex.client.particles.SOMParticleType;
import obvanex.entity.EntityMagician;
import obvanex.main.MainRegistry;

public class EntityAISpellFireBlast extends EntityAIUseSpell {

	public EntityAISpellFireBlast(EntityMagician magician) {
		super(magician);
	}
	
	@Override
	public boolean func_75250_a() {
		if(!super.func_75250_a())
			return false;
		Vec3d eyePos = new Vec3d(magician.field_70165_t, magician.field_70163_u + magician.field_70131_O * 0.66F, magician.field_70161_v);
        Vec3d lookPos = new Vec3d(magician.func_70638_az().field_70165_t, magician.func_70638_az().field_70163_u + magician.func_70638_az().field_70131_O * 0.66F, magician.func_70638_az().field_70161_v);
        // A block hit shortens the segment to its hit point, so the entity search below ignores
        // anything behind a wall.
        RayTraceResult rayRaceHit = magician.field_70170_p.func_147447_a(eyePos, lookPos, false, true, false);
        if (rayRaceHit != null) {
        	lookPos = new Vec3d(rayRaceHit.field_72307_f.field_72450_a, rayRaceHit.field_72307_f.field_72448_b, rayRaceHit.field_72307_f.field_72449_c);
        }
        Entity entity = findEntityOnPath(eyePos, lookPos);
		// The target must be the nearest entity on the segment, so another mob standing in front
		// stops the start; even when it is the target, the 1-in-20 roll holds the start back on
		// most calls.
		return entity != null && entity == magician.func_70638_az() && magician.func_70681_au().nextInt(20) == 0;
	}
	@Override
	protected int getCastingTime() {
		return 20;
	}
	
	@Override
	protected int getCastingInterval() {
		return 120;
	}
	
    // Nearest entity (other than the magician) whose slightly grown hitbox the segment crosses
    @Nullable
    protected Entity findEntityOnPath(Vec3d startPos, Vec3d endPos) {
        // The candidate box is centred on the magician, not on the segment, so a target more than
        // about 11 blocks out on an axis is never found and the blast neither starts nor lands.
        Entity returnValue = null;
        // Candidates come from the magician's box grown 10 blocks on every side and then 1 more
        // block on every side.
        List<Entity> list = magician.field_70170_p.func_72872_a(Entity.class, magician.func_174813_aQ().func_186662_g(10).func_186662_g(1));
        // Zero marks that nothing has been hit yet; the first hit always replaces it, and later
        // hits replace it only when closer to startPos.
        double d0 = 0;

        for (int i = 0; i < list.size(); ++i)
        {
            Entity entity1 = list.get(i);

            if (entity1 != magician)
            {
                // Each candidate's box is grown by 0.3 before the segment test, so a segment
                // passing just beside an entity still counts as a hit.
                AxisAlignedBB axisalignedbb = entity1.func_174813_aQ().func_186662_g(0.30000001192092896D);
                RayTraceResult rayRaceHit = axisalignedbb.func_72327_a(startPos, endPos);
                if (rayRaceHit != null)
                {
                    double d1 = startPos.func_72436_e(rayRaceHit.field_72307_f);
                    if (d1 < d0 || d0 == 0.0) {
                        returnValue = entity1;
                        d0 = d1;
                    }
                }
            }
        }
        return returnValue;
    }
	
	@Override
	protected void castSpell() {
		Vec3d eyePos = new Vec3d(magician.field_70165_t, magician.field_70163_u + magician.field_70131_O * 0.66F, magician.field_70161_v);
        Vec3d lookPos = new Vec3d(magician.func_70638_az().field_70165_t, magician.func_70638_az().field_70163_u + magician.func_70638_az().field_70131_O * 0.66F, magician.func_70638_az().field_70161_v);
        RayTraceResult rayRaceHit = magician.field_70170_p.func_147447_a(eyePos, lookPos, false, true, false);
        if (rayRaceHit != null) {
        	lookPos = new Vec3d(rayRaceHit.field_72307_f.field_72450_a, rayRaceHit.field_72307_f.field_72448_b, rayRaceHit.field_72307_f.field_72449_c);
        }
        Entity entity = findEntityOnPath(eyePos, lookPos);
        
		// Checked again at cast time because the target or blockers may have moved since
		// func_75250_a passed; if the path is now blocked, the particles still fly but no
		// knockback, fire or damage is applied.
		if (entity != null && entity == magician.func_70638_az()) {
			// The ratios point from the target toward the magician on x and z; knockBack subtracts
			// them, which pushes the target away.
			this.knockBack(magician.func_70638_az(), magician, 1.5F,  magician.field_70165_t - magician.func_70638_az().field_70165_t, magician.field_70161_v - magician.func_70638_az().field_70161_v);
            magician.func_70638_az().func_70015_d(5);
            magician.func_70638_az().func_70097_a(DamageSource.func_76358_a(magician), 4.0F);
		}
		
		for (int i = 0; i < 30; i++)
            this.shoot(magician.func_70638_az().field_70165_t - magician.field_70165_t,
            		magician.func_70638_az().field_70163_u + magician.func_70638_az().field_70131_O * 0.66F - (magician.field_70163_u + magician.field_70131_O * 0.66F),
            		magician.func_70638_az().field_70161_v - magician.field_70161_v,
            		1.0F, 14, magician.func_70681_au());
	}
	
	public void knockBack(EntityLivingBase target, Entity attacker, float strength, double xRatio, double zRatio)
    {
        // Forge listeners may cancel the push or replace its strength and ratios, so the event
        // values are read back before any motion changes.
        LivingKnockBackEvent event = ForgeHooks.onLivingKnockBack(target, attacker, strength, xRatio, zRatio);
        if(event.isCanceled()){
        	return;
        }
        strength = event.getStrength();
        xRatio = event.getRatioX();
        zRatio = event.getRatioZ();

        // Knockback resistance gives a chance to resist the blast entirely
        if (target.func_70681_au().nextDouble() * 1.25 >= target.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e()) {
            // Reached when the roll passes: with resistance 0 always, with 1.0 only when
            // nextDouble() is at least 0.8, about one time in five, and with 1.25 or more never.
            target.field_70160_al = true;
            // Dividing by this length makes the horizontal push equal to strength at any distance:
            // magician at x 0 and target at x 3 on the same z give xRatio -3 and f1 3, so motion x
            // rises by 1.5 after being halved.
            float f1 = MathHelper.func_76133_a(xRatio * xRatio + zRatio * zRatio);
            target.field_70159_w /= 2.0D;
            target.field_70179_y /= 2.0D;
            target.field_70159_w -= xRatio / f1 * strength;
            target.field_70179_y -= zRatio / f1 * strength;

            if (target.field_70122_E) {
                target.field_70181_x /= 2.0D;
                // Only a grounded target is lifted; with strength 1.5 the sum hits the 0.4 cap
                // below unless field_70181_x was already under -2.2.
                target.field_70181_x += strength;

                if (target.field_70181_x > 0.4000000059604645D)
                    target.field_70181_x = 0.4000000059604645D;
            }
            target.field_70133_I = true;
        }
    }
	
    public void shoot(double x, double y, double z, float velocity, float inaccuracy, Random rand) {
        // Normalising first keeps the Gaussian spread, 0.0075 times inaccuracy per axis (about
        // 0.105 with the 14 castSpell passes), the same size at any distance; velocity then sets
        // the final length.
        float f2 = MathHelper.func_76133_a(x * x + y * y + z * z);
        x = x / f2;
        y = y / f2;
        z = z / f2;
        x = x + rand.nextGaussian() * 0.0074999998323619366D * inaccuracy;
        y = y + rand.nextGaussian() * 0.0074999998323619366D * inaccuracy;
        z = z + rand.nextGaussian() * 0.0074999998323619366D * inaccuracy;
        x = x * velocity;
        y = y * velocity;
        z = z * velocity;
        MainRegistry.proxy.spawnParticle(SOMParticleType.FLAME, magician.field_70165_t, magician.field_70163_u + magician.field_70131_O * 0.66F, magician.field_70161_v, x, y, z);
    }

	@Override
	protected SoundEvent getSpellPrepareSound() {
		return SoundEvents.field_191248_br;
	}

	@Override
	protected EntityMagician.EnumSpellType getSpellType() {
		return EntityMagician.EnumSpellType.SHOOT_CACTUS;
	}

}

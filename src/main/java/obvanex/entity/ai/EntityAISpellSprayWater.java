/*
 * Spell AI that lets an EntityMagician douse Blocks.field_150480_ab blocks. func_75250_a starts it
 * when func_70027_ad() holds for the magician or such a block lies in a box around it, but only
 * once field_70173_aa has reached spellCooldown. castSpell picks the nearest such block, or the
 * magician's own position, and sends 30 particle sprays toward it through shoot. It then runs
 * func_175698_g on matching blocks in a cube that grows with level, and calls func_70066_B on
 * listed entities near that point and on the magician. func_75253_b keeps the task active only
 * while spellWarmup is positive.
 */
package obvanex.entity.ai;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import obvanex.client.particles.SOMParticleType;
import obvanex.entity.EntityMagician;
import obvanex.main.MainRegistry;
import obvanex.util.Utils;

public class EntityAISpellSprayWater extends EntityAIUseSpell
{
	public EntityAISpellSprayWater(EntityMagician magician)
	{
		super(magician);
	}

	@Override
	public boolean func_75250_a()
	{
		// Refuses to start while the magician is already casting.
		if (magician.isCasting()) return false;
		
		//Will use this spell if burning or if there is fire nearby.
		if (magician.field_70173_aa >= spellCooldown)
		{
			if(magician.func_70027_ad())
				return true;
			World worldobj = magician.func_130014_f_();
			// func_177980_a spans every position between the two corners: 21 x 15 x 21 blocks,
			// with y running from -4 to +10. That is about 6,600 block reads per check, and the
			// loop returns on the first match.
			for (BlockPos pos : BlockPos.func_177980_a(magician.func_180425_c().func_177982_a(10, 10, 10), magician.func_180425_c().func_177982_a(-10, -4, -10)))
			{
				if (worldobj.func_180495_p(pos).func_177230_c() == Blocks.field_150480_ab)
					return true;
			}
		}

		return false;
	}

	@Override
	public boolean func_75253_b()
	{
		// Replaces the base rule for continuing, so the task ends as soon as spellWarmup reaches
		// zero.
		return this.spellWarmup > 0;
	}

	@Override
	protected int getCastingTime()
	{
		return 20;
	}

	@Override
	protected int getCastingInterval()
	{
		// 400 at level 0, 280 at level 2 and 100 at level 5.
		return 100 + (300 - 60*magician.getLevel());
	}

	@Override
	protected void castSpell()
	{
		// Picks the nearest fire; if none is found the spray aims at the caster.
		BlockPos pos = null;
		// Uses the same box as func_75250_a. Only a strictly smaller Utils.getDistance replaces
		// pos, so on a tie the first position scanned is kept.
		for (BlockPos posit : BlockPos.func_177980_a(magician.func_180425_c().func_177982_a(10, 10, 10), magician.func_180425_c().func_177982_a(-10, -4, -10)))
		{
			if ((magician.func_130014_f_().func_180495_p(posit).func_177230_c() == Blocks.field_150480_ab) 
					&& (pos == null || Utils.getDistance(posit, magician.func_180425_c()) < Utils.getDistance(pos, magician.func_180425_c())))
				pos = posit;
		}
		// When no block matched, pos falls back to the magician's own block, so the sprays and the
		// clearing below center on the caster.
		if (pos == null)
			pos = magician.func_180425_c();
		// All thirty sprays share one base direction, from the magician's mid-height to the center
		// of pos in x and z. Each spray gets its own random jitter inside shoot.
		for (int i = 0; i < 30; ++i)
			this.shoot((double)pos.func_177958_n() + 0.5 - magician.field_70165_t, (double)pos.func_177956_o() - (magician.field_70163_u + (double)(magician.field_70131_O / 2.0F)), (double)pos.func_177952_p() + 0.5 - magician.field_70161_v, 1.0f, 14.0f, magician.func_70681_au());
		magician.func_184185_a(SoundEvents.field_187547_bF, 1.0F, (magician.func_70681_au().nextFloat() * 0.4F + 0.8F));
		
		//Put out fire around the target, in a range that grows with the level
		for (int dx = -1 - magician.getLevel(); dx <= 1 + magician.getLevel(); dx++)
			for (int dy = -1 - magician.getLevel(); dy <= 1 + magician.getLevel(); dy++)
				for (int dz = -1 - magician.getLevel(); dz <= 1 + magician.getLevel(); dz++)
					if (magician.field_70170_p.func_180495_p(pos.func_177982_a(dx, dy, dz)).func_177230_c() == Blocks.field_150480_ab)
					{
						// The cube spans -1-level to 1+level on each axis: 3 x 3 x 3 at level 0
						// and 7 x 7 x 7 at level 2.
						magician.field_70170_p.func_175698_g(pos.func_177982_a(dx, dy, dz));
						// The sound plays at the block's corner coordinates, not at its center.
						magician.field_70170_p.func_184134_a((double)pos.func_177982_a(dx, dy, dz).func_177958_n(), (double)pos.func_177982_a(dx, dy, dz).func_177956_o(), (double)pos.func_177982_a(dx, dy, dz).func_177952_p(), SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 1.0f, magician.func_70681_au().nextFloat()*0.4F + 0.8F, false);
					}
		
		//Extinguish burning entities near the target
		List<Entity> list2 = magician.field_70170_p.func_72872_a(Entity.class, new AxisAlignedBB((double)(pos.func_177982_a(2, 2, 2)).func_177958_n(), (double)(pos.func_177982_a(2, 2, 2)).func_177956_o(), (double)(pos.func_177982_a(2, 2, 2)).func_177952_p(), 
				(double)(pos.func_177982_a(-2, -2, -2)).func_177958_n(), (double)(pos.func_177982_a(-2, -2, -2)).func_177956_o(), (double)(pos.func_177982_a(-2, -2, -2)).func_177952_p()));
        // list2 holds the entities found in the box from pos-2 to pos+2 on each axis, which is 4
        // blocks wide.
        for (Entity entity : list2)
		{
            if (entity.func_70027_ad())
            {
            	entity.func_70066_B();
            }
        }
		// The magician is handled separately, so it is covered even when it stands outside that
		// box.
		if (magician.func_70027_ad())
		{
        	magician.func_70066_B();
		}
		
	}
	
	/**
	 * Normalizes (x, y, z), adds Gaussian noise of 0.0075 times inaccuracy on each axis, then
	 * scales the result by velocity. With inaccuracy 14 the noise has a standard deviation of
	 * about 0.105 per axis. A zero-length input divides by zero and gives NaN components.
	 */
	public void shoot(double x, double y, double z, float velocity, float inaccuracy, Random rand)
    {
        float length = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= length;
        y /= length;
        z /= length;
        x += rand.nextGaussian() * 0.0074999998323619366D * inaccuracy;
        y += rand.nextGaussian() * 0.0074999998323619366D * inaccuracy;
        z += rand.nextGaussian() * 0.0074999998323619366D * inaccuracy;
        x *= velocity;
        y *= velocity;
        z *= velocity;
        // Each call emits two particles from the magician's mid-height with the same velocity: a
        // SPIT particle and SOMParticleType.WATER through MainRegistry.proxy.
        magician.func_130014_f_().func_175688_a(EnumParticleTypes.SPIT, magician.field_70165_t, magician.field_70163_u + (double)(magician.field_70131_O / 2.0F), magician.field_70161_v, x, y, z, new int[0]);
        MainRegistry.proxy.spawnParticle(SOMParticleType.WATER, magician.field_70165_t, magician.field_70163_u + (double)(magician.field_70131_O / 2.0F), magician.field_70161_v, x, y, z);
    }

	@Override
	protected SoundEvent getSpellPrepareSound()
	{
		return SoundEvents.field_191248_br;
	}

	@Override
	protected EntityMagician.EnumSpellType getSpellType()
	{
		return EntityMagician.EnumSpellType.SPLASH;
	}

}

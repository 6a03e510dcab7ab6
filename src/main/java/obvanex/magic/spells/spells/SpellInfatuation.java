/*
 * Uses the ITamed capability to give a creature to the caster for a limited time.
 * interactionEffect needs an EntityCreature whose capability is present and not yet tamed, and
 * only then charges the caster. It sets the owner, turns the timer on and sets it to 600, and
 * applies SOMPotions.infatuation with that same 600 as its duration.
 */
package obvanex.magic.spells.spells;

import java.util.Random;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

import obvanex.capabilities.CapabilityTamed;
import obvanex.capabilities.ITamed;
import obvanex.init.SOMPotions;
import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;

/**
 * An untamed creature touched with the wand becomes infatuated with the caster and follows them
 * as its owner for 600 ticks, after which the taming timer runs out.
 */
public class SpellInfatuation extends Spell {

	public SpellInfatuation(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, false);
	}

	@Override
	public void interactionEffect(World world, EntityPlayer player, EntityLivingBase livingBase) {
		ITamed tame = livingBase.getCapability(CapabilityTamed.TAMED_CAPABILITY, null);
		// tame is read before the instanceof test and may be null for an entity without the
		// capability. The null test must stay ahead of isTamed, and castSpell stays last so a
		// rejected target costs nothing.
		if (livingBase instanceof EntityCreature && tame != null && !tame.isTamed() && castSpell(player)) {
			Random rand = livingBase.func_70681_au();
			tame.setOwner(player, livingBase);
			tame.setUseTimer(true);
			tame.setTimer(600);
			livingBase.func_70690_d(new PotionEffect(SOMPotions.infatuation, 600));
			for (int i = 0; i < 7; i++) {
				// Seven hearts appear above the entity by field_70131_O, each shifted up to half a
				// block either way on x and z.
				world.func_175688_a(EnumParticleTypes.HEART, livingBase.field_70165_t + rand.nextDouble() - 0.5, livingBase.field_70163_u + livingBase.field_70131_O, livingBase.field_70161_v + rand.nextDouble() - 0.5, 0, 0.1, 0);
			}
		}
		// The parent interactionEffect runs every time, whether or not anything was tamed.
		super.interactionEffect(world, player, livingBase);
	}
}

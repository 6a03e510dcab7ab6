/*
 * When the player interacts with a living entity that passes func_70662_br and whose tamed
 * capability names the player as owner, spends a cast and hands the entity to
 * SpellUtils.protectUndead as an EntityCreature with its own random source.
 */
package obvanex.magic.spells.spells;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import obvanex.capabilities.CapabilityTamed;
import obvanex.capabilities.ITamed;
import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;
import obvanex.magic.spells.SpellUtils;

public class SpellArmorUndead extends Spell {

	public SpellArmorUndead(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, false);
	}	
	
	@Override
	public void interactionEffect(World world, EntityPlayer player, EntityLivingBase livingBase) {

		ITamed tame = livingBase.getCapability(CapabilityTamed.TAMED_CAPABILITY, null);
		// Once func_70662_br is true, tame is used with no null check and the entity is cast to
		// EntityCreature, so such targets must carry CapabilityTamed and be creatures;
		// Spell.interactionEffect runs afterwards regardless.
		if(livingBase.func_70662_br() && tame.isOwner(player)) {
			if(castSpell(player)) {
				SpellUtils.protectUndead(player, (EntityCreature)livingBase, livingBase.func_70681_au());
			}
		}
		super.interactionEffect(world, player, livingBase);
	}
}

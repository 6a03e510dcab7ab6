/*
 * This runs when the player uses the spell on a living entity. If func_70662_br() is true for that
 * entity, its ITamed capability reports no owner in this world, and castSpell succeeds, then
 * SpellUtils.controlUndead receives the player, the entity cast to EntityCreature and the entity's
 * own random. super.interactionEffect runs afterwards in every case.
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

public class SpellTakeUndead extends Spell {

	public SpellTakeUndead(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, false);
	}
	
	@Override
	public void interactionEffect(World world, EntityPlayer player, EntityLivingBase livingBase) {
		float cost = 10 * livingBase.func_110143_aJ();
		ITamed tame = livingBase.getCapability(CapabilityTamed.TAMED_CAPABILITY, null);
		// Because of the && order, castSpell is reached only after both checks pass, and the
		// EntityCreature cast happens only after a successful cast.
		if(livingBase.func_70662_br() && tame.getOwner(world) == null && this.castSpell(player)) SpellUtils.controlUndead(player, (EntityCreature) livingBase, livingBase.func_70681_au());
		super.interactionEffect(world, player, livingBase);
	}
}

/*
 * Acts on an entity the player interacts with. When the target passes func_70662_br and is owned
 * by the caster under the tamed capability, a successful castSpell passes it to
 * SpellUtils.empowerUndead.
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

public class SpellPowerUndead extends Spell {

	public SpellPowerUndead(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, false);
	}
	
	@Override
    public void interactionEffect(World world, EntityPlayer player, EntityLivingBase livingBase)
    {
		ITamed tame = livingBase.getCapability(CapabilityTamed.TAMED_CAPABILITY, null);
		// The && chain checks func_70662_br, then ownership, and only then castSpell. A target
		// that fails either earlier check costs nothing.
		if(livingBase.func_70662_br() && tame.isOwner(player) && castSpell(player))
		{
			SpellUtils.empowerUndead(player, (EntityCreature) livingBase, livingBase.func_70681_au());
		}
		// The parent handler is called regardless of the outcome above.
		super.interactionEffect(world, player, livingBase);
    }
	
}

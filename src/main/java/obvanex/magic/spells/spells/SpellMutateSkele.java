/*
 * Acts on an entity the player interacts with. When the caster is the owner under the tamed
 * capability and the target's exact class is EntitySkeleton or EntityStray, the spell is cast and
 * the creature is passed to SpellUtils.mutateSkeleton.
 */
package obvanex.magic.spells.spells;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityStray;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import obvanex.capabilities.CapabilityTamed;
import obvanex.capabilities.ITamed;
import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;
import obvanex.magic.spells.SpellUtils;

public class SpellMutateSkele extends Spell {

	public SpellMutateSkele(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, false);
	}
	
	@Override
    public void interactionEffect(World world, EntityPlayer player, EntityLivingBase livingBase)
    {
		ITamed tame = livingBase.getCapability(CapabilityTamed.TAMED_CAPABILITY, null);
		// castSpell comes last in the && chain, so it runs only after the ownership and class
		// checks pass. The getClass comparison rejects subclasses of the two listed types.
		if(tame.isOwner(player) && (livingBase.getClass() == EntitySkeleton.class || livingBase.getClass() == EntityStray.class) && castSpell(player))
		{
			SpellUtils.mutateSkeleton(player, (EntityCreature) livingBase, livingBase.field_70170_p, livingBase.func_70681_au());
		}
		// The parent handler runs in every case, whether or not the mutation happened.
		super.interactionEffect(world, player, livingBase);
    }
	
}

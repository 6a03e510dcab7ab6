/*
 * Acts on an entity the player interacts with. When the caster is the owner under the tamed
 * capability and the target's exact class is EntityZombie, EntityZombieVillager or EntityHusk, the
 * spell is cast and the creature is passed to SpellUtils.mutateZombie.
 */
package obvanex.magic.spells.spells;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.EntityZombieVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import obvanex.capabilities.CapabilityTamed;
import obvanex.capabilities.ITamed;
import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;
import obvanex.magic.spells.SpellUtils;

public class SpellMutateZomb extends Spell {

	public SpellMutateZomb(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, false);
	}
	
	@Override
    public void interactionEffect(World world, EntityPlayer player, EntityLivingBase livingBase)
    {
		ITamed tame = livingBase.getCapability(CapabilityTamed.TAMED_CAPABILITY, null);
		// castSpell is evaluated last, so it runs only for an owned target of one of the three
		// exact classes. Subclasses of those classes do not match, because getClass is compared
		// with ==.
		if(tame.isOwner(player) && (livingBase.getClass() == EntityZombie.class || livingBase.getClass() == EntityZombieVillager.class || livingBase.getClass() == EntityHusk.class) && castSpell(player))
		{
			SpellUtils.mutateZombie(player, (EntityCreature) livingBase, livingBase.field_70170_p, livingBase.func_70681_au());
		}
		// The parent handler is called whether or not the cast went ahead.
		super.interactionEffect(world, player, livingBase);
    }
	
}

/*
 * Melee spell that acts when the caster hits a living entity other than a player and castSpell
 * succeeds. It hands the target to SpellUtils.banish, together with the target's own world and the
 * caster's random source, and then reports true.
 */
package obvanex.magic.spells.spells;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;
import obvanex.magic.spells.SpellUtils;

public class SpellDimBanish extends Spell {
    public SpellDimBanish(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
        super(name, cost, minLevel, school, category, false);
    }

    @Override
    public boolean attackEffect(ItemStack itemStack, EntityPlayer player, Entity target) {

        // Players, non-living targets and failed casts all fall through to the superclass
        // attackEffect result, so no cost is taken for them.
        if(target instanceof EntityLivingBase && !(target instanceof EntityPlayer)) {
            if(castSpell(player)) {
                SpellUtils.banish((EntityLivingBase) target, target.field_70170_p, player.func_70681_au());
                return true;
            }
        }
        return super.attackEffect(itemStack, player, target);
    }
}

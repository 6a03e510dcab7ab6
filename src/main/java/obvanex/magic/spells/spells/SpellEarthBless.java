/*
 * Spell that grants SOMPotions.earth_protection for 1200 ticks, either to the caster when a hold
 * finishes or to a living entity the caster interacts with. A right-click only starts the hold
 * through func_184598_c and returns SUCCESS. Both grant paths call castSpell only when the
 * recipient lacks the effect, so an active protection is never refreshed or paid for again.
 */
package obvanex.magic.spells.spells;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import obvanex.init.SOMPotions;
import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;

public class SpellEarthBless extends Spell {
    public SpellEarthBless(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
        super(name, cost, minLevel, school, category, false);
    }

    @Override
    public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand hand) {
        playerIn.func_184598_c(hand);
        return new ActionResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
    }

    @Override
    public ItemStack finishHoldEffect(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
        entityLiving.func_70681_au();

        // Only a player holder can be charged through castSpell; any other entity gets the
        // superclass result and no effect.
        if (entityLiving instanceof EntityPlayer) {
            if (!entityLiving.func_70644_a(SOMPotions.earth_protection)) {
                if(castSpell((EntityPlayer) entityLiving)) {
                    entityLiving.func_70690_d(new PotionEffect(SOMPotions.earth_protection, 1200));
                }
            }
        }
        return super.finishHoldEffect(stack, worldIn, entityLiving);
    }

    @Override
    public void interactionEffect(World world, EntityPlayer player, EntityLivingBase livingBase) {
        // The absence check is on the target, so a caster who already has the protection can still
        // grant it to someone else; the superclass handler always runs afterwards.
        if (!livingBase.func_70644_a(SOMPotions.earth_protection)) {
            if (castSpell(player)) {
                livingBase.func_70690_d(new PotionEffect(SOMPotions.earth_protection, 1200));
            }
        }
        super.interactionEffect(world, player, livingBase);
    }

    @Override
    public EnumAction getAction() {
        return EnumAction.BOW;
    }

    @Override
    public int getUseLength() {
        return 10;
    }
}

/*
 * Spell that removes the MobEffects.field_76436_u effect, either from the caster when a hold
 * finishes or from a living entity the caster interacts with. A right-click only starts the hold
 * through func_184598_c and always reports SUCCESS. The hold uses the BOW action with a use length
 * of 10. On both paths the effect is checked before castSpell, so nothing is charged when there is
 * nothing to remove.
 */
package obvanex.magic.spells.spells;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;

public class SpellCurePoison extends Spell {
    public SpellCurePoison(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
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

        // Only a player can be charged through castSpell; any other holder skips straight to the
        // superclass result with its effects untouched.
        if (entityLiving instanceof EntityPlayer) {
            if (entityLiving.func_70644_a(MobEffects.field_76436_u)) {
                if(castSpell((EntityPlayer) entityLiving)) {
                    entityLiving.func_184589_d(MobEffects.field_76436_u);
                }
            }
        }
        return super.finishHoldEffect(stack, worldIn, entityLiving);
    }

    @Override
    public void interactionEffect(World world, EntityPlayer player, EntityLivingBase livingBase) {
        // The effect test is on the target, not the caster, so the caster's own effects play no
        // part here; the superclass handler runs afterwards whether or not anything was removed.
        if (livingBase.func_70644_a(MobEffects.field_76436_u)) {
            if (castSpell(player)) {
                livingBase.func_184589_d(MobEffects.field_76436_u);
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

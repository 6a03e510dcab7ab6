/*
 * Right-click spell that looks for a living target with SpellUtils.getEntityOnVec at a range of
 * 20.0. When one is found and castSpell succeeds, it launches an EntityShulkerBullet at that
 * target and plays a sound. The target test runs before castSpell, so no cost is paid when nothing
 * is found. Either way the held stack comes back, with SUCCESS or PASS.
 */
package obvanex.magic.spells.spells;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityShulkerBullet;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;
import obvanex.magic.spells.SpellUtils;

public class SpellBullet extends Spell {
    public SpellBullet(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
        super(name, cost, minLevel, school, category, false);
    }

    @Override
    public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand hand) {
        ItemStack itemStack = playerIn.func_184586_b(hand);

        playerIn.func_70681_au();

        // A null target, when getEntityOnVec finds nothing at the range it is given, ends in PASS
        // without calling castSpell.
        EntityLivingBase target = SpellUtils.getEntityOnVec(worldIn, playerIn, 20.0);
        if(target != null && castSpell(playerIn)) {
            EntityShulkerBullet bullet = new EntityShulkerBullet(worldIn, playerIn, target, EnumFacing.Axis.Y);
            // The bullet is built on every successful cast but added to the world only when
            // field_72995_K is false; the sound and the SUCCESS result follow in both cases.
            if(!worldIn.field_72995_K) {
                worldIn.func_72838_d(bullet);
            }
            playerIn.func_184185_a(SoundEvents.field_187789_eW, 1, 1);
            return ActionResult.newResult(EnumActionResult.SUCCESS, itemStack);
        }
        return ActionResult.newResult(EnumActionResult.PASS, itemStack);

    }
}

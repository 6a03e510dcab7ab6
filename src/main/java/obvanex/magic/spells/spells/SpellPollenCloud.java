/*
 * A right click casts a projectile spell. On a successful castSpell it builds an
 * EntitySpellShotPollenCloud from the caster, aims it with func_184538_a, plays a sound, adds the
 * entity to the world on one side only, and returns SUCCESS. On failure it returns PASS.
 */
package obvanex.magic.spells.spells;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import obvanex.entity.projectile.EntitySpellShotPollenCloud;
import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;

public class SpellPollenCloud extends Spell
{
    public SpellPollenCloud(String name, float cost, int minLevel, MagicSchool school, MagicCategory category)
    {
        super(name, cost, minLevel, school, category, false);
    }

    @Override
    public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand hand)
    {
        ItemStack itemstack = playerIn.func_184586_b(hand);
        Random rand = playerIn.func_70681_au();
        // When castSpell fails, nothing is built or played, and PASS is returned with the item in
        // hand.
        if (castSpell(playerIn))
        {
            Vec3d vec = playerIn.func_70040_Z();
            double lookX = vec.field_72450_a;
            double lookY = vec.field_72448_b;
            double lookZ = vec.field_72449_c;
            EntitySpellShotPollenCloud entityspell = new EntitySpellShotPollenCloud(worldIn, playerIn);
            // The aim is taken from the caster's field_70125_A and field_70177_z, with the fixed
            // values 0.0F, 0.75F and 1.0F.
            entityspell.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 0.75F, 1.0F);
            // The pitch is rand.nextFloat() * 0.4F + 0.8F, somewhere from 0.8 to 1.2. It is played
            // on both sides.
            playerIn.func_184185_a(SoundEvents.field_191244_bn, 1.0F, rand.nextFloat() * 0.4F + 0.8F);
            // Only the side where field_72995_K is false adds the entity to the world. The
            // instance built on the other side is discarded.
            if (!worldIn.field_72995_K)
            {
                worldIn.func_72838_d(entityspell);
            }
            return new ActionResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
        }
        return new ActionResult(EnumActionResult.PASS, playerIn.func_184586_b(hand));
    }

}

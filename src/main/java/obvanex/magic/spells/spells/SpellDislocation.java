/*
 * Right-click spell that fires an EntityPotionShot carrying an 80-tick SOMPotions.dislocation
 * effect, launched from the caster using their field_70125_A and field_70177_z. castSpell gates
 * everything. On success the shot is set up and aimed, a sound plays, and the shot joins the world
 * only when field_72995_K is false.
 */
package obvanex.magic.spells.spells;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import obvanex.entity.projectile.EntityPotionShot;
import obvanex.init.SOMPotions;
import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;

public class SpellDislocation extends Spell {
    public SpellDislocation(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
        super(name, cost, minLevel, school, category, false);
    }

    @Override
    public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand hand) {
        if(castSpell(playerIn)) {
            Vec3d vec = playerIn.func_70040_Z();
            double x = vec.field_72450_a;
            double y = vec.field_72448_b;
            double z = vec.field_72449_c;
            EntityPotionShot dislocationShot = new EntityPotionShot(worldIn, playerIn);
            dislocationShot.addEffect(new PotionEffect(SOMPotions.dislocation, 80));
            // The three trailing arguments are 0, 0.75F and 1; changing them alters how the shot
            // leaves the caster, not the effect it carries.
            dislocationShot.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0, 0.75F, 1);
            // Pitch is 0.8 plus up to 0.4 from nextFloat, so it falls in the range 0.8 to just
            // under 1.2.
            playerIn.func_184185_a(SoundEvents.field_191244_bn, 1, (playerIn.func_70681_au().nextFloat() * 0.4F + 0.8F));
            if (!worldIn.field_72995_K) {
                worldIn.func_72838_d(dislocationShot);
            }
            return ActionResult.newResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
        }
        // A failed cast returns PASS with the held stack, and no shot is created or spawned.
        return ActionResult.newResult(EnumActionResult.PASS, playerIn.func_184586_b(hand));
    }
}

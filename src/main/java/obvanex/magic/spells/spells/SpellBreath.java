package obvanex.magic.spells.spells;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;

public class SpellBreath extends Spell {
    public SpellBreath(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
        super(name, cost, minLevel, school, category, false);
    }

    @Override
    public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer player, EnumHand hand) {
        // The spell is only cast, and its cost taken, while the air supply is at most 250, so a
        // full supply is never topped up for a charge; the air test runs first, so no cost is
        // paid when it fails.
        if(player.func_70086_ai() <= 250 && castSpell(player)) {
            Random rand = player.func_70681_au();
            // Each cast adds 50 air; from 250 that gives 300, so the result can pass 250 by up to
            // 50.
            player.func_70050_g(player.func_70086_ai() + 50);

            // The bound is inclusive, so 21 bubbles are spawned, each with a velocity in [-0.1,
            // 0.1] per axis.
            for (int i = 0; i <= 20; i++) {
                worldIn.func_175688_a(EnumParticleTypes.WATER_BUBBLE, player.field_70165_t, player.field_70163_u, player.field_70161_v, 0.1 - rand.nextDouble() * 0.2, 0.1 - rand.nextDouble() * 0.2, 0.1 - rand.nextDouble() * 0.2, 16580574);
            }
            // Pitch is spread over 0.8 to 1.2 so repeated casts don't sound identical.
            worldIn.func_184133_a(player, player.func_180425_c(), SoundEvents.field_187662_cZ, SoundCategory.PLAYERS, 1, 0.8F + rand.nextFloat() * 0.4F);
            return ActionResult.newResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
        }
        return ActionResult.newResult(EnumActionResult.PASS, player.func_184586_b(hand));
    }
}

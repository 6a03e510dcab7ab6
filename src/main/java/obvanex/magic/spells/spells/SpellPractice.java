/*
 * Handles right-click casting whose only visible work is cosmetic. Once castSpell returns true,
 * ten CRIT_MAGIC particles burst from the caster and a sound plays, then SUCCESS is returned. When
 * castSpell returns false, the result is PASS with no particles or sound, so castSpell is the only
 * call that affects the player.
 */
package obvanex.magic.spells.spells;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;

/**
 * A harmless spark with no effect: the mana it costs is earned as experience, so it is cast to
 * practise.
 */
public class SpellPractice extends Spell {

	public SpellPractice(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, false);
	}

	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand hand) {
		if (castSpell(playerIn)) {
			Random rand = playerIn.func_70681_au();
			for (int i = 0; i < 10; i++) {
				// Particles start above the caster's position by func_70047_e(). Each speed
				// component is 0.2 minus up to 0.4, so it ranges from -0.2 to 0.2.
				worldIn.func_175688_a(EnumParticleTypes.CRIT_MAGIC, playerIn.field_70165_t, playerIn.field_70163_u + playerIn.func_70047_e(), playerIn.field_70161_v, 0.2 - rand.nextDouble() * 0.4, 0.2 - rand.nextDouble() * 0.4, 0.2 - rand.nextDouble() * 0.4);
			}
			playerIn.func_184185_a(SoundEvents.field_193790_di, 1.0F, rand.nextFloat() * 0.4F + 0.8F);
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
		}
		return new ActionResult<ItemStack>(EnumActionResult.PASS, playerIn.func_184586_b(hand));
	}
}

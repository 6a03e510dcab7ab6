/*
 * Handles right-click casting with two outcomes, chosen only after castSpell returns true. When
 * the player check at the branch is true, SpellUtils.iceShell runs at once on the caster with size
 * 3. Otherwise an EntitySpellShotIceShell is built, aimed from the caster and, on the server only,
 * spawned. Both outcomes return SUCCESS. A false castSpell returns PASS with nothing done.
 */
package obvanex.magic.spells.spells;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import obvanex.entity.projectile.EntitySpellShotIceShell;
import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;
import obvanex.magic.spells.SpellUtils;

/**
 * Shoots a shot that encases a struck creature in ice; while sneaking, shields the caster with a
 * shell of ice instead.
 */
public class SpellIceShell extends Spell {

	public SpellIceShell(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, false);
	}

	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand hand) {
		// The cost is charged before the branch is picked, so the shell and the shot cost the
		// same.
		if (castSpell(playerIn)) {
			Random rand = playerIn.func_70681_au();
			if (playerIn.func_70093_af()) {
				// Same shell size as the shot gives a player-sized target.
				SpellUtils.iceShell(worldIn, playerIn, rand, 3);
			} else {
				EntitySpellShotIceShell entityspell = new EntitySpellShotIceShell(worldIn, playerIn);
				entityspell.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 0.75F, 1.0F);
				// Only the projectile branch plays this sound, at a pitch from 0.8 to just under
				// 1.2. The shell branch plays none here.
				playerIn.func_184185_a(SoundEvents.field_191244_bn, 1.0F, rand.nextFloat() * 0.4F + 0.8F);
				if (!worldIn.field_72995_K) {
					worldIn.func_72838_d(entityspell);
				}
			}
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
		}
		return new ActionResult<ItemStack>(EnumActionResult.PASS, playerIn.func_184586_b(hand));
	}
}

/*
 * Right-click calls func_184598_c on the hand and returns SUCCESS with the held stack; after that,
 * each rightHoldEffect call acts on one target. The target is the living entity
 * SpellUtils.getEntityOnVec returns within 20 blocks of the player, and castSpell must succeed
 * before anything happens. The target then hears VOID_WIND, gets func_70050_g(0), takes two 0.75
 * hits and emits a cloud particle drifting toward the caster. The method returns true only when
 * all of that ran, and getUseLength gives 30.
 */
package obvanex.magic.spells.spells;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;
import obvanex.magic.spells.SpellUtils;
import obvanex.util.handlers.SOMSoundHandler;

public class SpellSuffocate extends Spell {

	public SpellSuffocate(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, true);
	}
	
	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand hand) {
		playerIn.func_184598_c(hand);
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
	}
	
	@Override
	public boolean rightHoldEffect(ItemStack stack, EntityLivingBase player, int count) {
		if(player instanceof EntityPlayer) {
			double range = 20;
			EntityLivingBase entity = SpellUtils.getEntityOnVec(player.field_70170_p, (EntityPlayer) player, range);
			// The target is checked before castSpell, so a tick with no entity in range returns
			// false without ever calling castSpell.
			if(entity == null) return false;
			if (!this.castSpell((EntityPlayer) player)) return false;
	
			entity.func_184185_a(SOMSoundHandler.VOID_WIND, 1, 1);
			entity.func_70050_g(0);
			// These are two separate 0.75 hits in a row, each through func_70097_a. The first is
			// attributed to the caster via func_76365_a, and the second comes from the fixed
			// source field_76369_e.
			entity.func_70097_a(DamageSource.func_76365_a((EntityPlayer) player), 0.75F);
			entity.func_70097_a(DamageSource.field_76369_e, 0.75F);
			// The particle velocity is one tenth of the vector from the target's eyes to the
			// caster's eyes. For example, a target standing 10 blocks east of the caster gets an x
			// speed of -10 / 10 = -1.
			player.field_70170_p.func_175688_a(EnumParticleTypes.CLOUD, entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v, (player.field_70165_t - entity.field_70165_t) /10, (player.field_70163_u + player.func_70047_e() - (entity.field_70163_u + entity.func_70047_e())) / 10, (player.field_70161_v - entity.field_70161_v) / 10);
			return true;
		}
		return false;
	}
	
	@Override
	public int getUseLength() {
		return 30;
	}
}

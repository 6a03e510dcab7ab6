/*
 * Hold-driven spell. On each rightHoldEffect call where castSpell succeeds, it nudges every entity
 * that SpellUtils.getEntitiesWithinCone returns, apart from the caster, and plays
 * SOMSoundHandler.VOID_WIND. Unlike the potion spells, it passes true to the Spell constructor and
 * does its work in rightHoldEffect rather than in a finishHoldEffect override. rightClickEffect
 * only calls func_184598_c on the hand and reports SUCCESS.
 */
package obvanex.magic.spells.spells;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;
import obvanex.magic.spells.SpellUtils;
import obvanex.util.handlers.SOMSoundHandler;

public class SpellLevitate extends Spell {


	public SpellLevitate(String name, float cost, int minLevel, MagicSchool school,
			MagicCategory category) {
		super(name, cost, minLevel, school, category, true);
	}

	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn,
			EntityPlayer playerIn, EnumHand hand) {
		playerIn.func_184598_c(hand);
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
	}
	
	@Override
	public boolean rightHoldEffect(ItemStack stack, EntityLivingBase player,
			int count) {
		if (castSpell((EntityPlayer)player)) {
			if (player instanceof EntityPlayer) {
				Random rand = player.func_70681_au();
				
				// The cone query is given the caster's world, a reach of 10.0, a width of .4 and
				// the flag true. Entities for which func_70028_i(player) holds are left untouched.
				for(Entity entity : SpellUtils.getEntitiesWithinCone(player.field_70170_p, (EntityPlayer)player, 10.0, .4, true)) {
					 if(!entity.func_70028_i(player)) {
					        entity.field_70165_t = entity.field_70169_q;
					        entity.field_70161_v = entity.field_70166_s;
					        // 0.082 is added rather than assigned, so each successful call
					        // accumulates onto field_70181_x. Each affected entity also gets one
					        // CLOUD particle at its position with zero velocity.
					        entity.field_70181_x += 0.082D;
					        entity.field_70160_al = true;
					        entity.field_70170_p.func_175688_a(EnumParticleTypes.CLOUD, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 0, 0, 0,new int[] {});
					        entity.field_70133_I = true; 
					    }
				}
				
				((EntityPlayer) player).func_184185_a(SOMSoundHandler.VOID_WIND, 1.0F, rand.nextFloat() * 0.4F + 0.8F);
				
			}
			// True is returned for any successful cast, even when the cone held no entities.
			return true;
		}
		return false;
	}
	
	

	@Override
	public int getUseLength() {
		return 20;
	}

}

/*
 * Follows the same hold-to-locate flow as the general ore finder, but a block counts only if it is
 * Blocks.field_150450_ax or matches it through OreDictionary.itemMatches. rightClickEffect calls
 * func_184598_c and reports SUCCESS. rightHoldEffect scans on the tick where count is 20 and
 * stores the nearest match in the spell-variable capability. On later ticks it reads the match
 * back to aim smoke and choose a sound.
 */
package obvanex.magic.spells.spells;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.CapabilitySpellVariables;
import obvanex.magic.spells.ISpellVariables;
import obvanex.magic.spells.Spell;
import obvanex.util.Utils;

public class SpellFindRedOre extends Spell {

	public SpellFindRedOre(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, true);
	}

	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand hand) {
		playerIn.func_184598_c(hand);
		return new ActionResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
	}
	
	@Override
	public boolean rightHoldEffect(ItemStack stack, EntityLivingBase player, int count) {
					
		// If castSpell fails the method returns false and does nothing else.
		if(castSpell((EntityPlayer) player)) {
		
		if(player instanceof EntityPlayer) {
		
		Random rand= player.func_70681_au();
		World world = player.field_70170_p;
		// The marker position means "none found"; later tests use ==, so only this exact reference
		// counts as empty.
		BlockPos orePos = BlockPos.field_177992_a;
				
		// The stored position is reset to the marker before scanning, so a scan that finds no
		// match leaves no target from an earlier cast.
		if(count == 20){
			
			((ISpellVariables)player.getCapability(CapabilitySpellVariables.SPELL_VARIABLE_CAPABILITY, null)).setBlockPos((EntityPlayer) player, this, orePos);
		
			// Look for the closest matching ore in the box around the player
			for (BlockPos position : BlockPos.func_177980_a(player.func_180425_c().func_177982_a(20, 20, 20), player.func_180425_c().func_177982_a(-20, -20, -20))) {
				
				// The world block is wrapped in a new ItemStack and compared non-strictly (false)
				// with a stack of the target block, so itemMatches hits count alongside the exact
				// block.
				if(world.func_180495_p(position).func_177230_c() == Blocks.field_150450_ax || OreDictionary.itemMatches(new ItemStack(Blocks.field_150450_ax), new ItemStack(world.func_180495_p(position).func_177230_c()), false)) {
					// The strict < keeps the first of equally near matches, and each closer match
					// is written to the capability immediately.
					if(orePos == BlockPos.field_177992_a || Utils.getDistance(position, player.func_180425_c()) < Utils.getDistance(orePos, player.func_180425_c())) {
						orePos = position;
						((ISpellVariables)player.getCapability(CapabilitySpellVariables.SPELL_VARIABLE_CAPABILITY, null)).setBlockPos((EntityPlayer) player, this, position);
					}
				}
			}
		} else {
			orePos = ((ISpellVariables)player.getCapability(CapabilitySpellVariables.SPELL_VARIABLE_CAPABILITY, null)).getBlockPos(this);
		}
		
		// Only a stored target nearer than 40 gets directional smoke; for example, a block centre
		// 12 above the smoke's start gets a y speed of 12 / 15 = 0.8.
		if(!(orePos == BlockPos.field_177992_a) && Utils.getDistance(orePos, player.func_180425_c()) < 40) {
			world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, player.field_70165_t, player.field_70163_u + (player.field_70131_O * 0.66F), player.field_70161_v, (orePos.func_177958_n() + 0.5 - player.field_70165_t) / 10, (orePos.func_177956_o() + 0.5 - (player.field_70163_u + (player.field_70131_O * 0.66F))) / 15, (orePos.func_177952_p() + 0.5 - player.field_70161_v) / 15, new int[0]);
			((EntityPlayer) player).func_184185_a(SoundEvents.field_187604_bf, 0.3F, rand.nextFloat() * 0.4F + 0.8F);
		} else {		
			((EntityPlayer) player).func_184185_a(SoundEvents.field_187659_cY, 1F, rand.nextFloat() * 0.4F + 0.8F);
		}
		
		return true;
		}
		return false;
		} else {
			return false;
		}
	}
	
	@Override
	public int getUseLength() {
		return 20;
	}
}

/*
 * Held spell that keeps one position per player in the spell-variable capability. Holding while
 * func_70093_af is true stores the player's current position through setBlockPos. Holding without
 * it spends a cast and spawns an EntityLightningBolt at the stored position. rightClickEffect only
 * starts the use, and getUseLength gives 20.
 */
package obvanex.magic.spells.spells;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.CapabilitySpellVariables;
import obvanex.magic.spells.ISpellVariables;
import obvanex.magic.spells.Spell;

public class SpellBeaconBolt extends Spell {

	public SpellBeaconBolt(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, true);
	}

	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand hand) {
	    playerIn.func_184598_c(hand);
	    return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
	}
	
	@Override
	public boolean rightHoldEffect(ItemStack stack, EntityLivingBase base, int count) {
    	
	 	if(base instanceof EntityPlayer) {
	 		EntityPlayer player = (EntityPlayer) base;
	 		base.func_70681_au();
	 		World world = base.field_70170_p;
			BlockPos position = BlockPos.field_177992_a;
			// Sneaking stores the current position as the beacon
	 		if(player.func_70093_af()) {
				ISpellVariables spellvar = base.getCapability(CapabilitySpellVariables.SPELL_VARIABLE_CAPABILITY, null);
	 			// Each sneaking hold overwrites the stored position with the player's current
	 			// func_180425_c(), keyed by this spell.
	 			spellvar.setBlockPos(player, this, player.func_180425_c());
	 		}

			if(castSpell((EntityPlayer)base) && !player.func_70093_af()) {
				ISpellVariables spellvar = base.getCapability(CapabilitySpellVariables.SPELL_VARIABLE_CAPABILITY, null);
	 			position = spellvar.getBlockPos(this);
	 			// A bolt is spawned only when getBlockPos returns something other than the
	 			// field_177992_a instance; the last constructor argument passed is true.
	 			if(position != BlockPos.field_177992_a)
	 				world.func_72838_d(new EntityLightningBolt(world, position.func_177958_n(), position.func_177956_o(), position.func_177952_p(), true));
			}
			
			// Every player gets true, whether the call stored a position, struck, or did nothing.
			return true;
		}
		
		return false;
	}

	@Override
    public int getUseLength() {
        return 20;
    }
}

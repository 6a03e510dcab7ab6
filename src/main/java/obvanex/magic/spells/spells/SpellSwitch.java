/*
 * On right-click, the player and an entity swap positions. If SpellUtils.getEntityOnVec finds an
 * entity within 20 blocks and castSpell succeeds, each is moved with func_70634_a to the other's
 * old coordinates, a sound plays and SUCCESS is returned. Otherwise the method returns PASS and
 * nothing moves.
 */
package obvanex.magic.spells.spells;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;
import obvanex.magic.spells.SpellUtils;

public class SpellSwitch extends Spell {

	public SpellSwitch(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, false);
	}
	
	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand hand) {
		ItemStack itemstack = playerIn.func_184586_b(hand);
		playerIn.func_70681_au();
		
		EntityLivingBase entity = SpellUtils.getEntityOnVec(worldIn, playerIn, 20);
		
		// Because of the && order, castSpell is called only when a target exists.
		if(entity != null && this.castSpell(playerIn)) {
			// The player's coordinates are copied first because the next call moves the player.
			// Without the copy, the target could no longer be sent to where the player stood.
			double posX = playerIn.field_70165_t;
			double posY = playerIn.field_70163_u;
			double posZ = playerIn.field_70161_v;
			
			playerIn.func_70634_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
			entity.func_70634_a(posX, posY, posZ);
			playerIn.func_184185_a(SoundEvents.field_187544_ad, 1, 1);
			// The same held stack comes back in both results; only the SUCCESS or PASS status
			// differs.
			return ActionResult.newResult(EnumActionResult.SUCCESS, itemstack);
		}
		return ActionResult.newResult(EnumActionResult.PASS, itemstack);
	}
}

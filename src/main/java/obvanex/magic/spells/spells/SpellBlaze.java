/*
 * On a right click with a successful castSpell, fires an EntitySmallFireball from the player's eye
 * height along func_70040_Z, plays a sound and returns SUCCESS. Without a cast it returns PASS.
 */
package obvanex.magic.spells.spells;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;

public class SpellBlaze extends Spell {

	public SpellBlaze(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, false);
	}

	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand hand) {

		if(castSpell(playerIn)) {
			
			Vec3d vec = playerIn.func_70040_Z();
		    // The look vector's components are passed unscaled as the fireball's direction
		    // arguments.
		    double dirX = vec.field_72450_a;
		    double dirY = vec.field_72448_b;
		    double dirZ = vec.field_72449_c;
		    EntitySmallFireball fireball = new EntitySmallFireball(worldIn, playerIn.field_70165_t, playerIn.field_70163_u + (double)(playerIn.func_70047_e()), playerIn.field_70161_v, dirX, dirY, dirZ);
		    playerIn.func_184185_a(SoundEvents.field_187606_E, 1.0F, playerIn.func_70681_au().nextFloat() * 0.4F + 0.8F);
		    // field_70235_a is set to the player before the spawn.
		    fireball.field_70235_a = playerIn;
		    // The fireball is only spawned when field_72995_K is false, while the sound and
		    // SUCCESS happen whatever its value.
		    if(!worldIn.field_72995_K) {
		    	worldIn.func_72838_d(fireball);
		    }
			
			return ActionResult.newResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
		}
	    return ActionResult.newResult(EnumActionResult.PASS, playerIn.func_184586_b(hand));
	}
}

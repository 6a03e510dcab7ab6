/*
 * Launches a potion projectile carrying SOMPotions.flamability. On a successful castSpell,
 * rightClickEffect builds an EntityPotionShot and attaches a 200-tick PotionEffect. It then aims
 * the shot with func_184538_a, plays a sound, adds the shot to the world and returns SUCCESS. A
 * failed cast returns PASS with the held stack.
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

public class SpellFlamability extends Spell  {

	public SpellFlamability(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, false);
	}
	
	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand hand) {
		if(castSpell(playerIn))
		{
		  Vec3d vec = playerIn.func_70040_Z();
		  double dirX = vec.field_72450_a;
		  double dirY = vec.field_72448_b;
		  double dirZ = vec.field_72449_c;
		  
		  // The effect is attached before the entity is added to the world.
		  EntityPotionShot entityspell = new EntityPotionShot(worldIn, playerIn);
		  entityspell.addEffect(new PotionEffect(SOMPotions.flamability, 200));
		  // Aim comes from the player's field_70125_A and field_70177_z; 0, 0.75 and 1.0 are
		  // passed as the remaining arguments.
		  entityspell.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 0.75F, 1.0F);
		  // The sound plays whatever field_72995_K holds, but the projectile is added to the world
		  // only when field_72995_K is false.
		  playerIn.func_184185_a(SoundEvents.field_191244_bn, 1, playerIn.func_70681_au().nextFloat() * 0.4F + 0.8F);
	        if(!worldIn.field_72995_K)
	        {
	        	worldIn.func_72838_d(entityspell);
	        }
	       return ActionResult.newResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
		}
		return ActionResult.newResult(EnumActionResult.PASS, playerIn.func_184586_b(hand));
	}
}

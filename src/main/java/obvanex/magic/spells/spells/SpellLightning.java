/*
 * Instant spell with no hold phase. rightClickEffect ray traces 30 from the player with
 * func_174822_a. If the trace hits something and castSpell succeeds, it spawns an
 * EntityLightningBolt at the hit block and a spray of END_ROD particles from the player's eye
 * height along the look vector. A miss or a failed cast returns PASS with the held stack; a
 * successful cast returns SUCCESS.
 */
package obvanex.magic.spells.spells;

import java.util.Random;

import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;

public class SpellLightning extends Spell {


	public SpellLightning(String name, float cost, int minLevel, MagicSchool school,
			MagicCategory category) {
		super(name, cost, minLevel, school, category, false);
	}
	

	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn,
			EntityPlayer playerIn, EnumHand hand) {
		ItemStack itemstack = playerIn.func_184586_b(hand);
		Random rand = playerIn.func_70681_au();
		
		RayTraceResult trace = playerIn.func_174822_a(30, 1.0F);
		// castSpell is reached only after a trace that is not a MISS, so aiming at nothing never
		// calls it.
		if (trace.field_72313_a != RayTraceResult.Type.MISS) {
			if (castSpell(playerIn)) {
				Vec3d vec = playerIn.func_70040_Z();
				double lookX = vec.field_72450_a;
				double lookY = vec.field_72448_b;
				double lookZ = vec.field_72449_c;
				
				// The bolt is skipped when func_178782_a returns the BlockPos.field_177992_a
				// instance itself; the != comparison is by reference, not by coordinates.
				if (trace.func_178782_a() != BlockPos.field_177992_a) {
					worldIn.func_72838_d(new EntityLightningBolt(worldIn, 
															trace.func_178782_a().func_177958_n(),
															trace.func_178782_a().func_177956_o(),
															trace.func_178782_a().func_177952_p(), false));
				}
				// j runs from 0 through 50 inclusive, giving 51 particles. Each velocity component
				// is the look component plus a random offset in [-0.4, 0.4). For example, lookX =
				// 1 and nextDouble 0.25 give an x speed of 1 - 0.4 + 0.2 = 0.8.
				for (int j = 0; j <= 50; j++) {
					worldIn.func_175688_a(EnumParticleTypes.END_ROD, playerIn.field_70165_t, playerIn.field_70163_u + (double)playerIn.eyeHeight, playerIn.field_70161_v, 
									lookX - .4 + (.8 * rand.nextDouble()), 
									lookY - .4 + (.8 * rand.nextDouble()), 
									lookZ - .4 + (.8 * rand.nextDouble()),
									new int[0]);
				}	
				
				// SUCCESS is returned even when the bolt was skipped, as long as the cast went
				// through.
				return ActionResult.newResult(EnumActionResult.SUCCESS, itemstack);
			}
		}
		return ActionResult.newResult(EnumActionResult.PASS, itemstack); 
	}

}

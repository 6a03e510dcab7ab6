/*
 * On right-click, this spawns EntityThornRing entities on the ground near the caster. The angle f
 * comes from func_181159_b applied to the look vector's z and x parts. When func_70093_af() is
 * false, a line of 16 thorns runs out along that angle; when it is true, two rings of 5 and 8
 * thorns form around the player. For each point, spawnThorns searches downward for a spot and
 * spawns only if it finds one. castSpell is checked once per branch before any spawning, and PASS
 * is returned when it fails.
 */
package obvanex.magic.spells.spells;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import obvanex.entity.projectile.EntityThornRing;
import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;

public class SpellThornRing extends Spell {

	public SpellThornRing(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, false);
	}

	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand hand) {
		Random rand = playerIn.func_70681_au();
		// f is the angle fed to the two MathHelper calls that offset x and z below, so every thorn
		// position is measured from the look direction.
		float f = (float)MathHelper.func_181159_b(playerIn.func_70040_Z().field_72449_c, playerIn.func_70040_Z().field_72450_a);

		if(!playerIn.func_70093_af()) {
			// Line of thorns along the look direction
			if(this.castSpell(playerIn)) {
				for(int l = 0; l < 16; ++l) {
					// Thorns are spaced 1.25 blocks apart, so thorn l sits (l + 1) * 1.25 out: the
					// first at 1.25 and the last (l = 15) at 20.
					double d2 = (double)(1.25D * (double)(l + 1));
					int j = 1 * l;
					// The rotation alternates between f - 45 and f + 45 as l % 2 goes 0, 1, and
					// the delay j equals l, running from 0 to 15. The vertical search covers from
					// one block below to one block above the player's y.
					this.spawnThorns(playerIn, playerIn.field_70165_t + (double)MathHelper.func_76134_b(f) * d2, playerIn.field_70161_v + (double)MathHelper.func_76126_a(f) * d2, playerIn.field_70163_u - 1, (double)playerIn.field_70163_u + 1.0D, f - 45.0F + 90.0F * (l % 2), j);
				}
	            worldIn.func_184133_a((EntityPlayer) playerIn, playerIn.func_180425_c(), SoundEvents.field_191247_bq, SoundCategory.PLAYERS, 1, rand.nextFloat() * 0.4F + 0.8F);
				return ActionResult.newResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
			}
		} else {
			if(this.castSpell(playerIn)) {
				// First ring
		        for (int i = 0; i < 5; ++i) {
		            // A step of 0.4π is one fifth of a turn, so i = 0 to 4 places five thorns
		            // evenly at radius 1.5, all with delay 0.
		            float f1 = f + (float)i * (float)Math.PI * 0.4F;
		            this.spawnThorns(playerIn, playerIn.field_70165_t + (double)MathHelper.func_76134_b(f1) * 1.5D, playerIn.field_70161_v + (double)MathHelper.func_76126_a(f1) * 1.5D, playerIn.field_70163_u - 1, playerIn.field_70163_u + 1, f1, 0);
		        }
		        // Second ring
		        for (int k = 0; k < 8; ++k) {
		            // Eight thorns sit 2π/8 apart at radius 2.5, offset from f by 1.2566371
		            // (0.4π), each with delay 3.
		            float f2 = f + (float)k * (float)Math.PI * 2.0F / 8.0F + 1.2566371F;
		            this.spawnThorns(playerIn, playerIn.field_70165_t + (double)MathHelper.func_76134_b(f2) * 2.5D, playerIn.field_70161_v + (double)MathHelper.func_76126_a(f2) * 2.5D, playerIn.field_70163_u - 1, playerIn.field_70163_u + 1, f2, 3);
		        }
	            worldIn.func_184133_a((EntityPlayer) playerIn, playerIn.func_180425_c(), SoundEvents.field_191247_bq, SoundCategory.PLAYERS, 1, playerIn.func_70681_au().nextFloat() * 0.4F + 0.8F);
	    		return ActionResult.newResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
			}
		}
		
		return ActionResult.newResult(EnumActionResult.PASS, playerIn.func_184586_b(hand));
	}
	
	/**
	 * This walks down from the block at yMax until it finds a block that fails func_175677_d while
	 * the block below it passes, and stops once y drops below floor(yMin) - 1. For yMax = 65 and
	 * yMin = 63 it tests y = 65, 64, 63 and 62.
	 */
	private void spawnThorns(EntityLivingBase magician, double x, double z, double yMin, double yMax, float rotation, int delay) {
		BlockPos blockpos = new BlockPos(x, yMax, z);
		boolean flag = false;
		double d0 = 0.0D;

		do {	
            if (!magician.field_70170_p.func_175677_d(blockpos, true) && magician.field_70170_p.func_175677_d(blockpos.func_177977_b(), true)) {
                // If the found block is not empty according to func_175623_d, the field_72337_e of
                // its box becomes d0 and is added to the spawn height. An empty block or a null
                // box leaves d0 at 0.
                if (!magician.field_70170_p.func_175623_d(blockpos)) {
                    IBlockState iblockstate = magician.field_70170_p.func_180495_p(blockpos);
                    AxisAlignedBB axisalignedbb = iblockstate.func_185890_d(magician.field_70170_p, blockpos);
                    if (axisalignedbb != null) d0 = axisalignedbb.field_72337_e;
                }
                flag = true;
                // break skips the step down, so blockpos still names the found block when the
                // spawn height is computed.
                break;
            }
            blockpos = blockpos.func_177977_b();
		} while (blockpos.func_177956_o() >= MathHelper.func_76128_c(yMin) - 1);

		// flag stays false when the loop ends without a match, and then nothing spawns for this
		// point.
		if (flag) {
			EntityThornRing entitythorn = new EntityThornRing(magician.field_70170_p, x, (double)blockpos.func_177956_o() + d0, z, rotation, delay, magician);
			magician.field_70170_p.func_72838_d(entitythorn);
		}
	}
}

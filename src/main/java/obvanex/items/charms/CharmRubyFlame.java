/*
 * Acts as a fire-starting charm with 100 points of durability. A plain right-click costs one point
 * whatever the look ray hits. Using it on a block costs a point while sneaking. Otherwise, if the
 * player may edit the block beside the clicked face, it lights fire there when that spot is air,
 * fires the placed-block advancement trigger on the server and costs a point.
 */
package obvanex.items.charms;

import java.util.Random;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class CharmRubyFlame extends CharmBase {

	public CharmRubyFlame(String name) {
		super(name);
		// Each successful use below spends one point of this durability through the stack's damage
		// call.
		this.func_77656_e(100);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		// Traces up to 4 blocks along the player's look; both branches below spend one point and
		// succeed, so the hit type never changes the result.
		RayTraceResult trace = playerIn.func_174822_a(4.0D, 1.0F);
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		Random rand = new Random();
		if (trace.field_72313_a == RayTraceResult.Type.BLOCK) {

			itemstack.func_77972_a(1, playerIn);
			return ActionResult.newResult(EnumActionResult.SUCCESS, itemstack);

		} else {
			itemstack.func_77972_a(1, playerIn);
			return ActionResult.newResult(EnumActionResult.SUCCESS, itemstack);

		}

	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand,
			EnumFacing facing, float hitX, float hitY, float hitZ) {
		Random rand = new Random();
		ItemStack itemstack = playerIn.func_184586_b(hand);
		if (playerIn.func_70093_af()) {
			pos = playerIn.func_180425_c();
			itemstack.func_77972_a(1, playerIn);
			return EnumActionResult.SUCCESS;
		} else {
			// Targets the block touching the clicked face, e.g. clicking the top of a block at
			// (0,64,0) aims at (0,65,0).
			pos = pos.func_177972_a(facing);
			if (playerIn.func_175151_a(pos, facing, itemstack)) {
				if (worldIn.func_175623_d(pos)) {
					worldIn.func_184133_a(playerIn, pos, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F,
							rand.nextFloat() * 0.4F + 0.8F);
					// Flag 11 is 1 + 2 + 8: notify neighbours, send the change to clients and
					// re-render on the main thread.
					worldIn.func_180501_a(pos, Blocks.field_150480_ab.func_176223_P(), 11);
				}

				if (playerIn instanceof EntityPlayerMP) {
					CriteriaTriggers.field_193137_x.func_193173_a((EntityPlayerMP) playerIn, pos, itemstack);
				}

				itemstack.func_77972_a(1, playerIn);
				return EnumActionResult.SUCCESS;
			} else {
				// A refused edit spends no durability.
				return EnumActionResult.FAIL;
			}
		}

	}

}

/*
 * Grows a beanstalk from the block the player is looking at. The right-click handler ray-traces,
 * takes the position above the hit block and checks that the beanstalk can stand there with the
 * next two cells passing func_175623_d, then hands off to generate. generate stacks beanstalk
 * pieces level by level and resets the player's position above each new piece. It stops at the
 * first level where one of four neighbours offers a footing with two free cells over it.
 */
package obvanex.items;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import obvanex.blocks.landscape.plants.PlantBeanstalk;
import obvanex.init.SOMBlocks;

public class MagicBean extends ItemHerbology
{

	public MagicBean(String name)
	{
		super(name);
	}
	
    /**
     * Called when the equipped item is right clicked.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
    	// A new Random per click only feeds the random FACING chosen for each piece.
    	Random rand = new Random();
    	
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        RayTraceResult raytraceresult = this.func_77621_a(worldIn, playerIn, false);
		// A null trace gives PASS. A trace that hits anything other than a block gives FAIL, as
		// does a block position that fails the checks below.
		if (raytraceresult == null) return new ActionResult<ItemStack> (EnumActionResult.PASS, itemstack);
		else if (raytraceresult.field_72313_a == RayTraceResult.Type.BLOCK)
        {
        	// pos is func_177984_a of the hit block. That cell and the next two up must all pass
        	// the checks before anything grows.
        	BlockPos pos = raytraceresult.func_178782_a().func_177984_a();
        	
            if (((PlantBeanstalk)SOMBlocks.plant_beanstalk).canBlockStay(worldIn, pos) && worldIn.func_175623_d(pos.func_177984_a()) && worldIn.func_175623_d(pos.func_177981_b(2))) {
            	generate(playerIn, worldIn, rand, pos);
        		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
            }
            else return new ActionResult<ItemStack>(EnumActionResult.FAIL, itemstack);
        }
		else return new ActionResult<ItemStack>(EnumActionResult.FAIL, itemstack);
    }
    
    // Grows the beanstalk upward, lifting the player, until a side has room to step off.
    private void generate(EntityPlayer playerIn, World worldIn, Random rand, BlockPos pos) {
    	boolean placed = false;
    	
		// Twenty-one levels are tried, i from 0 to 20, each at pos.func_177981_b(i).
		for (int i = 0; i <= 20; i++) {
			// Levels where i plus pos.func_177956_o() reaches 255 are skipped. For example, a
			// start value of 240 allows i up to 14.
			if ((i + pos.func_177956_o()) < 255) {
				
				// A piece goes at level i only if that cell and the two above it pass
				// func_175623_d and canBlockStay accepts it. A level that fails gets no piece, and
				// the loop goes on to the next one.
				if (worldIn.func_175623_d(pos.func_177981_b(i)) && worldIn.func_175623_d(pos.func_177981_b(i+1)) && worldIn.func_175623_d(pos.func_177981_b(i+2)) && ((PlantBeanstalk)SOMBlocks.plant_beanstalk).canBlockStay(worldIn, pos.func_177981_b(i))) {
					// Each of the four neighbour checks sets placed in the same way. The neighbour
					// at level i must be solid on its UP side or pass func_175665_u, and the two
					// cells above that neighbour must pass func_175623_d.
					if (worldIn.isSideSolid(pos.func_177981_b(i).func_177974_f(), EnumFacing.UP) || worldIn.func_175665_u(pos.func_177981_b(i).func_177974_f()))
						if (worldIn.func_175623_d(pos.func_177981_b(i+1).func_177974_f()) && worldIn.func_175623_d(pos.func_177981_b(i+2).func_177974_f())) placed = true;
					if (worldIn.isSideSolid(pos.func_177981_b(i).func_177976_e(), EnumFacing.UP) || worldIn.func_175665_u(pos.func_177981_b(i).func_177976_e()))
						if (worldIn.func_175623_d(pos.func_177981_b(i+1).func_177976_e()) && worldIn.func_175623_d(pos.func_177981_b(i+2).func_177976_e())) placed = true;
					if (worldIn.isSideSolid(pos.func_177981_b(i).func_177968_d(), EnumFacing.UP) || worldIn.func_175665_u(pos.func_177981_b(i).func_177968_d()))
						if (worldIn.func_175623_d(pos.func_177981_b(i+1).func_177968_d()) && worldIn.func_175623_d(pos.func_177981_b(i+2).func_177968_d())) placed = true;
					if (worldIn.isSideSolid(pos.func_177981_b(i).func_177978_c(), EnumFacing.UP) || worldIn.func_175665_u(pos.func_177981_b(i).func_177978_c()))
						if (worldIn.func_175623_d(pos.func_177981_b(i+1).func_177978_c()) && worldIn.func_175623_d(pos.func_177981_b(i+2).func_177978_c())) placed = true;
					
					// The piece is placed even on the level that sets placed, using a random
					// FACING and flag 2.
					worldIn.func_180501_a(pos.func_177981_b(i), SOMBlocks.plant_beanstalk.func_176223_P().func_177226_a(PlantBeanstalk.FACING, PlantBeanstalk.randomFacing(rand)), 2);
					// The position passed is pos.func_177958_n() + 0.5, level + 1,
					// pos.func_177952_p() + 0.5. A start value of 65 at i = 3 gives 69.
					playerIn.func_70107_b(pos.func_177958_n() + 0.5, i + pos.func_177956_o() + 1, pos.func_177952_p() + 0.5);
					
				}
				
				// Breaking right after the first level with a footing leaves the top piece beside
				// it. Without one, growth ends after i = 20.
				if (placed) break;
			}
		}
    }

}

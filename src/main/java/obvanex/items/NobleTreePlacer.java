/*
 * Spawns a noble tree entity beside a log the player is looking at. The right-click handler
 * ray-traces and maps the hit block's state to a tree type from 0 to 11. It then maps the hit face
 * to a neighbour position and a rotation value, and spawns an EntityNobleTree there with a random
 * face type when worldIn.field_72995_K is false.
 */
package obvanex.items;

import java.util.Random;

import net.minecraft.block.BlockNewLog;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import obvanex.entity.EntityNobleTree;
import obvanex.init.SOMBlocks;

public class NobleTreePlacer extends ItemHerbology
{

	public NobleTreePlacer(String name)
	{
		super(name);
	}
	
    /**
     * Called when the equipped item is right clicked.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
    	Random rand = new Random();
    	
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        RayTraceResult raytraceresult = this.func_77621_a(worldIn, playerIn, false);
		// A null trace gives PASS and a non-block hit gives FAIL. Any block hit returns SUCCESS,
		// even when nothing is spawned.
		if (raytraceresult == null) return new ActionResult<ItemStack> (EnumActionResult.PASS, itemstack);
		else if (raytraceresult.field_72313_a == RayTraceResult.Type.BLOCK)
        {
        	BlockPos blockpos = raytraceresult.func_178782_a();
        	IBlockState state = worldIn.func_180495_p(blockpos);
        	BlockPos pos = null;
        	// 12 marks an unrecognised block; only types 0 to 11 lead to a spawn.
        	int type = 12;
        	float rot = 0;
        	
        	// Types 0 to 5 match the mod's six log blocks by block alone, whatever their state.
        	if (state.func_177230_c() == SOMBlocks.log_ash) type = 0;
        	if (state.func_177230_c() == SOMBlocks.log_elder) type = 1;
        	if (state.func_177230_c() == SOMBlocks.log_pine) type = 2;
        	if (state.func_177230_c() == SOMBlocks.log_willow) type = 3;
        	if (state.func_177230_c() == SOMBlocks.log_yew) type = 4;
        	if (state.func_177230_c() == SOMBlocks.log_verde) type = 5;
        	// Types 6 to 11 compare the whole state with a default log state carrying one variant.
        	// A vanilla log whose other properties differ from that default therefore keeps type
        	// 12.
        	if (state == Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.OAK)) type = 6;
    	    if (state == Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.BIRCH)) type = 7;
    	    if (state == Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.SPRUCE)) type = 8;
    	    if (state == Blocks.field_150363_s.func_176223_P().func_177226_a(BlockNewLog.field_176300_b, BlockPlanks.EnumType.DARK_OAK)) type = 9;
    	    if (state == Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.JUNGLE)) type = 10;
    	    if (state == Blocks.field_150363_s.func_176223_P().func_177226_a(BlockNewLog.field_176300_b, BlockPlanks.EnumType.ACACIA)) type = 11;
    	    
        	EnumFacing facing = raytraceresult.field_178784_b;
        	// Only the four side faces set pos and rot: EAST -90, NORTH 180, SOUTH 0, WEST 90.
        	// Clicking UP or DOWN leaves pos null, so nothing spawns.
        	switch (facing) {
				case DOWN:
					break;
				case EAST:
					pos = blockpos.func_177974_f();
					rot = -90F;
					break;
				case NORTH:
					pos = blockpos.func_177978_c();
					rot = 180F;
					break;
				case SOUTH:
					pos = blockpos.func_177968_d();
					rot = 0F;
					break;
				case UP:
					break;
				case WEST:
					pos = blockpos.func_177976_e();
					rot = 90F;
					break;
				default:
					break;
        	}
        	
            // All three conditions must hold to spawn. For example, a NORTH-face hit on log_pine
            // gives type 2 and rot 180.
            if (!worldIn.field_72995_K && blockpos != null && pos != null && type < 12)
            {
                // Spawn the noble tree
                EntityNobleTree tree = new EntityNobleTree(worldIn, blockpos);
                // The entity is centred on the neighbour cell by adding 0.5 to the first and third
                // coordinates. The clicked log's position goes to its constructor.
                tree.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
                tree.setTreeType(type);
                // Face type is drawn from 0 to 3 with the per-click Random.
                tree.setFaceType(rand.nextInt(4));
                // The same rot value is written to all six of these entity fields.
                tree.field_70760_ar = rot;
                tree.field_70761_aq = rot;
                tree.field_70177_z = rot;
                tree.field_70126_B = rot;
                tree.field_70758_at = rot;
                tree.field_70759_as = rot;
                // The entity is added only after type, face type and all six fields are set.
                worldIn.func_72838_d(tree);
            }

        	return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
        }
		else return new ActionResult<ItemStack>(EnumActionResult.FAIL, itemstack);
    }
	
}

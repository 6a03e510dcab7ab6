/*
 * Wall block that hurts entities touching it and can stand only on a fixed set of blocks below it.
 * Support is checked on placement, on neighbour change and on tick; if the check fails, the block
 * drops and is replaced with Blocks.field_150350_a.
 */
package obvanex.blocks.landscape.plants;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.blocks.building.BlockWalls;
import obvanex.blocks.building.Planter;
import obvanex.init.SOMBlocks;
import obvanex.tabs.SOMCreativeTabs;

public class WallPyracantha extends BlockWalls {

	public WallPyracantha(String name, Material materialIn) {
		super(name, materialIn);
		
    	this.func_149647_a(SOMCreativeTabs.tabMagicKingdoms);
	}
	
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
	{
		// A new Random is made per contact; nextInt(50) == 5 comes true one time in 50.
		Random rand = new Random();
		
		if (entityIn.func_70075_an())
		{
 			// Each call deals 1 damage with DamageSource.field_76367_g to entities whose
 			// func_70075_an() is true; 1 call in 50 also calls func_70015_d(2).
 			entityIn.func_70097_a(DamageSource.field_76367_g, 1);
 			
 			if (rand.nextInt(50) == 5) {
				entityIn.func_70015_d(2);
			}
		}
	}
	
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
    {
        // Inherited neighbour handling runs before the support check.
        super.func_189540_a(state, worldIn, pos, blockIn, fromPos);
        this.checkAndDropBlock(worldIn, pos, state);
    }

	@Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        this.checkAndDropBlock(worldIn, pos, state);
    }
	
	protected void checkAndDropBlock(World worldIn, BlockPos pos, IBlockState state)
    {
        if (!this.canBlockStay(worldIn, pos, state))
        {
            // Drops come first, with fortune 0, while the state is still in the world; flag 3 on
            // the replacement notifies neighbours and clients.
            this.func_176226_b(worldIn, pos, state, 0);
            worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
        }
    }

	@Override
    public boolean func_176196_c(World worldIn, BlockPos pos)
    {
        // Needs an empty spot, checked through func_175623_d, and the same support rule as
        // canBlockStay.
        return worldIn.func_175623_d(pos) && this.canBlockStay(worldIn, pos, worldIn.func_180495_p(pos));
    }
	
	/**
     * Can this block stay at this position.  Similar to canPlaceBlockAt except gets checked often with plants.
     */
    public boolean canBlockStay(World worldIn, BlockPos pos, IBlockState state)
    {
    	net.minecraft.block.state.IBlockState soil = worldIn.func_180495_p(pos.func_177977_b());
   
    	// Accepts six listed blocks, including another wall_pyracantha so walls can stack, plus
    	// any Planter subclass; anything else below makes the block drop.
    	if(soil.func_177230_c() == Blocks.field_150349_c || 
    			soil.func_177230_c() == Blocks.field_150346_d || 
    			soil.func_177230_c() == Blocks.field_150458_ak || 
    			soil.func_177230_c() == SOMBlocks.wall_pyracantha || 
    			soil.func_177230_c() == SOMBlocks.crop_firethorn ||
    			soil.func_177230_c() == Blocks.field_150350_a || 
    			soil.func_177230_c() instanceof Planter) {
    		return true;
    	}
    	else return false;
    }
    

    @Override
    public boolean func_149662_c(net.minecraft.block.state.IBlockState state)
    {
        // Both methods return false for every state, so the block is not treated as a full opaque
        // cube.
        return false;
    }

    @Override
    public boolean func_149686_d(net.minecraft.block.state.IBlockState state)
    {
        return false;
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k()
    {
        // CUTOUT skips fully transparent texture pixels; this method exists only on the client.
        return BlockRenderLayer.CUTOUT;
    }
    
    @Override
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
    {
        // Returns UNDEFINED for every face, so neighbours do not attach to it as a solid side.
        return BlockFaceShape.UNDEFINED;
    }

}

package obvanex.blocks.constructs;

import java.util.Random;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.blocks.SOMBlock;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.tileentity.TileIncantorCrystal;

/**
 * A block backed by a TileIncantorCrystal. Its box spans 0.125 to 0.875 on x and z and rises to
 * 0.3125, giving a shape 12/16 wide and 5/16 tall.
 */
public class IncantorCrystal extends SOMBlock implements ITileEntityProvider
{ 
    /** The AABB bounding box of the entire crystal block. */
	protected static final AxisAlignedBB TEAPLATE_AABB = new AxisAlignedBB(0.125D, 0.0D, 0.125D, 0.875D, 0.3125D, 0.875D);
	
	public IncantorCrystal(String name)
    {
        super(name, Material.field_151576_e, SOMCreativeTabs.tabMagicKingdoms);
        func_149715_a(1F);
    	func_149752_b(0.8F);
    	func_149672_a(SoundType.field_185851_d);
    }
	
    /**
     * Overridden with an empty body so nothing from the superclass runs in this client-only hook.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand) { }
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		// Each call returns a new tile entity, so no two positions share one.
		return new TileIncantorCrystal();
	}
	
    /**
     * Gets the AxisAlignedBB for a given block on a block access class.
     * @param state The block state.
     * @param source A block access class.
     * @param pos The block position.
     * @return The AxisAlignedBB.
     */    
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return TEAPLATE_AABB;
    }
        
    /**
     * Determines whether the block can be opaque.
     * @param state The block state.
     * @return boolean <code>true</code> if the block is opaque and full cube, otherwise <code>false</code>.
     */    
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }
    
    /**
     * Checks whether the block is a full cube.
     * @param state The block state.
     * @return boolean <code>true</code> if the block is a full cube, otherwise <code>false</code>.
     */    
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }
    
    /**
     * The render layer for translucency.
     * @return The block render layer.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }
}

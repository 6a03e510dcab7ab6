/*
 * Defines a directional block that must sit against a log_palm or palm_top block, with the facing
 * property field_185512_D recording where that support is. Placement stores facing.func_176734_d()
 * of the clicked face, and canPlaceBlock inspects pos offset by direction.func_176734_d(), so the
 * stored facing points at the block that passed the check and canBlockStay later looks along it.
 * Any neighbour change that leaves no valid support replaces the position and drops the block. The
 * constructor adds the block and an ItemBlock to the shared SOMBlocks.BLOCKS and SOMItems.ITEMS
 * lists.
 */
package obvanex.blocks.landscape;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

public class Coconut extends BlockHorizontal implements IHasModel{

	/**
	 * One box per facing, each 0.5 deep on the facing axis and sharing the 0.1875–0.75 vertical
	 * span; e.g. COCOA_EAST_AABB runs 0.4375–0.9375 on x, the half nearer the east side.
	 * func_185496_a picks among them.
	 */
	protected static final AxisAlignedBB COCOA_EAST_AABB = new AxisAlignedBB(0.4375D, 0.1875D, 0.25D, 0.9375D, 0.75D, 0.75D);
	protected static final AxisAlignedBB COCOA_WEST_AABB = new AxisAlignedBB(0.0625D, 0.1875D, 0.25D, 0.5625D, 0.75D, 0.75D);
	protected static final AxisAlignedBB COCOA_NORTH_AABB = new AxisAlignedBB(0.25D, 0.1875D, 0.0625D, 0.75D, 0.75D, 0.5625D);
	protected static final AxisAlignedBB COCOA_SOUTH_AABB = new AxisAlignedBB(0.25D, 0.1875D, 0.4375D, 0.75D, 0.75D, 0.9375D);
	
	public Coconut(String name){
		super(Material.field_151585_k);
		// Default facing NORTH matches the fallback in func_180642_a and the default branch of
		// func_185496_a.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_185512_D, EnumFacing.NORTH));
		setRegistryName(name);
		func_149672_a(SoundType.field_185848_a);
		func_149647_a(SOMCreativeTabs.tabMagicKingdoms);
		func_149663_c(name);
		// Constructing the block is what registers it, so each new instance appends another entry
		// to both lists.
		SOMBlocks.BLOCKS.add(this);
		SOMItems.ITEMS.add(new ItemBlock(this).setRegistryName(getRegistryName()));
	}
	
	@Override
	public void registerModels() {
		MainRegistry.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}
	
	/**
	 * Support is the neighbour along the stored facing; only log_palm or palm_top count, and any
	 * other block returns false.
	 */
	public boolean canBlockStay(World worldIn, BlockPos pos, IBlockState state){
        pos = pos.func_177972_a((EnumFacing)state.func_177229_b(field_185512_D));
        IBlockState iblockstate = worldIn.func_180495_p(pos);
        if (iblockstate.func_177230_c() != SOMBlocks.log_palm && iblockstate.func_177230_c() != SOMBlocks.palm_top)
        {
            return false;
        }else{
            return true;
        }
	}
	
	/**
	 * Delegates to the same side test as func_176196_c, so UP and DOWN are always rejected.
	 */
	public boolean func_176198_a(World worldIn, BlockPos pos, EnumFacing side)
    {
        return canPlaceBlock(worldIn, pos, side);
    }
	
	public boolean func_176196_c(World worldIn, BlockPos pos)
    {
        // True if any of the six facings passes; since UP and DOWN always fail, only the four side
        // neighbours can make this true.
        for (EnumFacing enumfacing : EnumFacing.values())
        {
            if (canPlaceBlock(worldIn, pos, enumfacing))
            {
                return true;
            }
        }

        return false;
    }
	
	protected static boolean canPlaceBlock(World worldIn, BlockPos pos, EnumFacing direction)
    {
        if (direction != EnumFacing.UP && direction != EnumFacing.DOWN)
        {
            // Uses the same func_176734_d transform that func_180642_a applies to the stored
            // facing, keeping the placement check and the later canBlockStay check on the same
            // neighbour.
            BlockPos blockpos = pos.func_177972_a(direction.func_176734_d());
            IBlockState iblockstate = worldIn.func_180495_p(blockpos);
            Block block = iblockstate.func_177230_c();
            // A matching palm block is still rejected when func_193382_c returns true for it.
            return (block == SOMBlocks.log_palm || block == SOMBlocks.palm_top) && !func_193382_c(block);
        }
        else
        {
            return false;
        }
    }
	
	public boolean func_149686_d(IBlockState state){
		return false;
	}
	
	public boolean func_149662_c(IBlockState state){
		return false;
	}
	
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        // NORTH and any value not listed share the north box.
        switch ((EnumFacing)state.func_177229_b(field_185512_D))
        {
            case SOUTH:
                return COCOA_SOUTH_AABB;
            case WEST:
                return COCOA_WEST_AABB;
            case EAST:
                return COCOA_EAST_AABB;
            case NORTH:
            default:
                return COCOA_NORTH_AABB;
        }
    }
	
	public IBlockState func_185499_a(IBlockState state, Rotation rot)
    {
        // Rotation and mirroring only remap the facing, the sole property of this block.
        return state.func_177226_a(field_185512_D, rot.func_185831_a((EnumFacing)state.func_177229_b(field_185512_D)));
    }

	@SuppressWarnings("deprecation")
	public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn)
    {
        return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing)state.func_177229_b(field_185512_D)));
    }
	
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        // A clicked face whose axis fails func_176722_c is replaced by NORTH, so the stored facing
        // becomes NORTH.func_176734_d().
        if (!facing.func_176740_k().func_176722_c())
        {
            facing = EnumFacing.NORTH;
        }

        return this.func_176223_P().func_177226_a(field_185512_D, facing.func_176734_d());
    }
	
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
    {
        // Runs on every neighbour change, not only a change at the support position.
        if (!this.canBlockStay(worldIn, pos, state))
        {
        	dropBlock(worldIn, pos, state);
        }
    }
	
	private void dropBlock(World worldIn, BlockPos pos, IBlockState state){
		// The position is overwritten first with flag 3, then drops are spawned from the saved
		// state passed in, which still carries the facing.
		worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
        this.func_176226_b(worldIn, pos, state, 0);
	}
	
	 @SuppressWarnings("deprecation")
	public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune)
	    {
		 super.func_180653_a(worldIn, pos, state, chance, fortune);
	    }
	 
	 @SideOnly(Side.CLIENT)
	    public BlockRenderLayer func_180664_k()
	    {
	        return BlockRenderLayer.CUTOUT;
	    }
	 
	 @Override
	    public IBlockState func_176203_a(int meta)
	    {
	        // Meta decodes through EnumFacing.func_176731_b while func_176201_c encodes with
	        // func_176736_b; the two must stay inverse for saved blocks to keep their direction.
	        return this.func_176223_P().func_177226_a(field_185512_D, EnumFacing.func_176731_b(meta));
	    }

	 @Override
	    public int func_176201_c(IBlockState state)
	    {
	        // OR-ing into zero adds nothing, so meta holds only the facing's index.
	        int i = 0;
	        i |= ((EnumFacing)state.func_177229_b(field_185512_D)).func_176736_b();
	        return i;
	    }
	 
	 protected BlockStateContainer func_180661_e()
	    {
	        return new BlockStateContainer(this, new IProperty[] {field_185512_D});
	    }
	 
	 public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
	 {
	 	return BlockFaceShape.UNDEFINED;
	 }
}

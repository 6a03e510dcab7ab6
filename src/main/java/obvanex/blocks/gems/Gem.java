/*
 * Small crystal block attached to one face of a neighbour, with that face kept in a single facing
 * property that also picks a thin selection box. Placement takes the clicked face when the
 * neighbour behind it supports the crystal and falls back to DOWN otherwise. A neighbour change
 * reruns the same support test and breaks the block when it fails. The facing is packed into
 * metadata by two matching switches, and drops and render layer come from identity checks against
 * the crystal fields of SOMBlocks.
 */
package obvanex.blocks.gems;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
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

public class Gem extends BlockDirectional implements IHasModel
{		

	/**
	 * Each box is 0.375 wide (0.3125 to 0.6875) and 0.125 deep, flush with the face toward the
	 * supporting cell; DOWN spans y 0.875 to 1.0, so a crystal facing down hangs from the block
	 * above.
	 */
	protected static final AxisAlignedBB AABB_DOWN_OFF = new AxisAlignedBB(0.3125D, 0.875D, 0.3125D, 0.6875D, 1.0D, 0.6875D);
	protected static final AxisAlignedBB AABB_UP_OFF = new AxisAlignedBB(0.3125D, 0.0D, 0.3125D, 0.6875D, 0.125D, 0.6875D);
	protected static final AxisAlignedBB AABB_NORTH_OFF = new AxisAlignedBB(0.3125D, 0.3125D, 0.875D, 0.6875D, 0.6875D, 1.0D);
	protected static final AxisAlignedBB AABB_SOUTH_OFF = new AxisAlignedBB(0.3125D, 0.3125D, 0.0D, 0.6875D, 0.6875D, 0.125D);
	protected static final AxisAlignedBB AABB_WEST_OFF = new AxisAlignedBB(0.875D, 0.3125D, 0.3125D, 1.0D, 0.6875D, 0.6875D);
	protected static final AxisAlignedBB AABB_EAST_OFF = new AxisAlignedBB(0.0D, 0.3125D, 0.3125D, 0.125D, 0.6875D, 0.6875D);

	
	/**
	 * Every instance built here is added to SOMBlocks.BLOCKS, and an ItemBlock with the same
	 * registry name goes into SOMItems.ITEMS.
	 */
	public Gem(String name)
	{
		super(Material.field_151592_s);
		setRegistryName(name);
		// The default state faces NORTH, and func_180642_a replaces it on placement.
		func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176387_N, EnumFacing.NORTH));
		func_149647_a(SOMCreativeTabs.tabMagicKingdoms);
		func_149711_c(0.5F);
		func_149752_b(0.5F);
		func_149663_c(name);

		SOMBlocks.BLOCKS.add(this);
		SOMItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}
	
	/**
	 * Only the eight listed SOMBlocks instances get CUTOUT_MIPPED; any other Gem renders as
	 * TRANSLUCENT.
	 */
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k()
	{
		if(this == SOMBlocks.crystal_amethyst|| 
				this == SOMBlocks.crystal_citrine|| 
				this == SOMBlocks.crystal_garnet|| 
				this == SOMBlocks.crystal_peridot|| 
				this == SOMBlocks.crystal_quartzcry|| 
				this == SOMBlocks.crystal_rosecry|| 
				this == SOMBlocks.crystal_sapphire|| 
				this == SOMBlocks.crystal_smokycry)
				return BlockRenderLayer.CUTOUT_MIPPED;
		
		return BlockRenderLayer.TRANSLUCENT;
	}
	
	@Override
	public void registerModels()
	{
		MainRegistry.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}

	/**
	 * Returns field_185506_k for every state, ignoring the facing-based boxes chosen in
	 * func_185496_a.
	 */
	@Nullable
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
    {
        return field_185506_k;
    }
    
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }

    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }
    
    /**
     * Compares by reference against each crystal field; crystal_quartzcry yields the vanilla
     * Items.field_151128_bU, and an instance matching none defers to the BlockDirectional default.
     */
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
		if(this == SOMBlocks.crystal_amethyst)
			return SOMItems.chunk_amethyst;
		if(this == SOMBlocks.crystal_citrine)
			return SOMItems.chunk_citrine;
		if(this == SOMBlocks.crystal_garnet)
			return SOMItems.chunk_garnet;
		if(this == SOMBlocks.crystal_peridot)
			return SOMItems.chunk_peridot;
		if(this == SOMBlocks.crystal_quartzcry)
			return Items.field_151128_bU;
		if(this == SOMBlocks.crystal_rosecry)
			return SOMItems.rosequartz;
		if(this == SOMBlocks.crystal_sapphire)
			return SOMItems.chunk_sapphire;
		if(this == SOMBlocks.crystal_smokycry)
			return SOMItems.smokyquartz;
    	else return super.func_180660_a(state, rand, fortune);
    }
    
    /**
     * Tests only the given side, whereas func_176196_c accepts any of the six.
     */
    public boolean func_176198_a(World worldIn, BlockPos pos, EnumFacing side)
    {
        return canPlaceBlock(worldIn, pos, side);
    }

    /**
     * Checks whether any side around the position can support this block.
     */
    public boolean func_176196_c(World worldIn, BlockPos pos)
    {
	    // Returns on the first supporting direction in EnumFacing.values() order; false means none
	    // of the six neighbours qualifies.
	    for (EnumFacing enumfacing : EnumFacing.values())
	    {
	        if (canPlaceBlock(worldIn, pos, enumfacing))
	        {
	            return true;
	        }
	    }
		
	    return false;
    }
    
    /**
     * Reads the neighbour at pos stepped along direction.func_176734_d(), and flag is set when its
     * face shape for direction is SOLID. For UP, the neighbour passes if func_185896_q() holds, or
     * if the face is solid and func_193384_b(block) is false. Every other direction needs a solid
     * face and func_193382_c(block) false.
     */
    protected static boolean canPlaceBlock(World worldIn, BlockPos pos, EnumFacing direction)
	{
	    BlockPos blockpos = pos.func_177972_a(direction.func_176734_d());
	    IBlockState iblockstate = worldIn.func_180495_p(blockpos);
	    boolean flag = iblockstate.func_193401_d(worldIn, blockpos, direction) == BlockFaceShape.SOLID;
	    Block block = iblockstate.func_177230_c();
	    
	    if (direction == EnumFacing.UP)
	        return iblockstate.func_185896_q() || (!func_193384_b(block) && flag);
	    else
	    	return !func_193382_c(block) && flag;
	}
    
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        // The DOWN fallback is not itself checked, so clicking an unsupported side still yields a
        // DOWN-facing state.
        return canPlaceBlock(worldIn, pos, facing) ? this.func_176223_P().func_177226_a(field_176387_N, facing) : this.func_176223_P().func_177226_a(field_176387_N, EnumFacing.DOWN);
    }
    
    /**
     * Drops the block when the block it is attached to no longer supports it.
     */
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
    {
        // checkForDrop runs first. When no side supports the crystal, it has already dropped and
        // cleared the block and returns false, so the && skips a second drop. When some side holds
        // but not the one the facing needs, the block is dropped here instead.
        if (this.checkForDrop(worldIn, pos, state) && !canPlaceBlock(worldIn, pos, (EnumFacing)state.func_177229_b(field_176387_N)))
        {
            this.func_176226_b(worldIn, pos, state, 0);
            worldIn.func_175698_g(pos);
        }
    }
    
    /**
     * A false return means the block has already been dropped and removed at pos.
     */
    private boolean checkForDrop(World worldIn, BlockPos pos, IBlockState state)
    {
        if (this.func_176196_c(worldIn, pos))
        {
            return true;
        }
        else
        {
            this.func_176226_b(worldIn, pos, state, 0);
            worldIn.func_175698_g(pos);
            return false;
        }
    }
	
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        // Each facing returns its own constant box, and NORTH shares the default branch.
        EnumFacing enumfacing = (EnumFacing)state.func_177229_b(field_176387_N);

        switch (enumfacing)
        {
            case EAST:
                return AABB_EAST_OFF;
            case WEST:
                return AABB_WEST_OFF;
            case SOUTH:
                return AABB_SOUTH_OFF;
            case UP:
                return AABB_UP_OFF;
            case DOWN:
                return AABB_DOWN_OFF;
            case NORTH:
            default:
                return AABB_NORTH_OFF;
        }
    }
    
    @SuppressWarnings("deprecation")
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
    {
    	// The facing is read before super runs, while the state being removed still carries it.
    	this.notifyNeighbors(worldIn, pos, (EnumFacing)state.func_177229_b(field_176387_N));

    	super.func_180663_b(worldIn, pos, state);
    }
    
 	private void notifyNeighbors(World worldIn, BlockPos pos, EnumFacing facing)
    {
        // Notifies around the crystal's own cell and around the supporting cell, the same
        // neighbour canPlaceBlock inspects.
        worldIn.func_175685_c(pos, this, false);
        worldIn.func_175685_c(pos.func_177972_a(facing.func_176734_d()), this, false);
    }

	public IBlockState func_176203_a(int meta)
    {
        EnumFacing enumfacing;

        // meta & 7 keeps 0 to 7. Values 6 and 7 have no case and read as UP, so meta 7 loads as UP
        // and func_176201_c writes it back as 5.
        switch (meta & 7)
        {
            case 0:
                enumfacing = EnumFacing.DOWN;
                break;
            case 1:
                enumfacing = EnumFacing.EAST;
                break;
            case 2:
                enumfacing = EnumFacing.WEST;
                break;
            case 3:
                enumfacing = EnumFacing.SOUTH;
                break;
            case 4:
                enumfacing = EnumFacing.NORTH;
                break;
            case 5:
            default:
                enumfacing = EnumFacing.UP;
        }

        return this.func_176223_P().func_177226_a(field_176387_N, enumfacing);
    }

	
	
	
    /**
     * Inverse of func_176203_a for all six facings; for example, SOUTH writes 3 and 3 reads back
     * as SOUTH.
     */
    public int func_176201_c(IBlockState state)
    {
    	int i;

        switch ((EnumFacing)state.func_177229_b(field_176387_N))
        {
            case EAST:
                i = 1;
                break;
            case WEST:
                i = 2;
                break;
            case SOUTH:
                i = 3;
                break;
            case NORTH:
                i = 4;
                break;
            case UP:
            default:
                i = 5;
                break;
            case DOWN:
                i = 0;
        }

    	return i;
    }
    
    public IBlockState func_185499_a(IBlockState state, Rotation rot)
    {
        return state.func_177226_a(field_176387_N, rot.func_185831_a((EnumFacing)state.func_177229_b(field_176387_N)));
    }

    public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn)
    {
        return state.func_185907_a(mirrorIn.func_185800_a((EnumFacing)state.func_177229_b(field_176387_N)));
    }

    /**
     * The facing property is the only one, which matches the metadata mapping that stores nothing
     * else.
     */
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {field_176387_N});
    }
    
    /**
     * Returns UNDEFINED, never SOLID, for every face whatever the facing.
     */
    @SuppressWarnings("deprecation")
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
    {
    	return BlockFaceShape.UNDEFINED;
    }
}

/*
 * Defines a leaf block that hangs on the side of a palm_top, storing a horizontal facing that
 * points back at the palm_top it depends on. Placement is allowed only against a horizontal side
 * of a palm_top, and func_180642_a stores the opposite of the clicked face. canBlockStay later
 * follows that facing to confirm the palm_top is still there, and func_189540_a removes the leaf
 * when it is not. Constructing an instance also adds it and its ItemBlock to the shared SOMBlocks
 * and SOMItems lists, so each construction adds one more entry.
 */
package obvanex.blocks.landscape;

import javax.annotation.Nullable;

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

public class PalmLeaves extends BlockHorizontal implements IHasModel
{
	public PalmLeaves(String name)
	{
		super(Material.field_151585_k);
		
		// Default facing is NORTH, matching the fallback in func_180642_a.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_185512_D, EnumFacing.NORTH));
		
		this.setRegistryName(name);
		this.func_149672_a(SoundType.field_185850_c);
		this.func_149647_a(SOMCreativeTabs.tabMagicKingdoms);
		this.func_149663_c(name);

		SOMBlocks.BLOCKS.add(this);
		// setRegistryName must run before this line, because the ItemBlock copies
		// getRegistryName() from the block.
		SOMItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}
	
	@Override
	public void registerModels()
	{
		// Registers the item model for metadata 0 with the inventory variant through the proxy.
		MainRegistry.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}

	public boolean canBlockStay(World worldIn, BlockPos pos, IBlockState state)
    {
        // The stored facing points toward the supporting block, so offsetting by it lands on the
        // palm_top the leaf was placed against.
        pos = pos.func_177972_a((EnumFacing) state.func_177229_b(field_185512_D));
        IBlockState iblockstate = worldIn.func_180495_p(pos);

        if (iblockstate.func_177230_c() == SOMBlocks.palm_top)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
	
	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}

	@Override
	public boolean func_176198_a(World worldIn, BlockPos pos, EnumFacing side)
	{
		return canPlaceBlock(worldIn, pos, side);
	}

	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos)
    {
        // Succeeds if any direction passes canPlaceBlock. UP and DOWN never pass there, so only a
        // palm_top on a horizontal side can count.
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
        // The neighbour checked lies opposite to direction, which is the block the leaf would
        // attach to when placed on that face.
        BlockPos blockpos = pos.func_177972_a(direction.func_176734_d());
        IBlockState iblockstate = worldIn.func_180495_p(blockpos);
        Block block = iblockstate.func_177230_c();

        if (block == SOMBlocks.palm_top)
        {
        	if (direction != EnumFacing.UP && direction != EnumFacing.DOWN)
            {
                // For a palm_top on a horizontal side, the answer is the negation of func_193382_c
                // for that block.
                return !func_193382_c(block);
            }
            return false;
        }
        
        return false;
    }

	@Override
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }
	
	@Override
	public IBlockState func_185499_a(IBlockState state, Rotation rot)
    {
        return state.func_177226_a(field_185512_D, rot.func_185831_a((EnumFacing)state.func_177229_b(field_185512_D)));
    }

	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
		// A click on a top or bottom face falls back to NORTH, so SOUTH is stored.
		if (!facing.func_176740_k().func_176722_c())
        {
            facing = EnumFacing.NORTH;
        }
        // Storing the opposite of the clicked face makes the facing point at the clicked block. A
        // click on a palm_top's EAST face stores WEST, and canBlockStay then looks one step WEST,
        // back at that palm_top.
        return this.func_176223_P().func_177226_a(field_185512_D, facing.func_176734_d());
    }
	
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
    {
        // Any neighbour change triggers the support check, whichever neighbour it was.
        if (!this.canBlockStay(worldIn, pos, state))
        {
            this.dropBlock(worldIn, pos, state);
        }
    }

	private void dropBlock(World worldIn, BlockPos pos, IBlockState state)
    {
		// The position is cleared first, and func_176226_b then runs with the old state passed in.
		worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
        this.func_176226_b(worldIn, pos, state, 0);
    }

	@Override
	public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune)
    {
		super.func_180653_a(worldIn, pos, state, chance, fortune);
    }

	@Override
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }
	
	@Nullable
	@Override
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
	{
		// Returns the same constant field_185506_k for every state and position.
		return field_185506_k;
	}

	@Override
    public IBlockState func_176203_a(int meta)
    {
        return this.func_176223_P().func_177226_a(field_185512_D, EnumFacing.func_176731_b(meta));
    }

	@Override
    public int func_176201_c(IBlockState state)
    {
        int i = 0;
        // i starts at 0, so the OR yields the facing's func_176736_b value unchanged;
        // func_176203_a maps metadata back through EnumFacing.func_176731_b.
        i = i | ((EnumFacing)state.func_177229_b(field_185512_D)).func_176736_b();
        return i;
    }
	
	@Override
	protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {field_185512_D});
    }
	
	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
	{
		// Every face reports UNDEFINED.
		return BlockFaceShape.UNDEFINED;
	}
}

/*
 * Shovel-mined ore block at harvest level 3 that yields its constructor Item one or two at a time
 * and renders in the cutout layer. Its collision box stops at 0.875 high instead of a full cube.
 * An entity inside the block has two of its fields scaled by 0.4 on each call.
 */
package obvanex.blocks.gems;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.blocks.SOMBlock;
import obvanex.tabs.SOMCreativeTabs;

public class BlockOresmoky extends SOMBlock
{
	private Item drop;
	/**
	 * The full 1x1 footprint is kept, but the height is 0.875, an eighth of a block short of the
	 * top.
	 */
	protected static final AxisAlignedBB ORESAND_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.875D, 1.0D);

	public BlockOresmoky(String name,Item item,Material material) 
	{
		super(name, material, SOMCreativeTabs.tabMagicKingdoms);
		this.setHarvestLevel("shovel", 3);
		this.func_149672_a(SoundType.field_185855_h);
		this.func_149711_c(3.0F);
		drop = item;
	}
	
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) 
	{
		return drop;
	}
	
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() 
	{
		return BlockRenderLayer.CUTOUT;
	}

	public int func_149745_a(Random rand) 
	{
		return 1 + rand.nextInt(2);
	}

	/**
	 * The shorter box is returned for every state and position, with no check on the world.
	 */
	@Nullable
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) 
	{
		return ORESAND_AABB;
	}
	
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) 
	{
		// Scaling repeats on every call, so a field of 0.5 becomes 0.2 after one call and 0.08
		// after two; the third field of the entity is left untouched.
		entityIn.field_70159_w *= 0.4D;
		entityIn.field_70179_y *= 0.4D;
	}
}

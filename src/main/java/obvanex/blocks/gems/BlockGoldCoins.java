package obvanex.blocks.gems;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.items.ItemStackOGold;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

/**
 * Pile of gold coins in 1 to 8 layers, each 2 pixels high. Its item is an ItemStackOGold, which
 * adds a layer when used on a pile, and breaking a pile gives one coin item per layer.
 */
public class BlockGoldCoins extends Block implements IHasModel
{
	/**
	 * Meta stores layers minus one, so layers 1-8 fit in meta 0-7.
	 */
	public static final PropertyInteger LAYERS = PropertyInteger.func_177719_a("layers", 1, 8);

	public BlockGoldCoins(String name)
	{
		super(Material.field_151573_f);
		this.func_149663_c(name);
		this.setRegistryName(name);
		this.func_149647_a(SOMCreativeTabs.tabMagicKingdoms);
		this.func_149711_c(0.5F);
		this.func_149672_a(SoundType.field_185852_e);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(LAYERS, 1));

		// The block and its item are queued for registration as soon as the block is built.
		SOMBlocks.BLOCKS.add(this);
		// The coin item is the layering ItemStackOGold rather than a plain ItemBlock.
		SOMItems.ITEMS.add(new ItemStackOGold(this).setRegistryName(this.getRegistryName()));
	}

	@Override
	public void registerModels()
	{
		MainRegistry.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		// The height is layers/8 of a block, so 3 layers give 0.375.
		return new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, (double)((Integer)state.func_177229_b(LAYERS)).intValue() * 0.125D, 1.0D);
	}

	/**
	 * A pile stands on a block with a solid top, or on a full pile of coins.
	 */
	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos)
	{
		IBlockState below = worldIn.func_180495_p(pos.func_177977_b());

		if (below.func_177230_c() == this)
		{
			// Only a full pile carries another, so placement on a partial pile is refused.
			return ((Integer)below.func_177229_b(LAYERS)).intValue() == 8;
		}
		return worldIn.isSideSolid(pos.func_177977_b(), EnumFacing.UP);
	}

	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
	{
		// A pile that lost its support drops its coins.
		if (!this.func_176196_c(worldIn, pos))
		{
			// Fortune is 0, and the drops come from getDrops, one coin per layer.
			this.func_176226_b(worldIn, pos, state, 0);
			// Flag 3 notifies neighbours, so a pile resting on this one checks its own support
			// next and falls in turn.
			worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		}
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return Item.func_150898_a(this);
	}

	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		// One coin item for each layer.
		drops.add(new ItemStack(this, ((Integer)state.func_177229_b(LAYERS)).intValue()));
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Only the low three bits count: meta 7 gives 8 layers and meta 8 gives 1.
		return this.func_176223_P().func_177226_a(LAYERS, Integer.valueOf((meta & 7) + 1));
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return ((Integer)state.func_177229_b(LAYERS)).intValue() - 1;
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {LAYERS});
	}

	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state)
	{
		// A pile is a full cube only at 8 layers, the same height a stacked pile requires below
		// it.
		return ((Integer)state.func_177229_b(LAYERS)).intValue() == 8;
	}
}

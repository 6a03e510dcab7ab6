package obvanex.blocks.landscape;

import java.util.Random;

import net.minecraft.block.BlockBush;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;
import obvanex.world.features.trees.SOMGenTreeBigAsh;
import obvanex.world.features.trees.SOMGenTreeBigYew;
import obvanex.world.features.trees.SOMGenTreeElder;
import obvanex.world.features.trees.SOMGenTreePine;
import obvanex.world.features.trees.SOMGenTreeVerde;
import obvanex.world.features.trees.SOMGenTreeWillow;

/**
 * Sapling of the mod's trees. Which tree grows is chosen by comparing the block against the
 * SOMBlocks saplings.
 */
public class SOMSapling extends BlockBush implements IHasModel, IGrowable
{
	/**
	 * Two growth stages, as for the palm sapling: the first grow call moves the sapling from 0 to
	 * 1, and the second builds the tree.
	 */
	public static final PropertyInteger STAGE = PropertyInteger.func_177719_a("stage", 0, 1);
	/**
	 * The box is 0.1 to 0.9 across and 0.8 high, written as the doubles of those float values.
	 */
	protected static final AxisAlignedBB SAPLING_AABB = new AxisAlignedBB(0.09999999403953552D, 0.0D, 0.09999999403953552D, 0.8999999761581421D, 0.800000011920929D, 0.8999999761581421D);

	public SOMSapling(String name)
	{
		super(Material.field_151585_k);
		this.setRegistryName(name);
		this.func_149663_c(name);
		this.func_149647_a(SOMCreativeTabs.tabMagicKingdoms);
		this.func_149672_a(SoundType.field_185850_c);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(STAGE, Integer.valueOf(0)));
		SOMBlocks.BLOCKS.add(this);
		// The ItemBlock copies the registry name, so the name is set first.
		SOMItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}

	@Override
	public void registerModels()
	{
		MainRegistry.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return SAPLING_AABB;
	}

	/**
	 * Growth runs on the server only, with light 9 or more above and one random tick in 7.
	 */
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		if (!worldIn.field_72995_K)
		{
			// BlockBush's tick may drop a sapling that can no longer stay.
			super.func_180650_b(worldIn, pos, state, rand);

			// Light is read at the block above, and 1 in 7 is about 14% per random tick.
			if (worldIn.func_175671_l(pos.func_177984_a()) >= 9 && rand.nextInt(7) == 0)
			{
				this.grow(worldIn, pos, state, rand);
			}
		}
	}

	public void grow(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		if (((Integer)state.func_177229_b(STAGE)).intValue() == 0)
		{
			// Advances the stage from 0 to 1. Flag 4 alone sends no neighbour update and no client
			// sync.
			worldIn.func_180501_a(pos, state.func_177231_a(STAGE), 4);
		}
		else
		{
			this.generateTree(worldIn, pos, state, rand);
		}
	}

	/**
	 * The sapling is cleared first so the tree can use its cell; if the tree cannot grow there
	 * the sapling is put back.
	 */
	public void generateTree(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		WorldGenerator tree;

		// The tree is chosen by identity with the SOMBlocks fields, and any other sapling grows a
		// willow.
		if (this == SOMBlocks.sapling_ash) tree = new SOMGenTreeBigAsh(true);
		else if (this == SOMBlocks.sapling_elder) tree = new SOMGenTreeElder(true);
		else if (this == SOMBlocks.sapling_pine) tree = new SOMGenTreePine(true);
		else if (this == SOMBlocks.sapling_verde) tree = new SOMGenTreeVerde(true);
		else if (this == SOMBlocks.sapling_yew) tree = new SOMGenTreeBigYew(true);
		else tree = new SOMGenTreeWillow(true);

		worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 4);

		if (!tree.func_180709_b(worldIn, rand, pos))
		{
			// Puts back the state it was called with, which is stage 1 when reached through
			// grow().
			worldIn.func_180501_a(pos, state, 4);
		}
	}

	/**
	 * Bone meal can always be applied, and 45% of uses succeed.
	 */
	@Override
	public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient)
	{
		return true;
	}

	@Override
	public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state)
	{
		// Uses the world's random rather than rand, giving a 45% chance per bone meal.
		return (double)worldIn.field_73012_v.nextFloat() < 0.45D;
	}

	@Override
	public void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state)
	{
		// Each successful use moves one step, so a stage-0 sapling needs two to become a tree.
		this.grow(worldIn, pos, state, rand);
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Stage is kept in bit 3, as for the palm sapling.
		return this.func_176223_P().func_177226_a(STAGE, Integer.valueOf((meta & 8) >> 3));
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		// Stage 1 gives meta 8, and bits 0-2 stay 0.
		return ((Integer)state.func_177229_b(STAGE)).intValue() << 3;
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {STAGE});
	}
}

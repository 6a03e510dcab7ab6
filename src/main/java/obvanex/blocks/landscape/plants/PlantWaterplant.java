/*
 * Flat plant that stands for one of four water plants, told apart by comparing this instance with
 * SOMBlocks entries; any unmatched instance is treated as cattail for drops and pick results. It
 * uses a thin box, grows only over Blocks.field_150355_j or Material.field_151588_w ground, breaks
 * when a boat touches it, ignores clicks and stores no metadata.
 */
package obvanex.blocks.landscape.plants;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;

import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;

public class PlantWaterplant extends SOMPlant {

	/**
	 * Inset 1/16 on each side and 1.5/16 of a block tall, since 0.09375 × 16 = 1.5.
	 */
	protected static final AxisAlignedBB LILY_PAD_AABB = new AxisAlignedBB(0.0625D, 0.0D, 0.0625D, 0.9375D, 0.09375D, 0.9375D);


	public PlantWaterplant(String name) {
		super(name);

		// Runs after super, so it clears the creative tab that SOMPlant's constructor set.
		this.func_149647_a(null);
	}

	public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
		return EnumPlantType.Water;
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
	{
		super.func_180634_a(worldIn, pos, state, entityIn);

		// After the inherited handling, a boat entering the block breaks it, passing true so it
		// drops its item.
		if (entityIn instanceof EntityBoat)
		{
			worldIn.func_175655_b(new BlockPos(pos), true);
		}
	}

	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return LILY_PAD_AABB;
	}

	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
	{
		// These are identity checks against the registered instances; any other instance of this
		// class reaches the cattail branch, here and in func_180660_a.
		if(this == SOMBlocks.plant_bladderwort) {
			return new ItemStack(SOMItems.item_bladderwort);
		}
		if(this == SOMBlocks.plant_algae) {
			return new ItemStack(SOMItems.item_algae);
		}
		if(this == SOMBlocks.plant_duckweed) {
			return new ItemStack(SOMItems.item_duckweed);
		}
		else return new ItemStack(SOMItems.item_cattail);
	}

	/**
	 * Get the Item that this Block should drop when harvested.
	 */
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		if(this == SOMBlocks.plant_bladderwort) {
			return SOMItems.item_bladderwort;
		}
		if(this == SOMBlocks.plant_algae) {
			return SOMItems.item_algae;
		}
		if(this == SOMBlocks.plant_duckweed) {
			return SOMItems.item_duckweed;
		}
		else return SOMItems.item_cattail;
	}

	@SuppressWarnings("deprecation")
	@Override
	protected boolean func_185514_i(IBlockState state)
	{
		return state.func_177230_c() == Blocks.field_150355_j || state.func_185904_a() == Material.field_151588_w;
	}

	@Override
	public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state)
	{
		IBlockState iblockstate1 = worldIn.func_180495_p(pos.func_177977_b());
		Block block = iblockstate1.func_177230_c();

		// First defers to the block below through canSustainPlant, which is given this block and
		// so getPlantType's Water. Only if that refuses and Y is within 0 to 255 does it test the
		// ground directly: Material.field_151586_h with BlockLiquid level 0, or
		// Material.field_151588_w. A level of 3 there fails.
		if (block.canSustainPlant(state, worldIn, pos.func_177977_b(), EnumFacing.UP, this))
		{
			return true;
		}
		else if (pos.func_177956_o() >= 0 && pos.func_177956_o() < 256)
		{
			IBlockState iblockstate = worldIn.func_180495_p(pos.func_177977_b());
			Material material = iblockstate.func_185904_a();
			return material == Material.field_151586_h && ((Integer)iblockstate.func_177229_b(BlockLiquid.field_176367_b)).intValue() == 0 || material == Material.field_151588_w;
		}
		else
		{
			return false;
		}
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		// Every state is stored as 0.
		return 0;
	}

}

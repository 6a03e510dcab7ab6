/*
 * Keeps a horizontal facing as the whole metadata and picks it at random on placement, ignoring
 * where the placer looks. One soil test serves both placement and staying, and placement also
 * needs an air cell. The same narrow box is returned for selection and for collision.
 */
package obvanex.blocks.landscape.plants;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import obvanex.init.SOMBlocks;

/**
 * Stalk grown by the magic bean. Each block has a random facing, and a stalk stands on grass, dirt
 * or farmland, or on another stalk.
 */
public class PlantBeanstalk extends SOMPlant {

	public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
	/**
	 * The box runs from 4 to 12 pixels across on x and z and is a full block tall.
	 */
	protected static final AxisAlignedBB STALK_AABB = new AxisAlignedBB(0.25D, 0.0D, 0.25D, 0.75D, 1.0D, 0.75D);

	public PlantBeanstalk(String name) {
		super(name);

		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
	}

	/**
	 * Four outcomes, one for each horizontal facing.
	 */
	public static EnumFacing randomFacing(Random rand) {
		// nextInt(4) gives 0 to 3, the horizontal indices south, west, north and east.
		return EnumFacing.func_176731_b(rand.nextInt(4));
	}

	public boolean canBlockStay(World worldIn, BlockPos pos) {
		Block soil = worldIn.func_180495_p(pos.func_177977_b()).func_177230_c();

		// A stalk counts as soil, so each cell in a column is valid as long as it rests on another
		// stalk, down to a bottom stalk on grass, dirt or farmland.
		return soil == SOMBlocks.plant_beanstalk || soil == Blocks.field_150349_c || soil == Blocks.field_150346_d || soil == Blocks.field_150458_ak;
	}

	@Override
	public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state) {
		return this.canBlockStay(worldIn, pos);
	}

	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos) {
		// The target cell must be empty air as well as sit on valid soil.
		return worldIn.func_175623_d(pos) && this.canBlockStay(worldIn, pos);
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return STALK_AABB;
	}

	/**
	 * The stalk is solid to stand and climb on, unlike other plants.
	 */
	@Override
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
		return STALK_AABB;
	}

	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		// A new Random is made for each placement; the world's random is not used.
		return this.func_176223_P().func_177226_a(FACING, randomFacing(new Random()));
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta));
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return ((EnumFacing)state.func_177229_b(FACING)).func_176736_b();
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {FACING});
	}
}

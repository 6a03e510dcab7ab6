/*
 * Plant block with a random look: each placement picks a horizontal FACING and a TYPE from 0 to 2.
 * The pair is packed into metadata 0 to 11 as side slot times three plus TYPE, with NORTH, EAST,
 * SOUTH and WEST in slots 0 to 3, so func_176203_a and func_176201_c undo each other over that
 * range. Placing and staying use the same ground rule, which reads the block below pos.
 */
package obvanex.blocks.landscape.plants;

import java.util.Random;

import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;

import obvanex.init.SOMBlocks;
import obvanex.tabs.SOMCreativeTabs;

public class PlantShrooms extends SOMPlant {

	/**
	 * Three variants, 0 to 2; the metadata packing assumes exactly three, so changing this range
	 * means changing both metadata methods.
	 */
	public static final PropertyInteger TYPE = PropertyInteger.func_177719_a("type", 0, 2);
	public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;


	public PlantShrooms(String name) {
		super(name);

		this.func_180632_j(this.field_176227_L.func_177621_b());
		this.func_149647_a(SOMCreativeTabs.tabMagicKingdoms);
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos) {
		IBlockState iblockstate = worldIn.func_180495_p(pos.func_177977_b());

		// A Y outside 0 to 255 fails at once. Otherwise the block below is accepted if it is
		// Blocks.field_150391_bh, dirt of the PODZOL variant, anything of Material.field_151575_d,
		// Blocks.field_150349_c or SOMBlocks.mushroom_stalk. Any other block below passes only
		// when worldIn.func_175699_k(pos) is under 13 and that block's func_185481_k is true. For
		// example, non-podzol dirt below passes only through that last test.
		return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256 ? iblockstate.func_177230_c() == Blocks.field_150391_bh ? true : (iblockstate.func_177230_c() == Blocks.field_150346_d && iblockstate.func_177229_b(BlockDirt.field_176386_a) == BlockDirt.DirtType.PODZOL ? true : (iblockstate.func_185904_a() == Material.field_151575_d ? true : (iblockstate.func_177230_c() == Blocks.field_150349_c ? true : (iblockstate.func_177230_c() == SOMBlocks.mushroom_stalk ? true : worldIn.func_175699_k(pos) < 13 && iblockstate.func_177230_c().func_185481_k(iblockstate))))) : false;
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state)
	{
		IBlockState iblockstate = worldIn.func_180495_p(pos.func_177977_b());

		// Same rule as func_176196_c; the state argument is not read, so the result depends only
		// on pos and the block below.
		return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256 ? iblockstate.func_177230_c() == Blocks.field_150391_bh ? true : (iblockstate.func_177230_c() == Blocks.field_150346_d && iblockstate.func_177229_b(BlockDirt.field_176386_a) == BlockDirt.DirtType.PODZOL ? true : (iblockstate.func_185904_a() == Material.field_151575_d ? true : (iblockstate.func_177230_c() == Blocks.field_150349_c ? true : (iblockstate.func_177230_c() == SOMBlocks.mushroom_stalk ? true : worldIn.func_175699_k(pos) < 13 && iblockstate.func_177230_c().func_185481_k(iblockstate))))) : false;
	}

	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
	{
		// The stack carries no FACING or TYPE; both are rolled again when it is placed.
		return new ItemStack(this);
	}

	public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
		return EnumPlantType.Cave;
	}

	/**
	 * Get the state to place with
	 */
	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		// Facing, hit position, meta and placer are ignored; TYPE comes from nextInt(3), giving 0,
		// 1 or 2 with equal odds.
		Random rand = new Random();	
		return this.func_176223_P().func_177226_a(FACING, randomFacing(rand)).func_177226_a(TYPE, rand.nextInt(3));
	}

	public static EnumFacing randomFacing(Random rand) {
		// Five outcomes over four sides: 0 and 4 both give SOUTH, so SOUTH comes up 2 times in 5
		// and each other side 1 in 5; nextInt(5) stays in 0 to 4, so the default branch is never
		// reached.
		int i = rand.nextInt(5);
		
		switch (i) {
		default:
		case 0:
			return EnumFacing.SOUTH;
		case 1:
			return EnumFacing.EAST;
		case 2:
			return EnumFacing.NORTH;
		case 3:
			return EnumFacing.WEST;
		case 4:
			return EnumFacing.SOUTH;
		}
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// meta / 3 picks the side (NORTH, EAST, SOUTH, WEST) and meta % 3 picks TYPE; for example,
		// 7 gives SOUTH with TYPE 1. Any value outside 0 to 11 falls to the default branch and
		// yields NORTH with TYPE 0.
		switch (meta) {
		default:
		case 0:
			return this.func_176223_P().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(TYPE, 0);
		case 1:
			return this.func_176223_P().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(TYPE, 1);
		case 2:
			return this.func_176223_P().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(TYPE, 2);
		case 3:
			return this.func_176223_P().func_177226_a(FACING, EnumFacing.EAST).func_177226_a(TYPE, 0);
		case 4:
			return this.func_176223_P().func_177226_a(FACING, EnumFacing.EAST).func_177226_a(TYPE, 1);
		case 5:
			return this.func_176223_P().func_177226_a(FACING, EnumFacing.EAST).func_177226_a(TYPE, 2);
		case 6:
			return this.func_176223_P().func_177226_a(FACING, EnumFacing.SOUTH).func_177226_a(TYPE, 0);
		case 7:
			return this.func_176223_P().func_177226_a(FACING, EnumFacing.SOUTH).func_177226_a(TYPE, 1);
		case 8:
			return this.func_176223_P().func_177226_a(FACING, EnumFacing.SOUTH).func_177226_a(TYPE, 2);
		case 9:
			return this.func_176223_P().func_177226_a(FACING, EnumFacing.WEST).func_177226_a(TYPE, 0);
		case 10:
			return this.func_176223_P().func_177226_a(FACING, EnumFacing.WEST).func_177226_a(TYPE, 1);
		case 11:
			return this.func_176223_P().func_177226_a(FACING, EnumFacing.WEST).func_177226_a(TYPE, 2);
		}
	}

	/**
	 * Convert the BlockState into the correct metadata value
	 */
	@Override
	public int func_176201_c(IBlockState state)
	{
		int i = (Integer)state.func_177229_b(TYPE);
		// NORTH leaves j at 0, and each other side adds its slot times three. EAST with TYPE 2
		// gives 3 + 2 = 5, which func_176203_a maps back to EAST with TYPE 2.
		int j = 0;

		if (state.func_177229_b(FACING) == EnumFacing.EAST) {
			j = 3;
		}
		if (state.func_177229_b(FACING) == EnumFacing.SOUTH) {
			j = 6;
		}
		if (state.func_177229_b(FACING) == EnumFacing.WEST) {
			j = 9;
		}

		return i + j;
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {FACING, TYPE});
	}
}

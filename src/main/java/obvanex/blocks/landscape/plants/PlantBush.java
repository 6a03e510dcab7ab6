/*
 * Keeps a single grown flag as metadata 0 or 1 and sets it to true at most once through random
 * ticks, after the parent tick has had its chance to remove the plant. Placement needs an air cell
 * on accepted soil, and the plant reports itself to Forge as a desert plant.
 */
package obvanex.blocks.landscape.plants;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;

/**
 * Desert shrub such as brittlebush or creosote. It stands on sand, hardened clay, dirt or grass,
 * and a bush that is not yet grown grows on a random tick, one tick in 10.
 */
public class PlantBush extends SOMPlant {

	public static final PropertyBool GROWN = PropertyBool.func_177716_a("grown");

	public PlantBush(String name) {
		super(name);

		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(GROWN, false));
	}

	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
		super.func_180650_b(worldIn, pos, state, rand);

		// super may have removed a bush that lost its ground.
		if (worldIn.func_180495_p(pos).func_177230_c() == this && !((Boolean)state.func_177229_b(GROWN)).booleanValue() && rand.nextInt(10) == 0) {
			// Flag 2 sends the change to clients without notifying neighbours.
			worldIn.func_180501_a(pos, state.func_177226_a(GROWN, true), 2);
		}
	}

	@Override
	public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state) {
		Block soil = worldIn.func_180495_p(pos.func_177977_b()).func_177230_c();

		// Only the block below is checked; light and the state passed in play no part.
		return soil == Blocks.field_150354_m || soil == Blocks.field_150405_ch || soil == Blocks.field_150406_ce || soil == Blocks.field_150346_d || soil == Blocks.field_150349_c;
	}

	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos) {
		// The default state is checked because the plant is not placed yet, and the cell must also
		// be air.
		return worldIn.func_175623_d(pos) && this.func_180671_f(worldIn, pos, this.func_176223_P());
	}

	@Override
	public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
		return EnumPlantType.Desert;
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Only meta 1 reads as grown; any other value, including 2 to 15, reads as not grown.
		return this.func_176223_P().func_177226_a(GROWN, meta == 1);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return ((Boolean)state.func_177229_b(GROWN)).booleanValue() ? 1 : 0;
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {GROWN});
	}
}

package obvanex.blocks.landscape.plants;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;

/**
 * Desert plant, such as the ocotillo, that grows upward one block at a time on sand, hardened clay
 * or dirt, up to a column of three.
 */
public class PlantGrowingBush extends SOMPlant {

	public PlantGrowingBush(String name) {
		super(name);
	}

	/**
	 * The block below must be this plant or desert ground.
	 */
	public boolean canBlockStay(World worldIn, BlockPos pos) {
		Block soil = worldIn.func_180495_p(pos.func_177977_b()).func_177230_c();

		// Accepting this block lets each upper segment of a column stand on the one below it.
		return soil == this || soil == Blocks.field_150354_m || soil == Blocks.field_150405_ch || soil == Blocks.field_150406_ce || soil == Blocks.field_150346_d;
	}

	@Override
	public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state) {
		return this.canBlockStay(worldIn, pos);
	}

	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos) {
		// Placing also needs the target cell itself to be air.
		return worldIn.func_175623_d(pos) && this.canBlockStay(worldIn, pos);
	}

	/**
	 * One random tick in 10 grows a new block on top, while the column is under three high and
	 * the cell above is air.
	 */
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
		super.func_180650_b(worldIn, pos, state, rand);

		// Only the top of a column can grow, since the cell above must be air. The block is
		// checked again because super's tick may have removed it.
		if (worldIn.func_180495_p(pos).func_177230_c() == this && worldIn.func_175623_d(pos.func_177984_a()) && rand.nextInt(10) == 0) {
			// Height counts this block plus each plant block below; e.g. the top of a two-high
			// column gets 2 and grows a third, while a three-high column gets 3 and stops.
			int height = 1;
			while (worldIn.func_180495_p(pos.func_177979_c(height)).func_177230_c() == this) {
				height++;
			}

			if (height < 3) {
				worldIn.func_175656_a(pos.func_177984_a(), this.func_176223_P());
			}
		}
	}

	@Override
	public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
		return EnumPlantType.Desert;
	}
}

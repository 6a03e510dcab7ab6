/*
 * Scatters carnivorous plant blocks around a position. For each of num attempts it chooses between
 * two plant blocks with a random facing and a TYPE of 0..2. It places the block only into air that
 * passes the block's own check and the height rule, and it always returns true.
 */
package obvanex.world.generators;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import obvanex.blocks.landscape.plants.PlantPitcher;
import obvanex.init.SOMBlocks;

public class SOMGenCarnivorous extends WorldGenerator
{
    private final int num;

    public SOMGenCarnivorous(int num)
    {
        this.num = num;
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        for (int i = 0; i < this.num; ++i)
        {
            // Offsets span -7..7 on x and z and -3..3 on y.
            BlockPos blockpos = position.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
            // The venus state is always built and its random draws consumed, even when the coin
            // flip below swaps in the pitcher state. Both blocks take PlantPitcher's FACING and
            // TYPE properties and must be PlantPitcher instances for the cast.
            IBlockState state = SOMBlocks.plant_venus.func_176223_P().func_177226_a(PlantPitcher.FACING, PlantPitcher.randomFacing(rand)).func_177226_a(PlantPitcher.TYPE, rand.nextInt(3));
            if(rand.nextBoolean())
                state = SOMBlocks.plant_pitcher.func_176223_P().func_177226_a(PlantPitcher.FACING, PlantPitcher.randomFacing(rand)).func_177226_a(PlantPitcher.TYPE, rand.nextInt(3));
            if (worldIn.func_175623_d(blockpos) && (!worldIn.field_73011_w.func_177495_o() || blockpos.func_177956_o() < 255) && ((PlantPitcher) state.func_177230_c()).func_180671_f(worldIn, blockpos, state))
            {
                worldIn.func_180501_a(blockpos, state, 2);
            }
        }

        return true;
    }


}

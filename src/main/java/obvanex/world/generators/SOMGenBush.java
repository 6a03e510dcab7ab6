/*
 * Scatters bushes around a position. In the default mode each attempt picks one of two bush blocks
 * with a random GROWN value. In pyracantha mode each attempt uses the pyracantha default state. A
 * block is placed only into air that passes the chosen block's own placement check and the height
 * rule.
 */
package obvanex.world.generators;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import obvanex.blocks.landscape.plants.PlantBush;
import obvanex.blocks.landscape.plants.PlantPyracantha;
import obvanex.init.SOMBlocks;

public class SOMGenBush extends WorldGenerator
{
    /**
     * Number of placement attempts per call; an attempt may place nothing.
     */
    private final int num;
    private final boolean isPyracantha;

    /**
     * Defaults to the mixed bush mode.
     */
    public SOMGenBush(int num)
    {
        this.num = num;
        this.isPyracantha = false;
    }
    public SOMGenBush(int num, boolean isPyracantha)
    {
        this.num = num;
        this.isPyracantha = isPyracantha;
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        for (int i = 0; i < this.num; ++i)
        {
            // Offsets span -9..9 on x and z and -3..3 on y. Each is the difference of two draws,
            // so values near zero are likelier.
            BlockPos blockpos = position.func_177982_a(rand.nextInt(10) - rand.nextInt(10), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(10) - rand.nextInt(10));
            if(!isPyracantha) {
                // The brittle state is always built first, then replaced half the time by creosote
                // with its own GROWN roll, so each kind has even odds. Both blocks must be
                // PlantBush instances for the cast below.
                IBlockState state = SOMBlocks.plant_brittle.func_176223_P().func_177226_a(PlantBush.GROWN, rand.nextBoolean());
                if(rand.nextBoolean())
                    state = SOMBlocks.plant_creosote.func_176223_P().func_177226_a(PlantBush.GROWN, rand.nextBoolean());
                // The 255 height cap applies only when the world provider's check returns true;
                // otherwise any height passes.
                if (worldIn.func_175623_d(blockpos) && (!worldIn.field_73011_w.func_177495_o() || blockpos.func_177956_o() < 255) && ((PlantBush) state.func_177230_c()).func_180671_f(worldIn, blockpos, state)) {
                    worldIn.func_180501_a(blockpos, state, 2);
                }
            } else
            {
                // No GROWN value is set here, so pyracantha is always placed in its default state.
                IBlockState state = SOMBlocks.plant_pyracantha.func_176223_P();
                if (worldIn.func_175623_d(blockpos) && (!worldIn.field_73011_w.func_177495_o() || blockpos.func_177956_o() < 255) && ((PlantPyracantha) state.func_177230_c()).func_180671_f(worldIn, blockpos, state)) {
                    worldIn.func_180501_a(blockpos, state, 2);
                }
            }
        }

        return true;
    }
}

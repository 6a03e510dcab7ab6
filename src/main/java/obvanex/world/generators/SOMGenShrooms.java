/*
 * Scatters num shroom plants around a position. Each try picks a random nearby spot and builds a
 * shroom state with a random facing and type. The plant is placed only where the spot is empty and
 * the plant's own placement check accepts that state.
 */
package obvanex.world.generators;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import obvanex.blocks.landscape.plants.PlantShrooms;
import obvanex.init.SOMBlocks;

public class SOMGenShrooms extends WorldGenerator
{
    private final int num;

    public SOMGenShrooms(int num)
    {
        this.num = num;
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        for (int i = 0; i < this.num; ++i)
        {
            // Each offset is the difference of two draws, so it runs from -7 to 7 across and from
            // -3 to 3 up and down. Small offsets come up more often than large ones.
            BlockPos blockpos = position.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
            // Facing and TYPE (0 to 2) come from the passed rand.
            IBlockState state = SOMBlocks.plant_shrooms.func_176223_P().func_177226_a(PlantShrooms.FACING, PlantShrooms.randomFacing(rand)).func_177226_a(PlantShrooms.TYPE, rand.nextInt(3));
            // When the provider's check is true, spots at y 255 are skipped. The state is built
            // before this check, so the placement check judges the facing and type that would be
            // placed.
            if (worldIn.func_175623_d(blockpos) && (!worldIn.field_73011_w.func_177495_o() || blockpos.func_177956_o() < 255) && ((PlantShrooms) SOMBlocks.plant_shrooms).func_180671_f(worldIn, blockpos, state))
            {
                worldIn.func_180501_a(blockpos, state, 2);
            }
        }

        // Returns true whether or not any shroom was placed.
        return true;
    }
}

/*
 * Scatters short columns of beanstalk plant blocks around a given position. The placement override
 * makes chance attempts. Each attempt picks a horizontal offset within spacing and stacks up to
 * six stalks upward, each with a random facing, in every cell that is air and that the plant's
 * canBlockStay accepts. It returns true whether or not anything was placed.
 */
package obvanex.world.generators;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import obvanex.blocks.landscape.plants.PlantBeanstalk;
import obvanex.init.SOMBlocks;

public class SOMGenBeanstalk extends WorldGenerator
{
    private IBlockState block = SOMBlocks.plant_beanstalk.func_176223_P();
    private int chance;
    private int spacing;

    public SOMGenBeanstalk(int chance, int spacing)
    {
        this.chance = chance;
        this.spacing = spacing;
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        for (int i = 0; i < chance; ++i)
        {
            // Each horizontal offset is the difference of two draws in 0..spacing-1, so it ranges
            // from -(spacing-1) to spacing-1 and clusters near zero. Spacing must be positive or
            // nextInt throws.
            BlockPos blockpos = position.func_177982_a(rand.nextInt(spacing) - rand.nextInt(spacing), 0, rand.nextInt(spacing) - rand.nextInt(spacing));

            if (!worldIn.field_73011_w.func_177495_o() || blockpos.func_177956_o() < 255)
            {
                // Stack a short column of stalks
                int j = 1 + rand.nextInt(rand.nextInt(5) + 2);

                for (int k = 0; k < j; ++k)
                {
                    // Each level is tested on its own, so a failed cell does not stop the loop and
                    // higher cells can still be filled. The cast requires the plant block to be a
                    // PlantBeanstalk.
                    if (worldIn.func_175623_d(blockpos.func_177981_b(k)) && ((PlantBeanstalk) SOMBlocks.plant_beanstalk).canBlockStay(worldIn, blockpos.func_177981_b(k)))
                    {
                        worldIn.func_180501_a(blockpos.func_177981_b(k), this.block.func_177226_a(PlantBeanstalk.FACING, PlantBeanstalk.randomFacing(rand)), 2);
                    }
                }
            }
        }

        return true;
    }
}

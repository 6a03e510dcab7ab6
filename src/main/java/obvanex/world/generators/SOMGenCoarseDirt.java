/*
 * Replaces blocks in a flat disc around a position with a given state, but only when the start
 * block has the material checked first. The disc radius is drawn on each call. The disc spans five
 * layers centred on the start height, and only two block types inside it are changed.
 */
package obvanex.world.generators;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class SOMGenCoarseDirt extends WorldGenerator
{
    private final IBlockState state;
    private final int radius;

    public SOMGenCoarseDirt(IBlockState state, int radius)
    {
        this.state = state;
        this.radius = radius;
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        // Any start position with a different material returns false and changes nothing.
        if (worldIn.func_180495_p(position).func_185904_a() != Material.field_151586_h)
        {
            return false;
        }
        else
        {
            // Radius must be at least 3, or nextInt gets a non-positive bound and throws. The
            // drawn size is 2..radius-1; for example radius 5 gives 2, 3 or 4.
            int i = rand.nextInt(this.radius - 2) + 2;
            int j = 2;
            for (int k = position.func_177958_n() - i; k <= position.func_177958_n() + i; ++k)
            {
                for (int l = position.func_177952_p() - i; l <= position.func_177952_p() + i; ++l)
                {
                    int i1 = k - position.func_177958_n();
                    int j1 = l - position.func_177952_p();

                    // Keeps only columns inside the circle of radius i; for i = 2 that is 13 of
                    // the 25 columns in the square.
                    if (i1 * i1 + j1 * j1 <= i * i)
                    {
                        for (int k1 = position.func_177956_o() - 2; k1 <= position.func_177956_o() + 2; ++k1)
                        {
                            BlockPos blockpos = new BlockPos(k, k1, l);
                            Block block = worldIn.func_180495_p(blockpos).func_177230_c();

                            // Only these two blocks are replaced; everything else in the disc,
                            // including air and the start block, stays as it is.
                            if (block == Blocks.field_150346_d || block == Blocks.field_150349_c)
                            {
                                worldIn.func_180501_a(blockpos, this.state, 2);
                            }
                        }
                    }
                }
            }
            return true;
        }
    }
}

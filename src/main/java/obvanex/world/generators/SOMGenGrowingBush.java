/*
 * Plants short stacks of a PlantGrowingBush state on random columns around the start position,
 * keeping the start height.
 */
package obvanex.world.generators;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import obvanex.blocks.landscape.plants.PlantGrowingBush;

public class SOMGenGrowingBush extends WorldGenerator {

    private IBlockState block;
    private int chance;
    private int spacing;

    public SOMGenGrowingBush(int chance, int spacing, IBlockState state) {
        this.block = state;
        this.chance = chance;
        this.spacing = spacing;
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        for (int i = 0; i < this.chance; ++i) {
            // Each x and z offset subtracts one draw from another, so spacing 5 gives -4 to 4. y
            // is unchanged, and spacing must be positive.
            BlockPos blockpos = position.func_177982_a(rand.nextInt(this.spacing) - rand.nextInt(this.spacing), 0, rand.nextInt(this.spacing) - rand.nextInt(this.spacing));
            if (!worldIn.field_73011_w.func_177495_o() || blockpos.func_177956_o() < 255) {
                // The inner draw of 1 to 3 bounds the outer one, so height is 1 to 3, with 1 most
                // likely at 11 in 18.
                int height = 1 + rand.nextInt(rand.nextInt(3) + 1);

                for (int j = 0; j < height; ++j) {
                    // Each level is tested on its own, so an occupied level is skipped while
                    // higher ones may still be placed; the block must be a PlantGrowingBush or the
                    // cast throws.
                    if (worldIn.func_175623_d(blockpos.func_177981_b(j)) && ((PlantGrowingBush) this.block.func_177230_c()).canBlockStay(worldIn, blockpos.func_177981_b(j))) {
                        worldIn.func_180501_a(blockpos.func_177981_b(j), block, 2);
                    }
                }
            }
        }

        return true;
    }
}

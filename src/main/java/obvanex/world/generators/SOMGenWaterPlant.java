/*
 * Scatters one plant state around a position over a number of attempts set by chance. Each attempt
 * offsets by differences of two nextInt(spacing) draws and places only where the spot is empty,
 * passes the height guard, and is accepted by the plant's func_180671_f. Cattails also get a
 * random TYPE from 0 to 2.
 */
package obvanex.world.generators;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import obvanex.blocks.landscape.plants.PlantCattail;
import obvanex.blocks.landscape.plants.SOMPlant;
import obvanex.init.SOMBlocks;

public class SOMGenWaterPlant extends WorldGenerator {

    private IBlockState block;
    private int chance;
    private int spacing;

    /**
     * spacing must be positive, because nextInt throws for zero or less. A chance of zero or less
     * places nothing.
     */
    public SOMGenWaterPlant(IBlockState block, int chance, int spacing) {
        this.block = block;
        this.chance = chance;
        this.spacing = spacing;
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        for (int i = 0; i < chance; i++) {
            BlockPos blockpos = position.func_177982_a(rand.nextInt(spacing) - rand.nextInt(spacing), 0,
                    rand.nextInt(spacing) - rand.nextInt(spacing));
            if (worldIn.func_175623_d(blockpos)
                    && (!worldIn.field_73011_w.func_177495_o() || blockpos.func_177956_o() < 255)
                    && ((SOMPlant) block.func_177230_c()).func_180671_f(worldIn, blockpos, block)) {
                if (block.func_177230_c() != SOMBlocks.plant_cattail) {
                    worldIn.func_180501_a(blockpos, block, 2);
                } else {
                    worldIn.func_180501_a(blockpos, block.func_177226_a(PlantCattail.TYPE, rand.nextInt(3)), 2);
                }
            }
        }
        // Returns true however many attempts placed a plant.
        return true;
    }
}

/*
 * Scatters plant_prickly blocks around a centre within a fixed spread of -9 to 9 on x and z and -3
 * to 3 on y, giving each a random facing and a TYPE of 0 to 2.
 */
package obvanex.world.generators;

import java.util.Random;

import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import obvanex.blocks.landscape.plants.PlantPrickly;
import obvanex.init.SOMBlocks;

public class SOMGenPricklyCactus extends WorldGenerator {

    private final int num;

    public SOMGenPricklyCactus(int num) {
        this.num = num;
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        for (int i = 0; i < this.num; ++i) {
            BlockPos blockpos = position.func_177982_a(rand.nextInt(10) - rand.nextInt(10), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(10) - rand.nextInt(10));
            // A spot qualifies only if it is empty, below 255 when the provider check is true, and
            // accepted by the plant's stay check made against its default state.
            if (worldIn.func_175623_d(blockpos) && (!worldIn.field_73011_w.func_177495_o() || blockpos.func_177956_o() < 255) && ((PlantPrickly) SOMBlocks.plant_prickly).func_180671_f(worldIn, blockpos, SOMBlocks.plant_prickly.func_176223_P())) {
                // Unlike the mushrooms in the dead-log generator, facing here comes from the
                // generator's own rand through PlantPrickly.randomFacing.
                worldIn.func_180501_a(blockpos, SOMBlocks.plant_prickly.func_176223_P().func_177226_a((IProperty) PlantPrickly.FACING, PlantPrickly.randomFacing(rand)).func_177226_a((IProperty) PlantPrickly.TYPE, rand.nextInt(3)), 2);
            }
        }

        return true;
    }
}

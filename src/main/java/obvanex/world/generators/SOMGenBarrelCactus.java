package obvanex.world.generators;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * Short barrel cacti: one or two cactus blocks wherever a cactus can stand.
 */
public class SOMGenBarrelCactus extends WorldGenerator {

    /**
     * Number of placement attempts per call. Zero or less places nothing, and the call still
     * returns true.
     */
    private final int num;

    public SOMGenBarrelCactus(int num) {
        this.num = num;
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        for (int i = 0; i < this.num; ++i) {
            // Offsets lie in -7..7 horizontally and -3..3 vertically, most often near zero.
            BlockPos blockpos = position.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
            if (worldIn.func_175623_d(blockpos) && Blocks.field_150434_aF.func_176586_d(worldIn, blockpos)) {
                // One block in two of three cacti, two blocks in the rest.
                int height = rand.nextInt(3) == 0 ? 2 : 1;
                // Each block is tested before it is set, so an obstruction above stops the cactus
                // early and a two-block cactus may end at one.
                for (int h = 0; h < height && worldIn.func_175623_d(blockpos.func_177981_b(h)) && Blocks.field_150434_aF.func_176586_d(worldIn, blockpos.func_177981_b(h)); ++h) {
                    worldIn.func_180501_a(blockpos.func_177981_b(h), Blocks.field_150434_aF.func_176223_P(), 2);
                }
            }
        }

        return true;
    }
}

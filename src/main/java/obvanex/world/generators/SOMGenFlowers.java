/*
 * Scatters one plant state around a centre through repeated random tries, placing it only on empty
 * spots where the plant's own BlockBush stay check passes.
 */
package obvanex.world.generators;

import java.util.Random;

import net.minecraft.block.BlockBush;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class SOMGenFlowers extends WorldGenerator {

    private IBlockState state;
    private final int num;
    private final int radius;

    public SOMGenFlowers(IBlockState type, int num) {
        this.setGeneratedBlock(type);
        this.num = num;
        this.radius = 10;
    }

    public SOMGenFlowers(IBlockState type, int num, int radius) {
        this.setGeneratedBlock(type);
        this.num = num;
        this.radius = radius;
    }

    public void setGeneratedBlock(IBlockState typeIn) {
        this.state = typeIn;
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        for (int i = 0; i < this.num; ++i) {
            // Each offset is the difference of two draws. With radius 10, x and z range from -9 to
            // 9, clustered near the centre, and y ranges from -3 to 3. radius must be positive,
            // because nextInt(0) throws.
            BlockPos blockpos = position.func_177982_a(rand.nextInt(this.radius) - rand.nextInt(this.radius), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(this.radius) - rand.nextInt(this.radius));
            // The state's block must be a BlockBush or the cast throws; the y < 255 limit applies
            // only when the provider check returns true.
            if (worldIn.func_175623_d(blockpos) && (!worldIn.field_73011_w.func_177495_o() || blockpos.func_177956_o() < 255) && ((BlockBush) this.state.func_177230_c()).func_180671_f(worldIn, blockpos, state)) {
                worldIn.func_180501_a(blockpos, this.state, 2);
            }
        }

        return true;
    }
}

package obvanex.world.generators;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * A boulder of three overlapping round blobs of one block state, resting on the first solid
 * block below the given position.
 */
public class SOMGenBoulder extends WorldGenerator {

    private final IBlockState block;
    private final int startRadius;

    public SOMGenBoulder(IBlockState block, int startRadius) {
        super(false);
        this.block = block;
        this.startRadius = startRadius;
    }

    /**
     * Returns false, placing nothing, when the drop reaches y 3 without finding a solid block
     * below.
     */
    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        // Drops through air, water and plants until a solid block is below.
        while (position.func_177956_o() > 3 && !worldIn.func_180495_p(position.func_177977_b()).func_185904_a().func_76220_a()) {
            position = position.func_177977_b();
        }

        if (position.func_177956_o() <= 3) {
            return false;
        }

        // Each of the three blobs is centred where the last one ended. With startRadius 2 the
        // centre moves by -3..2 on x and z.
        for (int blob = 0; blob < 3; ++blob) {
            // Each blob is startRadius to startRadius + 1 across on each axis, rounded by a
            // sphere of the mean radius plus a half.
            int rx = this.startRadius + rand.nextInt(2);
            int ry = this.startRadius + rand.nextInt(2);
            int rz = this.startRadius + rand.nextInt(2);
            // Example: with startRadius 2, rx 2, ry 3 and rz 2 give 7 * 0.333 + 0.5, about 2.83.
            float radius = (float) (rx + ry + rz) * 0.333F + 0.5F;

            for (BlockPos pos : BlockPos.func_177980_a(position.func_177982_a(-rx, -ry, -rz), position.func_177982_a(rx, ry, rz))) {
                int dx = pos.func_177958_n() - position.func_177958_n();
                int dy = pos.func_177956_o() - position.func_177956_o();
                int dz = pos.func_177952_p() - position.func_177952_p();

                if ((float) (dx * dx + dy * dy + dz * dz) <= radius * radius) {
                    // Blocks inside the sphere replace whatever is there, air or not.
                    worldIn.func_180501_a(pos, this.block, 4);
                }
            }

            // The next blob starts beside this one and at most one block lower.
            position = position.func_177982_a(-(this.startRadius + 1) + rand.nextInt(2 + this.startRadius * 2), -rand.nextInt(2), -(this.startRadius + 1) + rand.nextInt(2 + this.startRadius * 2));
        }

        return true;
    }
}

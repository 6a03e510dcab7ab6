// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world.gen.feature;

import com.google.common.base.Predicate;
import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * An ore vein: a chain of blobs along a random segment through the position, each replacing the blocks the
 * predicate accepts; about numberOfBlocks blocks in all.
 */
public class WorldGenMinable extends WorldGenerator {
    private final IBlockState oreBlock;
    private final int numberOfBlocks;
    private final Predicate<IBlockState> predicate;

    public WorldGenMinable(IBlockState state, int blockCount, Predicate<IBlockState> replace) {
        this.oreBlock = state;
        this.numberOfBlocks = blockCount;
        this.predicate = replace;
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        double angle = rand.nextDouble() * Math.PI;
        double half = numberOfBlocks / 8.0D;
        double x0 = position.func_177958_n() + 8 + Math.sin(angle) * half;
        double x1 = position.func_177958_n() + 8 - Math.sin(angle) * half;
        double z0 = position.func_177952_p() + 8 + Math.cos(angle) * half;
        double z1 = position.func_177952_p() + 8 - Math.cos(angle) * half;
        double y0 = position.func_177956_o() + rand.nextInt(3) - 2;
        double y1 = position.func_177956_o() + rand.nextInt(3) - 2;
        for (int i = 0; i < numberOfBlocks; i++) {
            double t = (double) i / numberOfBlocks;
            double cx = x0 + (x1 - x0) * t;
            double cy = y0 + (y1 - y0) * t;
            double cz = z0 + (z1 - z0) * t;
            double size = rand.nextDouble() * numberOfBlocks / 16.0D;
            double r = ((Math.sin(Math.PI * t) + 1.0D) * size + 1.0D) / 2.0D;
            for (int x = MathHelper.func_76128_c(cx - r); x <= MathHelper.func_76128_c(cx + r); x++) {
                for (int y = MathHelper.func_76128_c(cy - r); y <= MathHelper.func_76128_c(cy + r); y++) {
                    for (int z = MathHelper.func_76128_c(cz - r); z <= MathHelper.func_76128_c(cz + r); z++) {
                        double dx = (x + 0.5D - cx) / r;
                        double dy = (y + 0.5D - cy) / r;
                        double dz = (z + 0.5D - cz) / r;
                        if (dx * dx + dy * dy + dz * dz < 1.0D) {
                            BlockPos p = new BlockPos(x, y, z);
                            IBlockState state = worldIn.func_180495_p(p);
                            if (predicate.apply(state)) {
                                worldIn.func_180501_a(p, oreBlock, 2);
                            }
                        }
                    }
                }
            }
        }
        return true;
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A feature placed into a world at a position. */
public abstract class WorldGenerator {
    private final boolean doBlockNotify;

    public WorldGenerator() {
        this(false);
    }

    public WorldGenerator(boolean notify) {
        this.doBlockNotify = notify;
    }

    /** generate: places the feature at position; false when it could not be placed. */
    public abstract boolean func_180709_b(World worldIn, Random rand, BlockPos position);

    /** setBlockAndNotifyAdequately: with block updates when made to notify (a player grew it), else quietly. */
    protected void func_175903_a(World worldIn, BlockPos pos, IBlockState state) {
        if (doBlockNotify) {
            worldIn.func_180501_a(pos, state, 3);
        } else {
            worldIn.func_180501_a(pos, state, 2);
        }
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A spruce: a tall trunk in a cone of leaf rings that widen and narrow downwards. */
public class WorldGenTaiga2 extends WorldGenAbstractTree {
    private static final IBlockState TRUNK = log(BlockPlanks.EnumType.SPRUCE);
    private static final IBlockState LEAF = leaves(BlockPlanks.EnumType.SPRUCE);

    public WorldGenTaiga2(boolean notify) {
        super(notify);
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        int height = rand.nextInt(4) + 6;
        int bare = 1 + rand.nextInt(2);
        int maxRadius = 2 + rand.nextInt(2);
        if (!hasRoom(worldIn, position, height, 0) || !isSoil(worldIn, position)) {
            return false;
        }
        func_175921_a(worldIn, position.func_177977_b());
        int radius = 0;
        for (int y = height; y >= bare; y--) {
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    if (radius > 0 && Math.abs(x) == radius && Math.abs(z) == radius) {
                        continue;
                    }
                    leaf(worldIn, position.func_177982_a(x, y, z), LEAF);
                }
            }
            radius = radius >= maxRadius ? 1 : radius + 1;
        }
        // The trunk always reaches the full height, and the rings follow one fixed cycle. In the
        // game, the spruce's trunk stops up to two blocks short and the ring radii vary at random.
        for (int y = 0; y < height; y++) {
            BlockPos p = position.func_177981_b(y);
            if (func_150523_a(worldIn.func_180495_p(p).func_177230_c())) {
                this.func_175903_a(worldIn, p, TRUNK);
            }
        }
        return true;
    }
}

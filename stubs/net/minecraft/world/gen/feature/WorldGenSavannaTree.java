// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** An acacia: a trunk that leans to one side near the top, under a flat wide crown. */
public class WorldGenSavannaTree extends WorldGenAbstractTree {
    private static final IBlockState TRUNK = log(BlockPlanks.EnumType.ACACIA);
    private static final IBlockState LEAF = leaves(BlockPlanks.EnumType.ACACIA);

    public WorldGenSavannaTree(boolean notify) {
        super(notify);
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        int height = rand.nextInt(3) + rand.nextInt(3) + 5;
        if (!hasRoom(worldIn, position, height, 1) || !isSoil(worldIn, position)) {
            return false;
        }
        func_175921_a(worldIn, position.func_177977_b());
        EnumFacing lean = EnumFacing.func_176731_b(rand.nextInt(4));
        int leanFrom = height - rand.nextInt(4) - 1;
        BlockPos p = position;
        for (int y = 0; y < height; y++) {
            if (y >= leanFrom && y > 0) {
                p = p.func_177972_a(lean);
            }
            BlockPos at = new BlockPos(p.func_177958_n(), position.func_177956_o() + y, p.func_177952_p());
            if (func_150523_a(worldIn.func_180495_p(at).func_177230_c())) {
                this.func_175903_a(worldIn, at, TRUNK);
            }
        }
        // Only one crown is grown, at the top of the leaning trunk. The game's acacia may also
        // grow a second branch in another direction, with a smaller crown of its own.
        BlockPos crown = new BlockPos(p.func_177958_n(), position.func_177956_o() + height - 1, p.func_177952_p());
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                if (Math.abs(x) != 3 || Math.abs(z) != 3) {
                    leaf(worldIn, crown.func_177982_a(x, 0, z), LEAF);
                }
                if (Math.abs(x) <= 1 && Math.abs(z) <= 1) {
                    leaf(worldIn, crown.func_177982_a(x, 1, z), LEAF);
                }
            }
        }
        return true;
    }
}

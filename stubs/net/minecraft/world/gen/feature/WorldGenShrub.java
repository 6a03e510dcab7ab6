// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A bush: one log on the ground wrapped in a mound of leaves. */
public class WorldGenShrub extends WorldGenTrees {
    private final IBlockState woodMetadata;
    private final IBlockState leavesMetadata;

    public WorldGenShrub(IBlockState wood, IBlockState leaves) {
        super(false);
        this.woodMetadata = wood;
        this.leavesMetadata = leaves;
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        while (position.func_177956_o() > 0) {
            IBlockState state = worldIn.func_180495_p(position);
            if (!state.func_177230_c().isAir(state, worldIn, position) && state.func_185904_a() != Material.field_151584_j) {
                break;
            }
            position = position.func_177977_b();
        }
        if (!isSoil(worldIn, position.func_177984_a())) {
            return false;
        }
        position = position.func_177984_a();
        this.func_175903_a(worldIn, position, woodMetadata);
        for (int y = 0; y <= 2; y++) {
            int radius = 2 - y;
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    // The radius check means the single top leaf is always placed. In the game,
                    // the top block counts as a corner of a zero-radius layer, so it is left out
                    // half the time.
                    if (radius > 0 && Math.abs(x) == radius && Math.abs(z) == radius && rand.nextInt(2) == 0) {
                        continue;
                    }
                    BlockPos p = position.func_177982_a(x, y, z);
                    if (!worldIn.func_180495_p(p).func_185913_b()) {
                        leaf(worldIn, p, leavesMetadata);
                    }
                }
            }
        }
        return true;
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A patch of tall grass or ferns around a position. */
public class WorldGenTallGrass extends WorldGenerator {
    private final IBlockState tallGrassState;

    public WorldGenTallGrass(BlockTallGrass.EnumType type) {
        this.tallGrassState = Blocks.field_150329_H.func_176223_P().func_177226_a(BlockTallGrass.field_176497_a, type);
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
        for (int i = 0; i < 128; i++) {
            BlockPos p = position.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
            if (worldIn.func_175623_d(p) && Blocks.field_150329_H.func_180671_f(worldIn, p, tallGrassState)) {
                worldIn.func_180501_a(p, tallGrassState, 2);
            }
        }
        return true;
    }
}

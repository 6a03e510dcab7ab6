// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IGrowable {
    /** canGrow(world, pos, state, isClient): whether bone meal can be used at all. */
    boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient);

    /** canUseBonemeal(world, rand, pos, state): whether this use of bone meal takes effect. */
    boolean func_180670_a(World world, Random rand, BlockPos pos, IBlockState state);

    /** grow(world, rand, pos, state) */
    void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state);
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** Dead bush: grows on sand, hardened clay and dirt; drops a few sticks. */
public class BlockDeadBush extends BlockBush {
    /** DEAD_BUSH_AABB */
    protected static final AxisAlignedBB field_185517_a = new AxisAlignedBB(0.09999999403953552D, 0.0D, 0.09999999403953552D,
            0.8999999761581421D, 0.800000011920929D, 0.8999999761581421D);

    /**
     * In this stub a dead bush keeps BlockBush's Plains plant type; in Forge it is Desert.
     */
    public BlockDeadBush() {
        super(Material.field_151582_l);
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_185517_a;
    }

    @Override
    protected boolean func_185514_i(IBlockState state) {
        Block block = state.func_177230_c();
        return block == Blocks.field_150354_m || block == Blocks.field_150405_ch || block == Blocks.field_150406_ce
                || block == Blocks.field_150346_d;
    }

    @Override
    public boolean func_176200_f(IBlockAccess world, BlockPos pos) {
        return true;
    }

    @Override
    public int func_149745_a(Random rand) {
        return rand.nextInt(3);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Items.field_151055_y;
    }
}

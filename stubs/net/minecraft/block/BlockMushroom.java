// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenBigMushroom;

/** A small mushroom: needs dim light (or mycelium/podzol); bone meal grows a huge mushroom. */
public class BlockMushroom extends BlockBush implements IGrowable {
    /** MUSHROOM_AABB */
    protected static final AxisAlignedBB field_185518_a = new AxisAlignedBB(0.30000001192092896D, 0.0D, 0.30000001192092896D,
            0.699999988079071D, 0.4000000059604645D, 0.699999988079071D);

    public BlockMushroom() {
        this.func_149675_a(true);
        this.func_149711_c(0.0F);
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_185518_a;
    }

    @Override
    public boolean func_176196_c(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos) && this.func_180671_f(world, pos, this.func_176223_P());
    }

    @Override
    protected boolean func_185514_i(IBlockState state) {
        return state.func_185913_b();
    }

    @Override
    public boolean func_180671_f(World world, BlockPos pos, IBlockState state) {
        if (pos.func_177956_o() < 0 || pos.func_177956_o() >= 256) {
            return false;
        }
        IBlockState soil = world.func_180495_p(pos.func_177977_b());
        if (soil.func_177230_c() == Blocks.field_150391_bh) {
            return true;
        }
        if (soil.func_177230_c() == Blocks.field_150346_d && soil.func_177229_b(BlockDirt.field_176386_a) == BlockDirt.DirtType.PODZOL) {
            return true;
        }
        // In the game, this last case asks the soil block's canSustainPlant; this stub only asks
        // whether the soil is a full block.
        return world.func_175699_k(pos) < 13 && this.func_185514_i(soil);
    }

    /** generateBigMushroom(world, pos, state, rand) */
    public boolean func_176485_d(World world, BlockPos pos, IBlockState state, Random rand) {
        world.func_175698_g(pos);
        // The generator gets no cap block here, while the game passes the brown or red cap block
        // that matches this mushroom.
        if (new WorldGenBigMushroom().func_180709_b(world, rand, pos)) {
            return true;
        }
        world.func_180501_a(pos, state, 3);
        return false;
    }

    @Override
    public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient) {
        return true;
    }

    @Override
    public boolean func_180670_a(World world, Random rand, BlockPos pos, IBlockState state) {
        return rand.nextFloat() < 0.4D;
    }

    @Override
    public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state) {
        this.func_176485_d(world, pos, state, rand);
    }
}

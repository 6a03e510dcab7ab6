// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;

/** Lily pad: floats on still water (or ice). */
public class BlockLilyPad extends BlockBush {
    /** LILY_PAD_AABB */
    protected static final AxisAlignedBB field_185523_a = new AxisAlignedBB(0.0625D, 0.0D, 0.0625D, 0.9375D, 0.09375D, 0.9375D);

    public BlockLilyPad() {
        this.func_149711_c(0.0F);
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_185523_a;
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_185523_a;
    }

    @Override
    protected boolean func_185514_i(IBlockState state) {
        // In the game, any state of the still-water block or any ice holds a lily pad; this stub
        // instead takes any water-material state whose level is 0.
        return state.func_185904_a() == Material.field_151588_w || (state.func_185904_a() == Material.field_151586_h
                && state.func_177227_a().contains(BlockLiquid.field_176367_b)
                && state.func_177229_b(BlockLiquid.field_176367_b).intValue() == 0);
    }

    @Override
    public boolean func_180671_f(World world, BlockPos pos, IBlockState state) {
        if (pos.func_177956_o() < 0 || pos.func_177956_o() >= 256) {
            return false;
        }
        return this.func_185514_i(world.func_180495_p(pos.func_177977_b()));
    }

    @Override
    public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
        return EnumPlantType.Water;
    }
}

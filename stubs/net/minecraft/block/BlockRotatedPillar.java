// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A block lying along an axis (hay bale, pillars). */
public class BlockRotatedPillar extends Block {
    /** AXIS */
    public static final PropertyEnum<EnumFacing.Axis> field_176298_M = PropertyEnum.func_177709_a("axis", EnumFacing.Axis.class);

    protected BlockRotatedPillar(Material material) {
        super(material);
    }

    @Override
    public IBlockState func_185499_a(IBlockState state, Rotation rotation) {
        // A state without this axis property comes back unchanged; the game reads it unchecked and
        // throws.
        if (!state.func_177227_a().contains(field_176298_M)) {
            return state;
        }
        if (rotation == Rotation.COUNTERCLOCKWISE_90 || rotation == Rotation.CLOCKWISE_90) {
            EnumFacing.Axis axis = state.func_177229_b(field_176298_M);
            if (axis == EnumFacing.Axis.X) {
                return state.func_177226_a(field_176298_M, EnumFacing.Axis.Z);
            }
            if (axis == EnumFacing.Axis.Z) {
                return state.func_177226_a(field_176298_M, EnumFacing.Axis.X);
            }
        }
        return state;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        EnumFacing.Axis axis = EnumFacing.Axis.Y;
        int bits = meta & 12;
        if (bits == 4) {
            axis = EnumFacing.Axis.X;
        } else if (bits == 8) {
            axis = EnumFacing.Axis.Z;
        }
        return this.func_176223_P().func_177226_a(field_176298_M, axis);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        EnumFacing.Axis axis = state.func_177229_b(field_176298_M);
        return axis == EnumFacing.Axis.X ? 4 : axis == EnumFacing.Axis.Z ? 8 : 0;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {field_176298_M});
    }

    @Override
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ,
            int meta, EntityLivingBase placer) {
        return super.func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer).func_177226_a(field_176298_M, facing.func_176740_k());
    }
}

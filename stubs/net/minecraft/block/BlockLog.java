// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** A log: lies along an axis, holds up leaves, makes nearby leaves check for decay when removed. */
public abstract class BlockLog extends BlockRotatedPillar {
    /** LOG_AXIS */
    public static final PropertyEnum<BlockLog.EnumAxis> field_176299_a = PropertyEnum.func_177709_a("axis", BlockLog.EnumAxis.class);

    public BlockLog() {
        super(Material.field_151575_d);
        this.func_149711_c(2.0F);
        this.func_149672_a(SoundType.field_185848_a);
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        // The game runs this loop only when the area five blocks out is loaded; this stub never
        // checks that.
        for (BlockPos other : BlockPos.func_177980_a(pos.func_177982_a(-4, -4, -4), pos.func_177982_a(4, 4, 4))) {
            IBlockState near = world.func_180495_p(other);
            if (near.func_177230_c().isLeaves(near, world, other)) {
                near.func_177230_c().beginLeavesDecay(near, world, other);
            }
        }
    }

    @Override
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ,
            int meta, EntityLivingBase placer) {
        return this.func_176203_a(meta).func_177226_a(field_176299_a, BlockLog.EnumAxis.func_176870_a(facing.func_176740_k()));
    }

    @Override
    public IBlockState func_185499_a(IBlockState state, Rotation rotation) {
        if (rotation == Rotation.COUNTERCLOCKWISE_90 || rotation == Rotation.CLOCKWISE_90) {
            BlockLog.EnumAxis axis = state.func_177229_b(field_176299_a);
            if (axis == BlockLog.EnumAxis.X) {
                return state.func_177226_a(field_176299_a, BlockLog.EnumAxis.Z);
            }
            if (axis == BlockLog.EnumAxis.Z) {
                return state.func_177226_a(field_176299_a, BlockLog.EnumAxis.X);
            }
        }
        return state;
    }

    /** Meta bits 2-3 of a log's axis: Y 0, X 4, Z 8, none 12. */
    protected static int axisBits(IBlockState state) {
        // Helper found only in this stub; in the game, each log subclass maps its axis to these
        // bits inside its own meta code.
        switch (state.func_177229_b(field_176299_a)) {
            case X:
                return 4;
            case Z:
                return 8;
            case NONE:
                return 12;
            default:
                return 0;
        }
    }

    protected static BlockLog.EnumAxis axisFromBits(int meta) {
        switch (meta & 12) {
            case 4:
                return BlockLog.EnumAxis.X;
            case 8:
                return BlockLog.EnumAxis.Z;
            case 12:
                return BlockLog.EnumAxis.NONE;
            default:
                return BlockLog.EnumAxis.Y;
        }
    }

    @Override
    public boolean canSustainLeaves(IBlockState state, IBlockAccess world, BlockPos pos) {
        return true;
    }

    @Override
    public boolean isWood(IBlockAccess world, BlockPos pos) {
        return true;
    }

    public enum EnumAxis implements net.minecraft.util.IStringSerializable {
        X("x"),
        Y("y"),
        Z("z"),
        NONE("none");

        private final String name;

        EnumAxis(String name) {
            this.name = name;
        }

        /** fromFacingAxis(axis) */
        public static BlockLog.EnumAxis func_176870_a(EnumFacing.Axis axis) {
            switch (axis) {
                case X:
                    return X;
                case Y:
                    return Y;
                case Z:
                    return Z;
                default:
                    return NONE;
            }
        }

        @Override
        public String func_176610_l() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}

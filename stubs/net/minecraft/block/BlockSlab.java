// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** A half block (bottom or top half), or the double slab that fills the cell. */
public abstract class BlockSlab extends Block {
    /** HALF */
    public static final PropertyEnum<BlockSlab.EnumBlockHalf> field_176554_a = PropertyEnum.func_177709_a("half", BlockSlab.EnumBlockHalf.class);
    /** AABB_BOTTOM_HALF */
    protected static final AxisAlignedBB field_185676_b = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.5D, 1.0D);
    /** AABB_TOP_HALF */
    protected static final AxisAlignedBB field_185677_c = new AxisAlignedBB(0.0D, 0.5D, 0.0D, 1.0D, 1.0D, 1.0D);

    public BlockSlab(Material material) {
        super(material);
        this.field_149787_q = this.func_176552_j();
        this.func_149713_g(255);
    }

    /** getUnlocalizedName(meta) */
    public abstract String func_150002_b(int meta);

    /** isDouble() */
    public abstract boolean func_176552_j();

    /** getVariantProperty() */
    public abstract IProperty<?> func_176551_l();

    /** getTypeForItem(stack) */
    public abstract Comparable<?> func_185674_a(ItemStack stack);

    /** isHalfSlab(state) */
    protected static boolean func_185675_i(IBlockState state) {
        return !((BlockSlab) state.func_177230_c()).func_176552_j();
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        if (this.func_176552_j()) {
            return field_185505_j;
        }
        return state.func_177229_b(field_176554_a) == BlockSlab.EnumBlockHalf.TOP ? field_185677_c : field_185676_b;
    }

    @Override
    public boolean func_185481_k(IBlockState state) {
        return ((BlockSlab) state.func_177230_c()).func_176552_j() || state.func_177229_b(field_176554_a) == BlockSlab.EnumBlockHalf.TOP;
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        if (((BlockSlab) state.func_177230_c()).func_176552_j()) {
            return BlockFaceShape.SOLID;
        }
        if (face == EnumFacing.UP && state.func_177229_b(field_176554_a) == BlockSlab.EnumBlockHalf.TOP) {
            return BlockFaceShape.SOLID;
        }
        return face == EnumFacing.DOWN && state.func_177229_b(field_176554_a) == BlockSlab.EnumBlockHalf.BOTTOM
                ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return this.func_176552_j();
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return this.func_176552_j();
    }

    /** Placement: the half follows the clicked face and height. */
    @Override
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ,
            int meta, EntityLivingBase placer) {
        IBlockState state = super.func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer)
                .func_177226_a(field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM);
        if (this.func_176552_j()) {
            return state;
        }
        return facing != EnumFacing.DOWN && (facing == EnumFacing.UP || hitY <= 0.5D) ? state
                : state.func_177226_a(field_176554_a, BlockSlab.EnumBlockHalf.TOP);
    }

    /**
     * This stub has no canSilkHarvest override; in the game slabs return false there, so silk
     * touch still gives the normal one or two slab drops.
     */
    @Override
    public int func_149745_a(Random rand) {
        return this.func_176552_j() ? 2 : 1;
    }

    public enum EnumBlockHalf implements net.minecraft.util.IStringSerializable {
        TOP("top"),
        BOTTOM("bottom");

        private final String name;

        EnumBlockHalf(String name) {
            this.name = name;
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

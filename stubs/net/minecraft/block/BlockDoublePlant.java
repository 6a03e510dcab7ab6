// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** A two-block-high plant (sunflower, lilac, tall grass, large fern, rose bush, peony). */
public class BlockDoublePlant extends BlockBush implements IGrowable {
    /** VARIANT */
    public static final PropertyEnum<BlockDoublePlant.EnumPlantType> field_176493_a = PropertyEnum.func_177709_a("variant", BlockDoublePlant.EnumPlantType.class);
    /** HALF */
    public static final PropertyEnum<BlockDoublePlant.EnumBlockHalf> field_176492_b = PropertyEnum.func_177709_a("half", BlockDoublePlant.EnumBlockHalf.class);
    /** FACING */
    public static final PropertyDirection field_181084_N = BlockHorizontal.field_185512_D;

    public BlockDoublePlant() {
        super(net.minecraft.block.material.Material.field_151582_l);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176493_a, BlockDoublePlant.EnumPlantType.SUNFLOWER)
                .func_177226_a(field_176492_b, BlockDoublePlant.EnumBlockHalf.LOWER));
        this.func_149711_c(0.0F);
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_185505_j;
    }

    /** The variant of the plant at pos (an upper half reads it from the half below). */
    private BlockDoublePlant.EnumPlantType variantAt(IBlockAccess world, BlockPos pos, IBlockState state) {
        if (state.func_177229_b(field_176492_b) == BlockDoublePlant.EnumBlockHalf.UPPER) {
            IBlockState below = world.func_180495_p(pos.func_177977_b());
            if (below.func_177230_c() == this) {
                return below.func_177229_b(field_176493_a);
            }
        }
        return state.func_177229_b(field_176493_a);
    }

    @Override
    public boolean func_176200_f(IBlockAccess world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        if (state.func_177230_c() != this) {
            return true;
        }
        BlockDoublePlant.EnumPlantType type = variantAt(world, pos, state);
        return type == BlockDoublePlant.EnumPlantType.GRASS || type == BlockDoublePlant.EnumPlantType.FERN;
    }

    @Override
    public boolean func_176196_c(World world, BlockPos pos) {
        return super.func_176196_c(world, pos) && world.func_175623_d(pos.func_177984_a());
    }

    @Override
    protected void func_176475_e(World world, BlockPos pos, IBlockState state) {
        if (!this.func_180671_f(world, pos, state)) {
            boolean upper = state.func_177229_b(field_176492_b) == BlockDoublePlant.EnumBlockHalf.UPPER;
            BlockPos top = upper ? pos : pos.func_177984_a();
            BlockPos bottom = upper ? pos.func_177977_b() : pos;
            Block topBlock = upper ? this : world.func_180495_p(top).func_177230_c();
            Block bottomBlock = upper ? world.func_180495_p(bottom).func_177230_c() : this;
            if (!upper) {
                this.func_176226_b(world, pos, state, 0);
            }
            if (topBlock == this) {
                world.func_180501_a(top, Blocks.field_150350_a.func_176223_P(), 2);
            }
            if (bottomBlock == this) {
                world.func_180501_a(bottom, Blocks.field_150350_a.func_176223_P(), 3);
            }
        }
    }

    @Override
    public boolean func_180671_f(World world, BlockPos pos, IBlockState state) {
        if (state.func_177230_c() != this) {
            return super.func_180671_f(world, pos, state);
        }
        if (state.func_177229_b(field_176492_b) == BlockDoublePlant.EnumBlockHalf.UPPER) {
            return world.func_180495_p(pos.func_177977_b()).func_177230_c() == this;
        }
        IBlockState above = world.func_180495_p(pos.func_177984_a());
        return above.func_177230_c() == this && super.func_180671_f(world, pos, state);
    }

    /** Grass and fern drop seeds one time in eight; the others drop themselves (from the lower half). */
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        if (state.func_177229_b(field_176492_b) == BlockDoublePlant.EnumBlockHalf.UPPER) {
            return Items.field_190931_a;
        }
        BlockDoublePlant.EnumPlantType type = state.func_177229_b(field_176493_a);
        if (type == BlockDoublePlant.EnumPlantType.FERN || type == BlockDoublePlant.EnumPlantType.GRASS) {
            return rand.nextInt(8) == 0 ? Items.field_151014_N : Items.field_190931_a;
        }
        return super.func_180660_a(state, rand, fortune);
    }

    @Override
    public int func_180651_a(IBlockState state) {
        BlockDoublePlant.EnumPlantType type = state.func_177229_b(field_176493_a);
        return state.func_177229_b(field_176492_b) != BlockDoublePlant.EnumBlockHalf.UPPER
                && type != BlockDoublePlant.EnumPlantType.GRASS ? type.func_176936_a() : 0;
    }

    /** placeAt(world, lowerPos, variant, flags): both halves. */
    public void func_176491_a(World world, BlockPos lowerPos, BlockDoublePlant.EnumPlantType variant, int flags) {
        world.func_180501_a(lowerPos, this.func_176223_P().func_177226_a(field_176492_b, BlockDoublePlant.EnumBlockHalf.LOWER)
                .func_177226_a(field_176493_a, variant), flags);
        world.func_180501_a(lowerPos.func_177984_a(), this.func_176223_P().func_177226_a(field_176492_b, BlockDoublePlant.EnumBlockHalf.UPPER)
                .func_177226_a(field_176493_a, variant), flags);
    }

    @Override
    public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient) {
        BlockDoublePlant.EnumPlantType type = variantAt(world, pos, state);
        return type != BlockDoublePlant.EnumPlantType.GRASS && type != BlockDoublePlant.EnumPlantType.FERN;
    }

    @Override
    public boolean func_180670_a(World world, Random rand, BlockPos pos, IBlockState state) {
        return true;
    }

    /** Bone meal on a flower drops one more of it. */
    @Override
    public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state) {
        func_180635_a(world, pos, new ItemStack(this, 1, variantAt(world, pos, state).func_176936_a()));
    }

    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        if (state.func_177229_b(field_176492_b) == BlockDoublePlant.EnumBlockHalf.UPPER) {
            IBlockState below = world.func_180495_p(pos.func_177977_b());
            if (below.func_177230_c() == this) {
                state = state.func_177226_a(field_176493_a, below.func_177229_b(field_176493_a));
            }
        }
        return state;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Here the upper half also takes its facing from the low two bits, so meta 9 gives
        // horizontal index 1. The game ignores those bits when decoding an upper half and leaves
        // its default facing.
        if ((meta & 8) > 0) {
            return this.func_176223_P().func_177226_a(field_176492_b, BlockDoublePlant.EnumBlockHalf.UPPER)
                    .func_177226_a(field_181084_N, EnumFacing.func_176731_b(meta & 3));
        }
        return this.func_176223_P().func_177226_a(field_176492_b, BlockDoublePlant.EnumBlockHalf.LOWER)
                .func_177226_a(field_176493_a, BlockDoublePlant.EnumPlantType.func_176938_a(meta & 7));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        if (state.func_177229_b(field_176492_b) == BlockDoublePlant.EnumBlockHalf.UPPER) {
            return 8 | state.func_177229_b(field_181084_N).func_176736_b();
        }
        return state.func_177229_b(field_176493_a).func_176936_a();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {field_176492_b, field_176493_a, field_181084_N});
    }

    public enum EnumBlockHalf implements net.minecraft.util.IStringSerializable {
        UPPER,
        LOWER;

        @Override
        public String func_176610_l() {
            return this == UPPER ? "upper" : "lower";
        }

        @Override
        public String toString() {
            return func_176610_l();
        }
    }

    public enum EnumPlantType implements net.minecraft.util.IStringSerializable {
        SUNFLOWER(0, "sunflower"),
        SYRINGA(1, "syringa"),
        GRASS(2, "double_grass"),
        FERN(3, "double_fern"),
        ROSE(4, "double_rose"),
        PAEONIA(5, "paeonia");

        private final int meta;
        private final String name;

        EnumPlantType(int meta, String name) {
            this.meta = meta;
            this.name = name;
        }

        /** getMeta() */
        public int func_176936_a() {
            return meta;
        }

        /** byMetadata(meta) */
        public static EnumPlantType func_176938_a(int meta) {
            EnumPlantType[] all = values();
            return meta >= 0 && meta < all.length ? all[meta] : SUNFLOWER;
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

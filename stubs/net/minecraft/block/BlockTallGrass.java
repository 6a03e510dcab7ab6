// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** Tall grass, fern or dead bush; replaceable, bone meal turns grass and fern into their double plant. */
public class BlockTallGrass extends BlockBush implements IGrowable {
    /** TYPE */
    public static final PropertyEnum<BlockTallGrass.EnumType> field_176497_a = PropertyEnum.func_177709_a("type", BlockTallGrass.EnumType.class);
    /** TALL_GRASS_AABB */
    protected static final AxisAlignedBB field_185522_b = new AxisAlignedBB(0.09999999403953552D, 0.0D, 0.09999999403953552D,
            0.8999999761581421D, 0.800000011920929D, 0.8999999761581421D);

    /**
     * In Forge the game's tall grass implements IShearable, so shears harvest the plant itself;
     * this stub has no shears handling at all.
     */
    public BlockTallGrass() {
        super(net.minecraft.block.material.Material.field_151582_l);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176497_a, BlockTallGrass.EnumType.DEAD_BUSH));
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_185522_b;
    }

    @Override
    public boolean func_176200_f(IBlockAccess world, BlockPos pos) {
        return true;
    }

    /** Drops wheat seeds one time in eight. */
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return rand.nextInt(8) == 0 ? Items.field_151014_N : Items.field_190931_a;
    }

    @Override
    public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient) {
        return state.func_177229_b(field_176497_a) != BlockTallGrass.EnumType.DEAD_BUSH;
    }

    @Override
    public boolean func_180670_a(World world, Random rand, BlockPos pos, IBlockState state) {
        return true;
    }

    @Override
    public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state) {
        BlockDoublePlant.EnumPlantType type = state.func_177229_b(field_176497_a) == BlockTallGrass.EnumType.FERN
                ? BlockDoublePlant.EnumPlantType.FERN : BlockDoublePlant.EnumPlantType.GRASS;
        if (((BlockDoublePlant) Blocks.field_150398_cm).func_176196_c(world, pos)) {
            ((BlockDoublePlant) Blocks.field_150398_cm).func_176491_a(world, pos, type, 2);
        }
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(field_176497_a, BlockTallGrass.EnumType.func_177045_a(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176497_a).func_177044_a();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {field_176497_a});
    }

    public enum EnumType implements net.minecraft.util.IStringSerializable {
        DEAD_BUSH(0, "dead_bush"),
        GRASS(1, "tall_grass"),
        FERN(2, "fern");

        private final int meta;
        private final String name;

        EnumType(int meta, String name) {
            this.meta = meta;
            this.name = name;
        }

        /** getMeta() */
        public int func_177044_a() {
            return meta;
        }

        /** byMetadata(meta) */
        public static EnumType func_177045_a(int meta) {
            EnumType[] all = values();
            return meta >= 0 && meta < all.length ? all[meta] : DEAD_BUSH;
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

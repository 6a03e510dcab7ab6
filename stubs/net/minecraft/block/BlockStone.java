// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public class BlockStone extends Block {
    /** VARIANT */
    public static final PropertyEnum<BlockStone.EnumType> field_176247_a = PropertyEnum.func_177709_a("variant", BlockStone.EnumType.class);

    public BlockStone() {
        super(Material.field_151576_e);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176247_a, BlockStone.EnumType.STONE));
        this.func_149711_c(1.5F);
        this.func_149752_b(10.0F);
        this.func_149672_a(SoundType.field_185851_d);
    }

    /** Plain stone drops cobblestone; the other variants drop themselves. */
    @Override
    public net.minecraft.item.Item func_180660_a(IBlockState state, java.util.Random rand, int fortune) {
        return state.func_177229_b(field_176247_a) == BlockStone.EnumType.STONE
                ? net.minecraft.item.Item.func_150898_a(net.minecraft.init.Blocks.field_150347_e) : super.func_180660_a(state, rand, fortune);
    }

    @Override
    public int func_180651_a(IBlockState state) {
        return state.func_177229_b(field_176247_a).meta();
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(field_176247_a, BlockStone.EnumType.byMeta(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176247_a).meta();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {field_176247_a});
    }

    public enum EnumType implements net.minecraft.util.IStringSerializable {
        STONE(0, "stone"),
        GRANITE(1, "granite"),
        GRANITE_SMOOTH(2, "smooth_granite"),
        DIORITE(3, "diorite"),
        DIORITE_SMOOTH(4, "smooth_diorite"),
        ANDESITE(5, "andesite"),
        ANDESITE_SMOOTH(6, "smooth_andesite");

        private final int meta;
        private final String name;

        EnumType(int meta, String name) {
            this.meta = meta;
            this.name = name;
        }

        int meta() {
            return meta;
        }

        /**
         * meta and byMeta are package-private names used only in this stub; the game's enum has
         * public getMetadata and byMetadata, plus an unlocalized name and a natural flag, none of
         * which code outside this package can find here.
         */
        static EnumType byMeta(int meta) {
            EnumType[] all = values();
            return meta >= 0 && meta < all.length ? all[meta] : all[0];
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

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public class BlockSand extends BlockFalling {
    /** VARIANT */
    public static final PropertyEnum<BlockSand.EnumType> field_176504_a = PropertyEnum.func_177709_a("variant", BlockSand.EnumType.class);

    public BlockSand() {
        super(Material.field_151595_p);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176504_a, BlockSand.EnumType.SAND));
        this.func_149711_c(0.5F);
        this.func_149672_a(SoundType.field_185855_h);
    }

    @Override
    public int func_180651_a(IBlockState state) {
        return state.func_177229_b(field_176504_a).meta();
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(field_176504_a, BlockSand.EnumType.byMeta(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176504_a).meta();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {field_176504_a});
    }

    public enum EnumType implements net.minecraft.util.IStringSerializable {
        SAND(0, "sand"),
        RED_SAND(1, "red_sand");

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
         * meta and byMeta are package-private names used only in this stub; the game's enum offers
         * public getMetadata and byMetadata instead, so code outside this package cannot reach
         * these.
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

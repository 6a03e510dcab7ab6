// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public class BlockDirt extends Block {
    /** VARIANT */
    public static final PropertyEnum<BlockDirt.DirtType> field_176386_a = PropertyEnum.func_177709_a("variant", BlockDirt.DirtType.class);

    public BlockDirt() {
        super(Material.field_151578_c);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176386_a, BlockDirt.DirtType.DIRT));
        this.func_149711_c(0.5F);
        this.func_149672_a(SoundType.field_185849_b);
    }

    /** Podzol drops plain dirt. */
    @Override
    public int func_180651_a(IBlockState state) {
        BlockDirt.DirtType type = state.func_177229_b(field_176386_a);
        return type == BlockDirt.DirtType.PODZOL ? BlockDirt.DirtType.DIRT.meta() : type.meta();
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(field_176386_a, BlockDirt.DirtType.byMeta(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176386_a).meta();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // Only the variant property exists here; the game's dirt also has a snowy property, set
        // from the block above.
        return new BlockStateContainer(this, new IProperty[] {field_176386_a});
    }

    public enum DirtType implements net.minecraft.util.IStringSerializable {
        DIRT(0, "dirt"),
        COARSE_DIRT(1, "coarse_dirt"),
        PODZOL(2, "podzol");

        private final int meta;
        private final String name;

        DirtType(int meta, String name) {
            this.meta = meta;
            this.name = name;
        }

        int meta() {
            return meta;
        }

        static DirtType byMeta(int meta) {
            DirtType[] all = values();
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

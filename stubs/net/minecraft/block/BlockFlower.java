// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import com.google.common.base.Predicate;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

/** A one-block flower; the yellow and red flower blocks each hold the flower types of their colour. */
public abstract class BlockFlower extends BlockBush {
    protected PropertyEnum<BlockFlower.EnumFlowerType> field_176496_a;

    protected BlockFlower() {
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(this.func_176494_l(),
                this.func_176495_j() == BlockFlower.EnumFlowerColor.RED ? BlockFlower.EnumFlowerType.POPPY
                        : BlockFlower.EnumFlowerType.DANDELION));
        this.func_149711_c(0.0F);
    }

    /** getBlockType(): the colour of flowers this block holds. */
    public abstract BlockFlower.EnumFlowerColor func_176495_j();

    /** getTypeProperty(): the flower types of this block's colour. */
    public IProperty<BlockFlower.EnumFlowerType> func_176494_l() {
        if (this.field_176496_a == null) {
            this.field_176496_a = PropertyEnum.func_177708_a("type", BlockFlower.EnumFlowerType.class, new Predicate<BlockFlower.EnumFlowerType>() {
                @Override
                public boolean apply(BlockFlower.EnumFlowerType type) {
                    return type != null && type.func_176964_a() == BlockFlower.this.func_176495_j();
                }
            });
        }
        return this.field_176496_a;
    }

    @Override
    public int func_180651_a(IBlockState state) {
        return state.func_177229_b(this.func_176494_l()).func_176968_b();
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(this.func_176494_l(), BlockFlower.EnumFlowerType.func_176967_a(this.func_176495_j(), meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(this.func_176494_l()).func_176968_b();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {this.func_176494_l()});
    }

    public enum EnumFlowerColor {
        YELLOW,
        RED;
    }

    public enum EnumFlowerType implements net.minecraft.util.IStringSerializable {
        DANDELION(BlockFlower.EnumFlowerColor.YELLOW, 0, "dandelion"),
        POPPY(BlockFlower.EnumFlowerColor.RED, 0, "poppy"),
        BLUE_ORCHID(BlockFlower.EnumFlowerColor.RED, 1, "blue_orchid"),
        ALLIUM(BlockFlower.EnumFlowerColor.RED, 2, "allium"),
        HOUSTONIA(BlockFlower.EnumFlowerColor.RED, 3, "houstonia"),
        RED_TULIP(BlockFlower.EnumFlowerColor.RED, 4, "red_tulip"),
        ORANGE_TULIP(BlockFlower.EnumFlowerColor.RED, 5, "orange_tulip"),
        WHITE_TULIP(BlockFlower.EnumFlowerColor.RED, 6, "white_tulip"),
        PINK_TULIP(BlockFlower.EnumFlowerColor.RED, 7, "pink_tulip"),
        OXEYE_DAISY(BlockFlower.EnumFlowerColor.RED, 8, "oxeye_daisy");

        private final BlockFlower.EnumFlowerColor color;
        private final int meta;
        private final String name;

        EnumFlowerType(BlockFlower.EnumFlowerColor color, int meta, String name) {
            this.color = color;
            this.meta = meta;
            this.name = name;
        }

        /** getBlockType(): the flower's colour. */
        public BlockFlower.EnumFlowerColor func_176964_a() {
            return color;
        }

        /** getMeta() */
        public int func_176968_b() {
            return meta;
        }

        /** getType(color, meta): the type of that colour with that meta (the first one if none). */
        public static BlockFlower.EnumFlowerType func_176967_a(BlockFlower.EnumFlowerColor color, int meta) {
            List<BlockFlower.EnumFlowerType> ofColor = new ArrayList<BlockFlower.EnumFlowerType>();
            for (BlockFlower.EnumFlowerType type : values()) {
                if (type.color == color) {
                    ofColor.add(type);
                }
            }
            return meta >= 0 && meta < ofColor.size() ? ofColor.get(meta) : ofColor.get(0);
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

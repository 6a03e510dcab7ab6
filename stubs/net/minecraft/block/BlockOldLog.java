// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import com.google.common.base.Predicate;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public class BlockOldLog extends BlockLog {
    /** VARIANT */
    public static final PropertyEnum<BlockPlanks.EnumType> field_176301_b = PropertyEnum.func_177708_a("variant", BlockPlanks.EnumType.class,
            new Predicate<BlockPlanks.EnumType>() {
                @Override
                public boolean apply(BlockPlanks.EnumType type) {
                    return type != null && type.func_176839_a() <4;
                }
            });

    public BlockOldLog() {
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176301_b, BlockPlanks.EnumType.OAK)
                .func_177226_a(field_176299_a, BlockLog.EnumAxis.Y));
    }

    @Override
    public int func_180651_a(IBlockState state) {
        return state.func_177229_b(field_176301_b).func_176839_a();
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(field_176301_b, BlockPlanks.EnumType.func_176837_a((meta & 3)))
                .func_177226_a(field_176299_a, axisFromBits(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176301_b).func_176839_a() | axisBits(state);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {field_176301_b, field_176299_a});
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import java.util.List;

import com.google.common.base.Predicate;
import com.google.common.collect.Lists;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** Acacia and dark oak leaves. */
public class BlockNewLeaf extends BlockLeaves {
    /** VARIANT */
    public static final PropertyEnum<BlockPlanks.EnumType> field_176240_P = PropertyEnum.func_177708_a("variant", BlockPlanks.EnumType.class,
            new Predicate<BlockPlanks.EnumType>() {
                @Override
                public boolean apply(BlockPlanks.EnumType type) {
                    return type != null && type.func_176839_a() >= 4;
                }
            });

    public BlockNewLeaf() {
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176240_P, BlockPlanks.EnumType.ACACIA)
                .func_177226_a(field_176236_b, Boolean.valueOf(true)).func_177226_a(field_176237_a, Boolean.valueOf(true)));
    }

    @Override
    protected void func_176234_a(World world, BlockPos pos, IBlockState state, int chance) {
        if (state.func_177229_b(field_176240_P) == BlockPlanks.EnumType.DARK_OAK && world.field_73012_v.nextInt(chance) == 0) {
            func_180635_a(world, pos, new ItemStack(Items.field_151034_e));
        }
    }

    @Override
    public int func_180651_a(IBlockState state) {
        // Gives 0 for acacia and 1 for dark oak; the game returns the plank metadata unchanged, 4
        // or 5.
        return state.func_177229_b(field_176240_P).func_176839_a() - 4;
    }

    @Override
    public BlockPlanks.EnumType func_176233_b(int meta) {
        return BlockPlanks.EnumType.func_176837_a((meta & 3) + 4);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(field_176240_P, this.func_176233_b(meta))
                .func_177226_a(field_176236_b, Boolean.valueOf((meta & 4) == 0))
                .func_177226_a(field_176237_a, Boolean.valueOf((meta & 8) > 0));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        int meta = state.func_177229_b(field_176240_P).func_176839_a() - 4;
        if (!state.func_177229_b(field_176236_b).booleanValue()) {
            meta |= 4;
        }
        if (state.func_177229_b(field_176237_a).booleanValue()) {
            meta |= 8;
        }
        return meta;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {field_176240_P, field_176237_a, field_176236_b});
    }

    @Override
    public List<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune) {
        IBlockState state = world.func_180495_p(pos);
        return Lists.newArrayList(new ItemStack(this, 1, state.func_177229_b(field_176240_P).func_176839_a() - 4));
    }
}

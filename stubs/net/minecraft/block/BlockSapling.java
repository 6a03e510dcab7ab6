// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenSavannaTree;
import net.minecraft.world.gen.feature.WorldGenTaiga2;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraft.world.gen.feature.WorldGenerator;

/** A sapling: two growth stages, then it grows into a tree of its wood type. */
public class BlockSapling extends BlockBush implements IGrowable {
    /** TYPE */
    public static final PropertyEnum<BlockPlanks.EnumType> field_176480_a = PropertyEnum.func_177709_a("type", BlockPlanks.EnumType.class);
    /** STAGE */
    public static final PropertyInteger field_176479_b = PropertyInteger.func_177719_a("stage", 0, 1);
    /** SAPLING_AABB */
    protected static final AxisAlignedBB field_185520_d = new AxisAlignedBB(0.09999999403953552D, 0.0D, 0.09999999403953552D,
            0.8999999761581421D, 0.800000011920929D, 0.8999999761581421D);

    public BlockSapling() {
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176480_a, BlockPlanks.EnumType.OAK)
                .func_177226_a(field_176479_b, Integer.valueOf(0)));
        this.func_149711_c(0.0F);
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_185520_d;
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        if (!world.field_72995_K) {
            super.func_180650_b(world, pos, state, rand);
            if (world.func_180495_p(pos).func_177230_c() == this && world.func_175671_l(pos.func_177984_a()) >= 9
                    && rand.nextInt(7) == 0) {
                this.func_176478_d(world, pos, state, rand);
            }
        }
    }

    /** grow(world, pos, state, rand): first to stage 1, then into a tree. */
    public void func_176478_d(World world, BlockPos pos, IBlockState state, Random rand) {
        if (state.func_177229_b(field_176479_b).intValue() == 0) {
            world.func_180501_a(pos, state.func_177231_a(field_176479_b), 4);
        } else {
            this.func_176476_e(world, pos, state, rand);
        }
    }

    /** generateTree(world, pos, state, rand): replaces the sapling with a tree, or puts it back when none fits. */
    public void func_176476_e(World world, BlockPos pos, IBlockState state, Random rand) {
        WorldGenerator generator;
        // Only spruce and acacia get their own generator here, and all other types grow a plain
        // small tree. In the game, birch, jungle and dark oak also have their own generators,
        // spruce and jungle can form 2×2 giant trees, dark oak grows only from a 2×2 of saplings,
        // oak sometimes becomes a big oak, and Forge's sapling-growth event runs first. None of
        // that happens in this stub.
        switch (state.func_177229_b(field_176480_a)) {
            case SPRUCE:
                generator = new WorldGenTaiga2(true);
                break;
            case ACACIA:
                generator = new WorldGenSavannaTree(true);
                break;
            default:
                generator = new WorldGenTrees(true);
                break;
        }
        world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 4);
        if (!generator.func_180709_b(world, rand, pos)) {
            world.func_180501_a(pos, state, 4);
        }
    }

    @Override
    public int func_180651_a(IBlockState state) {
        return state.func_177229_b(field_176480_a).func_176839_a();
    }

    @Override
    public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient) {
        return true;
    }

    @Override
    public boolean func_180670_a(World world, Random rand, BlockPos pos, IBlockState state) {
        return world.field_73012_v.nextFloat() < 0.45D;
    }

    @Override
    public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state) {
        this.func_176478_d(world, pos, state, rand);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(field_176480_a, BlockPlanks.EnumType.func_176837_a(meta & 7))
                .func_177226_a(field_176479_b, Integer.valueOf((meta & 8) >> 3));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176480_a).func_176839_a() | (state.func_177229_b(field_176479_b).intValue() << 3);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {field_176480_a, field_176479_b});
    }
}

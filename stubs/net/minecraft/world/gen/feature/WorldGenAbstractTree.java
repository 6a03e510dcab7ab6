// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world.gen.feature;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockNewLeaf;
import net.minecraft.block.BlockNewLog;
import net.minecraft.block.BlockOldLeaf;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A tree: grows only into air, leaves and plants, on soil that sustains a sapling. */
public abstract class WorldGenAbstractTree extends WorldGenerator {
    public WorldGenAbstractTree(boolean notify) {
        super(notify);
    }

    /** canGrowInto */
    protected boolean func_150523_a(Block blockType) {
        Material m = blockType.func_176223_P().func_185904_a();
        return m == Material.field_151579_a || m == Material.field_151584_j || blockType == Blocks.field_150349_c
                || blockType == Blocks.field_150346_d || blockType == Blocks.field_150364_r || blockType == Blocks.field_150363_s
                || blockType == Blocks.field_150345_g || blockType == Blocks.field_150395_bd;
    }

    /** Forge: whether the tree may put a block at pos (air, leaves, wood, or what it can grow into). */
    public boolean isReplaceable(World world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        Block block = state.func_177230_c();
        return block.isAir(state, world, pos) || block.isLeaves(state, world, pos) || block.isWood(world, pos)
                || func_150523_a(block);
    }

    /** Whether the block under pos can hold a tree. */
    protected boolean isSoil(World world, BlockPos pos) {
        BlockPos down = pos.func_177977_b();
        IBlockState soil = world.func_180495_p(down);
        return soil.func_177230_c().canSustainPlant(soil, world, down, EnumFacing.UP, (BlockSapling) Blocks.field_150345_g);
    }

    /** setDirtAt: grass under a trunk becomes dirt. */
    protected void func_175921_a(World worldIn, BlockPos pos) {
        if (worldIn.func_180495_p(pos).func_177230_c() == Blocks.field_150349_c) {
            this.func_175903_a(worldIn, pos, Blocks.field_150346_d.func_176223_P());
        }
    }

    /** Whether every position of a box above the trunk base is free for the tree. */
    protected boolean hasRoom(World world, BlockPos base, int height, int radius) {
        if (base.func_177956_o() < 1 || base.func_177956_o() + height + 1 > 256) {
            return false;
        }
        for (int y = 0; y <= height + 1; y++) {
            int r = y == 0 ? 0 : radius;
            for (int x = -r; x <= r; x++) {
                for (int z = -r; z <= r; z++) {
                    BlockPos p = base.func_177982_a(x, y, z);
                    if (!isReplaceable(world, p)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /** Places a leaf where nothing solid is. */
    protected void leaf(World world, BlockPos pos, IBlockState leaves) {
        IBlockState here = world.func_180495_p(pos);
        if (here.func_177230_c().isAir(here, world, pos) || here.func_185904_a() == Material.field_151584_j) {
            this.func_175903_a(world, pos, leaves);
        }
    }

    /** The log block state of a wood kind. */
    static IBlockState log(BlockPlanks.EnumType kind) {
        if (kind == BlockPlanks.EnumType.ACACIA || kind == BlockPlanks.EnumType.DARK_OAK) {
            return Blocks.field_150363_s.func_176223_P().func_177226_a(BlockNewLog.field_176300_b, kind);
        }
        return Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, kind);
    }

    /** The leaves block state of a wood kind, not checked for decay. */
    static IBlockState leaves(BlockPlanks.EnumType kind) {
        if (kind == BlockPlanks.EnumType.ACACIA || kind == BlockPlanks.EnumType.DARK_OAK) {
            return Blocks.field_150361_u.func_176223_P().func_177226_a(BlockNewLeaf.field_176240_P, kind)
                    .func_177226_a(BlockLeaves.field_176236_b, Boolean.FALSE);
        }
        return Blocks.field_150362_t.func_176223_P().func_177226_a(BlockOldLeaf.field_176239_P, kind)
                .func_177226_a(BlockLeaves.field_176236_b, Boolean.FALSE);
    }

    /** A log of the state's wood turned along an axis. */
    static IBlockState axis(IBlockState log, BlockLog.EnumAxis axis) {
        return log.func_177226_a(BlockLog.field_176299_a, axis);
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** Leaves: decay when no log is within four blocks (through leaves); drop saplings now and then. */
public abstract class BlockLeaves extends Block implements net.minecraftforge.common.IShearable {
    /** DECAYABLE */
    public static final PropertyBool field_176236_b = PropertyBool.func_177716_a("decayable");
    /** CHECK_DECAY */
    public static final PropertyBool field_176237_a = PropertyBool.func_177716_a("check_decay");
    /** leavesFancy */
    protected boolean field_185686_c;

    public BlockLeaves() {
        super(Material.field_151584_j);
        this.func_149675_a(true);
        this.func_149711_c(0.2F);
        this.func_149713_g(1);
        this.func_149672_a(SoundType.field_185850_c);
    }

    /** getWoodType(meta) */
    public abstract BlockPlanks.EnumType func_176233_b(int meta);

    /** setGraphicsLevel(fancy) */
    public void func_150122_b(boolean fancy) {
        this.field_185686_c = fancy;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return !this.field_185686_c;
    }

    @Override
    public BlockRenderLayer func_180664_k() {
        return this.field_185686_c ? BlockRenderLayer.CUTOUT_MIPPED : BlockRenderLayer.SOLID;
    }

    /** Marks the leaves around a removed log or leaf block for a decay check. */
    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        // This stub marks every leaf in the 5x5x5 cube around the removed block and never checks
        // whether the area is loaded; in the game, removing leaves marks only the 3x3x3 cube of
        // neighbours, and only when the area two blocks out is loaded.
        for (BlockPos other : BlockPos.func_177980_a(pos.func_177982_a(-2, -2, -2), pos.func_177982_a(2, 2, 2))) {
            IBlockState near = world.func_180495_p(other);
            if (near.func_177230_c().isLeaves(near, world, other)) {
                near.func_177230_c().beginLeavesDecay(near, world, other);
            }
        }
    }

    @Override
    public void beginLeavesDecay(IBlockState state, World world, BlockPos pos) {
        if (!state.func_177229_b(field_176237_a).booleanValue()) {
            world.func_180501_a(pos, state.func_177226_a(field_176237_a, Boolean.valueOf(true)), 4);
        }
    }

    @Override
    public boolean isLeaves(IBlockState state, IBlockAccess world, BlockPos pos) {
        return true;
    }

    /** Decay check: keeps the leaves when a log is reachable within four steps through leaves. */
    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        if (world.field_72995_K) {
            return;
        }
        if (!state.func_177229_b(field_176237_a).booleanValue() || !state.func_177229_b(field_176236_b).booleanValue()) {
            return;
        }
        if (logWithinReach(world, pos)) {
            world.func_180501_a(pos, state.func_177226_a(field_176237_a, Boolean.valueOf(false)), 4);
        } else {
            this.func_176226_b(world, pos, state, 0);
            world.func_175698_g(pos);
        }
    }

    private static boolean logWithinReach(World world, BlockPos start) {
        Deque<BlockPos> queue = new ArrayDeque<BlockPos>();
        Deque<Integer> depth = new ArrayDeque<Integer>();
        Set<BlockPos> seen = new HashSet<BlockPos>();
        queue.add(start);
        depth.add(Integer.valueOf(0));
        seen.add(start);
        while (!queue.isEmpty()) {
            BlockPos pos = queue.poll();
            int d = depth.poll().intValue();
            for (EnumFacing side : EnumFacing.values()) {
                BlockPos next = pos.func_177972_a(side);
                if (!seen.add(next)) {
                    continue;
                }
                IBlockState state = world.func_180495_p(next);
                if (state.func_177230_c().canSustainLeaves(state, world, next)) {
                    return true;
                }
                if (d + 1 < 4 && state.func_177230_c().isLeaves(state, world, next)) {
                    queue.add(next);
                    depth.add(Integer.valueOf(d + 1));
                }
            }
        }
        return false;
    }

    /** One in twenty (the sapling chance). */
    @Override
    public int func_149745_a(Random rand) {
        return rand.nextInt(20) == 0 ? 1 : 0;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_150898_a(Blocks.field_150345_g);
    }

    /** getSaplingDropChance(state) */
    protected int func_176232_d(IBlockState state) {
        return 20;
    }

    /** dropApple(world, pos, state, chance): only oak leaves drop apples. */
    protected void func_176234_a(World world, BlockPos pos, IBlockState state, int chance) {
    }

    /** Saplings one time in twenty (more often with fortune), then the apple roll (its drops collected into the list). */
    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
        int chance = this.func_176232_d(state);
        if (fortune > 0) {
            chance = Math.max(10, chance - (2 << fortune));
        }
        if (rand.nextInt(chance) == 0) {
            // The sapling stack is added even if it comes out empty; in the game, Forge's getDrops
            // skips an empty stack at this step.
            drops.add(new ItemStack(this.func_180660_a(state, rand, fortune), 1, this.func_180651_a(state)));
        }
        int appleChance = 200;
        if (fortune > 0) {
            appleChance = Math.max(40, appleChance - (10 << fortune));
        }
        this.captureDrops(true);
        if (world instanceof World) {
            this.func_176234_a((World) world, pos, state, appleChance);
        }
        drops.addAll(this.captureDrops(false));
    }

    public boolean isShearable(ItemStack item, IBlockAccess world, BlockPos pos) {
        return true;
    }
}

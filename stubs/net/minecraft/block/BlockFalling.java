// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A block that falls when nothing holds it up (sand, gravel). The stand-in has no falling-block entity, so it
 * falls the way the game does when it cannot spawn one: straight down at once, to the first cell that holds it.
 */
public class BlockFalling extends Block {
    public BlockFalling() {
        super(Material.field_151595_p);
    }

    public BlockFalling(Material material) {
        super(material);
    }

    @Override
    public void func_176213_c(World world, BlockPos pos, IBlockState state) {
        world.func_175684_a(pos, this, this.func_149738_a(world));
    }

    @Override
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos neighborPos) {
        world.func_175684_a(pos, this, this.func_149738_a(world));
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        if (!world.field_72995_K) {
            this.checkFallable(world, pos);
        }
    }

    private void checkFallable(World world, BlockPos pos) {
        if (pos.func_177956_o() < 0 || !func_185759_i(world.func_180495_p(pos.func_177977_b()))) {
            return;
        }
        IBlockState state = world.func_180495_p(pos);
        world.func_175698_g(pos);
        BlockPos target = pos.func_177977_b();
        while (target.func_177956_o() > 0 && func_185759_i(world.func_180495_p(target.func_177977_b()))) {
            target = target.func_177977_b();
        }
        if (target.func_177956_o() > 0) {
            world.func_175656_a(target, state);
            // The landing hook runs on every landing here. The game's instant fall never calls it;
            // only its falling entity does.
            this.func_176502_a_(world, target, state, world.func_180495_p(target));
        }
    }

    /** onEndFalling(world, pos, fallingState, hitState) */
    public void func_176502_a_(World world, BlockPos pos, IBlockState fallingState, IBlockState hitState) {
    }

    @Override
    public int func_149738_a(World world) {
        return 2;
    }

    /** canFallThrough(state): air, fire and liquids. */
    public static boolean func_185759_i(IBlockState state) {
        Block block = state.func_177230_c();
        Material material = state.func_185904_a();
        return block == Blocks.field_150480_ab || material == Material.field_151579_a || material == Material.field_151586_h
                || material == Material.field_151587_i;
    }
}

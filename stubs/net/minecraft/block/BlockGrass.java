// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** Grass: dies to dirt in the dark, spreads to lit dirt nearby; bone meal grows plants around it. */
public class BlockGrass extends Block implements IGrowable {
    /** SNOWY */
    public static final PropertyBool field_176498_a = PropertyBool.func_177716_a("snowy");

    public BlockGrass() {
        super(Material.field_151577_b);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176498_a, Boolean.valueOf(false)));
        this.func_149675_a(true);
        this.func_149711_c(0.6F);
        this.func_149672_a(SoundType.field_185850_c);
    }

    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        Block above = world.func_180495_p(pos.func_177984_a()).func_177230_c();
        return state.func_177226_a(field_176498_a, Boolean.valueOf(above == Blocks.field_150433_aE || above == Blocks.field_150431_aC));
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        if (world.field_72995_K) {
            return;
        }
        BlockPos up = pos.func_177984_a();
        if (world.func_175671_l(up) < 4 && world.func_180495_p(up).func_185891_c() > 2) {
            world.func_175656_a(pos, Blocks.field_150346_d.func_176223_P());
            return;
        }
        if (world.func_175671_l(up) >= 9) {
            for (int i = 0; i < 4; i++) {
                BlockPos target = pos.func_177982_a(rand.nextInt(3) - 1, rand.nextInt(5) - 3, rand.nextInt(3) - 1);
                IBlockState targetState = world.func_180495_p(target);
                IBlockState aboveTarget = world.func_180495_p(target.func_177984_a());
                if (targetState.func_177230_c() == Blocks.field_150346_d
                        && targetState.func_177229_b(BlockDirt.field_176386_a) == BlockDirt.DirtType.DIRT
                        && world.func_175671_l(target.func_177984_a()) >= 4 && aboveTarget.func_185891_c() <= 2) {
                    world.func_175656_a(target, Blocks.field_150349_c.func_176223_P());
                }
            }
        }
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Blocks.field_150346_d.func_180660_a(Blocks.field_150346_d.func_176223_P(), rand, fortune);
    }

    @Override
    public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient) {
        return true;
    }

    @Override
    public boolean func_180670_a(World world, Random rand, BlockPos pos, IBlockState state) {
        return true;
    }

    /** Bone meal: tall grass (and now and then a flower) on the grass around. */
    @Override
    public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state) {
        BlockPos top = pos.func_177984_a();
        for (int i = 0; i < 128; i++) {
            BlockPos target = top;
            int steps = 0;
            while (true) {
                if (steps >= i / 16) {
                    if (world.func_175623_d(target)) {
                        if (rand.nextInt(8) == 0) {
                            // Always places the default state of this one flower block, unlike the
                            // game, which lets the biome at target choose and plant the flower.
                            BlockFlower flower = (BlockFlower) Blocks.field_150328_O;
                            IBlockState flowerState = flower.func_176223_P();
                            if (flower.func_180671_f(world, target, flowerState)) {
                                world.func_180501_a(target, flowerState, 3);
                            }
                        } else {
                            IBlockState grass = Blocks.field_150329_H.func_176223_P().func_177226_a(BlockTallGrass.field_176497_a, BlockTallGrass.EnumType.GRASS);
                            if (((BlockBush) Blocks.field_150329_H).func_180671_f(world, target, grass)) {
                                world.func_180501_a(target, grass, 3);
                            }
                        }
                    }
                    break;
                }
                target = target.func_177982_a(rand.nextInt(3) - 1, (rand.nextInt(3) - 1) * rand.nextInt(3) / 2, rand.nextInt(3) - 1);
                if (world.func_180495_p(target.func_177977_b()).func_177230_c() != Blocks.field_150349_c
                        || world.func_180495_p(target).func_185915_l()) {
                    break;
                }
                steps++;
            }
        }
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return 0;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {field_176498_a});
    }
}

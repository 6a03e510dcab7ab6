// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Wheat-like crop: grows through ages 0..7 on farmland. */
public class BlockCrops extends BlockBush implements IGrowable {
    /** AGE */
    public static final PropertyInteger field_176488_a = PropertyInteger.func_177719_a("age", 0, 7);

    public BlockCrops() {
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176488_a, Integer.valueOf(0)));
        this.func_149675_a(true);
        this.func_149711_c(0.0F);
        this.func_149649_H();
    }

    @Override
    protected boolean func_185514_i(IBlockState state) {
        return state.func_177230_c() == Blocks.field_150458_ak;
    }

    /** getMaxAge */
    public int func_185526_g() {
        return 7;
    }

    /** withAge */
    public IBlockState func_185528_e(int age) {
        return this.func_176223_P().func_177226_a(field_176488_a, Integer.valueOf(age));
    }

    /** isMaxAge */
    public boolean func_185525_y(IBlockState state) {
        return age(state) >= this.func_185526_g();
    }

    private int age(IBlockState state) {
        return state.func_177229_b(field_176488_a).intValue();
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        super.func_180650_b(world, pos, state, rand);
        if (world.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        if (world.func_175671_l(pos.func_177984_a()) >= 9) {
            int age = age(state);
            // A fixed one-in-five chance per tick replaces the game's growth chance, which the
            // game works out from the farmland's moisture and the crops around it.
            if (age < 7 && rand.nextInt(5) == 0) {
                world.func_180501_a(pos, state.func_177226_a(field_176488_a, Integer.valueOf(age + 1)), 2);
            }
        }
    }

    @Override
    public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient) {
        return age(state) < 7;
    }

    @Override
    public boolean func_180670_a(World world, Random rand, BlockPos pos, IBlockState state) {
        return true;
    }

    @Override
    public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state) {
        int age = Math.min(7, age(state) + 2 + rand.nextInt(4));
        world.func_180501_a(pos, state.func_177226_a(field_176488_a, Integer.valueOf(age)), 2);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return age(state) >= 7 ? Items.field_151015_O : Items.field_151014_N;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Meta is clamped to 0..7 here, so meta 12 gives age 7; the game passes meta straight to
        // the age property, which rejects values above 7.
        return this.func_176223_P().func_177226_a(field_176488_a, Integer.valueOf(Math.min(7, Math.max(0, meta))));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return age(state);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {field_176488_a});
    }
}

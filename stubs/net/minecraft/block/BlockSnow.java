// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** A snow layer, one to eight eighths high; a single layer can be replaced. */
public class BlockSnow extends Block {
    /** LAYERS */
    public static final PropertyInteger field_176315_a = PropertyInteger.func_177719_a("layers", 1, 8);

    public BlockSnow() {
        super(Material.field_151597_y);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176315_a, Integer.valueOf(1)));
        // Random ticks are switched on, but this stub has no tick handler, so layers never melt;
        // in the game a layer whose block light is above 11 drops its item and turns to air.
        this.func_149675_a(true);
        this.func_149711_c(0.1F);
        this.func_149672_a(SoundType.field_185856_i);
        this.func_149713_g(0);
    }

    private static int layers(IBlockState state) {
        return state.func_177229_b(field_176315_a).intValue();
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, layers(state) * 0.125D, 1.0D);
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        int below = layers(state) - 1;
        // A single layer gets the empty box here, so nothing collides with it; the game instead
        // returns a zero-height box spanning the cell.
        return below == 0 ? field_185506_k : new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, below * 0.125D, 1.0D);
    }

    @Override
    public boolean func_185481_k(IBlockState state) {
        return layers(state) == 8;
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        return face == EnumFacing.DOWN ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_176196_c(World world, BlockPos pos) {
        IBlockState below = world.func_180495_p(pos.func_177977_b());
        Block block = below.func_177230_c();
        if (below.func_185904_a() == Material.field_151588_w) {
            return false;
        }
        // The game also accepts leaves below, whatever their face shape, but this check has no
        // such case.
        return below.func_193401_d(world, pos.func_177977_b(), EnumFacing.UP) == BlockFaceShape.SOLID
                || (block == this && layers(below) == 8);
    }

    @Override
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos neighborPos) {
        if (!this.func_176196_c(world, pos)) {
            this.func_176226_b(world, pos, state, 0);
            world.func_175698_g(pos);
        }
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Items.field_151126_ay;
    }

    @Override
    public int func_149745_a(Random rand) {
        return 1;
    }

    @Override
    public boolean func_176200_f(IBlockAccess world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        return state.func_177230_c() != this || layers(state) == 1;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(field_176315_a, Integer.valueOf((meta & 7) + 1));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return layers(state) - 1;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {field_176315_a});
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

/** Cactus: grows up to three high on sand, breaks next to solid blocks, hurts what touches it. */
public class BlockCactus extends Block implements IPlantable {
    /** AGE */
    public static final PropertyInteger field_176587_a = PropertyInteger.func_177719_a("age", 0, 15);
    /** CACTUS_COLLISION_AABB */
    protected static final AxisAlignedBB field_185592_b = new AxisAlignedBB(0.0625D, 0.0D, 0.0625D, 0.9375D, 0.9375D, 0.9375D);
    /** CACTUS_AABB */
    protected static final AxisAlignedBB field_185593_c = new AxisAlignedBB(0.0625D, 0.0D, 0.0625D, 0.9375D, 1.0D, 0.9375D);

    public BlockCactus() {
        super(Material.field_151570_A);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176587_a, Integer.valueOf(0)));
        this.func_149675_a(true);
        this.func_149711_c(0.4F);
        this.func_149672_a(SoundType.field_185854_g);
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        // Forge's cactus first returns when the nearby area is not loaded, and grows only if the
        // crop-grow pre event allows it, firing the post event after; this stub skips all three.
        BlockPos up = pos.func_177984_a();
        if (!world.func_175623_d(up)) {
            return;
        }
        int height = 1;
        while (world.func_180495_p(pos.func_177979_c(height)).func_177230_c() == this) {
            height++;
        }
        if (height < 3) {
            int age = state.func_177229_b(field_176587_a).intValue();
            if (age == 15) {
                world.func_175656_a(up, this.func_176223_P());
                IBlockState reset = state.func_177226_a(field_176587_a, Integer.valueOf(0));
                world.func_180501_a(pos, reset, 4);
                this.func_189540_a(reset, world, up, this, pos);
            } else {
                world.func_180501_a(pos, state.func_177226_a(field_176587_a, Integer.valueOf(age + 1)), 4);
            }
        }
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_185592_b;
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_185593_c;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_176196_c(World world, BlockPos pos) {
        return super.func_176196_c(world, pos) && this.func_176586_d(world, pos);
    }

    @Override
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos neighborPos) {
        if (!this.func_176586_d(world, pos)) {
            world.func_175655_b(pos, true);
        }
    }

    /** canBlockStay(world, pos): no solid or lava side, cactus or sand below. */
    public boolean func_176586_d(World world, BlockPos pos) {
        for (EnumFacing side : new EnumFacing[] {EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST}) {
            Material material = world.func_180495_p(pos.func_177972_a(side)).func_185904_a();
            if (material.func_76220_a() || material == Material.field_151587_i) {
                return false;
            }
        }
        IBlockState soil = world.func_180495_p(pos.func_177977_b());
        return soil.func_177230_c().canSustainPlant(soil, world, pos.func_177977_b(), EnumFacing.UP, this)
                && !world.func_180495_p(pos.func_177984_a()).func_185904_a().func_76224_d();
    }

    @Override
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
        entity.func_70097_a(DamageSource.field_76367_g, 1.0F);
    }

    @Override
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(field_176587_a, Integer.valueOf(meta & 15));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176587_a).intValue();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {field_176587_a});
    }

    public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
        return EnumPlantType.Desert;
    }

    public IBlockState getPlant(IBlockAccess world, BlockPos pos) {
        return this.func_176223_P();
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        return BlockFaceShape.UNDEFINED;
    }
}

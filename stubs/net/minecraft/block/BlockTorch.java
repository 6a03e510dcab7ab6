// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import com.google.common.base.Predicate;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** A torch standing on a block or fixed to the side of one; gives light; falls off without support. */
public class BlockTorch extends Block {
    /** FACING: up or one of the four sides. */
    public static final PropertyDirection field_176596_a = PropertyDirection.func_177712_a("facing", new Predicate<EnumFacing>() {
        @Override
        public boolean apply(EnumFacing facing) {
            return facing != EnumFacing.DOWN;
        }
    });

    public BlockTorch() {
        super(Material.field_151594_q);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176596_a, EnumFacing.UP));
        this.func_149675_a(true);
        this.func_149715_a(0.9375F);
        this.func_149672_a(SoundType.field_185848_a);
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_185506_k;
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        switch (state.func_177229_b(field_176596_a)) {
            case EAST:
                return new AxisAlignedBB(0.0D, 0.20000000298023224D, 0.3499999940395355D, 0.30000001192092896D, 0.800000011920929D, 0.6499999761581421D);
            case WEST:
                return new AxisAlignedBB(0.699999988079071D, 0.20000000298023224D, 0.3499999940395355D, 1.0D, 0.800000011920929D, 0.6499999761581421D);
            case SOUTH:
                return new AxisAlignedBB(0.3499999940395355D, 0.20000000298023224D, 0.0D, 0.6499999761581421D, 0.800000011920929D, 0.30000001192092896D);
            case NORTH:
                return new AxisAlignedBB(0.3499999940395355D, 0.20000000298023224D, 0.699999988079071D, 0.6499999761581421D, 0.800000011920929D, 1.0D);
            default:
                return new AxisAlignedBB(0.4000000059604645D, 0.0D, 0.4000000059604645D, 0.6000000238418579D, 0.6000000238418579D, 0.6000000238418579D);
        }
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    /** Whether a torch can hang on the block behind the given facing. */
    private boolean canPlaceAt(World world, BlockPos pos, EnumFacing facing) {
        BlockPos behind = pos.func_177972_a(facing.func_176734_d());
        IBlockState state = world.func_180495_p(behind);
        BlockFaceShape shape = state.func_193401_d(world, behind, facing);
        if (facing == EnumFacing.UP) {
            // Standing torches need a solid top face in this stub, while the game also lets a
            // torch stand on fences, walls and glass, whose tops are not solid.
            return shape == BlockFaceShape.SOLID || state.func_185896_q();
        }
        return facing != EnumFacing.DOWN && !func_193384_b(state.func_177230_c()) && shape == BlockFaceShape.SOLID;
    }

    @Override
    public boolean func_176196_c(World world, BlockPos pos) {
        for (EnumFacing facing : field_176596_a.func_177700_c()) {
            if (this.canPlaceAt(world, pos, facing)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ,
            int meta, EntityLivingBase placer) {
        if (this.canPlaceAt(world, pos, facing)) {
            return this.func_176223_P().func_177226_a(field_176596_a, facing);
        }
        // The game tries the sides in the order north, east, south, west, but this stub tries
        // north, south, west, east, so where more than one side could hold the torch, the side
        // chosen here may differ from the game's.
        for (EnumFacing side : new EnumFacing[] {EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST}) {
            if (this.canPlaceAt(world, pos, side)) {
                return this.func_176223_P().func_177226_a(field_176596_a, side);
            }
        }
        return this.func_176223_P();
    }

    @Override
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos neighborPos) {
        if (!this.canPlaceAt(world, pos, state.func_177229_b(field_176596_a))) {
            this.func_176226_b(world, pos, state, 0);
            world.func_175698_g(pos);
        }
    }

    @Override
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        switch (meta) {
            case 1:
                return this.func_176223_P().func_177226_a(field_176596_a, EnumFacing.EAST);
            case 2:
                return this.func_176223_P().func_177226_a(field_176596_a, EnumFacing.WEST);
            case 3:
                return this.func_176223_P().func_177226_a(field_176596_a, EnumFacing.SOUTH);
            case 4:
                return this.func_176223_P().func_177226_a(field_176596_a, EnumFacing.NORTH);
            default:
                return this.func_176223_P().func_177226_a(field_176596_a, EnumFacing.UP);
        }
    }

    @Override
    public int func_176201_c(IBlockState state) {
        switch (state.func_177229_b(field_176596_a)) {
            case EAST:
                return 1;
            case WEST:
                return 2;
            case SOUTH:
                return 3;
            case NORTH:
                return 4;
            default:
                return 5;
        }
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {field_176596_a});
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        return BlockFaceShape.UNDEFINED;
    }
}

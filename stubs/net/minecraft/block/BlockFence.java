// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** A fence post, joined to the solid faces and the fences and gates of its material beside it; a block and a half high to walk into. */
public class BlockFence extends Block {
    /** NORTH */
    public static final PropertyBool field_176526_a = PropertyBool.func_177716_a("north");
    /** EAST */
    public static final PropertyBool field_176525_b = PropertyBool.func_177716_a("east");
    /** SOUTH */
    public static final PropertyBool field_176527_M = PropertyBool.func_177716_a("south");
    /** WEST */
    public static final PropertyBool field_176528_N = PropertyBool.func_177716_a("west");
    private static final AxisAlignedBB PILLAR_AABB = new AxisAlignedBB(0.375D, 0.0D, 0.375D, 0.625D, 1.5D, 0.625D);

    public BlockFence(Material material, MapColor mapColor) {
        // mapColor is ignored here; the game's fence passes it on as the block's map colour.
        super(material);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176526_a, Boolean.valueOf(false))
                .func_177226_a(field_176525_b, Boolean.valueOf(false)).func_177226_a(field_176527_M, Boolean.valueOf(false))
                .func_177226_a(field_176528_N, Boolean.valueOf(false)));
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        // Collision is only the centre post, 1.5 high, whatever the joins. The game also adds a
        // box for each joined side and shapes the hit box by the joins.
        return PILLAR_AABB;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    /** canConnectTo(world, pos, facing): the block at pos has a solid face there, or is a fence or gate of this material. */
    public boolean func_176524_e(IBlockAccess world, BlockPos pos, EnumFacing facing) {
        IBlockState state = world.func_180495_p(pos);
        BlockFaceShape shape = state.func_193401_d(world, pos, facing);
        Block block = state.func_177230_c();
        boolean pole = shape == BlockFaceShape.MIDDLE_POLE && (state.func_185904_a() == this.field_149764_J || block instanceof BlockFenceGate);
        return !func_193384_b(block) && shape == BlockFaceShape.SOLID || pole;
    }

    private boolean joins(IBlockAccess world, BlockPos pos, EnumFacing facing) {
        BlockPos other = pos.func_177972_a(facing);
        return world.func_180495_p(other).func_177230_c().canBeConnectedTo(world, other, facing.func_176734_d())
                || this.func_176524_e(world, other, facing.func_176734_d());
    }

    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return state.func_177226_a(field_176526_a, Boolean.valueOf(joins(world, pos, EnumFacing.NORTH)))
                .func_177226_a(field_176525_b, Boolean.valueOf(joins(world, pos, EnumFacing.EAST)))
                .func_177226_a(field_176527_M, Boolean.valueOf(joins(world, pos, EnumFacing.SOUTH)))
                .func_177226_a(field_176528_N, Boolean.valueOf(joins(world, pos, EnumFacing.WEST)));
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        return face != EnumFacing.UP && face != EnumFacing.DOWN ? BlockFaceShape.MIDDLE_POLE : BlockFaceShape.CENTER;
    }

    /** The joins are worked out from the neighbours, so every state is meta 0. */
    @Override
    public int func_176201_c(IBlockState state) {
        return 0;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {field_176526_a, field_176525_b, field_176528_N, field_176527_M});
    }
}

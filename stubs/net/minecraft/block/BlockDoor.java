// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A door of two halves: the lower keeps facing and open, the upper hinge and powered. A hand opens and closes
 * it (not an iron one); a half whose other half or ground is gone goes too, and only the lower half drops.
 */
public class BlockDoor extends Block {
    /** FACING */
    public static final PropertyDirection field_176520_a = BlockHorizontal.field_185512_D;
    /** OPEN */
    public static final PropertyBool field_176519_b = PropertyBool.func_177716_a("open");
    /** HINGE */
    public static final PropertyEnum<BlockDoor.EnumHingePosition> field_176521_M = PropertyEnum.func_177709_a("hinge", BlockDoor.EnumHingePosition.class);
    /** POWERED */
    public static final PropertyBool field_176522_N = PropertyBool.func_177716_a("powered");
    /** HALF */
    public static final PropertyEnum<BlockDoor.EnumDoorHalf> field_176523_O = PropertyEnum.func_177709_a("half", BlockDoor.EnumDoorHalf.class);
    private static final AxisAlignedBB SOUTH_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 0.1875D);
    private static final AxisAlignedBB NORTH_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.8125D, 1.0D, 1.0D, 1.0D);
    private static final AxisAlignedBB WEST_AABB = new AxisAlignedBB(0.8125D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
    private static final AxisAlignedBB EAST_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 0.1875D, 1.0D, 1.0D);

    protected BlockDoor(Material material) {
        super(material);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176520_a, EnumFacing.NORTH)
                .func_177226_a(field_176519_b, Boolean.valueOf(false)).func_177226_a(field_176521_M, EnumHingePosition.LEFT)
                .func_177226_a(field_176522_N, Boolean.valueOf(false)).func_177226_a(field_176523_O, EnumDoorHalf.LOWER));
    }

    /** A closed door is a thin slab on its facing side; an open one turns to lie along its hinge side. */
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        state = state.func_185899_b(world, pos);
        EnumFacing side = state.func_177229_b(field_176520_a);
        if (state.func_177229_b(field_176519_b).booleanValue()) {
            side = state.func_177229_b(field_176521_M) == EnumHingePosition.RIGHT ? side.func_176735_f() : side.func_176746_e();
        }
        return side == EnumFacing.SOUTH ? SOUTH_AABB : side == EnumFacing.NORTH ? NORTH_AABB : side == EnumFacing.WEST ? WEST_AABB : EAST_AABB;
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
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        return BlockFaceShape.UNDEFINED;
    }

    /** Opens or closes the door: the lower half's open flag, which the upper half shows. */
    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
            EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (this.field_149764_J == Material.field_151573_f) {
            return false;
        }
        BlockPos lower = state.func_177229_b(field_176523_O) == EnumDoorHalf.LOWER ? pos : pos.func_177977_b();
        IBlockState lowerState = lower.equals(pos) ? state : world.func_180495_p(lower);
        if (lowerState.func_177230_c() != this) {
            return false;
        }
        // Unlike the game, which plays the door's open or close sound through a world event after
        // toggling, this stub only changes the state.
        world.func_180501_a(lower, lowerState.func_177231_a(field_176519_b), 10);
        return true;
    }

    @Override
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos neighborPos) {
        if (state.func_177229_b(field_176523_O) == EnumDoorHalf.UPPER) {
            if (world.func_180495_p(pos.func_177977_b()).func_177230_c() != this) {
                world.func_175698_g(pos);
            }
            return;
        }
        // The game also checks redstone power on the lower half here and opens or closes the door
        // to match, storing the powered flag. This stub ignores power and only removes a door
        // whose other half or supporting block is gone.
        BlockPos up = pos.func_177984_a();
        boolean upper = world.func_180495_p(up).func_177230_c() == this;
        if (!upper || !world.func_180495_p(pos.func_177977_b()).isSideSolid(world, pos.func_177977_b(), EnumFacing.UP)) {
            world.func_175698_g(pos);
            if (upper) {
                world.func_175698_g(up);
            }
            this.func_176226_b(world, pos, state, 0);
        }
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return state.func_177229_b(field_176523_O) == EnumDoorHalf.UPPER ? Items.field_190931_a : super.func_180660_a(state, rand, fortune);
    }

    /** Room for both halves, on a block solid on top. */
    @Override
    public boolean func_176196_c(World world, BlockPos pos) {
        return pos.func_177956_o() < 255 && world.func_180495_p(pos.func_177977_b()).func_185896_q() && super.func_176196_c(world, pos)
                && super.func_176196_c(world, pos.func_177984_a());
    }

    /** Each half shows the other's part of the state. */
    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        if (state.func_177229_b(field_176523_O) == EnumDoorHalf.LOWER) {
            IBlockState up = world.func_180495_p(pos.func_177984_a());
            if (up.func_177230_c() == this) {
                state = state.func_177226_a(field_176521_M, up.func_177229_b(field_176521_M)).func_177226_a(field_176522_N, up.func_177229_b(field_176522_N));
            }
        } else {
            IBlockState down = world.func_180495_p(pos.func_177977_b());
            if (down.func_177230_c() == this) {
                state = state.func_177226_a(field_176520_a, down.func_177229_b(field_176520_a)).func_177226_a(field_176519_b, down.func_177229_b(field_176519_b));
            }
        }
        return state;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        if ((meta & 8) > 0) {
            return this.func_176223_P().func_177226_a(field_176523_O, EnumDoorHalf.UPPER)
                    .func_177226_a(field_176521_M, (meta & 1) > 0 ? EnumHingePosition.RIGHT : EnumHingePosition.LEFT)
                    .func_177226_a(field_176522_N, Boolean.valueOf((meta & 2) > 0));
        }
        return this.func_176223_P().func_177226_a(field_176520_a, EnumFacing.func_176731_b(meta & 3).func_176735_f())
                .func_177226_a(field_176519_b, Boolean.valueOf((meta & 4) > 0));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        if (state.func_177229_b(field_176523_O) == EnumDoorHalf.UPPER) {
            return 8 | (state.func_177229_b(field_176521_M) == EnumHingePosition.RIGHT ? 1 : 0) | (state.func_177229_b(field_176522_N).booleanValue() ? 2 : 0);
        }
        return state.func_177229_b(field_176520_a).func_176746_e().func_176736_b() | (state.func_177229_b(field_176519_b).booleanValue() ? 4 : 0);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {field_176523_O, field_176520_a, field_176519_b, field_176521_M, field_176522_N});
    }

    public static enum EnumDoorHalf implements IStringSerializable {
        UPPER,
        LOWER;

        @Override
        public String toString() {
            return this.func_176610_l();
        }

        @Override
        public String func_176610_l() {
            return this == UPPER ? "upper" : "lower";
        }
    }

    public static enum EnumHingePosition implements IStringSerializable {
        LEFT,
        RIGHT;

        @Override
        public String toString() {
            return this.func_176610_l();
        }

        @Override
        public String func_176610_l() {
            return this == LEFT ? "left" : "right";
        }
    }
}

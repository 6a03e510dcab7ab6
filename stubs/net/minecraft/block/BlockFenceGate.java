// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** A fence gate: opens and closes on use, turning to open away from the player. */
public class BlockFenceGate extends BlockHorizontal {
    /** OPEN */
    public static final PropertyBool field_176466_a = PropertyBool.func_177716_a("open");
    /** POWERED */
    public static final PropertyBool field_176465_b = PropertyBool.func_177716_a("powered");
    /** IN_WALL */
    public static final PropertyBool field_176467_M = PropertyBool.func_177716_a("in_wall");
    /** AABB_HITBOX_ZAXIS */
    protected static final AxisAlignedBB field_185611_e = new AxisAlignedBB(0.0D, 0.0D, 0.375D, 1.0D, 1.0D, 0.625D);
    /** AABB_HITBOX_XAXIS */
    protected static final AxisAlignedBB field_185612_f = new AxisAlignedBB(0.375D, 0.0D, 0.0D, 0.625D, 1.0D, 1.0D);
    /** AABB_COLLISION_BOX_ZAXIS */
    protected static final AxisAlignedBB field_185615_i = new AxisAlignedBB(0.0D, 0.0D, 0.375D, 1.0D, 1.5D, 0.625D);
    /** AABB_COLLISION_BOX_XAXIS */
    protected static final AxisAlignedBB field_185616_j = new AxisAlignedBB(0.375D, 0.0D, 0.0D, 0.625D, 1.5D, 1.0D);

    public BlockFenceGate(BlockPlanks.EnumType type) {
        // The plank type passed in is ignored, unlike the game, where it sets the gate's map
        // colour.
        super(Material.field_151575_d);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176466_a, Boolean.valueOf(false))
                .func_177226_a(field_176465_b, Boolean.valueOf(false)).func_177226_a(field_176467_M, Boolean.valueOf(false)));
        this.func_149711_c(2.0F);
        this.func_149752_b(5.0F);
        this.func_149672_a(SoundType.field_185848_a);
    }

    private static boolean alongX(IBlockState state) {
        return state.func_177229_b(field_185512_D).func_176740_k() == EnumFacing.Axis.X;
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return alongX(state) ? field_185612_f : field_185611_e;
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        if (state.func_177229_b(field_176466_a).booleanValue()) {
            return field_185506_k;
        }
        return alongX(state) ? field_185616_j : field_185615_i;
    }

    @Override
    public IBlockState func_185499_a(IBlockState state, Rotation rotation) {
        return state.func_177226_a(field_185512_D, rotation.func_185831_a(state.func_177229_b(field_185512_D)));
    }

    @Override
    public IBlockState func_185471_a(IBlockState state, Mirror mirror) {
        return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(field_185512_D)));
    }

    @Override
    public boolean func_176196_c(World world, BlockPos pos) {
        return world.func_180495_p(pos.func_177977_b()).func_185904_a().func_76220_a() && super.func_176196_c(world, pos);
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
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ,
            int meta, EntityLivingBase placer) {
        // Always starts closed and unpowered, unlike the game, which opens and powers a gate
        // placed where redstone already reaches it.
        return this.func_176223_P().func_177226_a(field_185512_D, placer.func_174811_aO());
    }

    /** Opens (turned to face away from the player) or closes the gate. */
    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
            EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (state.func_177229_b(field_176466_a).booleanValue()) {
            state = state.func_177226_a(field_176466_a, Boolean.valueOf(false));
        } else {
            EnumFacing playerFacing = player.func_174811_aO();
            if (state.func_177229_b(field_185512_D) == playerFacing.func_176734_d()) {
                state = state.func_177226_a(field_185512_D, playerFacing);
            }
            state = state.func_177226_a(field_176466_a, Boolean.valueOf(true));
        }
        // No open or close sound event is played after this, unlike the game, and nothing in this
        // stub reacts to redstone, which in the game opens and closes the gate when a neighbour
        // changes.
        world.func_180501_a(pos, state, 10);
        return true;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(field_185512_D, EnumFacing.func_176731_b(meta))
                .func_177226_a(field_176466_a, Boolean.valueOf((meta & 4) != 0))
                .func_177226_a(field_176465_b, Boolean.valueOf((meta & 8) != 0));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        int meta = state.func_177229_b(field_185512_D).func_176736_b();
        if (state.func_177229_b(field_176465_b).booleanValue()) {
            meta |= 8;
        }
        if (state.func_177229_b(field_176466_a).booleanValue()) {
            meta |= 4;
        }
        return meta;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // in_wall is declared but never set by this stub, unlike the game, which turns it on next
        // to a wall and then uses lower boxes for the gate.
        return new BlockStateContainer(this, new IProperty[] {field_185512_D, field_176466_a, field_176465_b, field_176467_M});
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        if (face != EnumFacing.UP && face != EnumFacing.DOWN) {
            return state.func_177229_b(field_185512_D).func_176740_k() == face.func_176746_e().func_176740_k()
                    ? BlockFaceShape.MIDDLE_POLE : BlockFaceShape.UNDEFINED;
        }
        return BlockFaceShape.UNDEFINED;
    }
}

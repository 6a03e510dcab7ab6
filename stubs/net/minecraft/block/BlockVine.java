// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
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

/** Vines: hang on the solid faces around them; a side whose support is gone falls off. */
public class BlockVine extends Block {
    /** UP */
    public static final PropertyBool field_176277_a = PropertyBool.func_177716_a("up");
    /** NORTH */
    public static final PropertyBool field_176273_b = PropertyBool.func_177716_a("north");
    /** EAST */
    public static final PropertyBool field_176278_M = PropertyBool.func_177716_a("east");
    /** SOUTH */
    public static final PropertyBool field_176279_N = PropertyBool.func_177716_a("south");
    /** WEST */
    public static final PropertyBool field_176280_O = PropertyBool.func_177716_a("west");

    public BlockVine() {
        super(Material.field_151582_l);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176277_a, Boolean.valueOf(false))
                .func_177226_a(field_176273_b, Boolean.valueOf(false)).func_177226_a(field_176278_M, Boolean.valueOf(false))
                .func_177226_a(field_176279_N, Boolean.valueOf(false)).func_177226_a(field_176280_O, Boolean.valueOf(false)));
        // Random ticks are switched on, but this class overrides no tick handler, so vines here
        // never grow, unlike the game's vine, which spreads sideways and grows downward on random
        // ticks.
        this.func_149675_a(true);
        this.func_149711_c(0.2F);
        this.func_149672_a(SoundType.field_185850_c);
    }

    /** getPropertyFor(side) */
    public static PropertyBool func_176267_a(EnumFacing side) {
        switch (side) {
            case UP:
                return field_176277_a;
            case NORTH:
                return field_176273_b;
            case SOUTH:
                return field_176279_N;
            case WEST:
                return field_176280_O;
            case EAST:
                return field_176278_M;
            default:
                throw new IllegalArgumentException(side + " is an invalid choice");
        }
    }

    /** getBoundingBox: the thin slab of a single attached side, else the full cell. */
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        state = state.func_185899_b(world, pos);
        int sides = 0;
        AxisAlignedBB box = field_185505_j;
        if (state.func_177229_b(field_176277_a).booleanValue()) {
            box = new AxisAlignedBB(0.0D, 0.9375D, 0.0D, 1.0D, 1.0D, 1.0D);
            sides++;
        }
        if (state.func_177229_b(field_176273_b).booleanValue()) {
            box = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 0.0625D);
            sides++;
        }
        if (state.func_177229_b(field_176278_M).booleanValue()) {
            box = new AxisAlignedBB(0.9375D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
            sides++;
        }
        if (state.func_177229_b(field_176279_N).booleanValue()) {
            box = new AxisAlignedBB(0.0D, 0.0D, 0.9375D, 1.0D, 1.0D, 1.0D);
            sides++;
        }
        if (state.func_177229_b(field_176280_O).booleanValue()) {
            box = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 0.0625D, 1.0D, 1.0D);
            sides++;
        }
        return sides == 1 ? box : field_185505_j;
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_185506_k;
    }

    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        BlockPos above = pos.func_177984_a();
        return state.func_177226_a(field_176277_a, Boolean.valueOf(
                world.func_180495_p(above).func_193401_d(world, above, EnumFacing.DOWN) == BlockFaceShape.SOLID));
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
    public boolean func_176200_f(IBlockAccess world, BlockPos pos) {
        return true;
    }

    @Override
    public boolean func_176198_a(World world, BlockPos pos, EnumFacing side) {
        return side != EnumFacing.DOWN && side != EnumFacing.UP && this.canAttachTo(world, pos, side);
    }

    /** Whether the block behind the given side of pos holds a vine. */
    public boolean canAttachTo(World world, BlockPos pos, EnumFacing side) {
        BlockPos behind = pos.func_177972_a(side.func_176734_d());
        IBlockState state = world.func_180495_p(behind);
        return state.func_193401_d(world, behind, side) == BlockFaceShape.SOLID && !func_193382_c(state.func_177230_c());
    }

    private boolean recheckSides(World world, BlockPos pos, IBlockState state) {
        IBlockState kept = state;
        for (EnumFacing side : new EnumFacing[] {EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST}) {
            PropertyBool property = func_176267_a(side);
            if (state.func_177229_b(property).booleanValue() && !this.canAttachTo(world, pos, side.func_176734_d())) {
                IBlockState above = world.func_180495_p(pos.func_177984_a());
                if (above.func_177230_c() != this || !above.func_177229_b(property).booleanValue()) {
                    kept = kept.func_177226_a(property, Boolean.valueOf(false));
                }
            }
        }
        if (countSides(kept) == 0) {
            return false;
        }
        if (kept != state) {
            world.func_180501_a(pos, kept, 2);
        }
        return true;
    }

    private static int countSides(IBlockState state) {
        int n = 0;
        for (PropertyBool property : new PropertyBool[] {field_176273_b, field_176278_M, field_176279_N, field_176280_O}) {
            if (state.func_177229_b(property).booleanValue()) {
                n++;
            }
        }
        return n;
    }

    @Override
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos neighborPos) {
        if (!world.field_72995_K && !this.recheckSides(world, pos, state)) {
            this.func_176226_b(world, pos, state, 0);
            world.func_175698_g(pos);
        }
    }

    @Override
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ,
            int meta, EntityLivingBase placer) {
        IBlockState state = this.func_176223_P();
        return facing.func_176740_k().func_176722_c()
                ? state.func_177226_a(func_176267_a(facing.func_176734_d()), Boolean.valueOf(true)) : state;
    }

    /** Only shears take vines. */
    @Override
    public int func_149745_a(Random rand) {
        // This class adds no shearing path, so nothing here ever drops a vine, unlike the game,
        // where shears yield the vine item.
        return 0;
    }

    @Override
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(field_176279_N, Boolean.valueOf((meta & 1) > 0))
                .func_177226_a(field_176280_O, Boolean.valueOf((meta & 2) > 0))
                .func_177226_a(field_176273_b, Boolean.valueOf((meta & 4) > 0))
                .func_177226_a(field_176278_M, Boolean.valueOf((meta & 8) > 0));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        int meta = 0;
        if (state.func_177229_b(field_176279_N).booleanValue()) {
            meta |= 1;
        }
        if (state.func_177229_b(field_176280_O).booleanValue()) {
            meta |= 2;
        }
        if (state.func_177229_b(field_176273_b).booleanValue()) {
            meta |= 4;
        }
        if (state.func_177229_b(field_176278_M).booleanValue()) {
            meta |= 8;
        }
        return meta;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {field_176277_a, field_176273_b, field_176278_M, field_176279_N, field_176280_O});
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        return BlockFaceShape.UNDEFINED;
    }
}

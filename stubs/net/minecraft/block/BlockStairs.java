// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Stairs of a model block (its material, hardness, resistance and sound), facing the player who placed them, lower or upper half. */
public class BlockStairs extends Block {
    /** FACING */
    public static final PropertyDirection field_176309_a = BlockHorizontal.field_185512_D;
    /** HALF */
    public static final PropertyEnum<BlockStairs.EnumHalf> field_176308_b = PropertyEnum.func_177709_a("half", BlockStairs.EnumHalf.class);

    protected BlockStairs(IBlockState modelState) {
        super(modelState.func_185904_a());
        Block model = modelState.func_177230_c();
        // The state has only facing and half. The game's stairs also have a shape property, worked
        // out from neighbouring stairs, for inner and outer corners, and their collision boxes
        // follow that shape. Neither exists here, so every stair stays straight.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176309_a, EnumFacing.NORTH).func_177226_a(field_176308_b, EnumHalf.BOTTOM));
        this.func_149711_c(model.field_149782_v);
        this.func_149752_b(model.field_149781_w / 3.0F);
        this.func_149672_a(model.field_149762_H);
        this.func_149713_g(255);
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
    public boolean func_185481_k(IBlockState state) {
        return state.func_177229_b(field_176308_b) == EnumHalf.TOP;
    }

    /** The upper half when placed against a block's underside or the top half of its side. */
    @Override
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ,
            int meta, EntityLivingBase placer) {
        IBlockState state = super.func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer).func_177226_a(field_176309_a, placer.func_174811_aO());
        return state.func_177226_a(field_176308_b, facing != EnumFacing.DOWN && (facing == EnumFacing.UP || hitY <= 0.5F) ? EnumHalf.BOTTOM : EnumHalf.TOP);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(field_176308_b, (meta & 4) > 0 ? EnumHalf.TOP : EnumHalf.BOTTOM)
                .func_177226_a(field_176309_a, EnumFacing.func_82600_a(5 - (meta & 3)));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return (state.func_177229_b(field_176308_b) == EnumHalf.TOP ? 4 : 0) | (5 - state.func_177229_b(field_176309_a).func_176745_a());
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {field_176309_a, field_176308_b});
    }

    public static enum EnumHalf implements IStringSerializable {
        TOP,
        BOTTOM;

        @Override
        public String toString() {
            return this.func_176610_l();
        }

        @Override
        public String func_176610_l() {
            return this == TOP ? "top" : "bottom";
        }
    }
}

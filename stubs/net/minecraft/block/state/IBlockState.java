// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block.state;

import java.util.Collection;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public interface IBlockState {
    /** getPropertyKeys() */
    Collection<IProperty<?>> func_177227_a();

    /** getValue(property) */
    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);

    /** withProperty(property, value): the sibling state with that value. */
    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

    /** cycleProperty(property): the sibling state with the property's next allowed value. */
    <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property);

    /** getProperties() */
    ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b();

    /** getBlock() */
    Block func_177230_c();

    /** getMaterial() */
    Material func_185904_a();

    /** isFullBlock() */
    boolean func_185913_b();

    /** isFullCube() */
    boolean func_185917_h();

    /** isOpaqueCube() */
    boolean func_185914_p();

    /** isTopSolid() */
    boolean func_185896_q();

    /** isNormalCube() */
    boolean func_185915_l();

    /** canEntitySpawn(entity) */
    boolean func_189884_a(Entity entity);

    /** getLightOpacity() */
    int func_185891_c();

    /** getLightValue() */
    int func_185906_d();

    /** getBlockHardness(world, pos) */
    float func_185887_b(World world, BlockPos pos);

    /** withRotation(rotation) */
    IBlockState func_185907_a(Rotation rotation);

    /** withMirror(mirror) */
    IBlockState func_185902_a(Mirror mirror);

    /** getActualState(world, pos) */
    IBlockState func_185899_b(IBlockAccess world, BlockPos pos);

    /** getBoundingBox(world, pos) */
    AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos);

    /** getCollisionBoundingBox(world, pos): null when nothing collides. */
    AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos);

    /** getBlockFaceShape(world, pos, face) */
    BlockFaceShape func_193401_d(IBlockAccess world, BlockPos pos, EnumFacing face);

    /** neighborChanged(world, pos, neighborBlock, neighborPos) */
    void func_189547_a(World world, BlockPos pos, Block neighborBlock, BlockPos neighborPos);

    /** Forge: whether the given side is solid. */
    boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side);
}

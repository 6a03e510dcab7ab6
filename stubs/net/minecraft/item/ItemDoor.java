// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** The door item's placing of a door. */
public class ItemDoor extends Item {
    /**
     * placeDoor(world, pos, facing, door, isRightHinge): both halves facing the given way, hinged away from a
     * door beside it, else toward the side with more solid blocks, else as asked.
     */
    public static void func_179235_a(World world, BlockPos pos, EnumFacing facing, Block door, boolean isRightHinge) {
        BlockPos right = pos.func_177972_a(facing.func_176746_e());
        BlockPos left = pos.func_177972_a(facing.func_176735_f());
        int solidLeft = (world.func_180495_p(left).func_185915_l() ? 1 : 0) + (world.func_180495_p(left.func_177984_a()).func_185915_l() ? 1 : 0);
        int solidRight = (world.func_180495_p(right).func_185915_l() ? 1 : 0) + (world.func_180495_p(right.func_177984_a()).func_185915_l() ? 1 : 0);
        boolean doorLeft = world.func_180495_p(left).func_177230_c() == door || world.func_180495_p(left.func_177984_a()).func_177230_c() == door;
        boolean doorRight = world.func_180495_p(right).func_177230_c() == door || world.func_180495_p(right.func_177984_a()).func_177230_c() == door;
        if ((!doorLeft || doorRight) && solidRight <= solidLeft) {
            if (doorRight && !doorLeft || solidRight < solidLeft) {
                isRightHinge = false;
            }
        } else {
            isRightHinge = true;
        }
        IBlockState state = door.func_176223_P().func_177226_a(BlockDoor.field_176520_a, facing)
                .func_177226_a(BlockDoor.field_176521_M, isRightHinge ? BlockDoor.EnumHingePosition.RIGHT : BlockDoor.EnumHingePosition.LEFT);
        world.func_180501_a(pos, state.func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.LOWER), 2);
        world.func_180501_a(pos.func_177984_a(), state.func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.UPPER), 2);
        world.func_175685_c(pos, door, false);
        world.func_175685_c(pos.func_177984_a(), door, false);
    }
}

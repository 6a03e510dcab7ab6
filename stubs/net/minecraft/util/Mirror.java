// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.util;

public enum Mirror {
    NONE,
    LEFT_RIGHT,
    FRONT_BACK;

    /** toRotation(facing): the rotation that mirroring amounts to for a thing facing that way. */
    public Rotation func_185800_a(EnumFacing facing) {
        EnumFacing.Axis axis = facing.func_176740_k();
        if (this == LEFT_RIGHT && axis == EnumFacing.Axis.Z || this == FRONT_BACK && axis == EnumFacing.Axis.X) {
            return Rotation.CLOCKWISE_180;
        }
        return Rotation.NONE;
    }

    /** mirror(facing): LEFT_RIGHT swaps north and south, FRONT_BACK swaps west and east. */
    public EnumFacing func_185803_b(EnumFacing facing) {
        if (this == LEFT_RIGHT && facing.func_176740_k() == EnumFacing.Axis.Z
                || this == FRONT_BACK && facing.func_176740_k() == EnumFacing.Axis.X) {
            return facing.func_176734_d();
        }
        return facing;
    }
}

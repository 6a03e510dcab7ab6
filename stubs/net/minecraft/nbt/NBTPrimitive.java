// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.nbt;

/** A numeric tag; its value can be read as any number type. */
public abstract class NBTPrimitive extends NBTBase {
    /** getLong() */
    public abstract long func_150291_c();

    /** getInt() */
    public abstract int func_150287_d();

    /** getShort() */
    public abstract short func_150289_e();

    /** getByte() */
    public abstract byte func_150290_f();

    /** getDouble() */
    public abstract double func_150286_g();

    /** getFloat() */
    public abstract float func_150288_h();
}

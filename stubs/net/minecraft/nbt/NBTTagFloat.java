// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Holds a float tag; reads charge nothing to a size limit, unlike the game, which counts each tag
 * it reads in a size tracker.
 */
public class NBTTagFloat extends NBTPrimitive {
    private float data;

    public NBTTagFloat(float data) {
        this.data = data;
    }

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        output.writeFloat(data);
    }

    @Override
    void read(DataInput input, int depth) throws IOException {
        data = input.readFloat();
    }

    @Override
    public byte func_74732_a() {
        return 5;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagFloat(data);
    }

    @Override
    public long func_150291_c() {
        return (long) Math.floor(data);
    }

    @Override
    public int func_150287_d() {
        return (int) Math.floor(data);
    }

    @Override
    public short func_150289_e() {
        return (short) ((int) Math.floor(data));
    }

    @Override
    public byte func_150290_f() {
        return (byte) ((int) Math.floor(data));
    }

    @Override
    public double func_150286_g() {
        return data;
    }

    @Override
    public float func_150288_h() {
        return (float) data;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && ((NBTTagFloat) o).data == data;
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ Float.floatToIntBits(data);
    }

    @Override
    public String toString() {
        return data + "f";
    }
}

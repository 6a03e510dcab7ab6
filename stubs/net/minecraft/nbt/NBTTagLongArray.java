// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

/**
 * Unlike the game's tag, read charges no size tracker (the game's throws past a set total), so
 * only the stream limits the length read first.
 */
public class NBTTagLongArray extends NBTBase {
    private long[] data;

    public NBTTagLongArray(long[] data) {
        this.data = data;
    }

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        output.writeInt(data.length);
        for (long v : data) {
            output.writeLong(v);
        }
    }

    @Override
    void read(DataInput input, int depth) throws IOException {
        int n = input.readInt();
        data = new long[n];
        for (int i = 0; i < n; i++) {
            data[i] = input.readLong();
        }
    }

    @Override
    public byte func_74732_a() {
        return 12;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagLongArray(data.clone());
    }

    @Override
    public boolean func_82582_d() {
        return data.length == 0;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && Arrays.equals(data, ((NBTTagLongArray) o).data);
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[L;");
        for (int i = 0; i < data.length; i++) {
            sb.append(i == 0 ? "" : ",").append(data[i]);
        }
        return sb.append(']').toString();
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;

/** Marks the end of a compound in binary data. */
public class NBTTagEnd extends NBTBase {
    @Override
    void func_74734_a(DataOutput output) {
    }

    @Override
    void read(DataInput input, int depth) {
    }

    @Override
    public byte func_74732_a() {
        return 0;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagEnd();
    }

    @Override
    public String toString() {
        return "END";
    }
}

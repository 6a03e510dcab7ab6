// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** A named-binary-tag value. Type ids: 0 end, 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double,
 *  7 byte array, 8 string, 9 list, 10 compound, 11 int array, 12 long array. */
public abstract class NBTBase {
    /** Deepest nesting accepted when reading binary data. */
    static final int MAX_DEPTH = 512;

    /** write(DataOutput): writes the payload of this tag (without type id or name). */
    abstract void func_74734_a(DataOutput output) throws IOException;

    /** Reads the payload of this tag. */
    abstract void read(DataInput input, int depth) throws IOException;

    /** getId(): this tag's type id. */
    public abstract byte func_74732_a();

    /** copy(): a deep copy. */
    public abstract NBTBase func_74737_b();

    /** hasNoTags(): true for an empty container tag. */
    public boolean func_82582_d() {
        return false;
    }

    /** A new empty tag of the given type id. */
    static NBTBase create(byte id) {
        switch (id) {
            case 0:
                return new NBTTagEnd();
            case 1:
                return new NBTTagByte((byte) 0);
            case 2:
                return new NBTTagShort((short) 0);
            case 3:
                return new NBTTagInt(0);
            case 4:
                return new NBTTagLong(0L);
            case 5:
                return new NBTTagFloat(0.0F);
            case 6:
                return new NBTTagDouble(0.0D);
            case 7:
                return new NBTTagByteArray(new byte[0]);
            case 8:
                return new NBTTagString("");
            case 9:
                return new NBTTagList();
            case 10:
                return new NBTTagCompound();
            case 11:
                return new NBTTagIntArray(new int[0]);
            case 12:
                return new NBTTagLongArray(new long[0]);
            // An unknown type id throws here, while the game's create returns null.
            default:
                throw new IllegalArgumentException("Unknown NBT tag type " + id);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTBase && func_74732_a() == ((NBTBase) o).func_74732_a();
    }

    @Override
    public int hashCode() {
        return func_74732_a();
    }
}

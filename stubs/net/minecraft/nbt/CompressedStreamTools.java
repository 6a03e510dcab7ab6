// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/** Reads and writes a root compound in the binary NBT format (type id, empty name, payload). */
public class CompressedStreamTools {
    private CompressedStreamTools() {
    }

    /** readCompressed(stream): reads a gzip-compressed root compound (e.g. a structure file). */
    public static NBTTagCompound func_74796_a(InputStream stream) throws IOException {
        DataInputStream in = new DataInputStream(new BufferedInputStream(new GZIPInputStream(stream)));
        try {
            return func_74794_a(in);
        } finally {
            in.close();
        }
    }

    /** read(input): reads an uncompressed root compound. */
    public static NBTTagCompound func_74794_a(DataInputStream input) throws IOException {
        return readRoot(input);
    }

    /** write(compound, output): writes an uncompressed root compound. */
    public static void func_74800_a(NBTTagCompound compound, DataOutput output) throws IOException {
        output.writeByte(compound.func_74732_a());
        output.writeUTF("");
        compound.func_74734_a(output);
    }

    private static NBTTagCompound readRoot(DataInput input) throws IOException {
        byte id = input.readByte();
        if (id != 10) {
            throw new IOException("Root tag must be a named compound tag");
        }
        input.readUTF();
        NBTTagCompound compound = new NBTTagCompound();
        compound.read(input, 0);
        return compound;
    }
}

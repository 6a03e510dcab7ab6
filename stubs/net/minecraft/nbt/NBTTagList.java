// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A list of tags that all have the same type. */
public class NBTTagList extends NBTBase implements Iterable<NBTBase> {
    private List<NBTBase> tagList = new ArrayList<NBTBase>();
    /** Type id of the elements (0 while empty and untyped). */
    private byte tagType = 0;

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        tagType = tagList.isEmpty() ? 0 : tagList.get(0).func_74732_a();
        output.writeByte(tagType);
        output.writeInt(tagList.size());
        for (NBTBase tag : tagList) {
            tag.func_74734_a(output);
        }
    }

    @Override
    void read(DataInput input, int depth) throws IOException {
        // This and the missing-type check throw IOException here, while the game throws a
        // RuntimeException.
        if (depth > MAX_DEPTH) {
            throw new IOException("Tried to read NBT tag with too high complexity, depth > " + MAX_DEPTH);
        }
        tagType = input.readByte();
        int n = input.readInt();
        if (tagType == 0 && n > 0) {
            throw new IOException("Missing type on ListTag");
        }
        tagList = new ArrayList<NBTBase>(n);
        for (int i = 0; i < n; i++) {
            NBTBase tag = NBTBase.create(tagType);
            tag.read(input, depth + 1);
            tagList.add(tag);
        }
    }

    @Override
    public byte func_74732_a() {
        return 9;
    }

    /** appendTag(tag): adds a tag at the end; a tag of another type than the list's is refused. */
    public void func_74742_a(NBTBase tag) {
        // An end tag is dropped silently here, while the game logs a warning.
        if (tag.func_74732_a() == 0) {
            return;
        }
        if (tagType == 0) {
            tagType = tag.func_74732_a();
        } else if (tagType != tag.func_74732_a()) {
            System.err.println("Adding mismatching tag types to tag list");
            return;
        }
        tagList.add(tag);
    }

    /** getCompoundTagAt(index): the compound at that index, or an empty one. */
    public NBTTagCompound func_150305_b(int index) {
        if (index >= 0 && index < tagList.size()) {
            NBTBase tag = tagList.get(index);
            if (tag.func_74732_a() == 10) {
                return (NBTTagCompound) tag;
            }
        }
        return new NBTTagCompound();
    }

    /** tagCount() */
    public int func_74745_c() {
        return tagList.size();
    }

    /** getTagType(): the type id of the elements. */
    public int func_150303_d() {
        return tagType;
    }

    @Override
    public NBTTagList func_74737_b() {
        NBTTagList copy = new NBTTagList();
        copy.tagType = tagType;
        for (NBTBase tag : tagList) {
            copy.tagList.add(tag.func_74737_b());
        }
        return copy;
    }

    @Override
    public boolean func_82582_d() {
        return tagList.isEmpty();
    }

    @Override
    public Iterator<NBTBase> iterator() {
        return tagList.iterator();
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        NBTTagList other = (NBTTagList) o;
        return tagType == other.tagType && tagList.equals(other.tagList);
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ tagList.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < tagList.size(); i++) {
            sb.append(i == 0 ? "" : ",").append(tagList.get(i));
        }
        return sb.append(']').toString();
    }
}

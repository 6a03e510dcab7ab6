// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world.gen.structure.template;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** Reads the binary NBT of a structure file into maps, lists and boxed values, and turns compounds into tags. */
final class TemplateNbt {
    private TemplateNbt() {
    }

    static Map<String, Object> read(InputStream raw) throws IOException {
        DataInputStream in = new DataInputStream(raw);
        byte type = in.readByte();
        if (type != 10) {
            throw new IOException("Root tag must be a compound");
        }
        in.readUTF();
        return readCompound(in);
    }

    private static Map<String, Object> readCompound(DataInputStream in) throws IOException {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        while (true) {
            byte type = in.readByte();
            if (type == 0) {
                return map;
            }
            String name = in.readUTF();
            map.put(name, readPayload(in, type));
        }
    }

    private static Object readPayload(DataInputStream in, byte type) throws IOException {
        switch (type) {
            case 1: return in.readByte();
            case 2: return in.readShort();
            case 3: return in.readInt();
            case 4: return in.readLong();
            case 5: return in.readFloat();
            case 6: return in.readDouble();
            case 7: {
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                return bytes;
            }
            case 8: return in.readUTF();
            case 9: {
                byte elementType = in.readByte();
                int n = in.readInt();
                List<Object> list = new ArrayList<Object>();
                for (int i = 0; i < n; i++) {
                    list.add(readPayload(in, elementType));
                }
                return list;
            }
            case 10: return readCompound(in);
            case 11: {
                int[] ints = new int[in.readInt()];
                for (int i = 0; i < ints.length; i++) {
                    ints[i] = in.readInt();
                }
                return ints;
            }
            case 12: {
                long[] longs = new long[in.readInt()];
                for (int i = 0; i < longs.length; i++) {
                    longs[i] = in.readLong();
                }
                return longs;
            }
            default:
                throw new IOException("Unknown tag type " + type);
        }
    }

    /** The compound as an NBTTagCompound (its values of kinds the tag classes hold). */
    @SuppressWarnings("unchecked")
    static NBTTagCompound toTag(Map<String, Object> map) {
        NBTTagCompound tag = new NBTTagCompound();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            String k = e.getKey();
            Object v = e.getValue();
            if (v instanceof Byte) {
                tag.func_74774_a(k, (Byte) v);
            } else if (v instanceof Short) {
                tag.func_74777_a(k, (Short) v);
            } else if (v instanceof Integer) {
                tag.func_74768_a(k, (Integer) v);
            } else if (v instanceof Long) {
                tag.func_74772_a(k, (Long) v);
            } else if (v instanceof Float) {
                tag.func_74776_a(k, (Float) v);
            } else if (v instanceof Double) {
                tag.func_74780_a(k, (Double) v);
            } else if (v instanceof String) {
                tag.func_74778_a(k, (String) v);
            } else if (v instanceof Map) {
                tag.func_74782_a(k, toTag((Map<String, Object>) v));
            } else if (v instanceof List) {
                // Only compound elements are put into the tag list, so lists of numbers or strings
                // come out empty. Byte, int and long arrays are dropped by the chain above. The
                // game's NBT reading keeps every tag kind.
                NBTTagList list = new NBTTagList();
                for (Object o : (List<Object>) v) {
                    if (o instanceof Map) {
                        list.func_74742_a(toTag((Map<String, Object>) o));
                    }
                }
                tag.func_74782_a(k, list);
            }
        }
        return tag;
    }
}

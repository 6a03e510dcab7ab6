// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world.storage.loot;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Scanner;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * A loot table read from the resources (assets/NAMESPACE/loot_tables/PATH.json, as the game reads a mod's tables):
 * its pools, each rolled a number of times ("rolls": a number or {"min", "max"}), picking one item entry by
 * "weight" per roll. Entries of other kinds and functions are not read.
 */
public class LootTable {
    private final List<Map<String, Object>> pools;

    private LootTable(List<Map<String, Object>> pools) {
        this.pools = pools;
    }

    /** The table of that name, or null when there is no resource for it (the game then gives an empty table). */
    @SuppressWarnings("unchecked")
    public static LootTable load(ResourceLocation id) {
        InputStream in = LootTable.class.getResourceAsStream("/assets/" + id.func_110624_b() + "/loot_tables/" + id.func_110623_a() + ".json");
        if (in == null) {
            return null;
        }
        try (Scanner scanner = new Scanner(in, "UTF-8")) {
            Object root = new Json(scanner.useDelimiter("\\A").next()).value();
            Object pools = ((Map<String, Object>) root).get("pools");
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            if (pools instanceof List) {
                for (Object pool : (List<Object>) pools) {
                    list.add((Map<String, Object>) pool);
                }
            }
            return new LootTable(list);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
                // nothing more to read
            }
        }
    }

    /** The items the pools give for one roll of the table. */
    @SuppressWarnings("unchecked")
    public List<ItemStack> generate(Random rand) {
        List<ItemStack> out = new ArrayList<ItemStack>();
        for (Map<String, Object> pool : pools) {
            // The pool's bonus_rolls, conditions and the entries' quality are not read, so luck
            // and context change nothing here, unlike the game's pools.
            int rolls = count(pool.get("rolls"), rand);
            List<Map<String, Object>> entries = (List<Map<String, Object>>) (List<?>) pool.get("entries");
            int total = 0;
            for (Map<String, Object> e : entries) {
                total += weight(e);
            }
            for (int r = 0; r < rolls && total > 0; r++) {
                int pick = rand.nextInt(total);
                for (Map<String, Object> e : entries) {
                    pick -= weight(e);
                    if (pick < 0) {
                        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation((String) e.get("name")));
                        // Entries of another type, such as empty or loot_table, still take their
                        // weight but give nothing here. The game likewise gives nothing for an
                        // empty entry, but a loot_table entry rolls the table it names.
                        if ("item".equals(e.get("type")) && item != null) {
                            out.add(new ItemStack(item));
                        }
                        break;
                    }
                }
            }
        }
        return out;
    }

    /** fillInventory: puts the generated items into random empty slots. */
    public void fillInventory(IInventory inventory, Random rand) {
        List<Integer> empty = new ArrayList<Integer>();
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            if (inventory.func_70301_a(i).func_190926_b()) {
                empty.add(i);
            }
        }
        for (ItemStack stack : generate(rand)) {
            if (empty.isEmpty()) {
                return;
            }
            // Each generated stack goes whole into one random empty slot, and stacks left when
            // slots run out are dropped. The game's fillInventory also splits stacks across the
            // free slots and shuffles them.
            inventory.func_70299_a(empty.remove(rand.nextInt(empty.size())), stack);
        }
    }

    private static int weight(Map<String, Object> entry) {
        Object w = entry.get("weight");
        return w instanceof Double ? ((Double) w).intValue() : 1;
    }

    @SuppressWarnings("unchecked")
    private static int count(Object rolls, Random rand) {
        if (rolls instanceof Double) {
            return ((Double) rolls).intValue();
        }
        if (rolls instanceof Map) {
            int min = ((Double) ((Map<String, Object>) rolls).get("min")).intValue();
            int max = ((Double) ((Map<String, Object>) rolls).get("max")).intValue();
            return min + rand.nextInt(max - min + 1);
        }
        return 1;
    }

    /** A small JSON reader: objects, arrays, strings, numbers (as Double), true, false and null. */
    private static final class Json {
        private final String text;
        private int at;

        Json(String text) {
            this.text = text;
        }

        Object value() {
            skip();
            char c = text.charAt(at);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<String, Object>();
                at++;
                skip();
                while (text.charAt(at) != '}') {
                    String key = (String) value();
                    skip();
                    at++; // ':'
                    map.put(key, value());
                    skip();
                    if (text.charAt(at) == ',') {
                        at++;
                        skip();
                    }
                }
                at++;
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<Object>();
                at++;
                skip();
                while (text.charAt(at) != ']') {
                    list.add(value());
                    skip();
                    if (text.charAt(at) == ',') {
                        at++;
                    }
                    skip();
                }
                at++;
                return list;
            }
            if (c == '"') {
                StringBuilder sb = new StringBuilder();
                for (at++; text.charAt(at) != '"'; at++) {
                    if (text.charAt(at) == '\\') {
                        at++;
                    }
                    sb.append(text.charAt(at));
                }
                at++;
                return sb.toString();
            }
            int start = at;
            while (at < text.length() && ",}] \t\r\n".indexOf(text.charAt(at)) < 0) {
                at++;
            }
            String word = text.substring(start, at);
            if (word.equals("true") || word.equals("false")) {
                return Boolean.valueOf(word);
            }
            return word.equals("null") ? null : Double.valueOf(word);
        }

        private void skip() {
            while (at < text.length() && Character.isWhitespace(text.charAt(at))) {
                at++;
            }
        }
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary {
    // A stack metadata meaning "any metadata".
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;

    private static final Map<String, List<ItemStack>> ORES = new HashMap<String, List<ItemStack>>();

    public static void registerOre(String name, Item ore) {
        registerOre(name, new ItemStack(ore, 1, WILDCARD_VALUE));
    }

    public static void registerOre(String name, Block ore) {
        registerOre(name, new ItemStack(ore, 1, WILDCARD_VALUE));
    }

    public static void registerOre(String name, ItemStack ore) {
        if (name == null || name.isEmpty() || ore.func_190926_b()) {
            // Forge refuses such a registration with a warning and goes on.
            System.err.println("Invalid registration attempt for an Ore Dictionary item with name " + name + " has been denied");
            return;
        }
        List<ItemStack> ores = ORES.get(name);
        if (ores == null) {
            ores = new ArrayList<ItemStack>();
            ORES.put(name, ores);
        }
        // Duplicates are kept in this stub; Forge skips an item and metadata already registered
        // under the name and fires an ore register event.
        ores.add(ore.func_77946_l());
    }

    // The stacks registered under a name (an empty list for an unknown name).
    public static List<ItemStack> getOres(String name) {
        List<ItemStack> ores = ORES.get(name);
        return ores == null ? Collections.<ItemStack>emptyList() : Collections.unmodifiableList(ores);
    }

    // True when input is target's item with target's metadata (any metadata for a wildcard target unless strict).
    public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
        if (input.func_190926_b() != target.func_190926_b()) {
            return false;
        }
        if (input.func_190926_b()) {
            return true;
        }
        return target.func_77973_b() == input.func_77973_b()
                && ((target.func_77960_j() == WILDCARD_VALUE && !strict) || target.func_77960_j() == input.func_77960_j());
    }
}

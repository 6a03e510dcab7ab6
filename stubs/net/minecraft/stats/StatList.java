// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.Item;

/** The statistics the game counts. */
public class StatList {
    private static final Map<Item, StatBase> OBJECT_USE_STATS = new HashMap<Item, StatBase>();
    /** ANIMALS_BRED */
    public static final StatBase field_151186_x = new StatBase("stat.animalsBred");

    /** getObjectUseStats: the "used" statistic of an item, one per item. */
    public static StatBase func_188057_b(Item item) {
        StatBase stat = OBJECT_USE_STATS.get(item);
        if (stat == null) {
            Object name = item.getRegistryName();
            stat = new StatBase("stat.useItem." + String.valueOf(name).replace(':', '.'));
            OBJECT_USE_STATS.put(item, stat);
        }
        return stat;
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world.storage.loot;

import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.util.ResourceLocation;

/** The names of the loot tables the game knows. */
public class LootTableList {
    private static final Set<ResourceLocation> LOOT_TABLES = new LinkedHashSet<ResourceLocation>();
    /** CHESTS_SIMPLE_DUNGEON */
    public static final ResourceLocation field_186422_d = register("chests/simple_dungeon");
    /** CHESTS_VILLAGE_BLACKSMITH */
    public static final ResourceLocation field_186423_e = register("chests/village_blacksmith");
    /** CHESTS_ABANDONED_MINESHAFT */
    public static final ResourceLocation field_186424_f = register("chests/abandoned_mineshaft");
    /** CHESTS_STRONGHOLD_LIBRARY */
    public static final ResourceLocation field_186426_h = register("chests/stronghold_library");
    /** CHESTS_DESERT_PYRAMID */
    public static final ResourceLocation field_186429_k = register("chests/desert_pyramid");
    /** ENTITIES_SKELETON */
    public static final ResourceLocation field_186385_aj = register("entities/skeleton");

    private static ResourceLocation register(String id) {
        return func_186375_a(new ResourceLocation("minecraft", id));
    }

    /** register: adds a table name; a name given twice is an error, as in the game. */
    public static ResourceLocation func_186375_a(ResourceLocation id) {
        if (LOOT_TABLES.add(id)) {
            return id;
        }
        throw new IllegalArgumentException(id + " is already a registered built-in loot table");
    }
}

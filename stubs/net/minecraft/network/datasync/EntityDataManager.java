// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * The synchronised values of one entity. In the single-player stand-in both sides read the same entity, so the
 * values simply live here.
 */
public class EntityDataManager {
    /** For each entity class, the highest key id handed out to it (ids continue from the superclass's). */
    private static final Map<Class<? extends Entity>, Integer> NEXT_ID_MAP = new HashMap<Class<? extends Entity>, Integer>();
    private static final int MAX_ID = 254;

    private final Entity entity;
    private final Map<Integer, DataEntry<?>> entries = new LinkedHashMap<Integer, DataEntry<?>>();

    public EntityDataManager(Entity entity) {
        this.entity = entity;
    }

    /** createKey(class, serializer): a new key whose id follows the ids already used by the class and its supers. */
    public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer) {
        int id;
        if (NEXT_ID_MAP.containsKey(clazz)) {
            id = NEXT_ID_MAP.get(clazz) + 1;
        } else {
            int parent = -1;
            Class<?> c = clazz;
            while (c != Entity.class && c != null) {
                c = c.getSuperclass();
                if (NEXT_ID_MAP.containsKey(c)) {
                    parent = NEXT_ID_MAP.get(c);
                    break;
                }
            }
            id = parent + 1;
        }
        if (id > MAX_ID) {
            throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is " + MAX_ID + ")");
        }
        NEXT_ID_MAP.put(clazz, id);
        return serializer.func_187161_a(id);
    }

    /** register(key, value): adds the entry with its starting value; each key once. */
    public <T> void func_187214_a(DataParameter<T> key, T value) {
        int id = key.func_187155_a();
        if (id > MAX_ID) {
            throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is " + MAX_ID + ")");
        }
        if (entries.containsKey(id)) {
            throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        }
        entries.put(id, new DataEntry<T>(value));
    }

    /** get(key) */
    public <T> T func_187225_a(DataParameter<T> key) {
        return entry(key).value;
    }

    /** set(key, value): stores the value if it differs from the current one. */
    public <T> void func_187227_b(DataParameter<T> key, T value) {
        DataEntry<T> e = entry(key);
        // Unlike the game, a change here neither notifies the entity nor marks the entry dirty for
        // sending, and no lock guards it.
        if (value == null ? e.value != null : !value.equals(e.value)) {
            e.value = key.func_187156_b().func_192717_a(value);
        }
    }

    @SuppressWarnings("unchecked")
    private <T> DataEntry<T> entry(DataParameter<T> key) {
        DataEntry<?> e = entries.get(key.func_187155_a());
        if (e == null) {
            throw new IllegalArgumentException("Data parameter " + key.func_187155_a() + " is not registered for "
                    + entity.getClass().getName());
        }
        return (DataEntry<T>) e;
    }

    private static final class DataEntry<T> {
        private T value;

        DataEntry(T value) {
            this.value = value;
        }
    }
}

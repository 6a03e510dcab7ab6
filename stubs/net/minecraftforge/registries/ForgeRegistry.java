// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

/**
 * A name-keyed registry in registration order; each entry also gets a numeric id (the next free
 * one from the registry's minimum).
 */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Class<V> superType;
    private final Map<ResourceLocation, V> byName = new LinkedHashMap<ResourceLocation, V>();
    private final Map<V, ResourceLocation> names = new IdentityHashMap<V, ResourceLocation>();
    private final Map<Integer, V> byId = new HashMap<Integer, V>();
    private final Map<V, Integer> ids = new IdentityHashMap<V, Integer>();
    private int nextId;

    public ForgeRegistry(ResourceLocation name, Class<V> superType, int minId) {
        this.name = name;
        this.superType = superType;
        this.nextId = minId;
    }

    public ResourceLocation getRegistryName() {
        return name;
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return superType;
    }

    @Override
    public void register(V value) {
        if (value == null) {
            throw new NullPointerException("Can't add null-object to the registry " + name);
        }
        ResourceLocation key = value.getRegistryName();
        if (key == null) {
            throw new NullPointerException("Can't use a null-name for the registry, object " + value);
        }
        V old = byName.get(key);
        // Registering the same object again under the same name returns with no effect here; Forge
        // also logs a warning for this case.
        if (old == value) {
            return;
        }
        ResourceLocation oldName = names.get(value);
        if (oldName != null) {
            throw new IllegalArgumentException(String.format("The object %s has been registered twice, using the names %s and %s.", value, oldName, key));
        }
        int id;
        // This stub lets any registry override an existing name and keeps the old entry's id.
        // Forge throws IllegalArgumentException when a name is registered twice, unless the
        // registry allows overrides.
        if (old != null) {
            // an override takes the place (and id) of the entry it replaces
            id = ids.remove(old);
            names.remove(old);
        } else {
            while (byId.containsKey(nextId)) {
                nextId++;
            }
            id = nextId++;
        }
        byName.put(key, value);
        names.put(value, key);
        byId.put(id, value);
        ids.put(value, id);
    }

    @Override
    @SafeVarargs
    public final void registerAll(V... values) {
        for (V value : values) {
            register(value);
        }
    }

    @Override
    public boolean containsKey(ResourceLocation key) {
        return byName.containsKey(key);
    }

    @Override
    public boolean containsValue(V value) {
        return names.containsKey(value);
    }

    @Override
    @Nullable
    public V getValue(ResourceLocation key) {
        return byName.get(key);
    }

    @Override
    @Nullable
    public ResourceLocation getKey(V value) {
        return names.get(value);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(new LinkedHashSet<ResourceLocation>(byName.keySet()));
    }

    @Override
    public List<V> getValues() {
        return Collections.unmodifiableList(new ArrayList<V>(byName.values()));
    }

    @Override
    public Set<Map.Entry<ResourceLocation, V>> getEntries() {
        return Collections.unmodifiableSet(new LinkedHashMap<ResourceLocation, V>(byName).entrySet());
    }

    @Override
    public Iterator<V> iterator() {
        return getValues().iterator();
    }

    /** Numeric id of a registered value, or -1. */
    public int getID(V value) {
        Integer id = ids.get(value);
        return id == null ? -1 : id;
    }

    public int getID(ResourceLocation key) {
        V value = byName.get(key);
        return value == null ? -1 : getID(value);
    }

    @Nullable
    public V getValue(int id) {
        return byId.get(id);
    }
}

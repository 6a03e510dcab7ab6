// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

/** A world's named saved data, kept in memory. */
public class MapStorage {
    private final Map<String, WorldSavedData> loadedData = new HashMap<String, WorldSavedData>();

    /** getOrLoadData: the data kept under that name if it is of the class, else null (nothing on disk). */
    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> clazz, String name) {
        WorldSavedData data = loadedData.get(name);
        return clazz.isInstance(data) ? data : null;
    }

    /** setData */
    public void func_75745_a(String name, WorldSavedData data) {
        loadedData.put(name, data);
    }
}

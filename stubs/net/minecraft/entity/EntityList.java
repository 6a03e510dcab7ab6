// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** Entity names, looked up in the entity registry by class. */
public class EntityList {
    /** getKey: the registry name of the entity's class, or null when it is not registered. */
    @Nullable
    public static ResourceLocation func_191301_a(Entity entity) {
        for (EntityEntry entry : ForgeRegistries.ENTITIES.getValues()) {
            if (entry.getEntityClass() == entity.getClass()) {
                return entry.getRegistryName();
            }
        }
        return null;
    }

    /** The registered entity name of the entity's class (its entry's name), or null. */
    @Nullable
    public static String getEntityName(Entity entity) {
        for (EntityEntry entry : ForgeRegistries.ENTITIES.getValues()) {
            if (entry.getEntityClass() == entity.getClass()) {
                return entry.getName();
            }
        }
        return null;
    }

    /** getEntityString: the registry name as a string, or null. */
    @Nullable
    public static String func_75621_b(Entity entity) {
        ResourceLocation key = func_191301_a(entity);
        // The game gives the entry's name here, while this stub gives the full registry name as a
        // string.
        return key == null ? null : key.toString();
    }
}

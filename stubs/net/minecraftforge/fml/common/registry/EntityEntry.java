// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraftforge.fml.common.registry;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** One entity type: its class, name, factory (the class's (World) constructor) and egg colours. */
public class EntityEntry extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<EntityEntry> {
    private final Class<? extends Entity> cls;
    private final String name;
    private int[] egg;

    public EntityEntry(Class<? extends Entity> cls, String name) {
        this.cls = cls;
        this.name = name;
    }

    public Class<? extends Entity> getEntityClass() {
        return cls;
    }

    public String getName() {
        return name;
    }

    /** Spawn egg colours {primary, secondary}, or null when the entity has no egg. */
    public int[] getEggColours() {
        return egg == null ? null : egg.clone();
    }

    void setEggColours(int primary, int secondary) {
        this.egg = new int[] {primary, secondary};
    }

    /**
     * Forge resolves the (World) constructor when the entry is built; here it is looked up per
     * call.
     */
    public Entity newInstance(World world) {
        try {
            Constructor<? extends Entity> constructor = cls.getConstructor(World.class);
            return constructor.newInstance(world);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Entity " + cls.getName() + " has no public (World) constructor", e);
        }
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraftforge.registries;

import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class GameData {
    public static ForgeRegistry<EntityEntry> getEntityRegistry() {
        return (ForgeRegistry<EntityEntry>) ForgeRegistries.ENTITIES;
    }
}

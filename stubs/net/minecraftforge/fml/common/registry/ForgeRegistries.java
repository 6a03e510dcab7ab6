// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/** The game's registries, in the order the loader fires their registry events. */
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<Block>(new ResourceLocation("minecraft", "blocks"), Block.class, 0);
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<Item>(new ResourceLocation("minecraft", "items"), Item.class, 0);
    public static final IForgeRegistry<Potion> POTIONS = new ForgeRegistry<Potion>(new ResourceLocation("minecraft", "potions"), Potion.class, 1);
    public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<Biome>(new ResourceLocation("minecraft", "biomes"), Biome.class, 0);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<SoundEvent>(new ResourceLocation("minecraft", "soundevents"), SoundEvent.class, 0);
    public static final IForgeRegistry<PotionType> POTION_TYPES = new ForgeRegistry<PotionType>(new ResourceLocation("minecraft", "potiontypes"), PotionType.class, 0);
    /**
     * Forge also has ENCHANTMENTS, VILLAGER_PROFESSIONS and RECIPES registries, which this stub
     * lacks.
     */
    public static final IForgeRegistry<EntityEntry> ENTITIES = new ForgeRegistry<EntityEntry>(new ResourceLocation("minecraft", "entities"), EntityEntry.class, 0);

    static {
        EntityRegistry.registerVanillaEntities(ENTITIES);
    }
}

/*
 * Wires the mod into Forge at the stages of startup. The @SubscribeEvent methods run when Forge
 * fires its registry and model events and hand over everything collected in SOMItems, SOMBlocks
 * and SOMPotions. preInitRegistries, initRegistries and serverRegistries are plain static methods
 * that act only when called, setting up world content, networking, event listeners, recipes and
 * commands.
 */
package obvanex.util.handlers;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import obvanex.commands.CommandAddMagic;
import obvanex.commands.CommandBiomeTeleport;
import obvanex.commands.CommandDimensionalTeleport;
import obvanex.commands.CommandResetMagic;
import obvanex.commands.incantation.CommandBellow;
import obvanex.commands.incantation.CommandChant;
import obvanex.commands.incantation.CommandShriek;
import obvanex.commands.incantation.CommandSing;
import obvanex.commands.incantation.CommandWhisper;
import obvanex.common.crafting.CraftingCharmingTable;
import obvanex.common.crafting.CraftingMortNPest;
import obvanex.entity.DryadQuests;
import obvanex.entity.EntityEvents;
import obvanex.init.BookPages;
import obvanex.init.MagicCategories;
import obvanex.init.MagicSchools;
import obvanex.init.SOMBiomes;
import obvanex.init.SOMBlocks;
import obvanex.init.SOMCapabilities;
import obvanex.init.SOMEntities;
import obvanex.init.SOMEvents;
import obvanex.init.SOMFurnaceRecipes;
import obvanex.init.SOMItems;
import obvanex.init.SOMPotions;
import obvanex.init.SOMStructures;
import obvanex.init.SOMWorld;
import obvanex.init.SpellList;
import obvanex.magic.potions.EffectEvents;
import obvanex.magic.spells.SpellEvent;
import obvanex.main.MainRegistry;
import obvanex.network.PacketHandler;
import obvanex.util.compat.CompatOreDictionary;

/**
 * Lets Forge find and register the static subscriber methods below without an instance of this
 * class.
 */
@Mod.EventBusSubscriber
public class RegistryHandler 
{
	@SubscribeEvent
	public static void onItemRegister(RegistryEvent.Register<Item> event)
	{
		// Registers whatever the ITEMS collection holds when the event fires, so items added to it
		// later are never registered; an empty collection yields an empty array and registers
		// nothing.
		event.getRegistry().registerAll(SOMItems.ITEMS.toArray(new Item[0]));
	}
	
	@SubscribeEvent
	public static void onBlockRegister(RegistryEvent.Register<Block> event)
	{
		event.getRegistry().registerAll(SOMBlocks.BLOCKS.toArray(new Block[0]));
	}
	
	@SubscribeEvent
	public static void onPotionRegister(RegistryEvent.Register<Potion> event)
	{
		event.getRegistry().registerAll(SOMPotions.POTIONS.toArray(new Potion[0]));
	}
	
	/**
	 * Only entries implementing IHasModel get a model call; any other item or block is skipped
	 * without error.
	 */
	@SubscribeEvent
	public static void onModelRegister(ModelRegistryEvent event)
	{
		for(Item item : SOMItems.ITEMS)
		{
			if(item instanceof IHasModel)
			{
				((IHasModel)item).registerModels();
			}
		}
		
		for(Block block : SOMBlocks.BLOCKS)
		{
			if(block instanceof IHasModel)
			{
				((IHasModel)block).registerModels();
			}
		}
	}
	
	public static void preInitRegistries() 
	{
		SOMWorld.mainRegistry();
		SOMBiomes.registerBiomes();
		SOMEntities.registerEntities();
		SOMCapabilities.registerCapabilities();
		
		// Binds GuiHandler to the mod instance so its GUI ids can open the containers and screens
		// it builds.
		NetworkRegistry.INSTANCE.registerGuiHandler(MainRegistry.instance, new GuiHandler());
		
		// Messages are registered under the som name, the same namespace the loot tables use.
		PacketHandler.registerMessages("som");

		SOMStructures.initStructures();
		LootTableHandlers.initLootTables();
	}

    public static void initRegistries() 
    { 
    	SOMSoundHandler.init();
    	
    	// Each listener is registered as a new instance, so its non-static @SubscribeEvent methods
    	// receive events.
    	MinecraftForge.EVENT_BUS.register(new VoidCharmInteractionHandler());
    	MinecraftForge.EVENT_BUS.register(new SOMEvents());
    	MinecraftForge.EVENT_BUS.register(new EffectEvents());
    	MinecraftForge.EVENT_BUS.register(new EntityEvents());
    	MinecraftForge.EVENT_BUS.register(new SpellEvent());
    	
    	CompatOreDictionary.registerOreDicts();
    	EntityEvents.registerLayers();
    	
    	CraftingCharmingTable.init();
    	CraftingMortNPest.init();
    	DryadQuests.init();
    	MagicSchools.init();
    	MagicCategories.init();
    	SpellList.init();
    	BookPages.init();
    	SOMFurnaceRecipes.initRecipes();
	}

    public static void postInitRegistries() 
    {
    	
    }

	/**
	 * Builds fresh command objects on each server start, so every server gets its own instances.
	 */
	public static void serverRegistries(FMLServerStartingEvent event)
	{
		event.registerServerCommand(new CommandDimensionalTeleport());
		event.registerServerCommand(new CommandBiomeTeleport());
		event.registerServerCommand(new CommandAddMagic());
		event.registerServerCommand(new CommandResetMagic());
		
		// Magic Incantations
		event.registerServerCommand(new CommandChant());
		event.registerServerCommand(new CommandShriek());
		event.registerServerCommand(new CommandSing());
		event.registerServerCommand(new CommandBellow());
		event.registerServerCommand(new CommandWhisper());
	}
}

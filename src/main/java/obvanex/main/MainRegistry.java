/*
 * Forge entry point for the mod. Forge calls the annotated handlers in lifecycle order:
 * pre-initialization, initialization, post-initialization, then once each time a server starts.
 * Each stage runs the matching RegistryHandler step alongside the sided proxy, so shared
 * registration and side-specific setup advance together.
 */
package obvanex.main;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import obvanex.proxy.CommonProxy;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.RegistryHandler;

//Main entrance point of the mod.
@Mod(modid = Ref.modid, name = Ref.name, version = Ref.version, acceptedMinecraftVersions = "[1.12.2]")
public class MainRegistry 
{
	@Mod.Instance(Ref.modid)
	public static MainRegistry instance;
	
	/**
	 * Forge fills this before any handler runs, with the client class on a physical client and the
	 * common class on a dedicated server.
	 */
	@SidedProxy(clientSide = Ref.client, serverSide = Ref.common)
	public static CommonProxy proxy;
	
	// Runs on pre-initialization.
	@Mod.EventHandler
	public static void preload(FMLPreInitializationEvent PreEvent)
	{
		SOMCreativeTabs.initializeTabs();
		
		proxy.registerTileEntities();
		
		RegistryHandler.preInitRegistries();
		proxy.preInit();
		
	}
	
	// Runs on initialization.
	@Mod.EventHandler
	public static void load(FMLInitializationEvent Event)
	{
		RegistryHandler.initRegistries();
		proxy.Init();
	}
	
	// Runs on post-initialization.
	@Mod.EventHandler
	public static void postload(FMLPostInitializationEvent PostEvent)
	{
		RegistryHandler.postInitRegistries();
		// Renders are registered at post-init, after the tile entities themselves were registered
		// in pre-init.
		proxy.registerTileEntityRenders();
	}

	// Run when a server starts.
	@Mod.EventHandler
	public static void server(FMLServerStartingEvent ServerEvent)
	{
		RegistryHandler.serverRegistries(ServerEvent);
	}
}

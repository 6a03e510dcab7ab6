/*
 * Holds the mod's loot table locations, all under the som namespace; every field stays null until
 * initLootTables passes each location to LootTableList and stores the location it returns.
 */
package obvanex.util.handlers;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTableList;

public class LootTableHandlers
{
	public static ResourceLocation CENTAUR;
	public static ResourceLocation MERMAID;
	public static ResourceLocation FROG;
	public static ResourceLocation PHOENIX;

	public static ResourceLocation BOOKS;
	public static ResourceLocation SEEDS;
	public static ResourceLocation LEGENDARY_DROPS;
	public static ResourceLocation MOB_DROPS;
	public static ResourceLocation VALUABLE_INGOTS;
	public static ResourceLocation VALUABLE_GEMS;
	public static ResourceLocation BOTTLE;

	/**
	 * Must run before any code reads these fields; RegistryHandler.preInitRegistries calls it
	 * during setup.
	 */
	public static void initLootTables()
	{
		CENTAUR = LootTableList.func_186375_a(new ResourceLocation("som", "centaur"));
		MERMAID = LootTableList.func_186375_a(new ResourceLocation("som", "mermaid"));
		FROG = LootTableList.func_186375_a(new ResourceLocation("som", "frog"));
		PHOENIX = LootTableList.func_186375_a(new ResourceLocation("som", "phoenix"));
		BOOKS = LootTableList.func_186375_a(new ResourceLocation("som", "books"));
		SEEDS = LootTableList.func_186375_a(new ResourceLocation("som", "seeds"));
		LEGENDARY_DROPS = LootTableList.func_186375_a(new ResourceLocation("som", "legendary_drops"));
		MOB_DROPS = LootTableList.func_186375_a(new ResourceLocation("som", "mob_drops"));
		VALUABLE_INGOTS = LootTableList.func_186375_a(new ResourceLocation("som", "valuable_ingots"));
		VALUABLE_GEMS = LootTableList.func_186375_a(new ResourceLocation("som", "valuable_gems"));
		// Field name and path differ here: BOTTLE points at the table named bottles, not bottle.
		BOTTLE = LootTableList.func_186375_a(new ResourceLocation("som", "bottles"));
	}
}

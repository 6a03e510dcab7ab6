/*
 * Builds each of the mod's biome objects once, as static final fields, when the class loads;
 * registerBiomes then runs every one through initBiome. For each biome, initBiome sets a registry
 * name, registers it in the Forge biome registry and tags it with BiomeDictionary types. When
 * addable is set, it also adds the biome to a BiomeManager generation list with a weight and to
 * the spawn-biome list. The biomes form two groups: eleven with classes of their own, and eleven
 * that reuse BiomeSpecialTaiga or BiomeSpecialForest with a vanilla tree type and a chained
 * BiomeProperties. Because the fields are final, all other code shares the same registered
 * instances.
 */
package obvanex.init;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeForest;
import net.minecraft.world.biome.BiomeTaiga;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeDictionary.Type;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.BiomeManager.BiomeEntry;
import net.minecraftforge.common.BiomeManager.BiomeType;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import obvanex.world.biomes.BiomeAshWoods;
import obvanex.world.biomes.BiomeAutumnWoods;
import obvanex.world.biomes.BiomeBandedDesert;
import obvanex.world.biomes.BiomeDesertCanyons;
import obvanex.world.biomes.BiomeDesertUplands;
import obvanex.world.biomes.BiomeElderGrove;
import obvanex.world.biomes.BiomeMountainousJungle;
import obvanex.world.biomes.BiomeRiverLands;
import obvanex.world.biomes.BiomeSinisterSwamp;
import obvanex.world.biomes.BiomeSpecialForest;
import obvanex.world.biomes.BiomeSpecialTaiga;
import obvanex.world.biomes.BiomeStrangeHills;
import obvanex.world.biomes.BiomeWetlands;

/**
 * Other code reaches the registered biomes through these fields; a newly constructed copy of one
 * of these classes would not be in the registry.
 */
public class SOMBiomes 
{
	/**
	 * These eleven use their own classes; BANDEDDESERT is the only one whose constructor takes an
	 * argument, passed here as true.
	 */
	public static final Biome WETLANDS = new BiomeWetlands();
	public static final Biome SINISTERSWAMP = new BiomeSinisterSwamp();
	public static final Biome STRANGEHILLS = new BiomeStrangeHills();
	public static final Biome AUTUMNWOODS = new BiomeAutumnWoods();
	public static final Biome ASHWOODS = new BiomeAshWoods();
	public static final Biome DESERTCANYONS = new BiomeDesertCanyons();
	public static final Biome DESERTUPLANDS = new BiomeDesertUplands();
	public static final Biome BANDEDDESERT = new BiomeBandedDesert(true);
	public static final Biome ELDERGROVE = new BiomeElderGrove();
	public static final Biome MOUNTAINOUS_JUNGLE = new BiomeMountainousJungle();
	public static final Biome RIVER_LANDS = new BiomeRiverLands();
	
	//Vanilla Improved Biomes
	public static final Biome SPECIAL_TAIGA = new BiomeSpecialTaiga(BiomeTaiga.Type.NORMAL, (new Biome.BiomeProperties("Ancient Taiga")).func_185398_c(0.2F).func_185400_d(0.2F).func_185410_a(0.25F).func_185395_b(0.8F));
	/**
	 * Each hills variant repeats its base biome's func_185410_a and func_185395_b values but sets
	 * func_185398_c and func_185400_d to 0.45F and 0.3F, where Ancient Taiga uses 0.2F and 0.2F.
	 */
	public static final Biome SPECIAL_TAIGA_HILLS = new BiomeSpecialTaiga(BiomeTaiga.Type.NORMAL, (new Biome.BiomeProperties("Ancient Taiga Hills")).func_185410_a(0.25F).func_185395_b(0.8F).func_185398_c(0.45F).func_185400_d(0.3F));
	/**
	 * The cold pair keeps the NORMAL taiga type but uses -0.5F and 0.4F for func_185410_a and
	 * func_185395_b and adds the func_185411_b call; registerBiomes files both under BiomeType.ICY
	 * instead of COOL.
	 */
	public static final Biome SPECIAL_COLD_TAIGA = new BiomeSpecialTaiga(BiomeTaiga.Type.NORMAL, (new Biome.BiomeProperties("Ancient Cold Taiga")).func_185398_c(0.2F).func_185400_d(0.2F).func_185410_a(-0.5F).func_185395_b(0.4F).func_185411_b());
	public static final Biome SPECIAL_COLD_TAIGA_HILLS = new BiomeSpecialTaiga(BiomeTaiga.Type.NORMAL, (new Biome.BiomeProperties("Ancient Cold Taiga Hills")).func_185398_c(0.45F).func_185400_d(0.3F).func_185410_a(-0.5F).func_185395_b(0.4F).func_185411_b());
	/**
	 * The redwood pair are the only entries passing BiomeTaiga.Type.MEGA; apart from 0.3F instead
	 * of 0.25F for func_185410_a they match the ordinary taiga pair.
	 */
	public static final Biome SPECIAL_MEGA_TAIGA = new BiomeSpecialTaiga(BiomeTaiga.Type.MEGA, (new Biome.BiomeProperties("Ancient Redwood Taiga")).func_185398_c(0.2F).func_185400_d(0.2F).func_185410_a(0.3F).func_185395_b(0.8F));
	public static final Biome SPECIAL_MEGA_TAIGA_HILLS = new BiomeSpecialTaiga(BiomeTaiga.Type.MEGA, (new Biome.BiomeProperties("Ancient Redwood Taiga Hills")).func_185410_a(0.3F).func_185395_b(0.8F).func_185398_c(0.45F).func_185400_d(0.3F));
	/**
	 * The forest biomes differ through the BiomeForest.Type argument (NORMAL, BIRCH or ROOFED);
	 * the base forests set no func_185398_c or func_185400_d value, while their hills versions set
	 * 0.45F and 0.3F as the taiga hills do.
	 */
	public static final Biome SPECIAL_OAK_FOREST = new BiomeSpecialForest(BiomeForest.Type.NORMAL, (new Biome.BiomeProperties("Ancient Oak Forest")).func_185410_a(0.7F).func_185395_b(0.8F));
	public static final Biome SPECIAL_OAK_HILLS = new BiomeSpecialForest(BiomeForest.Type.NORMAL, (new Biome.BiomeProperties("Ancient Oak Hills")).func_185398_c(0.45F).func_185400_d(0.3F).func_185410_a(0.7F).func_185395_b(0.8F));
	public static final Biome SPECIAL_BIRCH_FOREST = new BiomeSpecialForest(BiomeForest.Type.BIRCH, (new Biome.BiomeProperties("Ancient Birch Forest")).func_185410_a(0.6F).func_185395_b(0.6F));
	public static final Biome SPECIAL_BIRCH_HILLS = new BiomeSpecialForest(BiomeForest.Type.BIRCH, (new Biome.BiomeProperties("Ancient Birch Hills")).func_185398_c(0.45F).func_185400_d(0.3F).func_185410_a(0.6F).func_185395_b(0.6F));
	public static final Biome SPECIAL_DARK_FOREST = new BiomeSpecialForest(BiomeForest.Type.ROOFED, (new Biome.BiomeProperties("Ancient Roofed Forest")).func_185410_a(0.7F).func_185395_b(0.8F));

	
	/**
	 * Makes twenty-two initBiome calls, one per field. The registry name comes from the string
	 * argument here, not from BiomeProperties, though for the eleven vanilla-improved biomes the
	 * two strings are identical.
	 */
	public static void registerBiomes()
	{
		//Vanilla Improved Biomes
		initBiome(SPECIAL_TAIGA, "Ancient Taiga", true, 1, BiomeType.COOL, Type.CONIFEROUS, Type.FOREST);
		initBiome(SPECIAL_TAIGA_HILLS, "Ancient Taiga Hills", true, 1, BiomeType.COOL, Type.CONIFEROUS, Type.FOREST);
		// Both cold taiga entries go into the ICY list, so they compete for placement only with
		// other entries in that list.
		initBiome(SPECIAL_COLD_TAIGA, "Ancient Cold Taiga", true, 1, BiomeType.ICY, Type.CONIFEROUS, Type.FOREST);
		initBiome(SPECIAL_COLD_TAIGA_HILLS, "Ancient Cold Taiga Hills", true, 1, BiomeType.ICY, Type.CONIFEROUS, Type.FOREST);
		initBiome(SPECIAL_MEGA_TAIGA, "Ancient Redwood Taiga", true, 1, BiomeType.COOL, Type.CONIFEROUS, Type.FOREST);
		initBiome(SPECIAL_MEGA_TAIGA_HILLS, "Ancient Redwood Taiga Hills", true, 1, BiomeType.COOL, Type.CONIFEROUS, Type.FOREST);
		initBiome(SPECIAL_OAK_FOREST, "Ancient Oak Forest", true, 2, BiomeType.COOL, Type.FOREST);
		initBiome(SPECIAL_OAK_HILLS, "Ancient Oak Hills", true, 2, BiomeType.COOL, Type.FOREST, Type.HILLS);
		initBiome(SPECIAL_BIRCH_FOREST, "Ancient Birch Forest", true, 2, BiomeType.COOL, Type.FOREST);
		initBiome(SPECIAL_BIRCH_HILLS, "Ancient Birch Hills", true, 2, BiomeType.COOL, Type.FOREST, Type.HILLS);
		// Besides FOREST, the roofed forest is tagged DENSE and SPOOKY, so dictionary lookups by
		// either of those types also return it.
		initBiome(SPECIAL_DARK_FOREST, "Ancient Roofed Forest", true, 2, BiomeType.COOL, Type.FOREST, Type.DENSE, Type.SPOOKY);
		
		initBiome(WETLANDS, "Wetlands", true, 2, BiomeType.WARM, Type.WET, Type.SWAMP);
		initBiome(SINISTERSWAMP, "Sinister Swamp", true, 2, BiomeType.WARM, Type.WET, Type.SWAMP, Type.SPOOKY);
		// Weights are relative chances within one BiomeType list: in the COOL list a weight-5
		// biome such as Autumn Woods is picked two and a half times as often as a weight-2 one
		// such as Ancient Oak Forest.
		initBiome(AUTUMNWOODS, "Autumn Woods", true, 5, BiomeType.COOL, Type.FOREST);
		initBiome(STRANGEHILLS, "Strange Hills", true, 5, BiomeType.COOL, Type.FOREST);
		initBiome(ASHWOODS, "Ash Woods", true, 5, BiomeType.COOL, Type.FOREST);
		initBiome(ELDERGROVE, "Elder Grove", true, 5, BiomeType.COOL, Type.FOREST);
		initBiome(DESERTCANYONS, "Desert Canyons", true, 2, BiomeType.WARM, Type.DRY);
		initBiome(DESERTUPLANDS, "Desert Uplands", true, 2, BiomeType.WARM, Type.DRY);
		initBiome(BANDEDDESERT, "Banded Desert", true, 2, BiomeType.WARM, Type.DRY);
		// Mountainous Jungle is the only WARM entry with weight 5; the other six WARM entries use
		// 2.
		initBiome(MOUNTAINOUS_JUNGLE, "Mountainous Jungle", true, 5, BiomeType.WARM, Type.WET);
		initBiome(RIVER_LANDS, "River Lands", true, 2, BiomeType.WARM, Type.WET);
	}
	
	/**
	 * Returns the same biome it was given. With addable false the biome would still be registered
	 * and tagged, but it would not be placed in any generation or spawn list. An empty types array
	 * adds no dictionary tags.
	 */
	private static Biome initBiome(Biome biome, String name, boolean addable, int weight, BiomeType biometype, Type... types)
	{
		// The name must be set before register, because the registry keys each entry by its
		// registry name.
		biome.setRegistryName(name);
		ForgeRegistries.BIOMES.register(biome);
		System.out.println(name + " Biome Registered");

		// Tagging follows registration, so the biome is already in the biome registry when the
		// dictionary records its types.
		BiomeDictionary.addTypes(biome, types);
		
		if(addable)
		{
			// The BiomeEntry pairs the biome with its weight and is appended to the list for the
			// given climate type, which world generation draws from.
			BiomeManager.addBiome(biometype, new BiomeEntry(biome, weight));
			// Also lets the world spawn point be chosen inside this biome.
			BiomeManager.addSpawnBiome(biome);
			System.out.println(name + " Biome Added");

		}
		return biome;
	}
	
}

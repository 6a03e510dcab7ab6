/*
 * Declares one shared instance of every item the mod defines, plus the custom tool and armor
 * materials that some of them use. Each item is a static final field. Java's static initializer
 * builds the fields in textual order the first time the class is initialized, so a field can only
 * use materials or items declared above it. The obsidian materials depend on shard_obsidian in
 * this way, and the obsidian gear depends on those materials. Each item constructor gets a string
 * equal to its field name, and the item's behaviour comes from the subclass it instantiates; ITEMS
 * is a shared list that nothing in this class adds to.
 */
package obvanex.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraftforge.common.util.EnumHelper;

import obvanex.items.ApprenticeWand;
import obvanex.items.BaseWand;
import obvanex.items.BookBase;
import obvanex.items.CreativeMaker;
import obvanex.items.FrogSpawnPlacer;
import obvanex.items.ItemGenTester;
import obvanex.items.ItemGeomancy;
import obvanex.items.ItemHerbology;
import obvanex.items.ItemPotionry;
import obvanex.items.ItemWaterplantPlacer;
import obvanex.items.MagicBean;
import obvanex.items.NobleTreePlacer;
import obvanex.items.PotionBag;
import obvanex.items.PotionDrinkable;
import obvanex.items.PotionLingering;
import obvanex.items.PotionThrowable;
import obvanex.items.SOMArmor;
import obvanex.items.SOMAxe;
import obvanex.items.SOMHoe;
import obvanex.items.SOMItemDoor;
import obvanex.items.SOMPickax;
import obvanex.items.SOMSandpaper;
import obvanex.items.SOMSeed;
import obvanex.items.SOMShovel;
import obvanex.items.SOMSword;
import obvanex.items.TeaMix;
import obvanex.items.TeaPotion;
import obvanex.items.Wand1;
import obvanex.items.Wand2;
import obvanex.items.Wand3;
import obvanex.items.Wand4;
import obvanex.items.charms.CharmGarnetHolding;
import obvanex.items.charms.CharmOnyxHoming;
import obvanex.items.charms.CharmOnyxPortal;
import obvanex.items.charms.CharmOnyxVoid;
import obvanex.items.charms.CharmPearlMidnight;
import obvanex.items.charms.CharmCitrineWind;
import obvanex.items.charms.CharmJadeGrowth;
import obvanex.items.charms.CharmLapisWater;
import obvanex.items.charms.CharmPeridotEarth;
import obvanex.items.charms.CharmPeridotMining;
import obvanex.items.charms.CharmRubyFlame;
import obvanex.items.charms.CharmSunstoneMidday;
import obvanex.items.charms.CharmTurquoiseStorm;
import obvanex.items.tea.TeaHemlock;
import obvanex.items.tea.TeaManaRegen;
import obvanex.items.tea.TeaSage;
import obvanex.items.tea.TeaWheat;
import obvanex.tabs.SOMCreativeTabs;

/**
 * Acts only as a holder of static fields; nothing here needs an instance, and every access to a
 * field triggers initialization of the whole class, creating every item at once.
 */
public class SOMItems 
{
	/**
	 * Declared first, so it is already a non-null empty list while every later initializer runs;
	 * this class itself never adds to it, so its contents depend entirely on other code.
	 */
	public static final List<Item> ITEMS = new ArrayList<Item>();
	/**
	 * Per Forge's EnumHelper.addToolMaterial argument order, this is harvest level 3, 10 max uses,
	 * efficiency 8, damage 3 and enchantability 10, shared by all five light tools below.
	 */
	public static final Item.ToolMaterial TOOL_MATERIAL_LIGHT = EnumHelper.addToolMaterial("tool_material_light", 3, 10, 8, 3, 10);
	/**
	 * Per EnumHelper.addArmorMaterial: durability factor 2, reduction values ordered by slot index
	 * (feet 3, legs 6, chest 8, head 3), enchantability 10, an equip sound from SoundEvents and
	 * toughness 0; vanilla multiplies the factor by per-slot bases 13/15/16/11, giving e.g. a
	 * chest durability of 16*2 = 32.
	 */
	public static final ItemArmor.ArmorMaterial ARMOR_MATERIAL_LIGHT = EnumHelper.addArmorMaterial("armor_material_light", "som:armor_material_light", 2, new int[] {3, 6, 8, 3}, 10, SoundEvents.field_187719_p, 0);
	/**
	 * Two separate instances of the same generator-testing class, told apart only by their name
	 * strings.
	 */
	public static final Item zig_tester = new ItemGenTester("zig_tester");
	public static final Item zig_tester2 = new ItemGenTester("zig_tester2");
	/**
	 * Despite the tree_ prefix, this is a NobleTreePlacer, unlike the tree_ fields near the end,
	 * which are ItemHerbology.
	 */
	public static final Item tree_tester = new NobleTreePlacer("tree_tester");
	public static final Item creative_maker = new CreativeMaker("creative_maker");
	/**
	 * All five light tools share TOOL_MATERIAL_LIGHT, so changing that material changes harvest
	 * level, durability and damage for every one of them together.
	 */
	public static final ItemSword sword_light = new SOMSword("sword_light", TOOL_MATERIAL_LIGHT);
	public static final ItemPickaxe pickaxe_light = new SOMPickax("pickaxe_light", TOOL_MATERIAL_LIGHT);
	/**
	 * The axe is the only tool here that takes two extra floats; the obsidian axe below uses
	 * 9.0/-3.2 instead of 8.0/-3.0.
	 */
	public static final ItemAxe axe_light = new SOMAxe("axe_light", TOOL_MATERIAL_LIGHT, 8.0F, -3.0F);
	public static final ItemSpade shovel_light = new SOMShovel("shovel_light", TOOL_MATERIAL_LIGHT);
	public static final ItemHoe hoe_light = new SOMHoe("hoe_light", TOOL_MATERIAL_LIGHT);
	/**
	 * Every book is a BookBase differing only in its name string, so any per-book behaviour must
	 * come from code keyed on that name rather than from a subclass.
	 */
	public static final Item book_pyromancy = new BookBase("book_pyromancy");
	public static final Item book_hydromancy = new BookBase("book_hydromancy");
	public static final Item book_aeromancy = new BookBase("book_aeromancy");
	public static final Item book_geomancy = new BookBase("book_geomancy");
	public static final Item book_cryomancy = new BookBase("book_cryomancy");
	public static final Item book_electromancy = new BookBase("book_electromancy");
	public static final Item book_herbology = new BookBase("book_herbology");
	public static final Item book_zoology = new BookBase("book_zoology");
	public static final Item book_necromancy = new BookBase("book_necromancy");
	public static final Item book_mycelimancy = new BookBase("book_mycelimancy");
	public static final Item book_enderics = new BookBase("book_enderics");
	public static final Item book_diabolism = new BookBase("book_diabolism");
	public static final Item book_infernality = new BookBase("book_infernality");
	public static final Item book_heliomancy = new BookBase("book_heliomancy");
	public static final Item book_lunarmancy = new BookBase("book_lunarmancy");
	public static final Item book_chronomancy = new BookBase("book_chronomancy");
	public static final Item book_tome1 = new BookBase("book_tome1");
	public static final Item book_tome2 = new BookBase("book_tome2");
	public static final Item book_tome3 = new BookBase("book_tome3");
	public static final Item book_tome4 = new BookBase("book_tome4");
	public static final Item book_tome5 = new BookBase("book_tome5");
	public static final Item book_tome6 = new BookBase("book_tome6");
	public static final Item book_tome7 = new BookBase("book_tome7");
	public static final Item book_magic = new BookBase("book_magic");
	public static final Item book_magic1 = new BookBase("book_magic1");
	
	/**
	 * Each wand tier has its own class, while wandbasic uses the BaseWand class directly.
	 */
	public static final Item wand_apprentice = new ApprenticeWand("wand_apprentice");
	public static final Item wandbasic = new BaseWand("wandbasic");
	public static final Item wand1 = new Wand1("wand1");
	public static final Item wand2 = new Wand2("wand2");
	public static final Item wand3 = new Wand3("wand3");
	public static final Item wand4 = new Wand4("wand4");
	/**
	 * potion_bag is a PotionBag, a class no other field in this file uses.
	 */
	public static final Item potion_bag = new PotionBag("potion_bag");
	
	//herbology
	public static final Item seed_sage = new SOMSeed("seed_sage");
	/**
	 * Every seed, including seed_sage above, is a SOMSeed distinguished only by name; the four
	 * mushroom seeds share the class with the plant seeds.
	 */
	public static final Item seed_wormwood = new SOMSeed("seed_wormwood");
	public static final Item seed_lavender = new SOMSeed("seed_lavender");
	public static final Item seed_mallow = new SOMSeed("seed_mallow");
	public static final Item seed_verbena = new SOMSeed("seed_verbena");
	public static final Item seed_yarrow = new SOMSeed("seed_yarrow");
	public static final Item seed_nightshade = new SOMSeed("seed_nightshade");
	public static final Item seed_hemlock = new SOMSeed("seed_hemlock");
	public static final Item seed_graveroot = new SOMSeed("seed_graveroot");
	public static final Item seed_foxglove = new SOMSeed("seed_foxglove");
	public static final Item seed_valleylily = new SOMSeed("seed_valleylily");
	public static final Item seed_firethorn = new SOMSeed("seed_firethorn");
	public static final Item seed_mushroom_dark = new SOMSeed("seed_mushroom_dark");
	public static final Item seed_mushroom_white = new SOMSeed("seed_mushroom_white");
	public static final Item seed_mushroom_grey = new SOMSeed("seed_mushroom_grey");
	public static final Item seed_mushroom_pink = new SOMSeed("seed_mushroom_pink");
	
	/**
	 * Dried names do not map mechanically onto the crushed and teacup names: dried_nightberries
	 * pairs with crushed_nightberry, and dried_roses/dried_peonies pair with
	 * crushed_rose/crushed_peony, so name-based lookups must account for the plural forms.
	 */
	public static final Item dried_sage = new ItemHerbology("dried_sage");
	public static final Item dried_wormwood = new ItemHerbology("dried_wormwood");
	public static final Item dried_lavender = new ItemHerbology("dried_lavender");
	public static final Item dried_mallow = new ItemHerbology("dried_mallow");
	public static final Item dried_verbena = new ItemHerbology("dried_verbena");
	public static final Item dried_yarrow = new ItemHerbology("dried_yarrow");
	public static final Item dried_nightshade = new ItemHerbology("dried_nightshade");
	public static final Item dried_nightberries = new ItemHerbology("dried_nightberries");
	public static final Item dried_hemlock = new ItemHerbology("dried_hemlock");
	public static final Item dried_gravegrass = new ItemHerbology("dried_gravegrass");
	public static final Item dried_graveroot = new ItemHerbology("dried_graveroot");
	public static final Item dried_foxglove = new ItemHerbology("dried_foxglove");
	public static final Item dried_valleylily = new ItemHerbology("dried_valleylily");
	public static final Item dried_pyracantha = new ItemHerbology("dried_pyracantha");
	public static final Item dried_fireberries = new ItemHerbology("dried_fireberries");
	public static final Item dried_mistletoe = new ItemHerbology("dried_mistletoe");
	public static final Item dried_oleander = new ItemHerbology("dried_oleander");
	public static final Item dried_sunflower = new ItemHerbology("dried_sunflower");
	public static final Item dried_lilac = new ItemHerbology("dried_lilac");
	public static final Item dried_roses = new ItemHerbology("dried_roses");
	public static final Item dried_peonies = new ItemHerbology("dried_peonies");
	public static final Item dried_wheat = new ItemHerbology("dried_wheat");
	
	/**
	 * Each crushed herb is a TeaMix, and there is one per dried herb above, 22 in all.
	 */
	public static final Item crushed_sage = new TeaMix("crushed_sage");
	public static final Item crushed_wormwood = new TeaMix("crushed_wormwood");
	public static final Item crushed_lavender = new TeaMix("crushed_lavender");
	public static final Item crushed_mallow = new TeaMix("crushed_mallow");
	public static final Item crushed_verbena = new TeaMix("crushed_verbena");
	public static final Item crushed_yarrow = new TeaMix("crushed_yarrow");
	public static final Item crushed_nightshade = new TeaMix("crushed_nightshade");
	public static final Item crushed_nightberry = new TeaMix("crushed_nightberry");
	public static final Item crushed_hemlock = new TeaMix("crushed_hemlock");
	public static final Item crushed_gravegrass = new TeaMix("crushed_gravegrass");
	public static final Item crushed_graveroot = new TeaMix("crushed_graveroot");
	public static final Item crushed_foxglove = new TeaMix("crushed_foxglove");
	public static final Item crushed_valleylily = new TeaMix("crushed_valleylily");
	public static final Item crushed_pyracantha = new TeaMix("crushed_pyracantha");
	public static final Item crushed_fireberry = new TeaMix("crushed_fireberry");
	public static final Item crushed_mistletoe = new TeaMix("crushed_mistletoe");
	public static final Item crushed_oleander = new TeaMix("crushed_oleander");
	public static final Item crushed_sunflower = new TeaMix("crushed_sunflower");
	public static final Item crushed_lilac = new TeaMix("crushed_lilac");
	public static final Item crushed_rose = new TeaMix("crushed_rose");
	public static final Item crushed_peony = new TeaMix("crushed_peony");
	public static final Item crushed_wheat = new TeaMix("crushed_wheat");
	
	/**
	 * porcelain and teacup_empty are plain ItemPotionry rather than tea classes, so they do not
	 * share whatever drink behaviour the teacup classes provide.
	 */
	public static final Item porcelain = new ItemPotionry("porcelain");
	public static final Item teacup_empty = new ItemPotionry("teacup_empty");
	public static final Item teacup_mistletoe = new TeaPotion("teacup_mistletoe");
	public static final Item teacup_oleander = new TeaPotion("teacup_oleander");
	/**
	 * Sage uses its own TeaSage class instead of the generic TeaPotion used by most teacups.
	 */
	public static final Item teacup_sage = new TeaSage("teacup_sage");
	public static final Item teacup_wormwood = new TeaPotion("teacup_wormwood");
	public static final Item teacup_lavender= new TeaPotion("teacup_lavender");
	/**
	 * Mallow tea is the only teacup built from TeaManaRegen.
	 */
	public static final Item teacup_mallow= new TeaManaRegen("teacup_mallow");
	public static final Item teacup_verbena= new TeaPotion("teacup_verbena");
	public static final Item teacup_yarrow= new TeaPotion("teacup_yarrow");
	public static final Item teacup_nightshade= new TeaPotion("teacup_nightshade");
	public static final Item teacup_nightberry = new TeaPotion("teacup_nightberry");
	/**
	 * Hemlock tea has its own TeaHemlock class.
	 */
	public static final Item teacup_hemlock= new TeaHemlock("teacup_hemlock");
	public static final Item teacup_gravegrass= new TeaPotion("teacup_gravegrass");
	public static final Item teacup_graveroot = new TeaPotion("teacup_graveroot");
	public static final Item teacup_foxglove = new TeaPotion("teacup_foxglove");
	public static final Item teacup_valleylily= new TeaPotion("teacup_valleylily");
	public static final Item teacup_pyracantha= new TeaPotion("teacup_pyracantha");
	public static final Item teacup_fireberry= new TeaPotion("teacup_fireberry");
	public static final Item teacup_sunflower= new TeaPotion("teacup_sunflower");
	public static final Item teacup_lilac= new TeaPotion("teacup_lilac");
	public static final Item teacup_rose= new TeaPotion("teacup_rose");
	public static final Item teacup_peony= new TeaPotion("teacup_peony");
	/**
	 * Wheat tea uses TeaWheat; together with sage, mallow and hemlock, these four are the only
	 * teacups that are not TeaPotion.
	 */
	public static final Item teacup_wheat= new TeaWheat("teacup_wheat");
	
	/**
	 * Every bottle, including the empty one and bottle_egg, is a plain ItemPotionry, the same
	 * class used for the creature ingredients further down.
	 */
	public static final Item bottle_empty = new ItemPotionry("bottle_empty");
	public static final Item bottle_fireberry = new ItemPotionry("bottle_fireberry");	
	public static final Item bottle_rose = new ItemPotionry("bottle_rose");
	public static final Item bottle_sunflower = new ItemPotionry("bottle_sunflower");
	public static final Item bottle_sage = new ItemPotionry("bottle_sage");
	public static final Item bottle_wormwood = new ItemPotionry("bottle_wormwood");
	public static final Item bottle_lavender = new ItemPotionry("bottle_lavender");
	public static final Item bottle_mallow = new ItemPotionry("bottle_mallow");
	public static final Item bottle_valleylily = new ItemPotionry("bottle_valleylily");
	public static final Item bottle_nightberry = new ItemPotionry("bottle_nightberry");
	public static final Item bottle_graveroot = new ItemPotionry("bottle_graveroot");
	public static final Item bottle_egg = new ItemPotionry("bottle_egg");
	
	/**
	 * potion_drinkable and potion_jug are two instances of the same PotionDrinkable class,
	 * separated only by their names.
	 */
	public static final Item potion_drinkable = new PotionDrinkable("potion_drinkable");
	public static final Item potion_jug = new PotionDrinkable("potion_jug");
	/**
	 * The throwable and lingering variants each have a dedicated class.
	 */
	public static final Item potion_throwable = new PotionThrowable("potion_throwable");
	public static final Item potion_lingering = new PotionLingering("potion_lingering");
	
	//metals
	public static final Item ingot_silver = new ItemGeomancy("ingot_silver");
	/**
	 * Like ingot_silver above, each metal ingot is an ItemGeomancy, the same class used for gems
	 * and shards.
	 */
	public static final Item ingot_bronze = new ItemGeomancy("ingot_bronze");
	public static final Item ingot_copper = new ItemGeomancy("ingot_copper");
	public static final Item ingot_lead = new ItemGeomancy("ingot_lead");
	/**
	 * ingot_void sits with the metals and uses the same class as them.
	 */
	public static final Item ingot_void = new ItemGeomancy("ingot_void");
	
	//obsidian
	public static final Item shard_obsidian = new ItemGeomancy("shard_obsidian");
	/**
	 * Obsidian armor has durability factor 36 (vanilla bases give head 11*36 = 396, chest 16*36 =
	 * 576, legs 15*36 = 540, feet 13*36 = 468), reductions feet 4, legs 7, chest 9, head 4,
	 * enchantability 22 and toughness 2; the repair stack reads shard_obsidian, which must stay
	 * declared above this line.
	 */
	public static final ItemArmor.ArmorMaterial ARMOR_MATERIAL_OBSIDIAN = EnumHelper.addArmorMaterial("armor_material_obsidian", "som:armor_material_obsidian", 36, new int[] {4, 7, 9, 4}, 22, SoundEvents.field_187716_o, 2).setRepairItem(new ItemStack(shard_obsidian));
	/**
	 * Harvest level 3, 2000 uses, efficiency 8.0, damage 4.0 and enchantability 22, with the same
	 * shard_obsidian repair stack; 2000 uses exceeds vanilla diamond's 1561.
	 */
	public static final Item.ToolMaterial TOOL_MATERIAL_OBSIDIAN = EnumHelper.addToolMaterial("tool_material_obsidian", 3, 2000, 8.0F, 4.0F, 22).setRepairItem(new ItemStack(shard_obsidian));
	/**
	 * All four armor pieces share ARMOR_MATERIAL_OBSIDIAN and differ only in slot, which selects
	 * both the reduction value and the durability base from the material.
	 */
	public static final Item helmet_obsidian = new SOMArmor("helmet_obsidian", ARMOR_MATERIAL_OBSIDIAN, EntityEquipmentSlot.HEAD);
	public static final Item chestplate_obsidian = new SOMArmor("chestplate_obsidian", ARMOR_MATERIAL_OBSIDIAN, EntityEquipmentSlot.CHEST);
	public static final Item leggings_obsidian = new SOMArmor("leggings_obsidian", ARMOR_MATERIAL_OBSIDIAN, EntityEquipmentSlot.LEGS);
	public static final Item boots_obsidian = new SOMArmor("boots_obsidian", ARMOR_MATERIAL_OBSIDIAN, EntityEquipmentSlot.FEET);
	/**
	 * These tools read TOOL_MATERIAL_OBSIDIAN, so they have to stay below its declaration.
	 */
	public static final ItemSword sword_obsidian = new SOMSword("sword_obsidian", TOOL_MATERIAL_OBSIDIAN);
	public static final ItemPickaxe pickaxe_obsidian = new SOMPickax("pickaxe_obsidian", TOOL_MATERIAL_OBSIDIAN);
	/**
	 * Compared with the light axe, the obsidian axe passes 9.0 and -3.2 as its two extra floats.
	 */
	public static final ItemAxe axe_obsidian = new SOMAxe("axe_obsidian", TOOL_MATERIAL_OBSIDIAN, 9.0F, -3.2F);
	public static final ItemSpade shovel_obsidian = new SOMShovel("shovel_obsidian", TOOL_MATERIAL_OBSIDIAN);
	public static final ItemHoe hoe_obsidian = new SOMHoe("hoe_obsidian", TOOL_MATERIAL_OBSIDIAN);
	/**
	 * The nether star shard is grouped with obsidian but uses neither obsidian material.
	 */
	public static final Item shard_netherstar = new ItemGeomancy("shard_netherstar");
	
	//gems
	public static final Item chunk_garnet = new ItemGeomancy("chunk_garnet");
	/**
	 * Like chunk_garnet above, every gem is an ItemGeomancy; rosequartz and smokyquartz drop the
	 * chunk_ prefix, so name patterns cannot assume it.
	 */
	public static final Item chunk_ruby = new ItemGeomancy("chunk_ruby");
	public static final Item chunk_sunstone = new ItemGeomancy("chunk_sunstone");
	public static final Item chunk_citrine = new ItemGeomancy("chunk_citrine");
	public static final Item chunk_peridot = new ItemGeomancy("chunk_peridot");
	public static final Item chunk_jade = new ItemGeomancy("chunk_jade");
	public static final Item chunk_turquoise = new ItemGeomancy("chunk_turquoise");
	public static final Item chunk_sapphire = new ItemGeomancy("chunk_sapphire");
	public static final Item chunk_amethyst = new ItemGeomancy("chunk_amethyst");
	public static final Item rosequartz = new ItemGeomancy("rosequartz");
	public static final Item chunk_pearl = new ItemGeomancy("chunk_pearl");
	public static final Item chunk_opal = new ItemGeomancy("chunk_opal");
	public static final Item chunk_onyx = new ItemGeomancy("chunk_onyx");
	public static final Item smokyquartz = new ItemGeomancy("smokyquartz");
	/**
	 * Diamond dust shares the generic geomancy class with the gems.
	 */
	public static final Item dust_diamond = new ItemGeomancy("dust_diamond");
	/**
	 * sandpaper is the only SOMSandpaper instance here.
	 */
	public static final Item sandpaper = new SOMSandpaper("sandpaper");

	//charms
	public static final Item charm_holding = new CharmGarnetHolding("charm_holding");
	/**
	 * Each charm has its own class, and that class name pairs a gem with an effect (CharmOnyxVoid,
	 * CharmLapisWater), while the field and name string carry only the effect; search by class
	 * name to find the gem association.
	 */
	public static final Item charm_void = new CharmOnyxVoid("charm_void");
	public static final Item charm_homing = new CharmOnyxHoming("charm_homing");
	public static final Item charm_portal = new CharmOnyxPortal("charm_portal");
	/**
	 * The midnight and midday charms are separate classes, CharmPearlMidnight and
	 * CharmSunstoneMidday.
	 */
	public static final Item charm_midnight = new CharmPearlMidnight("charm_midnight");
	public static final Item charm_midday = new CharmSunstoneMidday("charm_midday");
	public static final Item charm_storm = new CharmTurquoiseStorm("charm_storm");
	public static final Item charm_wind = new CharmCitrineWind("charm_wind");
	public static final Item charm_flame = new CharmRubyFlame("charm_flame");
	public static final Item charm_water = new CharmLapisWater("charm_water");
	public static final Item charm_growth = new CharmJadeGrowth("charm_growth");
	public static final Item charm_earth = new CharmPeridotEarth("charm_earth");
	/**
	 * Mining and earth share the peridot gem in their class names but are distinct classes.
	 */
	public static final Item charm_mining = new CharmPeridotMining("charm_mining");

	// Algae
	public static final Item item_duckweed = new ItemWaterplantPlacer("item_duckweed");
	/**
	 * Like item_duckweed above, every water plant is an ItemWaterplantPlacer, so they share
	 * placement behaviour and differ only by name.
	 */
	public static final Item item_bladderwort = new ItemWaterplantPlacer("item_bladderwort");
	public static final Item item_algae = new ItemWaterplantPlacer("item_algae");
	public static final Item item_cattail = new ItemWaterplantPlacer("item_cattail");
	
	/**
	 * Aloe paste and the ocotillo harvest reuse ItemHerbology, the dried-herb class.
	 */
	public static final Item aloe_paste = new ItemHerbology("aloe_paste");
	public static final Item harvest_ocotillo = new ItemHerbology("harvest_ocotillo");
	/**
	 * magic_bean is the only MagicBean instance.
	 */
	public static final Item magic_bean = new MagicBean("magic_bean");
	/**
	 * Creature parts are all plain ItemPotionry, the same class used for bottles and porcelain.
	 */
	public static final Item heart_bird = new ItemPotionry("heart_bird");
	public static final Item heart_lion = new ItemPotionry("heart_lion");
	public static final Item heart_dragon = new ItemPotionry("heart_dragon");
	public static final Item heart_bear = new ItemPotionry("heart_bear");
	public static final Item horn_unicorn = new ItemPotionry("horn_unicorn");	
	public static final Item tail_pig = new ItemPotionry("tail_pig");
	public static final Item claw_dragon = new ItemPotionry("claw_dragon");
	public static final Item wing_bat = new ItemPotionry("wing_bat");
	public static final Item tongue_frog = new ItemPotionry("tongue_frog");
	public static final Item tentacle = new ItemPotionry("tentacle");
	public static final Item feather_thunderbird = new ItemPotionry("feather_thunderbird");
	public static final Item feather_phoenix = new ItemPotionry("feather_phoenix");
	/**
	 * frog_spawn, unlike the other creature parts, uses its own placer class, FrogSpawnPlacer.
	 */
	public static final Item frog_spawn = new FrogSpawnPlacer("frog_spawn");
	
	/**
	 * Despite the crushed_ prefix, this is ItemPotionry rather than TeaMix, so it does not get the
	 * tea-mix behaviour the other crushed items have.
	 */
	public static final Item crushed_horn_unicorn = new ItemPotionry("crushed_horn_unicorn");	

	//Noble trees
	public static final Item twig_oak = new ItemHerbology("twig_oak").func_77637_a(SOMCreativeTabs.tabMagicKingdoms);
	/**
	 * Like twig_oak above, each twig is an ItemHerbology with a chained call passing
	 * SOMCreativeTabs.tabMagicKingdoms. The field stores that call's return value, which must be
	 * an Item to compile. These are the only fields here that take that tab call.
	 */
	public static final Item twig_birch = new ItemHerbology("twig_birch").func_77637_a(SOMCreativeTabs.tabMagicKingdoms);
	public static final Item twig_spruce=  new ItemHerbology("twig_spruce").func_77637_a(SOMCreativeTabs.tabMagicKingdoms);
	public static final Item twig_jungle = new ItemHerbology("twig_jungle").func_77637_a(SOMCreativeTabs.tabMagicKingdoms);
	public static final Item twig_acacia = new ItemHerbology("twig_acacia").func_77637_a(SOMCreativeTabs.tabMagicKingdoms);
	public static final Item twig_darkoak = new ItemHerbology("twig_darkoak").func_77637_a(SOMCreativeTabs.tabMagicKingdoms);
	public static final Item twig_ash = new ItemHerbology("twig_ash").func_77637_a(SOMCreativeTabs.tabMagicKingdoms);
	public static final Item twig_elder = new ItemHerbology("twig_elder").func_77637_a(SOMCreativeTabs.tabMagicKingdoms);
	public static final Item twig_pine = new ItemHerbology("twig_pine").func_77637_a(SOMCreativeTabs.tabMagicKingdoms);
	public static final Item twig_willow = new ItemHerbology("twig_willow").func_77637_a(SOMCreativeTabs.tabMagicKingdoms);
	public static final Item twig_yew = new ItemHerbology("twig_yew").func_77637_a(SOMCreativeTabs.tabMagicKingdoms);
	/**
	 * twig_verde has no matching tree_ product below, though it does have a door.
	 */
	public static final Item twig_verde= new ItemHerbology("twig_verde").func_77637_a(SOMCreativeTabs.tabMagicKingdoms);

	/**
	 * The tree_ products are ItemHerbology without the tab call used for the twigs.
	 */
	public static final Item tree_ashwisp= new ItemHerbology("tree_ashwisp");
	public static final Item tree_elderberry= new ItemHerbology("tree_elderberry");
	public static final Item tree_pinecone= new ItemHerbology("tree_pinecone");
	public static final Item tree_willowbranch= new ItemHerbology("tree_willowbranch");
	public static final Item tree_yewberry= new ItemHerbology("tree_yewberry");

	/**
	 * Each door item is a SOMItemDoor distinguished only by name; only the ash, elder, pine,
	 * verde, willow and yew woods have one here.
	 */
	public static final Item itemdoor_ash= new SOMItemDoor("itemdoor_ash");
	public static final Item itemdoor_elder= new SOMItemDoor("itemdoor_elder");
	public static final Item itemdoor_pine= new SOMItemDoor("itemdoor_pine");
	public static final Item itemdoor_verde= new SOMItemDoor("itemdoor_verde");
	public static final Item itemdoor_willow= new SOMItemDoor("itemdoor_willow");
	public static final Item itemdoor_yew= new SOMItemDoor("itemdoor_yew");
}

/*
 * Keeps one public static Spell field per spell plus the shared SPELLS list, builds the spell
 * objects in init, and looks a spell up by name in getSpell. init must run before any of this is
 * used: until then every field is null, including the none fallback that getSpell returns. init
 * builds each spell from a subclass and passes five arguments: a name string equal to the name of
 * the field it is stored in, a float, an int, a MagicSchools value and a MagicCategories value.
 * The calls are grouped by category. getSpell reads only SPELLS, and this class never adds to that
 * list itself, so a spell is found by name only after something else has put it there.
 */
package obvanex.init;

import java.util.ArrayList;
import java.util.List;

import obvanex.magic.spells.Spell;
import obvanex.magic.spells.spells.SpellAlarm;
import obvanex.magic.spells.spells.SpellArmorUndead;
import obvanex.magic.spells.spells.SpellBanish;
import obvanex.magic.spells.spells.SpellBanishRain;
import obvanex.magic.spells.spells.SpellBanishStorm;
import obvanex.magic.spells.spells.SpellBarrenTree;
import obvanex.magic.spells.spells.SpellBeaconBolt;
import obvanex.magic.spells.spells.SpellBlaze;
import obvanex.magic.spells.spells.SpellBreath;
import obvanex.magic.spells.spells.SpellBullet;
import obvanex.magic.spells.spells.SpellCurePoison;
import obvanex.magic.spells.spells.SpellDimBanish;
import obvanex.magic.spells.spells.SpellDislocation;
import obvanex.magic.spells.spells.SpellEarthBless;
import obvanex.magic.spells.spells.SpellElectrocute;
import obvanex.magic.spells.spells.SpellFindCoal;
import obvanex.magic.spells.spells.SpellFindCopper;
import obvanex.magic.spells.spells.SpellFindGem;
import obvanex.magic.spells.spells.SpellFindGold;
import obvanex.magic.spells.spells.SpellFindIron;
import obvanex.magic.spells.spells.SpellFindLapis;
import obvanex.magic.spells.spells.SpellFindLead;
import obvanex.magic.spells.spells.SpellFindOre;
import obvanex.magic.spells.spells.SpellFindRedOre;
import obvanex.magic.spells.spells.SpellFindSilver;
import obvanex.magic.spells.spells.SpellFireBlessed;
import obvanex.magic.spells.spells.SpellFirering;
import obvanex.magic.spells.spells.SpellFlamability;
import obvanex.magic.spells.spells.SpellGale;
import obvanex.magic.spells.spells.SpellGills;
import obvanex.magic.spells.spells.SpellGlowing;
import obvanex.magic.spells.spells.SpellGrowCactus;
import obvanex.magic.spells.spells.SpellGrowth;
import obvanex.magic.spells.spells.SpellIceShell;
import obvanex.magic.spells.spells.SpellIgnite;
import obvanex.magic.spells.spells.SpellIncinerate;
import obvanex.magic.spells.spells.SpellInfatuation;
import obvanex.magic.spells.spells.SpellInvisibility;
import obvanex.magic.spells.spells.SpellIronhide;
import obvanex.magic.spells.spells.SpellJump;
import obvanex.magic.spells.spells.SpellLevitate;
import obvanex.magic.spells.spells.SpellLightAxe;
import obvanex.magic.spells.spells.SpellLightHoe;
import obvanex.magic.spells.spells.SpellLightPickax;
import obvanex.magic.spells.spells.SpellLightShovel;
import obvanex.magic.spells.spells.SpellLightSword;
import obvanex.magic.spells.spells.SpellLightning;
import obvanex.magic.spells.spells.SpellLocateLava;
import obvanex.magic.spells.spells.SpellMowGrass;
import obvanex.magic.spells.spells.SpellMutateSkele;
import obvanex.magic.spells.spells.SpellMutateZomb;
import obvanex.magic.spells.spells.SpellNightshade;
import obvanex.magic.spells.spells.SpellPartLava;
import obvanex.magic.spells.spells.SpellPartWater;
import obvanex.magic.spells.spells.SpellPhantomFire;
import obvanex.magic.spells.spells.SpellPollenCloud;
import obvanex.magic.spells.spells.SpellPowerUndead;
import obvanex.magic.spells.spells.SpellPractice;
import obvanex.magic.spells.spells.SpellPricklyHide;
import obvanex.magic.spells.spells.SpellQuickSand;
import obvanex.magic.spells.spells.SpellRaiseSkele;
import obvanex.magic.spells.spells.SpellRaiseZombie;
import obvanex.magic.spells.spells.SpellRepellant;
import obvanex.magic.spells.spells.SpellShriek;
import obvanex.magic.spells.spells.SpellSpeed;
import obvanex.magic.spells.spells.SpellStrength;
import obvanex.magic.spells.spells.SpellSuffocate;
import obvanex.magic.spells.spells.SpellSummonRain;
import obvanex.magic.spells.spells.SpellSummonStorm;
import obvanex.magic.spells.spells.SpellSwitch;
import obvanex.magic.spells.spells.SpellTakeUndead;
import obvanex.magic.spells.spells.SpellThornRing;
import obvanex.magic.spells.spells.SpellTurnUndead;
import obvanex.magic.spells.spells.SpellVision;
import obvanex.magic.spells.spells.SpellWaterJet;
import obvanex.magic.spells.spells.SpellWhispers;
import obvanex.magic.spells.spells.SpellWinterRoar;
import obvanex.magic.spells.spells.SpellWitherShot;
import obvanex.magic.spells.spells.SpellZephyr;

/**
 * Every member is static, so the class has no instance state. The fields are public and not final,
 * so any code can read them directly or replace a spell after init. getSpell still searches
 * SPELLS, not these fields, so replacing a field does not change what a lookup returns.
 */
public class SpellList {
	/**
	 * Each Spell adds itself to SPELLS when constructed, so init fills it in build order and
	 * getSpell finds every spell built there. The reference is final but the contents are not,
	 * and an ArrayList has no locking, so filling it while another thread searches it needs
	 * outside coordination.
	 */
	public static final List<Spell> SPELLS = new ArrayList<Spell>();

	/**
	 * Fallback that getSpell returns when no name matches. It stays null until init runs, so a
	 * failed lookup before init returns null rather than a Spell.
	 */
	public static Spell none;

	public static Spell arrow;
	/**
	 * Assigned second in init, right after none, with MagicCategories.none as its category.
	 */
	public static Spell practice;

	// Pyromancy
	public static Spell blaze;
	public static Spell fire_ring;
	public static Spell incinerate;
	public static Spell fire_ball;
	public static Spell conjure_lava;
	public static Spell ignite;
	public static Spell part_lava;
	public static Spell extinguish;
	public static Spell fiery_blessing;
	public static Spell lava_floor;
	public static Spell fear_fire;
	public static Spell flaming_embrace;
	public static Spell locate_lava;
	public static Spell scorch;
	public static Spell heat_metal;
	public static Spell flamability;
	public static Spell phantom_fire;

	// Aeromancy
	public static Spell levitate;
	public static Spell vortex;
	public static Spell zephyr;
	public static Spell gale;
	public static Spell vaccuum;
	public static Spell breath;
	public static Spell lucky_wind;
	public static Spell whispers;
	public static Spell shriek;
	public static Spell alarm;
	public static Spell guilding_wind;
	public static Spell vapor;
	public static Spell wings;
	public static Spell suffocate;

	// Hydromancy
	public static Spell lashing_splash;
	public static Spell elder_blast;
	public static Spell wave;
	public static Spell conjure_water;
	public static Spell summon_rain;
	public static Spell summon_boat;
	public static Spell current;
	public static Spell part_water;
	public static Spell banish_rain;
	public static Spell undertow;
	public static Spell gills;
	public static Spell water_ring;
	public static Spell misleading_mist;
	public static Spell forget_to_swim;
	public static Spell locate_water;
	public static Spell locate_monument;
	public static Spell when_rain;
	public static Spell control_water;
	public static Spell aquatic_sphere;
	public static Spell mermaid_tail;
	public static Spell water_jet;

	// Geomancy
	public static Spell boulder;
	public static Spell shockwave;
	public static Spell sandstorm;
	public static Spell tear_earth;
	public static Spell rock_wall;
	public static Spell land_bridge;
	public static Spell quick_sand;
	public static Spell sink_hole;
	public static Spell part_stone;
	public static Spell earth_blessing;
	public static Spell ironhide;
	public static Spell unsteady_earth;
	public static Spell lava_above;
	public static Spell water_above;
	public static Spell identify_depth;
	public static Spell locate_cave;

	// Locate ores
	public static Spell locate_ore_coal;
	public static Spell locate_ore_gem;
	public static Spell locate_ore_gold;
	public static Spell locate_ore;
	public static Spell locate_ore_iron;
	public static Spell locate_ore_silver;
	public static Spell locate_ore_copper;
	public static Spell locate_ore_redstone;
	public static Spell locate_ore_lapis;
	public static Spell locate_ore_lead;

	public static Spell earthen_armor;
	public static Spell earthen_rise;
	public static Spell liquify_earth;

	// Cryomancy
	public static Spell winter_roar;
	public static Spell ice_spears;
	public static Spell blizzard;
	public static Spell glacier;
	public static Spell summon_snowman;
	public static Spell frigid_bridge;
	public static Spell ice_shell;
	public static Spell icy_needles;
	public static Spell illusery_ice;
	public static Spell blinding_frost;
	public static Spell guilding_frost;
	public static Spell frost_touch;
	public static Spell freeze;
	public static Spell tundra_curse;

	// Herbology
	public static Spell thorn_ring;
	public static Spell shoot_cactus;
	public static Spell pollen_cloud;
	public static Spell grow_cactus;
	public static Spell grow_nightshade;
	public static Spell conjure_apple;
	public static Spell vines;
	public static Spell mow_grass;
	public static Spell barren_tree;
	public static Spell beanstalk;
	public static Spell prickly_hide;
	public static Spell cure_poison;
	public static Spell whispering_leaves;
	public static Spell locate_mansion;
	public static Spell locate_dryad;
	
	public static Spell growth;
	public static Spell transform_sapling;

	// Electromancy
	public static Spell zap;
	public static Spell electrocute;
	public static Spell lightning_ring;
	public static Spell chain_lightning;
	public static Spell summon_thunderstorm;
	public static Spell banish_thunderstorm;
	public static Spell charged;
	public static Spell thunderstruck;
	public static Spell beacon_bolt;
	public static Spell true_bolt;

	// Zoology
	public static Spell web;
	public static Spell mount;
	public static Spell angry_chickens;
	public static Spell stampede;
	public static Spell bug_repellent;
	public static Spell wolf_strength;
	public static Spell ocelot_speed;
	public static Spell rabbit_jump;
	public static Spell squid_eyes;
	public static Spell chaos;
	public static Spell trade;
	public static Spell love;
	public static Spell infatuation;
	public static Spell locate_sheep;
	public static Spell locate_cow;
	public static Spell locate_chicken;
	public static Spell locate_pig;
	public static Spell locate_wolf;
	public static Spell locate_occelot;
	public static Spell locate_llama;
	public static Spell locate_bat;
	public static Spell locate_villager;
	public static Spell locate_unicorn;

	public static Spell heal;

	public static Spell frogify;
	public static Spell cowify;
	public static Spell pigify;
	public static Spell chickenify;
	public static Spell villagerify;
	public static Spell sheep_to_bed;
	public static Spell creeper_to_tnt;

	public static Spell shulker_bullet;
	public static Spell conjure_portal;
	public static Spell dimensional_banish;
	public static Spell dislocation;
	public static Spell recall;
	public static Spell banish;
	public static Spell switch_location;
	public static Spell uncanny_dodge;
	public static Spell clone;
	public static Spell locate_stronghold;
	public static Spell locate_creature;
	public static Spell transfigure_to_enderchest;

	public static Spell bend_space;
	public static Spell bend_time;

	public static Spell vampiric_bite;
	public static Spell basting_cannon;
	public static Spell exploding_bats;
	public static Spell vase_entrapment;
	public static Spell enthralling_aura;
	public static Spell paranoia;
	public static Spell rage;
	public static Spell enthrall;
	public static Spell locate_victim;
	public static Spell transmute_to_bed;
	public static Spell transmute_to_tnt;
	public static Spell transmute_to_armor;
	public static Spell transmute_to_emerald;

	public static Spell necrotic_blast;
	public static Spell wither_blight;
	public static Spell raise_skeleton;
	public static Spell raise_zombie;
	public static Spell banish_soul;
	public static Spell empower_undead;
	public static Spell become_undead;
	public static Spell protect_undead;
	public static Spell command_undead;
	public static Spell chaotic_undead;
	public static Spell undead_eye;
	public static Spell locate_revenge;
	public static Spell mutate_skeleton;
	public static Spell mutate_zombie;

	public static Spell solar_beam;
	public static Spell smite_undead;
	public static Spell smite_bugs;
	public static Spell smite;
	public static Spell exorcism;
	public static Spell banish_illintent;
	public static Spell force_field;
	public static Spell glowing;
	public static Spell locate_undead;

	public static Spell dispell_illusion;
	public static Spell cure_undead;
	public static Spell mirage;
	public static Spell light_sword;
	public static Spell light_pickaxe;
	public static Spell light_axe;
	public static Spell light_shovel;
	public static Spell light_hoe;
	public static Spell peace_aura;
	public static Spell dispell_curse;
	public static Spell invisibility;
	public static Spell divine_intent;
	public static Spell aura;
	public static Spell stench_cloud;
	public static Spell paralysis_shot;
	public static Spell spore;
	public static Spell hallucination_shot;
	public static Spell blindness_shot;
	public static Spell mind_tricks;
	public static Spell rot;
	public static Spell fungus;
	public static Spell moss;
	public static Spell ghastly;

	public static Spell summon_fire_demon;
	public static Spell summon_air_demon;

	public static Spell locate_fortress;
	public static Spell vulnerability;
	public static Spell weakness;

	/**
	 * Builds every spell and stores each one in its field. Each field is assigned by exactly one
	 * statement, so calling init a second time replaces every field with a new object. Statement
	 * order fixes construction order: none and practice come first, then one block per
	 * MagicCategories value. MagicSchools and MagicCategories are used without qualification or
	 * import, so they come from this package. If a constructor throws, init stops at that
	 * statement and every later field stays null.
	 */
	public static void init() {
		// The only call that uses the base Spell class directly, and the only one with a sixth,
		// boolean argument. Its float, 0.0F, is the lowest in init. Because it is built first,
		// getSpell's fallback is set before any other constructor runs.
		none = new Spell("none", 0.0F, 0, MagicSchools.illusion, MagicCategories.none, false);
		practice = new SpellPractice("practice", 10.0F, 0, MagicSchools.illusion, MagicCategories.none);
		
		// Pyromancy block. The float ranges from 0.5F for locate_lava to 120.0F for part_lava, and
		// the int is always 0 or 5. The school varies per spell while the category stays the same.
		blaze = new SpellBlaze("blaze", 10.0F, 0, MagicSchools.evocation, MagicCategories.pyromancy);
		fire_ring = new SpellFirering("fire_ring", 60.0F, 5, MagicSchools.evocation, MagicCategories.pyromancy);
		incinerate = new SpellIncinerate("incinerate", 30.0F, 5, MagicSchools.evocation, MagicCategories.pyromancy);
		ignite = new SpellIgnite("ignite", 5.0F, 0, MagicSchools.conjuration, MagicCategories.pyromancy);
		// Highest float in the pyromancy block, at 120.0F, which is matched in other blocks only
		// by summon_rain, banish_rain, raise_zombie, protect_undead and the two mutate spells.
		part_lava = new SpellPartLava("part_lava", 120.0F, 5, MagicSchools.translocation, MagicCategories.pyromancy);
		fiery_blessing = new SpellFireBlessed("fiery_blessing", 100.0F, 5, MagicSchools.abjuration, MagicCategories.pyromancy);
		phantom_fire = new SpellPhantomFire("phantom_fire", 1.0F, 0, MagicSchools.illusion, MagicCategories.pyromancy);
		locate_lava = new SpellLocateLava("locate_lava", 0.5F, 0, MagicSchools.divination, MagicCategories.pyromancy);
		flamability = new SpellFlamability("flamability", 50.0F, 5, MagicSchools.transfiguration, MagicCategories.pyromancy);

		// Aeromancy block. The floats run from 0.75F for suffocate to 70.0F for whispers, and the
		// ints are 0, 5 or 10.
		suffocate = new SpellSuffocate("suffocate", 0.75F, 0, MagicSchools.evocation, MagicCategories.aeromancy);
		zephyr = new SpellZephyr("zephyr", 2.0F, 0, MagicSchools.translocation, MagicCategories.aeromancy);
		// The only aeromancy call with int 10. zephyr and gale pass the same 2.0F and
		// translocation school but int 0.
		levitate = new SpellLevitate("levitate", 2.0F, 10, MagicSchools.translocation, MagicCategories.aeromancy);
		gale = new SpellGale("gale", 2.0F, 0, MagicSchools.translocation, MagicCategories.aeromancy);
		breath = new SpellBreath("breath", 10.0F, 5, MagicSchools.abjuration, MagicCategories.aeromancy);
		whispers = new SpellWhispers("whispers", 70.0F, 5, MagicSchools.illusion, MagicCategories.aeromancy);
		shriek = new SpellShriek("shriek", 20.0F, 0, MagicSchools.illusion, MagicCategories.aeromancy);
		alarm = new SpellAlarm("alarm", 40.0F, 5, MagicSchools.divination, MagicCategories.aeromancy);
		
		// Hydromancy block. gills is the only call here that pairs a high float, 100.0F, with int
		// 0.
		water_jet = new SpellWaterJet("water_jet", 5.0F, 0, MagicSchools.evocation, MagicCategories.hydromancy);
		summon_rain = new SpellSummonRain("summon_rain", 120.0F, 5, MagicSchools.conjuration, MagicCategories.hydromancy);
		part_water = new SpellPartWater("part_water", 90.0F, 5, MagicSchools.translocation, MagicCategories.hydromancy);
		banish_rain = new SpellBanishRain("banish_rain", 120.0F, 5, MagicSchools.translocation, MagicCategories.hydromancy);
		gills = new SpellGills("gills", 100.0F, 0, MagicSchools.abjuration, MagicCategories.hydromancy);
		
		// Geomancy block. quick_sand, earth_blessing and ironhide come first, with ints 0, 5 and
		// 10 in that order.
		quick_sand = new SpellQuickSand("quick_sand", 5.0F, 0, MagicSchools.translocation, MagicCategories.geomancy);
		earth_blessing = new SpellEarthBless("earth_blessing", 20.0F, 5, MagicSchools.abjuration, MagicCategories.geomancy);
		ironhide = new SpellIronhide("ironhide", 100.0F, 10, MagicSchools.abjuration, MagicCategories.geomancy);
		// The ore locators all use float 0.5F and int 0, except locate_ore_gem (0.75F, 10) and
		// locate_ore (0.5F, 5). Their order here differs from the order of the field declarations,
		// which matters only for the order in which they are built.
		locate_ore_coal = new SpellFindCoal("locate_ore_coal", 0.5F, 0, MagicSchools.divination, MagicCategories.geomancy);
		// Differs from the other ore locators in both numbers: 0.75F instead of 0.5F, and 10
		// instead of 0.
		locate_ore_gem = new SpellFindGem("locate_ore_gem", 0.75F, 10, MagicSchools.divination, MagicCategories.geomancy);
		locate_ore_gold = new SpellFindGold("locate_ore_gold", 0.5F, 0, MagicSchools.divination, MagicCategories.geomancy);
		locate_ore = new SpellFindOre("locate_ore", 0.5F, 5, MagicSchools.divination, MagicCategories.geomancy);
		locate_ore_iron = new SpellFindIron("locate_ore_iron", 0.5F, 0, MagicSchools.divination, MagicCategories.geomancy);
		locate_ore_silver = new SpellFindSilver("locate_ore_silver", 0.5F, 0, MagicSchools.divination, MagicCategories.geomancy);
		locate_ore_copper = new SpellFindCopper("locate_ore_copper", 0.5F, 0, MagicSchools.divination, MagicCategories.geomancy);
		locate_ore_lead = new SpellFindLead("locate_ore_lead", 0.5F, 0, MagicSchools.divination, MagicCategories.geomancy);
		locate_ore_redstone = new SpellFindRedOre("locate_ore_redstone", 0.5F, 0, MagicSchools.divination, MagicCategories.geomancy);
		locate_ore_lapis = new SpellFindLapis("locate_ore_lapis", 0.5F, 0, MagicSchools.divination, MagicCategories.geomancy);
		
		// Cryomancy block, with two spells: winter_roar (30.0F, 0) and ice_shell (80.0F, 5).
		winter_roar = new SpellWinterRoar("winter_roar", 30.0F, 0, MagicSchools.evocation, MagicCategories.cryomancy);
		ice_shell = new SpellIceShell("ice_shell", 80.0F, 5, MagicSchools.conjuration, MagicCategories.cryomancy);
		
		// Herbology block. thorn_ring is the only call here with int 10. The two cheapest,
		// mow_grass at 0.5F and barren_tree at 1.0F, both use the translocation school.
		thorn_ring = new SpellThornRing("thorn_ring", 50.0F, 10, MagicSchools.evocation, MagicCategories.herbology);
		pollen_cloud = new SpellPollenCloud("pollen_cloud", 30.0F, 0, MagicSchools.evocation, MagicCategories.herbology);
		grow_cactus = new SpellGrowCactus("grow_cactus", 20.0F, 5, MagicSchools.conjuration, MagicCategories.herbology);
		grow_nightshade = new SpellNightshade("grow_nightshade", 40.0F, 0, MagicSchools.conjuration, MagicCategories.herbology);
		mow_grass = new SpellMowGrass("mow_grass", 0.5F, 0, MagicSchools.translocation, MagicCategories.herbology);
		barren_tree = new SpellBarrenTree("barren_tree", 1.0F, 0, MagicSchools.translocation, MagicCategories.herbology);
		prickly_hide = new SpellPricklyHide("prickly_hide", 100.0F, 5, MagicSchools.abjuration, MagicCategories.herbology);
		growth = new SpellGrowth("growth", 10.0F, 0, MagicSchools.transfiguration, MagicCategories.herbology);
		
		// Electromancy block. electrocute and true_bolt are the two calls here with int 0.
		electrocute = new SpellElectrocute("electrocute", 20.0F, 0, MagicSchools.evocation, MagicCategories.electromancy);
		// Stored under true_bolt but built from SpellLightning. A name lookup goes by the string
		// true_bolt, so the class name has no effect on getSpell.
		true_bolt = new SpellLightning("true_bolt", 80.0F, 0, MagicSchools.evocation, MagicCategories.electromancy);
		// summon_thunderstorm and banish_thunderstorm share the highest float in init, 200.0F, and
		// both use int 5. They differ only in school and class.
		summon_thunderstorm = new SpellSummonStorm("summon_thunderstorm", 200.0F, 5, MagicSchools.conjuration, MagicCategories.electromancy);
		banish_thunderstorm = new SpellBanishStorm("banish_thunderstorm", 200.0F, 5, MagicSchools.translocation, MagicCategories.electromancy);
		beacon_bolt = new SpellBeaconBolt("beacon_bolt", 10.0F, 5, MagicSchools.divination, MagicCategories.electromancy);
		
		// Zoology block. All calls except infatuation pass 100.0F and 5; the four abjuration
		// spells that follow even share the same school, so only their name and class tell them
		// apart.
		bug_repellent = new SpellRepellant("bug_repellent", 100.0F, 5, MagicSchools.translocation, MagicCategories.zoology);
		wolf_strength = new SpellStrength("wolf_strength", 100.0F, 5, MagicSchools.abjuration, MagicCategories.zoology);
		ocelot_speed = new SpellSpeed("ocelot_speed", 100.0F, 5, MagicSchools.abjuration, MagicCategories.zoology);
		rabbit_jump = new SpellJump("rabbit_jump", 100.0F, 5, MagicSchools.abjuration, MagicCategories.zoology);
		squid_eyes = new SpellVision("squid_eyes", 100.0F, 5, MagicSchools.abjuration, MagicCategories.zoology);
		infatuation = new SpellInfatuation("infatuation", 80.0F, 5, MagicSchools.illusion, MagicCategories.zoology);
		
		// Enderics block. The ints rise as high as 15 for switch_location, while the floats run
		// from 40.0F to 100.0F.
		shulker_bullet = new SpellBullet("shulker_bullet", 90.0F, 5, MagicSchools.evocation, MagicCategories.enderics);
		dimensional_banish = new SpellDimBanish("dimensional_banish", 100.0F, 10, MagicSchools.translocation, MagicCategories.enderics);
		dislocation = new SpellDislocation("dislocation", 60.0F, 10, MagicSchools.translocation, MagicCategories.enderics);
		banish = new SpellBanish("banish", 50.0F, 5, MagicSchools.translocation, MagicCategories.enderics);
		switch_location = new SpellSwitch("switch_location", 40.0F, 15, MagicSchools.translocation, MagicCategories.enderics);

		// Necromancy block. Every int here is at least 5, and most are 10 or 15.
		wither_blight = new SpellWitherShot("wither_blight", 50.0F, 10, MagicSchools.evocation, MagicCategories.necromancy);
		raise_skeleton = new SpellRaiseSkele("raise_skeleton", 100.0F, 10, MagicSchools.conjuration, MagicCategories.necromancy);
		raise_zombie = new SpellRaiseZombie("raise_zombie", 120.0F, 10, MagicSchools.conjuration, MagicCategories.necromancy);
		empower_undead = new SpellPowerUndead("empower_undead", 100.0F, 5, MagicSchools.abjuration, MagicCategories.necromancy);
		become_undead = new SpellTurnUndead("become_undead", 100.0F, 5, MagicSchools.abjuration, MagicCategories.necromancy);
		protect_undead = new SpellArmorUndead("protect_undead", 120.0F, 15, MagicSchools.abjuration, MagicCategories.necromancy);
		// Has the highest int in init, 20, and a float of 150.0F, matched only by invisibility.
		command_undead = new SpellTakeUndead("command_undead", 150.0F, 20, MagicSchools.illusion, MagicCategories.necromancy);
		mutate_skeleton = new SpellMutateSkele("mutate_skeleton", 120.0F, 15, MagicSchools.transfiguration, MagicCategories.necromancy);
		mutate_zombie = new SpellMutateZomb("mutate_zombie", 120.0F, 15, MagicSchools.transfiguration, MagicCategories.necromancy);
		
		// Lunarmancy block. The five light tool spells pass identical numbers, school and category
		// (50.0F, 5, conjuration), so only the name string and the class differ between them.
		light_sword = new SpellLightSword("light_sword", 50.0F, 5, MagicSchools.conjuration, MagicCategories.lunarmancy);
		light_pickaxe = new SpellLightPickax("light_pickaxe", 50.0F, 5, MagicSchools.conjuration, MagicCategories.lunarmancy);
		light_axe = new SpellLightAxe("light_axe", 50.0F, 5, MagicSchools.conjuration, MagicCategories.lunarmancy);
		light_shovel = new SpellLightShovel("light_shovel", 50.0F, 5, MagicSchools.conjuration, MagicCategories.lunarmancy);
		light_hoe = new SpellLightHoe("light_hoe", 50.0F, 5, MagicSchools.conjuration, MagicCategories.lunarmancy);
		invisibility = new SpellInvisibility("invisibility", 150.0F, 10, MagicSchools.illusion, MagicCategories.lunarmancy);
		
		// Heliomancy block, the last one built. Both calls pass int 0, so nothing is constructed
		// after glowing.
		cure_poison = new SpellCurePoison("cure_poison", 30.0F, 0, MagicSchools.abjuration, MagicCategories.heliomancy);
		glowing = new SpellGlowing("glowing", 50.0F, 0, MagicSchools.illusion, MagicCategories.heliomancy);
	}
	
	// Falls back to none when no spell has the given name
	public static Spell getSpell(String name) {
		// Linear scan in list order, so a lookup costs one name comparison per stored spell until
		// a match, and the first match wins. If two stored spells share a name, the earlier one is
		// always returned and the later one can never be reached by name. If SPELLS is
		// structurally changed while this loop runs, the ArrayList iterator can throw
		// ConcurrentModificationException.
		for (Spell spell : SPELLS) {
			// Calls equals on the stored name, not on the argument. A null argument therefore
			// compares false against every spell and falls through to none instead of throwing. A
			// spell whose getName returned null would throw NullPointerException here instead. The
			// match is exact and case sensitive: getSpell("Gale") does not find a spell named
			// "gale" and returns none.
			if (spell.getName().equals(name)) return spell;
		}
		// Reached on an empty SPELLS, on no match, or on a null argument. Before init, none is
		// null, so this returns null, and callers must not assume a non-null result unless init
		// has finished.
		return none;
	}
}

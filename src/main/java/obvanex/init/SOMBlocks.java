/*
 * Builds the mod's blocks as static final fields when the class is initialised, which runs the
 * field initialisers in the order written, so BLOCKS fills in that same order. Blocks come in
 * groups that share one class and differ only by name, such as the six woods, the gems, the drying
 * herbs and the tea plates. Stairs and half slabs read blocks declared above them, and the gem
 * ores read item fields of SOMItems, so those item fields must already hold their items when this
 * class is initialised.
 */
package obvanex.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import obvanex.blocks.SOMBlock;
import obvanex.blocks.building.Planter;
import obvanex.blocks.building.SOMDoor;
import obvanex.blocks.building.SOMFence;
import obvanex.blocks.building.SOMFenceGate;
import obvanex.blocks.building.SOMStairs;
import obvanex.blocks.constructs.Brazier;
import obvanex.blocks.constructs.Cauldron;
import obvanex.blocks.constructs.CharmingTable;
import obvanex.blocks.constructs.DarkCrystal;
import obvanex.blocks.constructs.DemonicHeart;
import obvanex.blocks.constructs.DryingHerb;
import obvanex.blocks.constructs.HerbalTwine;
import obvanex.blocks.constructs.IncantorCrystal;
import obvanex.blocks.constructs.MortNPest;
import obvanex.blocks.constructs.ObsidianPressurePlate;
import obvanex.blocks.constructs.PhantomFire;
import obvanex.blocks.constructs.Plate;
import obvanex.blocks.constructs.Podium;
import obvanex.blocks.constructs.RottedChest;
import obvanex.blocks.constructs.TeaPlate;
import obvanex.blocks.constructs.Teapot;
import obvanex.blocks.constructs.TrapSpike;
import obvanex.blocks.constructs.TrapSpikeBase;
import obvanex.blocks.constructs.VaseLarge;
import obvanex.blocks.constructs.VaseMedium;
import obvanex.blocks.constructs.VaseSmall;
import obvanex.blocks.constructs.VoidAltar;
import obvanex.blocks.constructs.VoidSpike;
import obvanex.blocks.constructs.ZigMural;
import obvanex.blocks.gems.BlockGem;
import obvanex.blocks.gems.BlockGoldCoins;
import obvanex.blocks.gems.BlockOre;
import obvanex.blocks.gems.BlockOredirt;
import obvanex.blocks.gems.BlockOrefalling;
import obvanex.blocks.gems.BlockOresmoky;
import obvanex.blocks.gems.Gem;
import obvanex.blocks.landscape.BlockMud;
import obvanex.blocks.landscape.Coconut;
import obvanex.blocks.landscape.DynamicWeb;
import obvanex.blocks.landscape.FrogSpawn;
import obvanex.blocks.landscape.HangingBranch;
import obvanex.blocks.landscape.Mushroom;
import obvanex.blocks.landscape.MushroomStalk;
import obvanex.blocks.landscape.NobleLog;
import obvanex.blocks.landscape.PalmLeaves;
import obvanex.blocks.landscape.PalmLog;
import obvanex.blocks.landscape.PalmSapling;
import obvanex.blocks.landscape.PalmTop;
import obvanex.blocks.landscape.SOMDoubleSlab;
import obvanex.blocks.landscape.SOMHalfSlab;
import obvanex.blocks.landscape.SOMLeaves;
import obvanex.blocks.landscape.SOMLogs;
import obvanex.blocks.landscape.SOMSapling;
import obvanex.blocks.landscape.Stalagtite;
import obvanex.blocks.landscape.plants.PlantBeanstalk;
import obvanex.blocks.landscape.plants.PlantBush;
import obvanex.blocks.landscape.plants.PlantCattail;
import obvanex.blocks.landscape.plants.PlantGrowingBush;
import obvanex.blocks.landscape.plants.PlantPitcher;
import obvanex.blocks.landscape.plants.PlantPrickly;
import obvanex.blocks.landscape.plants.PlantPyracantha;
import obvanex.blocks.landscape.plants.PlantSage;
import obvanex.blocks.landscape.plants.PlantShrooms;
import obvanex.blocks.landscape.plants.PlantValleylily;
import obvanex.blocks.landscape.plants.PlantVerbena;
import obvanex.blocks.landscape.plants.PlantWaterplant;
import obvanex.blocks.landscape.plants.PlantWormwood;
import obvanex.blocks.landscape.plants.PlantYarrow;
import obvanex.blocks.landscape.plants.SOMPlant;
import obvanex.blocks.landscape.plants.WallPyracantha;
import obvanex.blocks.landscape.plants.crops.MushroomCrop;
import obvanex.blocks.landscape.plants.crops.SOMCrop;
import obvanex.tabs.SOMCreativeTabs;

/**
 * Holds every block of the mod in static fields, built once when the class is first loaded. Each
 * block adds itself to BLOCKS (and its item block to SOMItems.ITEMS) in its constructor, so the
 * fields must not be built a second time. Fields that use other fields come after them.
 */
public class SOMBlocks 
{
	/**
	 * Declared before any block so the list already exists while the block fields below are being
	 * built.
	 */
	public static final List<Block> BLOCKS = new ArrayList<Block>();
	
	// landscape
	public static final Block block_mud = new BlockMud("block_mud", Material.field_151578_c);
	/**
	 * Like most entries, this passes only its name string; anything else about the block comes
	 * from MushroomStalk's own code.
	 */
	public static final Block mushroom_stalk = new MushroomStalk("mushroom_stalk");
	/**
	 * Both mushrooms share the Mushroom class with only the name differing, so any difference
	 * between them has to come from that name or from the instance.
	 */
	public static final Block mushroom_dark = new Mushroom("mushroom_dark");
	public static final Block mushroom_white = new Mushroom("mushroom_white");
	/**
	 * No Material is passed for the web, the stalk, the mushrooms or the stalagtites; block_mud is
	 * the only landscape block given one on its line.
	 */
	public static final Block dynamic_web = new DynamicWeb("dynamic_web");
	/**
	 * All stalagtites share the Stalagtite class, so their segments join into one column whatever
	 * the kind; RenderSpike picks the texture by instance.
	 */
	public static final Block stalagtite = new Stalagtite("stalagtite");
	/**
	 * Nine named kinds follow the plain stalagtite: amethyst, citrine, diamond, emerald, garnet,
	 * lapis, peridot, ruby and sapphire. A new kind added here also needs its texture chosen in
	 * RenderSpike, which picks by instance.
	 */
	public static final Block stalagtite_amethyst = new Stalagtite("stalagtite_amethyst");
	public static final Block stalagtite_citrine = new Stalagtite("stalagtite_citrine");
	public static final Block stalagtite_diamond = new Stalagtite("stalagtite_diamond");
	public static final Block stalagtite_emerald = new Stalagtite("stalagtite_emerald");
	public static final Block stalagtite_garnet = new Stalagtite("stalagtite_garnet");
	public static final Block stalagtite_lapis = new Stalagtite("stalagtite_lapis");
	public static final Block stalagtite_peridot = new Stalagtite("stalagtite_peridot");
	public static final Block stalagtite_ruby = new Stalagtite("stalagtite_ruby");
	public static final Block stalagtite_sapphire = new Stalagtite("stalagtite_sapphire");
	
	// palm
	public static final Block log_palm = new PalmLog("log_palm");
	/**
	 * The palm has log, top, leaves, sapling and coconut blocks, each of its own class, but no
	 * planks, stairs, slabs, fences, doors or core in this class, unlike the six woods below.
	 */
	public static final Block palm_top = new PalmTop("palm_top");
	public static final Block leaves_palm = new PalmLeaves("leaves_palm");
	/**
	 * sapling_palm is a PalmSapling, not a SOMSapling like the six wood saplings below.
	 */
	public static final Block sapling_palm = new PalmSapling("sapling_palm");
	public static final Block coconut = new Coconut("coconut");
	
	// trees
	public static final Block log_ash = new SOMLogs("log_ash");
	/**
	 * The six woods are always listed in the order ash, elder, pine, verde, willow, yew, here and
	 * in the leaves, saplings, cores, planks, stairs, slabs, fences, gates, doors and rotted
	 * blocks, so BLOCKS holds each group in that order.
	 */
	public static final Block log_elder = new SOMLogs("log_elder");
	public static final Block log_pine = new SOMLogs("log_pine");
	public static final Block log_verde = new SOMLogs("log_verde");
	public static final Block log_willow = new SOMLogs("log_willow");
	public static final Block log_yew = new SOMLogs("log_yew");
	public static final Block leaves_ash = new SOMLeaves("leaves_ash");
	public static final Block leaves_elder = new SOMLeaves("leaves_elder");
	public static final Block leaves_pine = new SOMLeaves("leaves_pine");
	public static final Block leaves_verde = new SOMLeaves("leaves_verde");
	public static final Block leaves_willow = new SOMLeaves("leaves_willow");
	public static final Block leaves_yew = new SOMLeaves("leaves_yew");
	/**
	 * Willow is the only wood with a second leaf block, this HangingBranch next to its SOMLeaves.
	 */
	public static final Block leaves_hanging_willow = new HangingBranch("leaves_hanging_willow");
	public static final Block sapling_ash = new SOMSapling("sapling_ash");
	public static final Block sapling_elder = new SOMSapling("sapling_elder");
	public static final Block sapling_pine = new SOMSapling("sapling_pine");
	public static final Block sapling_verde = new SOMSapling("sapling_verde");
	public static final Block sapling_willow = new SOMSapling("sapling_willow");
	public static final Block sapling_yew = new SOMSapling("sapling_yew");
	
	/**
	 * Noble tree cores: one NobleLog per wood, mod and vanilla. Breaking one drops the twig of its
	 * wood.
	 */
	public static final Block core_ash = new NobleLog("core_ash");
	/**
	 * The first six cores follow the mod woods' order; core_oak and the five after it are the
	 * vanilla woods, which have no log, leaves or sapling fields here.
	 */
	public static final Block core_elder = new NobleLog("core_elder");
	public static final Block core_pine = new NobleLog("core_pine");
	public static final Block core_verde = new NobleLog("core_verde");
	public static final Block core_willow = new NobleLog("core_willow");
	public static final Block core_yew = new NobleLog("core_yew");
	public static final Block core_oak = new NobleLog("core_oak");
	public static final Block core_birch = new NobleLog("core_birch");
	public static final Block core_spruce = new NobleLog("core_spruce");
	public static final Block core_jungle = new NobleLog("core_jungle");
	public static final Block core_acacia = new NobleLog("core_acacia");
	public static final Block core_dark_oak = new NobleLog("core_dark_oak");
	
	/**
	 * Wood building blocks. Stairs take their planks' hardness; each door is placed two high by its
	 * SOMItemDoor.
	 */
	public static final Block planks_ash = new SOMBlock("planks_ash", Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms).func_149711_c(2.0F);
	/**
	 * The 2.0F passed to func_149711_c for each wood's planks matches the 2.0F hardness given to
	 * that wood's slabs below.
	 */
	public static final Block planks_elder = new SOMBlock("planks_elder", Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms).func_149711_c(2.0F);
	public static final Block planks_pine = new SOMBlock("planks_pine", Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms).func_149711_c(2.0F);
	public static final Block planks_verde = new SOMBlock("planks_verde", Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms).func_149711_c(2.0F);
	public static final Block planks_willow = new SOMBlock("planks_willow", Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms).func_149711_c(2.0F);
	public static final Block planks_yew = new SOMBlock("planks_yew", Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms).func_149711_c(2.0F);
	/**
	 * Each stair reads func_176223_P from the planks field above it; moving a stair above its
	 * planks would be a forward reference to a static field in an initialiser, which Java rejects
	 * at compile time.
	 */
	public static final Block stair_ash = new SOMStairs("stair_ash", planks_ash.func_176223_P());
	public static final Block stair_elder = new SOMStairs("stair_elder", planks_elder.func_176223_P());
	public static final Block stair_pine = new SOMStairs("stair_pine", planks_pine.func_176223_P());
	public static final Block stair_verde = new SOMStairs("stair_verde", planks_verde.func_176223_P());
	public static final Block stair_willow = new SOMStairs("stair_willow", planks_willow.func_176223_P());
	public static final Block stair_yew = new SOMStairs("stair_yew", planks_yew.func_176223_P());
	/**
	 * A double slab has no item of its own, so it is built before the half slab that takes it as
	 * an argument. Hardness 2 and resistance 5, as wooden slabs.
	 */
	public static final SOMDoubleSlab doubleslab_ash = new SOMDoubleSlab("doubleslab_ash", 2.0F, 5.0F, Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms);
	/**
	 * Each half slab is handed the double slab built on the line before it, so every pair shares a
	 * wood and the same 2.0F and 5.0F. The double slab fields keep the SOMDoubleSlab type instead
	 * of Block, unlike the other fields here.
	 */
	public static final Block halfslab_ash = new SOMHalfSlab("halfslab_ash", 2.0F, 5.0F, Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms, doubleslab_ash);
	public static final SOMDoubleSlab doubleslab_elder = new SOMDoubleSlab("doubleslab_elder", 2.0F, 5.0F, Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms);
	public static final Block halfslab_elder = new SOMHalfSlab("halfslab_elder", 2.0F, 5.0F, Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms, doubleslab_elder);
	public static final SOMDoubleSlab doubleslab_pine = new SOMDoubleSlab("doubleslab_pine", 2.0F, 5.0F, Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms);
	public static final Block halfslab_pine = new SOMHalfSlab("halfslab_pine", 2.0F, 5.0F, Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms, doubleslab_pine);
	public static final SOMDoubleSlab doubleslab_verde = new SOMDoubleSlab("doubleslab_verde", 2.0F, 5.0F, Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms);
	public static final Block halfslab_verde = new SOMHalfSlab("halfslab_verde", 2.0F, 5.0F, Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms, doubleslab_verde);
	public static final SOMDoubleSlab doubleslab_willow = new SOMDoubleSlab("doubleslab_willow", 2.0F, 5.0F, Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms);
	public static final Block halfslab_willow = new SOMHalfSlab("halfslab_willow", 2.0F, 5.0F, Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms, doubleslab_willow);
	public static final SOMDoubleSlab doubleslab_yew = new SOMDoubleSlab("doubleslab_yew", 2.0F, 5.0F, Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms);
	public static final Block halfslab_yew = new SOMHalfSlab("halfslab_yew", 2.0F, 5.0F, Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms, doubleslab_yew);
	/**
	 * Fences and gates pass only a name; unlike planks and slabs, no material, tab or hardness is
	 * given on these lines.
	 */
	public static final Block fence_ash = new SOMFence("fence_ash");
	public static final Block fence_elder = new SOMFence("fence_elder");
	public static final Block fence_pine = new SOMFence("fence_pine");
	public static final Block fence_verde = new SOMFence("fence_verde");
	public static final Block fence_willow = new SOMFence("fence_willow");
	public static final Block fence_yew = new SOMFence("fence_yew");
	public static final Block fence_gate_ash = new SOMFenceGate("fence_gate_ash");
	public static final Block fence_gate_elder = new SOMFenceGate("fence_gate_elder");
	public static final Block fence_gate_pine = new SOMFenceGate("fence_gate_pine");
	public static final Block fence_gate_verde = new SOMFenceGate("fence_gate_verde");
	public static final Block fence_gate_willow = new SOMFenceGate("fence_gate_willow");
	public static final Block fence_gate_yew = new SOMFenceGate("fence_gate_yew");
	public static final Block door_ash = new SOMDoor("door_ash");
	public static final Block door_elder = new SOMDoor("door_elder");
	public static final Block door_pine = new SOMDoor("door_pine");
	public static final Block door_verde = new SOMDoor("door_verde");
	public static final Block door_willow = new SOMDoor("door_willow");
	public static final Block door_yew = new SOMDoor("door_yew");
	
	// rotted wood
	public static final Block rotted_planks_ash = new SOMBlock("rotted_planks_ash", Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms).func_149711_c(1.0F);
	/**
	 * Rotted planks use 1.0F, half the 2.0F of sound planks, and their slabs below take 1.0F and
	 * 2.5F, half of the sound slabs' 2.0F and 5.0F.
	 */
	public static final Block rotted_planks_elder = new SOMBlock("rotted_planks_elder", Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms).func_149711_c(1.0F);
	public static final Block rotted_planks_pine = new SOMBlock("rotted_planks_pine", Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms).func_149711_c(1.0F);
	public static final Block rotted_planks_verde = new SOMBlock("rotted_planks_verde", Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms).func_149711_c(1.0F);
	public static final Block rotted_planks_willow = new SOMBlock("rotted_planks_willow", Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms).func_149711_c(1.0F);
	public static final Block rotted_planks_yew = new SOMBlock("rotted_planks_yew", Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms).func_149711_c(1.0F);
	/**
	 * Rotted stairs read the rotted planks' func_176223_P, not the sound planks', so a rotted
	 * stair takes the 1.0F hardness of its rotted planks.
	 */
	public static final Block rotted_stair_ash = new SOMStairs("rotted_stair_ash", rotted_planks_ash.func_176223_P());
	public static final Block rotted_stair_elder = new SOMStairs("rotted_stair_elder", rotted_planks_elder.func_176223_P());
	public static final Block rotted_stair_pine = new SOMStairs("rotted_stair_pine", rotted_planks_pine.func_176223_P());
	public static final Block rotted_stair_verde = new SOMStairs("rotted_stair_verde", rotted_planks_verde.func_176223_P());
	public static final Block rotted_stair_willow = new SOMStairs("rotted_stair_willow", rotted_planks_willow.func_176223_P());
	public static final Block rotted_stair_yew = new SOMStairs("rotted_stair_yew", rotted_planks_yew.func_176223_P());
	/**
	 * Each rotted half slab pairs with the rotted double slab just above it, as the sound slabs
	 * do.
	 */
	public static final SOMDoubleSlab rotted_doubleslab_ash = new SOMDoubleSlab("rotted_doubleslab_ash", 1.0F, 2.5F, Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms);
	public static final Block rotted_halfslab_ash = new SOMHalfSlab("rotted_halfslab_ash", 1.0F, 2.5F, Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms, rotted_doubleslab_ash);
	public static final SOMDoubleSlab rotted_doubleslab_elder = new SOMDoubleSlab("rotted_doubleslab_elder", 1.0F, 2.5F, Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms);
	public static final Block rotted_halfslab_elder = new SOMHalfSlab("rotted_halfslab_elder", 1.0F, 2.5F, Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms, rotted_doubleslab_elder);
	public static final SOMDoubleSlab rotted_doubleslab_pine = new SOMDoubleSlab("rotted_doubleslab_pine", 1.0F, 2.5F, Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms);
	public static final Block rotted_halfslab_pine = new SOMHalfSlab("rotted_halfslab_pine", 1.0F, 2.5F, Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms, rotted_doubleslab_pine);
	public static final SOMDoubleSlab rotted_doubleslab_verde = new SOMDoubleSlab("rotted_doubleslab_verde", 1.0F, 2.5F, Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms);
	public static final Block rotted_halfslab_verde = new SOMHalfSlab("rotted_halfslab_verde", 1.0F, 2.5F, Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms, rotted_doubleslab_verde);
	public static final SOMDoubleSlab rotted_doubleslab_willow = new SOMDoubleSlab("rotted_doubleslab_willow", 1.0F, 2.5F, Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms);
	public static final Block rotted_halfslab_willow = new SOMHalfSlab("rotted_halfslab_willow", 1.0F, 2.5F, Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms, rotted_doubleslab_willow);
	public static final SOMDoubleSlab rotted_doubleslab_yew = new SOMDoubleSlab("rotted_doubleslab_yew", 1.0F, 2.5F, Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms);
	public static final Block rotted_halfslab_yew = new SOMHalfSlab("rotted_halfslab_yew", 1.0F, 2.5F, Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms, rotted_doubleslab_yew);
	
	// gems: small crystals, then the full gem blocks
	public static final Block gem_amethyst = new Gem("gem_amethyst");
	/**
	 * Sixteen gem kinds run from amethyst to turquoise, and the sixteen full gem blocks below list
	 * the same kinds in the same order.
	 */
	public static final Block gem_citrine = new Gem("gem_citrine");
	public static final Block gem_garnet = new Gem("gem_garnet");
	public static final Block gem_jade = new Gem("gem_jade");
	/**
	 * Gem names can differ from stalagtite names: the gem is lapisgem where the stalagtite is
	 * lapis, and there is no gem for the diamond or emerald stalagtites.
	 */
	public static final Block gem_lapisgem = new Gem("gem_lapisgem");
	public static final Block gem_onyx = new Gem("gem_onyx");
	public static final Block gem_opal = new Gem("gem_opal");
	public static final Block gem_pearl = new Gem("gem_pearl");
	public static final Block gem_peridot = new Gem("gem_peridot");
	public static final Block gem_quartzcry = new Gem("gem_quartzcry");
	public static final Block gem_rosecry = new Gem("gem_rosecry");
	public static final Block gem_ruby = new Gem("gem_ruby");
	public static final Block gem_sapphire = new Gem("gem_sapphire");
	public static final Block gem_smokycry = new Gem("gem_smokycry");
	public static final Block gem_sunstone = new Gem("gem_sunstone");
	public static final Block gem_turquoise = new Gem("gem_turquoise");
	/**
	 * Crystals are Gem blocks too; Gem tells them apart by instance for their drops and render
	 * layer.
	 */
	public static final Block crystal_amethyst = new Gem("crystal_amethyst");
	/**
	 * Only eight kinds have a crystal: amethyst, citrine, garnet, peridot, quartzcry, rosecry,
	 * sapphire and smokycry.
	 */
	public static final Block crystal_citrine = new Gem("crystal_citrine");
	public static final Block crystal_garnet = new Gem("crystal_garnet");
	public static final Block crystal_peridot = new Gem("crystal_peridot");
	public static final Block crystal_quartzcry = new Gem("crystal_quartzcry");
	public static final Block crystal_rosecry = new Gem("crystal_rosecry");
	public static final Block crystal_sapphire = new Gem("crystal_sapphire");
	public static final Block crystal_smokycry = new Gem("crystal_smokycry");
	/**
	 * Every full gem block uses the same Material as the tea plates, field_151592_s.
	 */
	public static final Block block_amethyst = new BlockGem("block_amethyst", Material.field_151592_s);
	public static final Block block_citrine = new BlockGem("block_citrine", Material.field_151592_s);
	public static final Block block_garnet = new BlockGem("block_garnet", Material.field_151592_s);
	public static final Block block_jade = new BlockGem("block_jade", Material.field_151592_s);
	public static final Block block_lapisgem = new BlockGem("block_lapisgem", Material.field_151592_s);
	public static final Block block_onyx = new BlockGem("block_onyx", Material.field_151592_s);
	public static final Block block_opal = new BlockGem("block_opal", Material.field_151592_s);
	public static final Block block_pearl = new BlockGem("block_pearl", Material.field_151592_s);
	public static final Block block_peridot = new BlockGem("block_peridot", Material.field_151592_s);
	public static final Block block_quartzcry = new BlockGem("block_quartzcry", Material.field_151592_s);
	public static final Block block_rosecry = new BlockGem("block_rosecry", Material.field_151592_s);
	public static final Block block_ruby = new BlockGem("block_ruby", Material.field_151592_s);
	public static final Block block_sapphire = new BlockGem("block_sapphire", Material.field_151592_s);
	public static final Block block_smokycry = new BlockGem("block_smokycry", Material.field_151592_s);
	public static final Block block_sunstone = new BlockGem("block_sunstone", Material.field_151592_s);
	public static final Block block_turquoise = new BlockGem("block_turquoise", Material.field_151592_s);
	/**
	 * 5.0F is the highest value passed to func_149711_c in this class; the metal ores and the void
	 * brick get 3.0F.
	 */
	public static final Block mystic_gold_block = new SOMBlock("mystic_gold_block", Material.field_151573_f, SOMCreativeTabs.tabMagicKingdoms).func_149711_c(5.0F);
	public static final Block block_gold_coins = new BlockGoldCoins("block_gold_coins");
	
	/**
	 * Metal ores drop themselves and are smelted into ingots (SOMFurnaceRecipes). The gem ores drop
	 * their chunk: stone ores are BlockOre, dirt and mud ores BlockOredirt, the sand ore falls and
	 * the soul sand ore is BlockOresmoky.
	 */
	public static final Block ore_silver = new SOMBlock("ore_silver", Material.field_151576_e, SOMCreativeTabs.tabMagicKingdoms).func_149711_c(3.0F);
	/**
	 * Copper and lead, like silver, are plain SOMBlocks at 3.0F; no drop item is passed, unlike
	 * the gem ores below.
	 */
	public static final Block ore_copper = new SOMBlock("ore_copper", Material.field_151576_e, SOMCreativeTabs.tabMagicKingdoms).func_149711_c(3.0F);
	public static final Block ore_lead = new SOMBlock("ore_lead", Material.field_151576_e, SOMCreativeTabs.tabMagicKingdoms).func_149711_c(3.0F);
	/**
	 * Each gem ore reads its drop from SOMItems when this line runs, so that field must already
	 * hold its item; a field not yet set would be passed as null.
	 */
	public static final Block ore_garnet = new BlockOre("ore_garnet", SOMItems.chunk_garnet, Material.field_151576_e);
	public static final Block ore_ruby = new BlockOre("ore_ruby", SOMItems.chunk_ruby, Material.field_151576_e);
	public static final Block ore_sunstone = new BlockOre("ore_sunstone", SOMItems.chunk_sunstone, Material.field_151576_e);
	public static final Block ore_citrine = new BlockOre("ore_citrine", SOMItems.chunk_citrine, Material.field_151576_e);
	public static final Block ore_peridot = new BlockOre("ore_peridot", SOMItems.chunk_peridot, Material.field_151576_e);
	public static final Block ore_jade = new BlockOre("ore_jade", SOMItems.chunk_jade, Material.field_151576_e);
	public static final Block ore_turquoise = new BlockOre("ore_turquoise", SOMItems.chunk_turquoise, Material.field_151576_e);
	public static final Block ore_sapphire = new BlockOre("ore_sapphire", SOMItems.chunk_sapphire, Material.field_151576_e);
	public static final Block ore_amethyst = new BlockOre("ore_amethyst", SOMItems.chunk_amethyst, Material.field_151576_e);
	public static final Block ore_onyx = new BlockOre("ore_onyx", SOMItems.chunk_onyx, Material.field_151576_e);
	/**
	 * ore_amethyst2 drops the same chunk_amethyst as ore_amethyst above, so amethyst chunks come
	 * from both a stone ore and a dirt ore.
	 */
	public static final Block ore_amethyst2 = new BlockOredirt("ore_amethyst2", SOMItems.chunk_amethyst, Material.field_151578_c);
	/**
	 * The rose and smoky quartz ores drop SOMItems.rosequartz and SOMItems.smokyquartz, which have
	 * no chunk_ prefix, unlike the other gem drops.
	 */
	public static final Block ore_rosequartz = new BlockOredirt("ore_rosequartz", SOMItems.rosequartz, Material.field_151578_c);
	public static final Block ore_opal = new BlockOredirt("ore_opal", SOMItems.chunk_opal, Material.field_151578_c);
	/**
	 * The pearl and smoky quartz ores share Material field_151595_p; of the two only ore_pearl is
	 * a BlockOrefalling.
	 */
	public static final Block ore_pearl = new BlockOrefalling("ore_pearl", SOMItems.chunk_pearl, Material.field_151595_p);
	public static final Block ore_smokyquartz = new BlockOresmoky("ore_smokyquartz", SOMItems.smokyquartz, Material.field_151595_p);
	
	// constructs
	public static final Block block_voidbrick = new SOMBlock("block_voidbrick", Material.field_151576_e, SOMCreativeTabs.tabMagicKingdoms).func_149711_c(3.0F);
	/**
	 * stair_void reads block_voidbrick's func_176223_P, so the brick must stay above it.
	 */
	public static final Block stair_void = new SOMStairs("stair_void", block_voidbrick.func_176223_P());
	/**
	 * Most constructs pass only their name to their own class; zig_mural alone here also gets a
	 * Material and the creative tab, the way SOMBlock does.
	 */
	public static final Block void_altar = new VoidAltar("void_altar");
	public static final Block void_spike = new VoidSpike("void_spike");
	public static final Block charming_table = new CharmingTable("charming_table");
	/**
	 * podium_verde is the only Podium built here.
	 */
	public static final Block podium_verde = new Podium("podium_verde");
	public static final Block dark_crystal = new DarkCrystal("dark_crystal");
	public static final Block demon_heart = new DemonicHeart("demon_heart");
	public static final Block incantor_crystal = new IncantorCrystal("incantor_crystal");
	public static final Block phantom_fire = new PhantomFire("phantom_fire");
	public static final Block brazier = new Brazier("brazier");
	public static final Block zig_mural = new ZigMural("zig_mural", Material.field_151576_e, SOMCreativeTabs.tabMagicKingdoms);
	public static final Block obsidian_pressure_plate = new ObsidianPressurePlate("obsidian_pressure_plate");
	public static final Block cauldron = new Cauldron("cauldron");
	public static final Block mortnpest = new MortNPest("mortnpest");
	public static final Block teapot = new Teapot("teapot");
	public static final Block rotted_chest = new RottedChest("rotted_chest");
	/**
	 * The spike and its base are separate classes and separate blocks, each with its own entry in
	 * BLOCKS.
	 */
	public static final Block trap_spike = new TrapSpike("trap_spike");
	public static final Block trap_spike_base = new TrapSpikeBase("trap_spike_base");
	/**
	 * vase1 and vase2 share VaseSmall; vase_big1 is the two-block VaseMedium and vase_big2 the
	 * three-block VaseLarge.
	 */
	public static final Block vase1 = new VaseSmall("vase1");
	public static final Block vase2 = new VaseSmall("vase2");
	public static final Block vase_big1 = new VaseMedium("vase_big1");
	public static final Block vase_big2 = new VaseLarge("vase_big2");
	
	/**
	 * Only herbal_twine gets an item; the drying herbs are made by hanging a herb on it and are
	 * told apart by instance.
	 */
	public static final Block herbal_twine = new HerbalTwine("herbal_twine", Material.field_151585_k);
	/**
	 * The twenty-two drying herbs match the twenty-two herb plates below name for name, though the
	 * plates list mistletoe and oleander first; a herb added to one list has no partner in the
	 * other until it is added there too. All of them share Material field_151585_k with
	 * herbal_twine and wall_pyracantha.
	 */
	public static final Block drying_sage = new DryingHerb("drying_sage", Material.field_151585_k);
	public static final Block drying_wormwood = new DryingHerb("drying_wormwood", Material.field_151585_k);
	public static final Block drying_lavender = new DryingHerb("drying_lavender", Material.field_151585_k);
	public static final Block drying_mallow = new DryingHerb("drying_mallow", Material.field_151585_k);
	public static final Block drying_verbena = new DryingHerb("drying_verbena", Material.field_151585_k);
	public static final Block drying_yarrow = new DryingHerb("drying_yarrow", Material.field_151585_k);
	public static final Block drying_nightshade = new DryingHerb("drying_nightshade", Material.field_151585_k);
	public static final Block drying_nightberry = new DryingHerb("drying_nightberry", Material.field_151585_k);
	public static final Block drying_hemlock = new DryingHerb("drying_hemlock", Material.field_151585_k);
	public static final Block drying_gravegrass = new DryingHerb("drying_gravegrass", Material.field_151585_k);
	public static final Block drying_graveroot = new DryingHerb("drying_graveroot", Material.field_151585_k);
	public static final Block drying_foxglove = new DryingHerb("drying_foxglove", Material.field_151585_k);
	public static final Block drying_valleylily = new DryingHerb("drying_valleylily", Material.field_151585_k);
	public static final Block drying_pyracantha = new DryingHerb("drying_pyracantha", Material.field_151585_k);
	public static final Block drying_fireberry = new DryingHerb("drying_fireberry", Material.field_151585_k);
	public static final Block drying_mistletoe = new DryingHerb("drying_mistletoe", Material.field_151585_k);
	public static final Block drying_oleander = new DryingHerb("drying_oleander", Material.field_151585_k);
	public static final Block drying_sunflower = new DryingHerb("drying_sunflower", Material.field_151585_k);
	public static final Block drying_lilac = new DryingHerb("drying_lilac", Material.field_151585_k);
	public static final Block drying_rose = new DryingHerb("drying_rose", Material.field_151585_k);
	public static final Block drying_peony = new DryingHerb("drying_peony", Material.field_151585_k);
	public static final Block drying_wheat = new DryingHerb("drying_wheat", Material.field_151585_k);
	/**
	 * The empty plate has an item and takes teacups; each filled plate is its own TeaPlate.
	 */
	public static final Block plate_empty = new Plate("plate_empty", Material.field_151592_s);
	/**
	 * plate_teacup is a TeaPlate with no herb in its name, built before the twenty-two herb
	 * plates.
	 */
	public static final Block plate_teacup = new TeaPlate("plate_teacup", Material.field_151592_s);
	public static final Block plate_mistletoe = new TeaPlate("plate_mistletoe", Material.field_151592_s);
	public static final Block plate_oleander = new TeaPlate("plate_oleander", Material.field_151592_s);
	public static final Block plate_sage = new TeaPlate("plate_sage", Material.field_151592_s);
	public static final Block plate_wormwood = new TeaPlate("plate_wormwood", Material.field_151592_s);
	public static final Block plate_lavender = new TeaPlate("plate_lavender", Material.field_151592_s);
	public static final Block plate_mallow = new TeaPlate("plate_mallow", Material.field_151592_s);
	public static final Block plate_verbena = new TeaPlate("plate_verbena", Material.field_151592_s);
	public static final Block plate_yarrow = new TeaPlate("plate_yarrow", Material.field_151592_s);
	public static final Block plate_nightshade = new TeaPlate("plate_nightshade", Material.field_151592_s);
	public static final Block plate_nightberry = new TeaPlate("plate_nightberry", Material.field_151592_s);
	public static final Block plate_hemlock = new TeaPlate("plate_hemlock", Material.field_151592_s);
	public static final Block plate_gravegrass = new TeaPlate("plate_gravegrass", Material.field_151592_s);
	public static final Block plate_graveroot = new TeaPlate("plate_graveroot", Material.field_151592_s);
	public static final Block plate_foxglove = new TeaPlate("plate_foxglove", Material.field_151592_s);
	public static final Block plate_valleylily = new TeaPlate("plate_valleylily", Material.field_151592_s);
	public static final Block plate_pyracantha = new TeaPlate("plate_pyracantha", Material.field_151592_s);
	public static final Block plate_fireberry = new TeaPlate("plate_fireberry", Material.field_151592_s);
	public static final Block plate_sunflower = new TeaPlate("plate_sunflower", Material.field_151592_s);
	public static final Block plate_lilac = new TeaPlate("plate_lilac", Material.field_151592_s);
	public static final Block plate_rose = new TeaPlate("plate_rose", Material.field_151592_s);
	public static final Block plate_peony = new TeaPlate("plate_peony", Material.field_151592_s);
	public static final Block plate_wheat = new TeaPlate("plate_wheat", Material.field_151592_s);
	
	// plants
	public static final Block plant_sage = new PlantSage("plant_sage");
	public static final Block plant_wormwood = new PlantWormwood("plant_wormwood");
	public static final Block plant_yarrow = new PlantYarrow("plant_yarrow");
	public static final Block plant_verbena = new PlantVerbena("plant_verbena");
	public static final Block plant_valleylily = new PlantValleylily("plant_valleylily");
	public static final Block plant_pyracantha = new PlantPyracantha("plant_pyracantha");
	public static final Block plant_prickly = new PlantPrickly("plant_prickly");
	public static final Block plant_pitcher = new PlantPitcher("plant_pitcher");
	/**
	 * plant_venus reuses PlantPitcher, so it differs from plant_pitcher only by name and instance.
	 */
	public static final Block plant_venus = new PlantPitcher("plant_venus");
	public static final Block plant_shrooms = new PlantShrooms("plant_shrooms");
	/**
	 * plant_lavender and the eight after it, down to plant_aloe, are plain SOMPlant blocks given
	 * only a name.
	 */
	public static final Block plant_lavender = new SOMPlant("plant_lavender");
	public static final Block plant_mallow = new SOMPlant("plant_mallow");
	public static final Block plant_nightshade = new SOMPlant("plant_nightshade");
	public static final Block plant_hemlock = new SOMPlant("plant_hemlock");
	public static final Block plant_gravegrass = new SOMPlant("plant_gravegrass");
	public static final Block plant_foxglove = new SOMPlant("plant_foxglove");
	public static final Block plant_oleander = new SOMPlant("plant_oleander");
	public static final Block plant_mistletoe = new SOMPlant("plant_mistletoe");
	public static final Block plant_aloe = new SOMPlant("plant_aloe");
	/**
	 * planter uses the same Material as the planks, field_151575_d, and wall_pyracantha the same
	 * Material as the drying herbs.
	 */
	public static final Block planter = new Planter("planter", Material.field_151575_d);
	public static final Block wall_pyracantha = new WallPyracantha("wall_pyracantha", Material.field_151585_k);
	public static final Block plant_beanstalk = new PlantBeanstalk("plant_beanstalk");
	/**
	 * Brittle and creosote share PlantBush, while ocotillo is a PlantGrowingBush.
	 */
	public static final Block plant_brittle = new PlantBush("plant_brittle");
	public static final Block plant_creosote = new PlantBush("plant_creosote");
	public static final Block plant_ocotillo = new PlantGrowingBush("plant_ocotillo");
	/**
	 * Water plants are placed by their ItemWaterplantPlacer items and drop those items. The frog
	 * spawn block is registered as block_frog_spawn, apart from the frog_spawn item that places it.
	 */
	public static final Block plant_algae = new PlantWaterplant("plant_algae");
	/**
	 * The three water plants share PlantWaterplant; cattail has its own class.
	 */
	public static final Block plant_bladderwort = new PlantWaterplant("plant_bladderwort");
	public static final Block plant_duckweed = new PlantWaterplant("plant_duckweed");
	public static final Block plant_cattail = new PlantCattail("plant_cattail");
	public static final Block frog_spawn = new FrogSpawn("block_frog_spawn");
	
	// crops, planted by SOMSeed
	public static final Block crop_sage = new SOMCrop("crop_sage");
	/**
	 * Twelve herb crops share SOMCrop; each has a plant block above except crop_graveroot and
	 * crop_firethorn, for which no plant_graveroot or plant_firethorn field exists here.
	 */
	public static final Block crop_wormwood = new SOMCrop("crop_wormwood");
	public static final Block crop_lavender = new SOMCrop("crop_lavender");
	public static final Block crop_mallow = new SOMCrop("crop_mallow");
	public static final Block crop_verbena = new SOMCrop("crop_verbena");
	public static final Block crop_yarrow = new SOMCrop("crop_yarrow");
	public static final Block crop_nightshade = new SOMCrop("crop_nightshade");
	public static final Block crop_hemlock = new SOMCrop("crop_hemlock");
	public static final Block crop_graveroot = new SOMCrop("crop_graveroot");
	public static final Block crop_foxglove = new SOMCrop("crop_foxglove");
	public static final Block crop_valleylily = new SOMCrop("crop_valleylily");
	public static final Block crop_firethorn = new SOMCrop("crop_firethorn");
	/**
	 * The four mushroom crops share MushroomCrop; grey and pink have no matching Mushroom block
	 * above, unlike dark and white.
	 */
	public static final Block mushroom_crop_dark = new MushroomCrop("mushroom_crop_dark");
	public static final Block mushroom_crop_white = new MushroomCrop("mushroom_crop_white");
	public static final Block mushroom_crop_grey = new MushroomCrop("mushroom_crop_grey");
	public static final Block mushroom_crop_pink = new MushroomCrop("mushroom_crop_pink");
}

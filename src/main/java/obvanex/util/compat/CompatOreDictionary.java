/*
 * Registers the mod's wood, plant, ingot, ore and gem blocks and items with Forge's OreDictionary,
 * one registerOre call per entry, so anything that looks up one of these shared names finds them
 * alongside other entries of the same name. The single static method reads fields of SOMBlocks and
 * SOMItems when it runs, so it has to be called after those fields hold their objects. Several
 * objects share a name, and a name such as oreQuartz or plankWood simply collects all of them; no
 * object here is registered under two names.
 */
package obvanex.util.compat;

import net.minecraftforge.oredict.OreDictionary;

import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;

public class CompatOreDictionary
{
	/**
	 * Takes no input and returns nothing; its only effect is the registrations below, grouped by
	 * kind of object and then by wood type in one fixed order: ash, elder, pine, verde, willow,
	 * yew.
	 */
	public static void registerOreDicts()
	{
		// Each of the six log blocks goes under logWood, one per wood type.
		OreDictionary.registerOre("logWood", SOMBlocks.log_ash);
		OreDictionary.registerOre("logWood", SOMBlocks.log_elder);
		OreDictionary.registerOre("logWood", SOMBlocks.log_pine);
		OreDictionary.registerOre("logWood", SOMBlocks.log_verde);
		OreDictionary.registerOre("logWood", SOMBlocks.log_willow);
		OreDictionary.registerOre("logWood", SOMBlocks.log_yew);

		OreDictionary.registerOre("plankWood", SOMBlocks.planks_ash);
		OreDictionary.registerOre("plankWood", SOMBlocks.planks_elder);
		OreDictionary.registerOre("plankWood", SOMBlocks.planks_pine);
		OreDictionary.registerOre("plankWood", SOMBlocks.planks_verde);
		OreDictionary.registerOre("plankWood", SOMBlocks.planks_willow);
		OreDictionary.registerOre("plankWood", SOMBlocks.planks_yew);
		// The rotted planks share plankWood with the plain ones, so that name ends up covering
		// twelve blocks with no way to tell the two kinds apart through it.
		OreDictionary.registerOre("plankWood", SOMBlocks.rotted_planks_ash);
		OreDictionary.registerOre("plankWood", SOMBlocks.rotted_planks_elder);
		OreDictionary.registerOre("plankWood", SOMBlocks.rotted_planks_pine);
		OreDictionary.registerOre("plankWood", SOMBlocks.rotted_planks_verde);
		OreDictionary.registerOre("plankWood", SOMBlocks.rotted_planks_willow);
		OreDictionary.registerOre("plankWood", SOMBlocks.rotted_planks_yew);

		// Slabs follow the same twelve-entry pattern: six halfslab blocks and six rotted halfslab
		// blocks, all under slabWood.
		OreDictionary.registerOre("slabWood", SOMBlocks.halfslab_ash);
		OreDictionary.registerOre("slabWood", SOMBlocks.halfslab_elder);
		OreDictionary.registerOre("slabWood", SOMBlocks.halfslab_pine);
		OreDictionary.registerOre("slabWood", SOMBlocks.halfslab_verde);
		OreDictionary.registerOre("slabWood", SOMBlocks.halfslab_willow);
		OreDictionary.registerOre("slabWood", SOMBlocks.halfslab_yew);
		OreDictionary.registerOre("slabWood", SOMBlocks.rotted_halfslab_ash);
		OreDictionary.registerOre("slabWood", SOMBlocks.rotted_halfslab_elder);
		OreDictionary.registerOre("slabWood", SOMBlocks.rotted_halfslab_pine);
		OreDictionary.registerOre("slabWood", SOMBlocks.rotted_halfslab_verde);
		OreDictionary.registerOre("slabWood", SOMBlocks.rotted_halfslab_willow);
		OreDictionary.registerOre("slabWood", SOMBlocks.rotted_halfslab_yew);

		// Stairs likewise: six plain and six rotted stair blocks, all under stairWood.
		OreDictionary.registerOre("stairWood", SOMBlocks.stair_ash);
		OreDictionary.registerOre("stairWood", SOMBlocks.stair_elder);
		OreDictionary.registerOre("stairWood", SOMBlocks.stair_pine);
		OreDictionary.registerOre("stairWood", SOMBlocks.stair_verde);
		OreDictionary.registerOre("stairWood", SOMBlocks.stair_willow);
		OreDictionary.registerOre("stairWood", SOMBlocks.stair_yew);
		OreDictionary.registerOre("stairWood", SOMBlocks.rotted_stair_ash);
		OreDictionary.registerOre("stairWood", SOMBlocks.rotted_stair_elder);
		OreDictionary.registerOre("stairWood", SOMBlocks.rotted_stair_pine);
		OreDictionary.registerOre("stairWood", SOMBlocks.rotted_stair_verde);
		OreDictionary.registerOre("stairWood", SOMBlocks.rotted_stair_willow);
		OreDictionary.registerOre("stairWood", SOMBlocks.rotted_stair_yew);

		// Fences and gates get separate names, fenceWood and fencegateWood, six blocks each, so a
		// fence gate is not found by a fenceWood lookup.
		OreDictionary.registerOre("fenceWood", SOMBlocks.fence_ash);
		OreDictionary.registerOre("fenceWood", SOMBlocks.fence_elder);
		OreDictionary.registerOre("fenceWood", SOMBlocks.fence_pine);
		OreDictionary.registerOre("fenceWood", SOMBlocks.fence_verde);
		OreDictionary.registerOre("fenceWood", SOMBlocks.fence_willow);
		OreDictionary.registerOre("fenceWood", SOMBlocks.fence_yew);
		OreDictionary.registerOre("fencegateWood", SOMBlocks.fence_gate_ash);
		OreDictionary.registerOre("fencegateWood", SOMBlocks.fence_gate_elder);
		OreDictionary.registerOre("fencegateWood", SOMBlocks.fence_gate_pine);
		OreDictionary.registerOre("fencegateWood", SOMBlocks.fence_gate_verde);
		OreDictionary.registerOre("fencegateWood", SOMBlocks.fence_gate_willow);
		OreDictionary.registerOre("fencegateWood", SOMBlocks.fence_gate_yew);

		// Doors have no rotted variants here; six blocks under doorWood.
		OreDictionary.registerOre("doorWood", SOMBlocks.door_ash);
		OreDictionary.registerOre("doorWood", SOMBlocks.door_elder);
		OreDictionary.registerOre("doorWood", SOMBlocks.door_pine);
		OreDictionary.registerOre("doorWood", SOMBlocks.door_verde);
		OreDictionary.registerOre("doorWood", SOMBlocks.door_willow);
		OreDictionary.registerOre("doorWood", SOMBlocks.door_yew);

		// Saplings: six blocks under treeSapling.
		OreDictionary.registerOre("treeSapling", SOMBlocks.sapling_ash);
		OreDictionary.registerOre("treeSapling", SOMBlocks.sapling_elder);
		OreDictionary.registerOre("treeSapling", SOMBlocks.sapling_pine);
		OreDictionary.registerOre("treeSapling", SOMBlocks.sapling_verde);
		OreDictionary.registerOre("treeSapling", SOMBlocks.sapling_willow);
		OreDictionary.registerOre("treeSapling", SOMBlocks.sapling_yew);

		// treeLeaves holds seven blocks, since the willow has both leaves_willow and
		// leaves_hanging_willow.
		OreDictionary.registerOre("treeLeaves", SOMBlocks.leaves_ash);
		OreDictionary.registerOre("treeLeaves", SOMBlocks.leaves_elder);
		OreDictionary.registerOre("treeLeaves", SOMBlocks.leaves_pine);
		OreDictionary.registerOre("treeLeaves", SOMBlocks.leaves_verde);
		OreDictionary.registerOre("treeLeaves", SOMBlocks.leaves_willow);
		OreDictionary.registerOre("treeLeaves", SOMBlocks.leaves_hanging_willow);
		OreDictionary.registerOre("treeLeaves", SOMBlocks.leaves_yew);

		// plant_mistletoe is the only entry under vine.
		OreDictionary.registerOre("vine", SOMBlocks.plant_mistletoe);

		// Ingots are items, taken from SOMItems rather than SOMBlocks, each under its own ingot
		// name.
		OreDictionary.registerOre("ingotSilver", SOMItems.ingot_silver);
		OreDictionary.registerOre("ingotCopper", SOMItems.ingot_copper);
		OreDictionary.registerOre("ingotLead", SOMItems.ingot_lead);
		// ingot_void is registered as ingotObsidian, so the dictionary name and the field name
		// differ.
		OreDictionary.registerOre("ingotObsidian", SOMItems.ingot_void);
		OreDictionary.registerOre("ingotBronze", SOMItems.ingot_bronze);

		// Ore blocks take one name each, except oreAmethyst and oreQuartz, which two blocks each
		// share.
		OreDictionary.registerOre("oreSilver", SOMBlocks.ore_silver);
		OreDictionary.registerOre("oreCopper", SOMBlocks.ore_copper);
		OreDictionary.registerOre("oreLead", SOMBlocks.ore_lead);
		OreDictionary.registerOre("oreGarnet", SOMBlocks.ore_garnet);
		OreDictionary.registerOre("oreRuby", SOMBlocks.ore_ruby);
		OreDictionary.registerOre("oreSunstone", SOMBlocks.ore_sunstone);
		OreDictionary.registerOre("oreCitrine", SOMBlocks.ore_citrine);
		OreDictionary.registerOre("orePeridot", SOMBlocks.ore_peridot);
		OreDictionary.registerOre("oreJade", SOMBlocks.ore_jade);
		OreDictionary.registerOre("oreTurquoise", SOMBlocks.ore_turquoise);
		OreDictionary.registerOre("oreSapphire", SOMBlocks.ore_sapphire);
		OreDictionary.registerOre("oreAmethyst", SOMBlocks.ore_amethyst);
		OreDictionary.registerOre("oreAmethyst", SOMBlocks.ore_amethyst2);
		// ore_rosequartz and ore_smokyquartz both go under oreQuartz.
		OreDictionary.registerOre("oreQuartz", SOMBlocks.ore_rosequartz);
		OreDictionary.registerOre("oreQuartz", SOMBlocks.ore_smokyquartz);
		OreDictionary.registerOre("orePearl", SOMBlocks.ore_pearl);
		OreDictionary.registerOre("oreOpal", SOMBlocks.ore_opal);
		OreDictionary.registerOre("oreOnyx", SOMBlocks.ore_onyx);

		// Every ore name from oreGarnet to oreOnyx has a matching gem name here; silver, copper
		// and lead appear only under the ingot names above.
		OreDictionary.registerOre("gemGarnet", SOMItems.chunk_garnet);
		OreDictionary.registerOre("gemRuby", SOMItems.chunk_ruby);
		OreDictionary.registerOre("gemSunstone", SOMItems.chunk_sunstone);
		OreDictionary.registerOre("gemCitrine", SOMItems.chunk_citrine);
		OreDictionary.registerOre("gemPeridot", SOMItems.chunk_peridot);
		OreDictionary.registerOre("gemJade", SOMItems.chunk_jade);
		OreDictionary.registerOre("gemTurquoise", SOMItems.chunk_turquoise);
		OreDictionary.registerOre("gemSapphire", SOMItems.chunk_sapphire);
		OreDictionary.registerOre("gemAmethyst", SOMItems.chunk_amethyst);
		// The rosequartz and smokyquartz items both go under gemQuartz, matching the two blocks
		// under oreQuartz.
		OreDictionary.registerOre("gemQuartz", SOMItems.rosequartz);
		OreDictionary.registerOre("gemQuartz", SOMItems.smokyquartz);
		OreDictionary.registerOre("gemPearl", SOMItems.chunk_pearl);
		OreDictionary.registerOre("gemOpal", SOMItems.chunk_opal);
		OreDictionary.registerOre("gemOnyx", SOMItems.chunk_onyx);

	}
}

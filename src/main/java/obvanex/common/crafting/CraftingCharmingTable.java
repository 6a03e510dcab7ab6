/*
 * Registers the charming table recipes through SOMRecipes.registerCharmingTableRecipe and keeps
 * each returned RecipeCharmingTable in a public static field. Every call passes an output stack,
 * an integer, then exactly nine ingredient stacks in a fixed order. A few ItemStack constants
 * built at class initialization are reused across many calls, while other ingredients are created
 * fresh for each position. The public fields stay null until init() runs. Several recipes take the
 * outputs of others as ingredients: charm_void feeds the portal charm recipe, and charm_portal
 * feeds the holding, homing and void altar recipes.
 */
package obvanex.common.crafting;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import obvanex.common.recipes.RecipeCharmingTable;
import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.init.SOMRecipes;

public final class CraftingCharmingTable {
	/**
	 * Each of these fields is set to the value registerCharmingTableRecipe returns in init(). A
	 * second init() call registers every recipe again and replaces these values.
	 */
	public static RecipeCharmingTable INCANTOR_CRYSTAL;
	public static RecipeCharmingTable CAULDRON;
	public static RecipeCharmingTable HOLDING_CHARM;
	public static RecipeCharmingTable VOID_CHARM;
	public static RecipeCharmingTable PORTAL_CHARM;
	public static RecipeCharmingTable HOMING_CHARM;
	
	public static RecipeCharmingTable VOID_ALTAR;
	public static RecipeCharmingTable VOID_SPIKE;
	public static RecipeCharmingTable XP_BOTTLE;

	/**
	 * Wand recipes for wandbasic, one per output metadata value; this group covers 0 to 5. Each
	 * wand puts a gem first, its twig at positions two and six, horn at four and eight, and one
	 * metal constant at three, five, seven and nine, all with the integer 120.
	 */
	public static RecipeCharmingTable WAND_OAK;
	public static RecipeCharmingTable WAND_SPRUCE;
	public static RecipeCharmingTable WAND_BIRCH;
	public static RecipeCharmingTable WAND_JUNGLE;
	public static RecipeCharmingTable WAND_ACACIA;
	public static RecipeCharmingTable WAND_DOAK;

	/**
	 * Metadata 6 to 11 reuse the metals of the first group: 6 silver like 0, 7 obsid like 2, 8
	 * bronze like 4, 9 iron like 5, 10 gold like 1 and 11 copper like 3. Only the gem and the twig
	 * tell each pair apart.
	 */
	public static RecipeCharmingTable WAND_ASH;
	public static RecipeCharmingTable WAND_ELDER;
	public static RecipeCharmingTable WAND_PINE;
	public static RecipeCharmingTable WAND_WILLOW;
	public static RecipeCharmingTable WAND_YEW;
	public static RecipeCharmingTable WAND_VERDE;
	
	public static RecipeCharmingTable WAND_DEATH;
	public static RecipeCharmingTable WAND_LIFE;
	public static RecipeCharmingTable WAND_CHAOS;
	public static RecipeCharmingTable POTION_BAG;
	public static RecipeCharmingTable RUNIC_GOLD;

	/**
	 * These are built once, when the class is initialized, so they read the SOMItems and Items
	 * fields at that moment and not when init() runs. Each constant is a single ItemStack object,
	 * and every place init() names it passes that same object. For example, silver is passed four
	 * times into WAND_OAK and four more into WAND_ASH.
	 */
	private static final ItemStack silver	 = new ItemStack(SOMItems.ingot_silver, 1);
	private static final ItemStack gold   	 = new ItemStack(Items.field_151043_k, 1);
	private static final ItemStack bronze 	 = new ItemStack(SOMItems.ingot_bronze, 1);
	private static final ItemStack copper 	 = new ItemStack(SOMItems.ingot_copper, 1);
	private static final ItemStack iron   	 = new ItemStack(Items.field_151042_j, 1);
	private static final ItemStack obsid  	 = new ItemStack(SOMItems.ingot_void, 1);
	private static final ItemStack bone   	 = new ItemStack(Items.field_151103_aS, 1);
	/**
	 * horn sits at positions four and eight of all twelve wand recipes and four times in
	 * POTION_BAG, so one object fills 28 arguments.
	 */
	private static final ItemStack horn   	 = new ItemStack(SOMItems.crushed_horn_unicorn, 1);
	private static final ItemStack tooth  	 = new ItemStack(SOMItems.dried_graveroot, 1);
	/**
	 * empty fills the item-less positions of the holding, void and portal charms, the XP bottle
	 * and the runic gold recipes, as one shared object.
	 */
	private static final ItemStack empty     = ItemStack.field_190927_a.func_77946_l();
	
	/**
	 * Registers the recipes in source order and assigns each result right away. INCANTOR_CRYSTAL,
	 * the first call, builds every ingredient as a new stack, even ingot_void and
	 * Items.field_151043_k, which obsid and gold already hold.
	 */
	public static void init() {
		// Recipes
		INCANTOR_CRYSTAL = SOMRecipes.registerCharmingTableRecipe(new ItemStack(SOMBlocks.incantor_crystal, 1), 50,
		new ItemStack(Items.field_151156_bN, 1),
		new ItemStack(SOMItems.chunk_amethyst, 1),
		new ItemStack(Items.field_151043_k, 1),
		new ItemStack(SOMItems.smokyquartz, 1),
		new ItemStack(SOMItems.ingot_void, 1),
		new ItemStack(Items.field_151128_bU, 1),
		new ItemStack(SOMItems.ingot_void, 1),
		new ItemStack(SOMItems.rosequartz, 1),
		new ItemStack(Items.field_151043_k, 1));
		// Builds its output with the ItemStack constructor that takes no count, unlike the other
		// recipes. It passes new stacks of Items.field_151042_j at positions two, five and seven
		// instead of the iron constant.
		CAULDRON = SOMRecipes.registerCharmingTableRecipe(new ItemStack(SOMBlocks.cauldron), 20,
		new ItemStack(Items.field_151066_bu, 1),
		new ItemStack(Items.field_151042_j, 1),
		new ItemStack(Items.field_151043_k, 1),
		new ItemStack(Items.field_151055_y, 1),
		new ItemStack(Items.field_151042_j, 1),
		new ItemStack(SOMBlocks.gem_ruby, 1),
		new ItemStack(Items.field_151042_j, 1),
		new ItemStack(Items.field_151055_y, 1),
		new ItemStack(Items.field_151043_k, 1));
		
		// Its second ingredient is the output of PORTAL_CHARM, which in turn needs the output of
		// VOID_CHARM. Only positions one, two, five and seven hold items; the other five pass
		// empty.
		HOLDING_CHARM = SOMRecipes.registerCharmingTableRecipe(new ItemStack(SOMItems.charm_holding, 1), 0,
		new ItemStack(SOMBlocks.gem_garnet, 1),
		new ItemStack(SOMItems.charm_portal, 1),
		empty,
		empty,
		new ItemStack(Blocks.field_150486_ae, 1),
		empty,
		new ItemStack(Blocks.field_150486_ae, 1),
		empty,
		empty);
		// After the first position it alternates items and empty: positions two, four, six and
		// eight hold items, and three, five, seven and nine are empty. The charm_void it outputs
		// is an ingredient of PORTAL_CHARM, HOMING_CHARM and VOID_SPIKE.
		VOID_CHARM = SOMRecipes.registerCharmingTableRecipe(new ItemStack(SOMItems.charm_void, 1), 0,
		new ItemStack(SOMBlocks.gem_onyx, 1),
		new ItemStack(SOMItems.shard_obsidian, 1),
		empty,
		new ItemStack(Items.field_151079_bi, 1),
		empty,
		new ItemStack(SOMItems.dust_diamond, 1),
		empty,
		new ItemStack(SOMItems.seed_nightshade, 1),
		empty);
		// Uses the same alternating layout as VOID_CHARM, with charm_void first. The charm_portal
		// it outputs goes into HOLDING_CHARM, HOMING_CHARM and VOID_ALTAR.
		PORTAL_CHARM = SOMRecipes.registerCharmingTableRecipe(new ItemStack(SOMItems.charm_portal, 1), 0,
		new ItemStack(SOMItems.charm_void, 1),
		new ItemStack(SOMItems.ingot_void, 1),
		empty,
		new ItemStack(Items.field_151061_bv, 1),
		empty,
		new ItemStack(Items.field_151079_bi, 1),
		empty,
		new ItemStack(SOMItems.wing_bat, 1),
		empty);
		// Fills all nine positions: charm_portal first, charm_void at two and six, ingot_void at
		// four and eight, and Items.field_151079_bi at each odd position from three to nine.
		HOMING_CHARM = SOMRecipes.registerCharmingTableRecipe(new ItemStack(SOMItems.charm_homing, 1), 30,
		new ItemStack(SOMItems.charm_portal, 1),
		new ItemStack(SOMItems.charm_void, 1),
		new ItemStack(Items.field_151079_bi, 1),
		new ItemStack(SOMItems.ingot_void, 1),
		new ItemStack(Items.field_151079_bi, 1),
		new ItemStack(SOMItems.charm_void, 1),
		new ItemStack(Items.field_151079_bi, 1),
		new ItemStack(SOMItems.ingot_void, 1),
		new ItemStack(Items.field_151079_bi, 1));
		
		// Places charm_portal at position six. Blocks.field_185764_cQ goes at two, four and eight,
		// and block_voidbrick at three, five, seven and nine.
		VOID_ALTAR = SOMRecipes.registerCharmingTableRecipe(new ItemStack(SOMBlocks.void_altar, 1), 30,
		new ItemStack(Blocks.field_150381_bn, 1),
		new ItemStack(Blocks.field_185764_cQ, 1),
		new ItemStack(SOMBlocks.block_voidbrick, 1),
		new ItemStack(Blocks.field_185764_cQ, 1),
		new ItemStack(SOMBlocks.block_voidbrick, 1),
		new ItemStack(SOMItems.charm_portal, 1),
		new ItemStack(SOMBlocks.block_voidbrick, 1),
		new ItemStack(Blocks.field_185764_cQ, 1),
		new ItemStack(SOMBlocks.block_voidbrick, 1));
		// charm_void goes first, then the same block fills all eight remaining positions, each as
		// a separate new stack.
		VOID_SPIKE = SOMRecipes.registerCharmingTableRecipe(new ItemStack(SOMBlocks.void_spike, 1), 30,
		new ItemStack(SOMItems.charm_void, 1),
		new ItemStack(Blocks.field_185764_cQ, 1),
		new ItemStack(Blocks.field_185764_cQ, 1),
		new ItemStack(Blocks.field_185764_cQ, 1),
		new ItemStack(Blocks.field_185764_cQ, 1),
		new ItemStack(Blocks.field_185764_cQ, 1),
		new ItemStack(Blocks.field_185764_cQ, 1),
		new ItemStack(Blocks.field_185764_cQ, 1),
		new ItemStack(Blocks.field_185764_cQ, 1));
		
		// Uses the shared horn constant at positions two, four, six and eight, alternating with
		// new stacks of Items.field_151116_aA.
		POTION_BAG = SOMRecipes.registerCharmingTableRecipe(new ItemStack(SOMItems.potion_bag, 1), 120,
		new ItemStack(Blocks.field_150486_ae, 1),
		horn,
		new ItemStack(Items.field_151116_aA, 1),
		horn,
		new ItemStack(Items.field_151116_aA, 1),
		horn,
		new ItemStack(Items.field_151116_aA, 1),
		horn,
		new ItemStack(Items.field_151116_aA, 1));
		
		// Wands, output metadata 0 - 11
		// 0 - Oak
		WAND_OAK = SOMRecipes.registerCharmingTableRecipe(new ItemStack(SOMItems.wandbasic, 1, 0), 120,
		new ItemStack(SOMBlocks.gem_sapphire, 1),
		new ItemStack(SOMItems.twig_oak, 1),
		silver,
		horn,
		silver,
		new ItemStack(SOMItems.twig_oak, 1),
		silver,
		horn,
		silver);
		
		// 1 - Spruce
		WAND_SPRUCE = SOMRecipes.registerCharmingTableRecipe(new ItemStack(SOMItems.wandbasic, 1, 1), 120,
		new ItemStack(SOMBlocks.gem_lapisgem, 1),
		new ItemStack(SOMItems.twig_spruce, 1),
		gold,
		horn,
		gold,
		new ItemStack(SOMItems.twig_spruce, 1),
		gold,
		horn,
		gold);
		
		// 2 - Birch
		WAND_BIRCH = SOMRecipes.registerCharmingTableRecipe(new ItemStack(SOMItems.wandbasic, 1, 2), 120,
		new ItemStack(SOMBlocks.gem_peridot, 1),
		new ItemStack(SOMItems.twig_birch, 1),
		obsid,
		horn,
		obsid,
		new ItemStack(SOMItems.twig_birch, 1),
		obsid,
		horn,
		obsid);
		
		// 3 - Jungle
		WAND_JUNGLE = SOMRecipes.registerCharmingTableRecipe(new ItemStack(SOMItems.wandbasic, 1, 3), 120,
		new ItemStack(SOMBlocks.gem_jade, 1),
		new ItemStack(SOMItems.twig_jungle, 1),
		copper,
		horn,
		copper,
		new ItemStack(SOMItems.twig_jungle, 1),
		copper,
		horn,
		copper);
		
		// 4 - Acacia
		WAND_ACACIA = SOMRecipes.registerCharmingTableRecipe(new ItemStack(SOMItems.wandbasic, 1, 4), 120,
		new ItemStack(SOMBlocks.gem_sunstone, 1),
		new ItemStack(SOMItems.twig_acacia, 1),
		bronze,
		horn,
		bronze,
		new ItemStack(SOMItems.twig_acacia, 1),
		bronze,
		horn,
		bronze);
		
		// 5 - Dark oak
		WAND_DOAK = SOMRecipes.registerCharmingTableRecipe(new ItemStack(SOMItems.wandbasic, 1, 5), 120,
		new ItemStack(SOMBlocks.gem_onyx, 1),
		new ItemStack(SOMItems.twig_darkoak, 1),
		iron,
		horn,
		iron,
		new ItemStack(SOMItems.twig_darkoak, 1),
		iron,
		horn,
		iron);
		
		// 6 - Ash
		WAND_ASH = SOMRecipes.registerCharmingTableRecipe(new ItemStack(SOMItems.wandbasic, 1, 6), 120,
		new ItemStack(SOMBlocks.gem_rosecry, 1),
		new ItemStack(SOMItems.twig_ash, 1),
		silver,
		horn,
		silver,
		new ItemStack(SOMItems.twig_ash, 1),
		silver,
		horn,
		silver);
		
		// 7 - Elder
		WAND_ELDER = SOMRecipes.registerCharmingTableRecipe(new ItemStack(SOMItems.wandbasic, 1, 7), 120,
		new ItemStack(SOMBlocks.gem_ruby, 1),
		new ItemStack(SOMItems.twig_elder, 1),
		obsid,
		horn,
		obsid,
		new ItemStack(SOMItems.twig_elder, 1),
		obsid,
		horn,
		obsid);
		
		// 8 - Pine
		WAND_PINE = SOMRecipes.registerCharmingTableRecipe(new ItemStack(SOMItems.wandbasic, 1, 8), 120,
		new ItemStack(SOMBlocks.gem_amethyst, 1),
		new ItemStack(SOMItems.twig_pine, 1),
		bronze,
		horn,
		bronze,
		new ItemStack(SOMItems.twig_pine, 1),
		bronze,
		horn,
		bronze);
		
		// 9 - Willow
		WAND_WILLOW = SOMRecipes.registerCharmingTableRecipe(new ItemStack(SOMItems.wandbasic, 1, 9), 120,
		new ItemStack(SOMBlocks.gem_pearl, 1),
		new ItemStack(SOMItems.twig_willow, 1),
		iron,
		horn,
		iron,
		new ItemStack(SOMItems.twig_willow, 1),
		iron,
		horn,
		iron);
		
		// 10 - Yew
		WAND_YEW = SOMRecipes.registerCharmingTableRecipe(new ItemStack(SOMItems.wandbasic, 1, 10), 120,
		new ItemStack(SOMBlocks.gem_garnet, 1),
		new ItemStack(SOMItems.twig_yew, 1),
		gold,
		horn,
		gold,
		new ItemStack(SOMItems.twig_yew, 1),
		gold,
		horn,
		gold);
		
		// 11 - Verde
		WAND_VERDE = SOMRecipes.registerCharmingTableRecipe(new ItemStack(SOMItems.wandbasic, 1, 11), 120,
		new ItemStack(SOMBlocks.gem_turquoise, 1),
		new ItemStack(SOMItems.twig_verde, 1),
		copper,
		horn,
		copper,
		new ItemStack(SOMItems.twig_verde, 1),
		copper,
		horn,
		copper);
		
		// Only the first position holds an item; the other eight all pass the shared empty
		// constant.
		XP_BOTTLE = SOMRecipes.registerCharmingTableRecipe(new ItemStack(Items.field_151062_by, 1), 100,
		new ItemStack(Items.field_151069_bo, 1),
		empty,
		empty,
		empty,
		empty,
		empty,
		empty,
		empty,
		empty);
		
		// Follows the item-then-empty alternation of VOID_CHARM, with Items.field_151114_aO at two
		// and six and Items.field_151065_br at four and eight.
		RUNIC_GOLD = SOMRecipes.registerCharmingTableRecipe(new ItemStack(SOMBlocks.mystic_gold_block, 1), 120,
		new ItemStack(Blocks.field_150340_R, 1),
		new ItemStack(Items.field_151114_aO, 1),
		empty,
		new ItemStack(Items.field_151065_br, 1),
		empty,
		new ItemStack(Items.field_151114_aO, 1),
		empty,
		new ItemStack(Items.field_151065_br, 1),
		empty);
	}
}

package obvanex.blocks.constructs;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Lists;
import com.google.common.collect.Table;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.blocks.SOMBlock;
import obvanex.init.SOMBlocks;
import obvanex.init.SOMCapabilities;
import obvanex.init.SOMItems;
import obvanex.init.SOMPotions;
import obvanex.items.BaseWand;
import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.mana.IMana;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.tileentity.TileCauldron;
import obvanex.util.handlers.GuiHandler;

/**
 * Mystic cauldron. LIQUID_LEVEL is 0 when empty, 1 when the tile has taken water from its water
 * slot and 2 when a brew is done. A wand starts the brew on water; any other use takes a done
 * brew out as its potion item, or else opens the cauldron screen.
 */
public class Cauldron extends SOMBlock implements ITileEntityProvider {

	/**
	 * The value 0 to 2 is stored as the metadata itself.
	 */
	public static final PropertyInteger LIQUID_LEVEL = PropertyInteger.func_177719_a("level", 0, 2);

	public Cauldron(String name) {
		super(name, Material.field_151573_f, SOMCreativeTabs.tabMagicKingdoms);
		this.func_149711_c(2.0F);
		this.func_149672_a(SoundType.field_185852_e);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(LIQUID_LEVEL, 0));
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileCauldron();
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		TileCauldron tile = (TileCauldron) worldIn.func_175625_s(pos);
		// This may be null. Only the wand branch reads it, and that branch checks for null.
		IMana mana = CapabilityMana.getMana(playerIn);

		// Any BaseWand counts. brew must stay before the mana test, because it fills the cost that
		// getCost reads. It also rewrites the tile's effects and item even when the mana then
		// falls short.
		if (playerIn.func_184586_b(hand).func_77973_b() instanceof BaseWand) {
			// The brew only starts on water and only once, when its ingredients make a potion and
			// the wand's holder has the mana it costs; the tile's worker finishes it.
			if (!worldIn.field_72995_K && (Integer) state.func_177229_b(LIQUID_LEVEL) == 1 && !tile.isShouldStart()
					&& brew(tile) && mana != null && mana.getMana() >= tile.getCost()) {
				// For example, focals costing 20 and 30 make 50 mana, taken once here.
				mana.useMana(tile.getCost());
				tile.startCount();
			}
		} else if ((Integer) state.func_177229_b(LIQUID_LEVEL) == 2 && tile.getPotionItem() != null) {
			// A finished brew is handed to the player as its potion item, and the cauldron is empty.
			if (!worldIn.field_72995_K) {
				// The stack is the tile's own potion item, taken before clearAll below.
				ItemStack potion = potion(tile);
				// If the inventory is full, the potion is dropped at the player.
				if (!playerIn.field_71071_by.func_70441_a(potion)) playerIn.func_71019_a(potion, false);
				tile.clearAll();
				// The level goes back to 0, so the cauldron needs water again before the next
				// brew.
				TileCauldron.setState(0, worldIn, pos);
			}
		} else {
			// This is reached by every non-wand use unless a finished brew is waiting, on both
			// sides.
			playerIn.openGui(MainRegistry.instance, GuiHandler.CAULDRON, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}

		return true;
	}

	/**
	 * Entries are keyed by item and metadata. The three-argument focal uses metadata 0, so those
	 * items match only stacks of metadata 0.
	 */
	private static final Table<Item, Integer, Potion> FOCALS = HashBasedTable.create();
	private static final Table<Item, Integer, Integer> COSTS = HashBasedTable.create();
	private static final Map<Item, Item> DISPERSALS = new HashMap<>();

	private static void focal(Item item, Potion potion, int cost) {
		focal(item, 0, potion, cost);
	}

	/** A focal ingredient told apart by its metadata, as cocoa beans and ink sacs are. */
	private static void focal(Item item, int meta, Potion potion, int cost) {
		FOCALS.put(item, meta, potion);
		COSTS.put(item, meta, cost);
	}

	/**
	 * The focal ingredients of the magic book's Potionry pages with their mana costs, and the
	 * dispersal ingredients that pick the potion item. Filled on the first brew, once every item
	 * and potion exists. Left out: the entries whose item the mod has not (mushroom cluster,
	 * fairystool and redcap mushrooms, wisp) or does not name (midnight and teal frog spawn are
	 * frog types without names), and algae, whose page names no effect.
	 */
	private static void fillTables() {
		focal(SOMItems.crushed_verbena, SOMPotions.creepers_bane, 20);
		focal(SOMItems.tongue_frog, SOMPotions.frogs_tongue, 20);
		focal(SOMItems.dried_roses, SOMPotions.spined, 30);
		focal(SOMItems.bottle_fireberry, MobEffects.field_76429_m, 40);
		focal(SOMItems.dried_nightberries, MobEffects.field_76436_u, 30);
		focal(Items.field_151065_br, MobEffects.field_76420_g, 30);
		focal(SOMItems.crushed_gravegrass, MobEffects.field_76437_t, 20);
		focal(SOMItems.chunk_sunstone, MobEffects.field_188423_x, 10);
		focal(SOMItems.crushed_oleander, SOMPotions.color_blind, 20);
		focal(SOMItems.crushed_wormwood, SOMPotions.greasy_skin, 60);
		focal(SOMItems.smokyquartz, SOMPotions.obscuration, 20);
		focal(SOMItems.wing_bat, SOMPotions.flight, 80);
		focal(SOMItems.crushed_mallow, MobEffects.field_180152_w, 40);
		focal(Items.field_151126_ay, SOMPotions.frostbite, 30);
		focal(SOMItems.dried_mistletoe, SOMPotions.repellant, 30);
		focal(SOMItems.dried_pyracantha, SOMPotions.poison_thorned, 50);
		focal(SOMItems.heart_bird, SOMPotions.lucky_wind, 50);
		focal(SOMItems.dried_graveroot, SOMPotions.stench, 20);
		focal(SOMItems.bottle_nightberry, MobEffects.field_82731_v, 40);
		focal(Items.field_151166_bC, MobEffects.field_188425_z, 20);
		focal(SOMItems.bottle_graveroot, SOMPotions.fear, 30);
		focal(SOMItems.crushed_rose, SOMPotions.infatuation, 30);
		focal(SOMItems.chunk_amethyst, SOMPotions.mana_regen, 20);
		focal(SOMItems.crushed_mistletoe, SOMPotions.blurry_vision, 20);
		focal(SOMItems.crushed_foxglove, SOMPotions.confusion2, 20);
		// The same item appears with metadata 3 here and metadata 0 below, giving two different
		// effects.
		focal(Items.field_151100_aR, 3, MobEffects.field_76422_e, 20);
		focal(Items.field_151008_G, SOMPotions.slowfall, 40);
		focal(Item.func_150898_a(Blocks.field_150321_G), SOMPotions.spider, 40);
		focal(Items.field_151123_aH, MobEffects.field_76421_d, 20);
		focal(Items.field_151150_bK, MobEffects.field_76439_r, 30);
		focal(Items.field_151100_aR, 0, MobEffects.field_76440_q, 20);
		focal(Items.field_151115_aP, 3, MobEffects.field_76427_o, 20);
		focal(Items.field_151078_bh, MobEffects.field_76438_s, 20);
		focal(Items.field_179562_cC, MobEffects.field_76419_f, 20);
		focal(Item.func_150898_a(SOMBlocks.mushroom_dark), SOMPotions.vulnerability, 50);
		focal(Items.field_151153_ao, MobEffects.field_76444_x, 20);
		focal(Items.field_151064_bs, MobEffects.field_76426_n, 30);
		focal(Items.field_151102_aT, MobEffects.field_76424_c, 20);
		focal(Items.field_179556_br, MobEffects.field_76430_j, 20);
		focal(Items.field_151073_bk, MobEffects.field_76428_l, 40);
		focal(Item.func_150898_a(Blocks.field_150338_P), MobEffects.field_76431_k, 10);
		focal(Items.field_191525_da, MobEffects.field_189112_A, 20);
		focal(Item.func_150898_a(Blocks.field_150337_Q), SOMPotions.haze, 20);
		focal(Items.field_151106_aX, SOMPotions.sleep, 30);
		// DISPERSALS is filled last, so a non-empty DISPERSALS means every table is full. A fill
		// cut short runs again on the next brew.
		DISPERSALS.put(Items.field_151069_bo, SOMItems.potion_drinkable);
		DISPERSALS.put(SOMItems.bottle_empty, SOMItems.potion_jug);
		DISPERSALS.put(Items.field_151016_H, SOMItems.potion_throwable);
		DISPERSALS.put(Items.field_185157_bK, SOMItems.potion_lingering);
	}

	/**
	 * Reads slots 0-8 in order into the tile, as the Potionry pages tell: a focal ingredient adds its
	 * effect and cost, redstone lengthens and glowstone strengthens the effect before it, and a
	 * dispersal ingredient picks the potion item. False when an ingredient makes nothing or no
	 * potion with an effect comes of them.
	 */
	private static boolean brew(TileCauldron tile) {
		// The tables are filled on the first brew only.
		if (DISPERSALS.isEmpty()) fillTables();
		// Each call rebuilds the tile's effects, cost and potion item from the slots.
		tile.clearAll();
		List<PotionEffect> effects = Lists.newArrayList();
		// The last slot is never read as an ingredient.
		for (int slot = 0; slot < tile.handler.getSlots() - 1; slot++) {
			Item item = tile.handler.getStackInSlot(slot).func_77973_b();
			int meta = tile.handler.getStackInSlot(slot).func_77960_j();
			// last is -1 until a focal has added an effect.
			int last = effects.size() - 1;
			// Empty slots are skipped anywhere, so gaps keep the order of the others.
			if (tile.handler.getStackInSlot(slot).func_190926_b()) {
				continue;
			} else if (FOCALS.contains(item, meta)) {
				// Every effect starts at 3600 ticks with amplifier 0.
				effects.add(new PotionEffect(FOCALS.get(item, meta), 3600));
				tile.addCost(COSTS.get(item, meta));
			} else if (item == Items.field_151137_ax && last >= 0) {
				// Doubling acts on the latest effect: 3600 becomes 7200, and a second one makes
				// 14400. With no effect before it, the item falls through to the dispersal test.
				effects.set(last, new PotionEffect(effects.get(last).func_188419_a(), effects.get(last).func_76459_b() * 2, effects.get(last).func_76458_c()));
			} else if (item == Items.field_151114_aO && last >= 0) {
				// Adds 1 to the latest effect's amplifier and keeps its duration. With no effect
				// before it, the item falls through to the dispersal test.
				effects.set(last, new PotionEffect(effects.get(last).func_188419_a(), effects.get(last).func_76459_b(), effects.get(last).func_76458_c() + 1));
			} else if (DISPERSALS.containsKey(item)) {
				// A later dispersal ingredient replaces an earlier one.
				tile.setPotionItem(new ItemStack(DISPERSALS.get(item)));
			} else {
				// Any unlisted item fails the whole brew.
				return false;
			}
		}
		// The effects are stored even when the result is false.
		tile.setEffects(effects);
		// A brew needs both a dispersal and at least one focal. A dispersal alone gives false.
		return tile.getPotionItem() != null && !effects.isEmpty();
	}

	/**
	 * The tile's potion item, its capability holding a copy of the brew; a jug holds three drinks.
	 */
	private static ItemStack potion(TileCauldron tile) {
		ItemStack potion = tile.getPotionItem();
		// A new list, so the item and the tile do not share one list object.
		List<PotionEffect> effects = Lists.newArrayList(tile.getEffects());
		// Only the first capability found is filled in. A stack with none is returned unchanged.
		if (potion.hasCapability(SOMCapabilities.CAPABILITY_DRINKABLE, null)) {
			potion.getCapability(SOMCapabilities.CAPABILITY_DRINKABLE, null).setPotionEffects(effects);
			potion.getCapability(SOMCapabilities.CAPABILITY_DRINKABLE, null).setDrinkTime(tile.getDrinkTime());
			// A jug gives 3 drinks; every other drinkable gives 1.
			potion.getCapability(SOMCapabilities.CAPABILITY_DRINKABLE, null).setDrinkNumber(potion.func_77973_b() == SOMItems.potion_jug ? 3 : 1);
		} else if (potion.hasCapability(SOMCapabilities.CAPABILITY_THROWABLE, null)) {
			potion.getCapability(SOMCapabilities.CAPABILITY_THROWABLE, null).setPotionEffects(effects);
		} else if (potion.hasCapability(SOMCapabilities.CAPABILITY_LINGERING, null)) {
			potion.getCapability(SOMCapabilities.CAPABILITY_LINGERING, null).setPotionEffects(effects);
			potion.getCapability(SOMCapabilities.CAPABILITY_LINGERING, null).setRadius(tile.getRadius());
		}
		return potion;
	}

	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		// Every slot is dropped before the parent call removes the tile entity.
		TileEntity tile = worldIn.func_175625_s(pos);

		if (tile instanceof TileCauldron) {
			// Every slot is dropped, including the last one that brew never reads.
			for (int slot = 0; slot < ((TileCauldron) tile).handler.getSlots(); slot++) {
				ItemStack stack = ((TileCauldron) tile).handler.getStackInSlot(slot);
				InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack);
			}
		}

		super.func_180663_b(worldIn, pos, state);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Metadata above 2 reads as level 2, so 5 gives 2.
		return this.func_176223_P().func_177226_a(LIQUID_LEVEL, Math.min(meta, 2));
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return (Integer) state.func_177229_b(LIQUID_LEVEL);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {LIQUID_LEVEL});
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}
}

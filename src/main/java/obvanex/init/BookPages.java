package obvanex.init;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.Lists;

import net.minecraft.util.ResourceLocation;

import obvanex.common.crafting.CraftingCharmingTable;
import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.books.BookPage;
import obvanex.magic.books.BookPageCharmingRecipeRight;
import obvanex.magic.books.BookPageSpell;

/**
 * Every book page by name, and the page lists the books are filled with. init() must run after
 * SpellList.init() and CraftingCharmingTable.init(), since the pages are built from their spells
 * and recipes.
 */
public class BookPages
{
	/**
	 * A LinkedHashMap keeps insertion order, so the category and school lists come out in the
	 * order init() registered the pages.
	 */
	public static final Map<String, BookPage> PAGES = new LinkedHashMap<String, BookPage>();

	/**
	 * Only init() fills these lists. Calling init() a second time adds every recipe page again,
	 * while PAGES still holds one page per name.
	 */
	public static final List<BookPage> BASIC_MAGIC_BOOK = Lists.<BookPage>newArrayList();
	public static final List<BookPage> INTERMEDIATE_MAGIC_BOOK = Lists.<BookPage>newArrayList();

	/**
	 * Every spell page shares this one background.
	 */
	private static final ResourceLocation SPELL_PAGE = new ResourceLocation("som", "textures/gui/books/paper_default.png");

	public static void init()
	{
		// One page per spell, named after the spell; none is not a spell to read about.
		for (int i = 0; i < SpellList.SPELLS.size(); i++)
		{
			// The spell is compared by identity with SpellList.none.
			if (SpellList.SPELLS.get(i) != SpellList.none)
			{
				// The page takes its name from the spell, so two spells of the same name leave
				// only the later page in PAGES.
				registerPage(new BookPageSpell(SpellList.SPELLS.get(i), SPELL_PAGE));
			}
		}

		// The basic book shows the first group of charming recipes, the intermediate book the
		// void, wand and other recipes.
		BASIC_MAGIC_BOOK.add(registerPage(new BookPageCharmingRecipeRight("recipe_incantor_crystal", CraftingCharmingTable.INCANTOR_CRYSTAL)));
		BASIC_MAGIC_BOOK.add(registerPage(new BookPageCharmingRecipeRight("recipe_cauldron", CraftingCharmingTable.CAULDRON)));
		BASIC_MAGIC_BOOK.add(registerPage(new BookPageCharmingRecipeRight("recipe_holding_charm", CraftingCharmingTable.HOLDING_CHARM)));
		BASIC_MAGIC_BOOK.add(registerPage(new BookPageCharmingRecipeRight("recipe_void_charm", CraftingCharmingTable.VOID_CHARM)));
		BASIC_MAGIC_BOOK.add(registerPage(new BookPageCharmingRecipeRight("recipe_portal_charm", CraftingCharmingTable.PORTAL_CHARM)));
		BASIC_MAGIC_BOOK.add(registerPage(new BookPageCharmingRecipeRight("recipe_homing_charm", CraftingCharmingTable.HOMING_CHARM)));

		// Recipe page names are set by hand. A name that matches a spell page replaces that page
		// in PAGES, though the recipe page still goes into the book list.
		INTERMEDIATE_MAGIC_BOOK.add(registerPage(new BookPageCharmingRecipeRight("recipe_void_altar", CraftingCharmingTable.VOID_ALTAR)));
		INTERMEDIATE_MAGIC_BOOK.add(registerPage(new BookPageCharmingRecipeRight("recipe_void_spike", CraftingCharmingTable.VOID_SPIKE)));
		INTERMEDIATE_MAGIC_BOOK.add(registerPage(new BookPageCharmingRecipeRight("recipe_xp_bottle", CraftingCharmingTable.XP_BOTTLE)));
		INTERMEDIATE_MAGIC_BOOK.add(registerPage(new BookPageCharmingRecipeRight("recipe_wand_oak", CraftingCharmingTable.WAND_OAK)));
		INTERMEDIATE_MAGIC_BOOK.add(registerPage(new BookPageCharmingRecipeRight("recipe_wand_spruce", CraftingCharmingTable.WAND_SPRUCE)));
		INTERMEDIATE_MAGIC_BOOK.add(registerPage(new BookPageCharmingRecipeRight("recipe_wand_birch", CraftingCharmingTable.WAND_BIRCH)));
		INTERMEDIATE_MAGIC_BOOK.add(registerPage(new BookPageCharmingRecipeRight("recipe_wand_jungle", CraftingCharmingTable.WAND_JUNGLE)));
		INTERMEDIATE_MAGIC_BOOK.add(registerPage(new BookPageCharmingRecipeRight("recipe_wand_acacia", CraftingCharmingTable.WAND_ACACIA)));
		INTERMEDIATE_MAGIC_BOOK.add(registerPage(new BookPageCharmingRecipeRight("recipe_wand_doak", CraftingCharmingTable.WAND_DOAK)));
		INTERMEDIATE_MAGIC_BOOK.add(registerPage(new BookPageCharmingRecipeRight("recipe_wand_ash", CraftingCharmingTable.WAND_ASH)));
		INTERMEDIATE_MAGIC_BOOK.add(registerPage(new BookPageCharmingRecipeRight("recipe_wand_elder", CraftingCharmingTable.WAND_ELDER)));
		INTERMEDIATE_MAGIC_BOOK.add(registerPage(new BookPageCharmingRecipeRight("recipe_wand_pine", CraftingCharmingTable.WAND_PINE)));
		INTERMEDIATE_MAGIC_BOOK.add(registerPage(new BookPageCharmingRecipeRight("recipe_wand_willow", CraftingCharmingTable.WAND_WILLOW)));
		INTERMEDIATE_MAGIC_BOOK.add(registerPage(new BookPageCharmingRecipeRight("recipe_wand_yew", CraftingCharmingTable.WAND_YEW)));
		INTERMEDIATE_MAGIC_BOOK.add(registerPage(new BookPageCharmingRecipeRight("recipe_wand_verde", CraftingCharmingTable.WAND_VERDE)));
		INTERMEDIATE_MAGIC_BOOK.add(registerPage(new BookPageCharmingRecipeRight("recipe_potion_bag", CraftingCharmingTable.POTION_BAG)));
		INTERMEDIATE_MAGIC_BOOK.add(registerPage(new BookPageCharmingRecipeRight("recipe_runic_gold", CraftingCharmingTable.RUNIC_GOLD)));
	}

	/**
	 * Keeps the page under its name, replacing any page of the same name, and returns it.
	 */
	public static BookPage registerPage(BookPage page)
	{
		// A replaced name keeps its first position in the iteration order; only the page stored
		// under it changes.
		PAGES.put(page.getName(), page);
		return page;
	}

	/**
	 * Null when no page has that name.
	 */
	public static BookPage getBookPage(String name)
	{
		return PAGES.get(name);
	}

	/**
	 * The spell pages of every spell in the category, in spell order.
	 */
	public static List<BookPage> getPagesByCategory(MagicCategory category)
	{
		List<BookPage> pages = Lists.<BookPage>newArrayList();
		// This walks every registered page and skips the recipe pages through the instanceof test.
		// The list is new on each call and empty when no spell matches.
		for (BookPage page : PAGES.values())
		{
			// The category is compared by identity, so it must be the same MagicCategory instance
			// that MagicCategories.init() built.
			if (page instanceof BookPageSpell && ((BookPageSpell) page).getSpell().getCategory() == category)
			{
				pages.add(page);
			}
		}
		return pages;
	}

	/**
	 * The spell pages of every spell in the school, in spell order.
	 */
	public static List<BookPage> getPagesBySchool(MagicSchool school)
	{
		List<BookPage> pages = Lists.<BookPage>newArrayList();
		for (BookPage page : PAGES.values())
		{
			// The school is compared by identity, so it must be the same MagicSchool instance that
			// MagicSchools.init() built.
			if (page instanceof BookPageSpell && ((BookPageSpell) page).getSpell().getSchool() == school)
			{
				pages.add(page);
			}
		}
		return pages;
	}
}

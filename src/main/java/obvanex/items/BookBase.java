/*
 * Defines the spell books as one item type whose every stack can carry a Book capability holding
 * its pages, colour and link count. Forge calls initCapabilities when a stack is built, which
 * attaches a CapabilityProvider wrapping a fresh Book, and that provider saves and restores the
 * Book under a "Storage" tag. When a stack is crafted or right-clicked, initializeBook matches it
 * against each registered book item and fills a still-empty Book with that kind's content. On
 * right-click the fill runs first and the book screen is opened through the proxy afterwards.
 */
package obvanex.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

import obvanex.capabilities.Book;
import obvanex.capabilities.IBook;
import obvanex.init.BookPages;
import obvanex.init.MagicCategories;
import obvanex.init.MagicSchools;
import obvanex.init.SOMCapabilities;
import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

/**
 * A single class serves every book kind, and which content a stack gets is chosen per stack in
 * initializeBook by comparing it with each registered book item rather than by subclassing.
 */
public class BookBase extends Item implements IHasModel
{	
	/**
	 * Called once per book kind, and the same name is used for both the display key and the
	 * registry name.
	 */
	public BookBase(String name)
	{
		this.func_77655_b(name);
		this.setRegistryName(name);
		// A stack size of one keeps each book on its own stack, so the capability data on a stack
		// belongs to exactly one book.
		this.field_77777_bU = 1;
		this.func_77637_a(SOMCreativeTabs.tabMagicKingdoms);
		
		// Each constructed instance is appended to the shared SOMItems.ITEMS list, so constructing
		// the same name twice adds two entries.
		SOMItems.ITEMS.add(this);
	}
	
	@Override
	public void registerModels() 
	{
		// Only metadata 0 is given the inventory model variant, so every book kind renders through
		// that single variant.
		MainRegistry.proxy.registerItemRenderer(this, 0, "inventory");
	}
	
	//Fills an empty book with the pages, color and links of its kind
	public static void initializeBook(final ItemStack stack) 
	{
		// A stack without an attached provider (initCapabilities returned null) has no Book, so it
		// is skipped here instead of failing on the casts below; a book item that matches none of
		// the branches is also left empty.
		if(stack.hasCapability(SOMCapabilities.CAPABILITY_BOOK, null))
		{
			// Each branch compares the stack's item and metadata, not its NBT, with a fresh stack
			// of one book item, and also requires the Book to have no pages yet, so an already
			// filled book matches nothing and repeated calls change nothing. The sixteen category
			// books get category pages, a dye colour and 1 link; book_magic and book_magic1 get
			// fixed page lists and 2 links; the seven tomes get school pages and 1 link, and these
			// last nine keep whatever colour Book starts with. Example: a new book_hydromancy
			// stack gets hydromancy pages, BLUE and 1 link.
			if(stack.func_77969_a(new ItemStack(SOMItems.book_pyromancy)) && ((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).getBookPages().isEmpty())
			{
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setBookPages(BookPages.getPagesByCategory(MagicCategories.pyromancy));
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setColor(EnumDyeColor.RED);
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setLinks(1);
			}
			else if(stack.func_77969_a(new ItemStack(SOMItems.book_hydromancy)) && ((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).getBookPages().isEmpty())
			{
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setBookPages(BookPages.getPagesByCategory(MagicCategories.hydromancy));
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setColor(EnumDyeColor.BLUE);
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setLinks(1);
			}
			else if(stack.func_77969_a(new ItemStack(SOMItems.book_aeromancy)) && ((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).getBookPages().isEmpty())
			{
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setBookPages(BookPages.getPagesByCategory(MagicCategories.aeromancy));
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setColor(EnumDyeColor.YELLOW);
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setLinks(1);
			}
			else if(stack.func_77969_a(new ItemStack(SOMItems.book_geomancy)) && ((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).getBookPages().isEmpty())
			{
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setBookPages(BookPages.getPagesByCategory(MagicCategories.geomancy));
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setColor(EnumDyeColor.LIME);
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setLinks(1);
			}
			else if(stack.func_77969_a(new ItemStack(SOMItems.book_cryomancy)) && ((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).getBookPages().isEmpty())
			{
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setBookPages(BookPages.getPagesByCategory(MagicCategories.cryomancy));
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setColor(EnumDyeColor.LIGHT_BLUE);
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setLinks(1);
			}
			else if(stack.func_77969_a(new ItemStack(SOMItems.book_electromancy)) && ((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).getBookPages().isEmpty())
			{
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setBookPages(BookPages.getPagesByCategory(MagicCategories.electromancy));
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setColor(EnumDyeColor.CYAN);
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setLinks(1);
			}
			else if(stack.func_77969_a(new ItemStack(SOMItems.book_herbology)) && ((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).getBookPages().isEmpty())
			{
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setBookPages(BookPages.getPagesByCategory(MagicCategories.herbology));
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setColor(EnumDyeColor.GREEN);
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setLinks(1);
			}
			else if(stack.func_77969_a(new ItemStack(SOMItems.book_zoology)) && ((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).getBookPages().isEmpty())
			{
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setBookPages(BookPages.getPagesByCategory(MagicCategories.zoology));
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setColor(EnumDyeColor.PINK);
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setLinks(1);
			}
			else if(stack.func_77969_a(new ItemStack(SOMItems.book_chronomancy)) && ((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).getBookPages().isEmpty())
			{
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setBookPages(BookPages.getPagesByCategory(MagicCategories.chronomancy));
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setColor(EnumDyeColor.MAGENTA);
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setLinks(1);
			}
			else if(stack.func_77969_a(new ItemStack(SOMItems.book_enderics)) && ((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).getBookPages().isEmpty())
			{
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setBookPages(BookPages.getPagesByCategory(MagicCategories.enderics));
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setColor(EnumDyeColor.PURPLE);
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setLinks(1);
			}
			else if(stack.func_77969_a(new ItemStack(SOMItems.book_diabolism)) && ((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).getBookPages().isEmpty())
			{
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setBookPages(BookPages.getPagesByCategory(MagicCategories.diabolism));
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setColor(EnumDyeColor.BROWN);
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setLinks(1);
			}
			else if(stack.func_77969_a(new ItemStack(SOMItems.book_infernality)) && ((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).getBookPages().isEmpty())
			{
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setBookPages(BookPages.getPagesByCategory(MagicCategories.infernality));
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setColor(EnumDyeColor.SILVER);
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setLinks(1);
			}
			else if(stack.func_77969_a(new ItemStack(SOMItems.book_lunarmancy)) && ((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).getBookPages().isEmpty())
			{
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setBookPages(BookPages.getPagesByCategory(MagicCategories.lunarmancy));
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setColor(EnumDyeColor.WHITE);
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setLinks(1);
			}
			else if(stack.func_77969_a(new ItemStack(SOMItems.book_heliomancy)) && ((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).getBookPages().isEmpty())
			{
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setBookPages(BookPages.getPagesByCategory(MagicCategories.heliomancy));
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setColor(EnumDyeColor.ORANGE);
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setLinks(1);
			}
			else if(stack.func_77969_a(new ItemStack(SOMItems.book_necromancy)) && ((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).getBookPages().isEmpty())
			{
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setBookPages(BookPages.getPagesByCategory(MagicCategories.necromancy));
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setColor(EnumDyeColor.BLACK);
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setLinks(1);
			}
			else if(stack.func_77969_a(new ItemStack(SOMItems.book_mycelimancy)) && ((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).getBookPages().isEmpty())
			{
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setBookPages(BookPages.getPagesByCategory(MagicCategories.mycelimancy));
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setColor(EnumDyeColor.GRAY);
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setLinks(1);
			}
			else if(stack.func_77969_a(new ItemStack(SOMItems.book_magic)) && ((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).getBookPages().isEmpty())
			{
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setBookPages(BookPages.BASIC_MAGIC_BOOK);
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setLinks(2);
			}
			else if(stack.func_77969_a(new ItemStack(SOMItems.book_magic1)) && ((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).getBookPages().isEmpty())
			{
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setBookPages(BookPages.INTERMEDIATE_MAGIC_BOOK);
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setLinks(2);
			}
			else if(stack.func_77969_a(new ItemStack(SOMItems.book_tome1)) && ((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).getBookPages().isEmpty())
			{
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setBookPages(BookPages.getPagesBySchool(MagicSchools.conjuration));
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setLinks(1);
			}
			else if(stack.func_77969_a(new ItemStack(SOMItems.book_tome2)) && ((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).getBookPages().isEmpty())
			{
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setBookPages(BookPages.getPagesBySchool(MagicSchools.translocation));
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setLinks(1);
			}
			else if(stack.func_77969_a(new ItemStack(SOMItems.book_tome3)) && ((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).getBookPages().isEmpty())
			{
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setBookPages(BookPages.getPagesBySchool(MagicSchools.evocation));
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setLinks(1);
			}
			else if(stack.func_77969_a(new ItemStack(SOMItems.book_tome4)) && ((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).getBookPages().isEmpty())
			{
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setBookPages(BookPages.getPagesBySchool(MagicSchools.transfiguration));
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setLinks(1);
			}
			else if(stack.func_77969_a(new ItemStack(SOMItems.book_tome5)) && ((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).getBookPages().isEmpty())
			{
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setBookPages(BookPages.getPagesBySchool(MagicSchools.abjuration));
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setLinks(1);
			}
			else if(stack.func_77969_a(new ItemStack(SOMItems.book_tome6)) && ((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).getBookPages().isEmpty())
			{
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setBookPages(BookPages.getPagesBySchool(MagicSchools.illusion));
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setLinks(1);
			}
			else if(stack.func_77969_a(new ItemStack(SOMItems.book_tome7)) && ((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).getBookPages().isEmpty())
			{
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setBookPages(BookPages.getPagesBySchool(MagicSchools.divination));
				((IBook)(stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null))).setLinks(1);
			}
		}
	}
	
	@Override
	public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn) 
	{
		// Filling at creation means a crafted book already holds its pages before it is first
		// opened or saved.
		initializeBook(stack);
		super.func_77622_d(stack, worldIn, playerIn);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) 
	{
		// The stack in the hand that was used is the one whose Book gets filled and returned.
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		
		// Runs before the screen opens, so a book obtained without crafting is still filled on its
		// first use.
		initializeBook(itemstack);
		
		// The proxy is handed only the player; the stack itself is not passed along.
		MainRegistry.proxy.openStandardBook(playerIn);
		
		// The same stack is returned with SUCCESS, so using the book consumes nothing.
		return ActionResult.<ItemStack>newResult(EnumActionResult.SUCCESS, itemstack);
	}
	
	//Attaches the book capability provider
	@Override
	public ICapabilityProvider initCapabilities(final ItemStack item, final NBTTagCompound nbt) 
	{
		// The hasCapability test keeps a second provider from being attached to a stack that
		// already has the book capability. The nbt argument is not read for restoring data; saved
		// contents arrive later through deserializeNBT.
		if(item.func_77973_b() instanceof BookBase && !item.hasCapability(SOMCapabilities.CAPABILITY_BOOK, null))
		{
			return new CapabilityProvider(item, nbt);
		}
		// Returning null adds no capability to this stack.
		return null;
	}
	
	//Stores a Book capability
	public static class CapabilityProvider implements ICapabilityProvider, ICapabilitySerializable
	{
		/**
		 * This one Book object is what getCapability hands out and what initializeBook writes
		 * into, so every lookup on the same stack sees the same state.
		 */
		protected Book storage;
		/**
		 * Starts as the empty stack and is replaced by the owning stack in the constructor.
		 */
		private ItemStack stack = ItemStack.field_190927_a;
		
		public CapabilityProvider(final ItemStack item, final NBTTagCompound nbtIn)
		{		
			this.stack = item;
			// Each provider builds its own Book, so stacks never share page state; its contents
			// stay at Book's defaults until deserializeNBT or initializeBook change them.
			this.storage = new Book();
		}

		@Override
		public NBTBase serializeNBT() { 
			NBTTagCompound nbt = new NBTTagCompound();
			// The Book's data is nested under "Storage", and deserializeNBT reads the same key, so
			// the two must be changed together.
			nbt.func_74782_a("Storage", this.storage.serializeNBT());			
			return nbt;
		}

		@Override
		public void deserializeNBT(final NBTBase nbtIn) 
		{	
			// The cast expects the compound tag that serializeNBT writes.
			final NBTTagCompound nbt = (NBTTagCompound) nbtIn;

			// A missing "Storage" key yields an empty compound rather than null, so in that case
			// the Book receives an empty tag.
			this.storage.deserializeNBT(nbt.func_74775_l("Storage"));
		}

		@Override
		public boolean hasCapability(final Capability<?> capability, final EnumFacing facing) 
		{
			// Only the book capability is reported, for every facing including null, which is how
			// initializeBook queries it.
			if (capability == SOMCapabilities.CAPABILITY_BOOK) return true;
			else return false;
		}
		
		@Override
		public <T> T getCapability(final Capability<T> capability, final EnumFacing facing) 
		{
			// The unchecked cast hands out the Book, which initializeBook then casts to IBook;
			// every other capability gets null, matching hasCapability.
			if (capability == SOMCapabilities.CAPABILITY_BOOK) return (T) this.storage;
			else return null;
		}
		

	}

}

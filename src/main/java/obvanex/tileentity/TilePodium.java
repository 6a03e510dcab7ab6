/*
 * Holds one item in a single-slot ItemStackHandler and tracks which page of it is open, kept
 * between 0 and numOfPages. When the held stack has the mod's book capability, the page is stored
 * on that book; otherwise the tile's own page field is used. Each tick, func_73660_a recomputes
 * numOfPages from the held item, pulls the page back into range and calls
 * field_145850_b.func_184138_a. func_189515_b and func_145839_a write and read the slot,
 * numOfPages and page, and every network hook reuses that same compound.
 */
package obvanex.tileentity;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import obvanex.capabilities.IBook;
import obvanex.init.SOMCapabilities;
import obvanex.init.SpellList;
import obvanex.items.BookBase;
import obvanex.magic.books.BookPageSpell;
import obvanex.magic.spells.Spell;

public class TilePodium extends TileEntity implements ITickable, ICapabilityProvider {

	/**
	 * Slot 0 is the only slot, and all the page logic reads it; getCapability hands out this same
	 * handler for any side.
	 */
	public ItemStackHandler handler = new ItemStackHandler(1);
	/**
	 * The index of the last page, not a page count: a book with 5 pages stores 4, so the valid
	 * pages are 0 to numOfPages.
	 */
	public int numOfPages;
	/**
	 * Used only when the held stack has no book capability, since a book stack keeps its own page.
	 */
	public int page;

	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		// Returns true, so the tile is replaced, only when the block itself changes; other state
		// changes keep the slot and page.
		return (oldState.func_177230_c() != newState.func_177230_c());
	}

	public int getPage() {
		// The cast runs before the capability check, but book is only read when hasCapability is
		// true; any other stack falls back to the page field.
		IBook book = (IBook) handler.getStackInSlot(0).getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
		return handler.getStackInSlot(0).hasCapability(SOMCapabilities.CAPABILITY_BOOK, null) ?
				book.getPage() : page;
	}

	public void setPage(int page) {
		if(handler.getStackInSlot(0).hasCapability(SOMCapabilities.CAPABILITY_BOOK, null)) {
			IBook book = (IBook) handler.getStackInSlot(0).getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
			// Clamps into 0 to numOfPages: with numOfPages 4, setPage(7) stores 4 and setPage(-2)
			// stores 0. numOfPages must already be current, which func_73660_a ensures by setting
			// it before it calls this.
			if(page > numOfPages) {
				book.setPage(numOfPages);
			} else if(page < 0) {
				book.setPage(0);
			} else book.setPage(page);
		} else {
			if(page > numOfPages) {
				this.page = numOfPages;
			} else if(page < 0) {
				this.page = 0;
			} else this.page = page;
		}
	}

	public Spell getSpell() {
		if(handler.getStackInSlot(0).hasCapability(SOMCapabilities.CAPABILITY_BOOK, null)) {
			IBook book = (IBook) handler.getStackInSlot(0).getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
			// Only a BookPageSpell page gives a spell; an empty slot, a non-book item or any other
			// page type gives SpellList.none.
			if(book.getCurrentPage() != null && book.getCurrentPage() instanceof BookPageSpell) {
				return ((BookPageSpell) book.getCurrentPage()).getSpell();
			}
		}
		return SpellList.none;
	}

	public int getNumOfPages() {
		return numOfPages;
	}

	public void setNumOfPages(int numOfPages) {
		this.numOfPages = numOfPages;
	}

	// READING AND WRITING NBT
	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		// The keys match those that func_189515_b writes, so a saved or synced compound restores
		// all three fields.
		handler.deserializeNBT(nbt.func_74775_l("ItemStackHandler"));
		numOfPages = nbt.func_74762_e("numOfPages");
		page = nbt.func_74762_e("page");

		super.func_145839_a(nbt);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		nbt.func_74782_a("ItemStackHandler", handler.serializeNBT());
		nbt.func_74768_a("numOfPages", numOfPages);
		nbt.func_74768_a("page", page);

		return super.func_189515_b(nbt);
	}

	@Override
	public void func_73660_a() {
		ItemStack item = handler.getStackInSlot(0);

		if(item.hasCapability(SOMCapabilities.CAPABILITY_BOOK, null)) {
			IBook book = (IBook) handler.getStackInSlot(0).getCapability(SOMCapabilities.CAPABILITY_BOOK, null);

			if(item.func_77973_b() instanceof BookBase) {
				// Runs on every tick while a BookBase stack sits here, before its pages are
				// counted below.
				BookBase.initializeBook(item);
			}

			// Converts the count to a last index: a book with 3 pages gives numOfPages 2.
			setNumOfPages(book.getBookPages().size()-1);
			// Passes the book's own page back through setPage so that it is clamped to the new
			// last index.
			setPage(book.getPage());

		} else if(item.func_77969_a(new ItemStack(Items.field_151164_bB))) {

			// The default of one page when the stack has no tag, which gives numOfPages 0.
			int i = 1;

			// Count the string entries of the book's "pages" list
			if (item.func_77942_o())
			{
				NBTTagCompound nbttagcompound = item.func_77978_p();
				NBTTagList bookPages = nbttagcompound.func_150295_c("pages", 8).func_74737_b();

				i = bookPages.func_74745_c();
			}
			// Stored as the last index, as above.
			setNumOfPages(i - 1);

		} else {
			// Any other item, or an empty slot, allows only page 0.
			setNumOfPages(0);
		}

		// Resets to the first page instead of clamping to the last one: a stored page of 6 with
		// numOfPages 2 becomes 0.
		if (getPage() > getNumOfPages()) {
			setPage(0);
		}

		if (getPage() < 0) {
			setPage(0);
		}

		// Called on every tick, passing the current state as both the old and the new state, with
		// flag 2.
		field_145850_b.func_184138_a(field_174879_c, field_145850_b.func_180495_p(field_174879_c), field_145850_b.func_180495_p(field_174879_c), 2);
	}

	// CAPABILITIES
	@SuppressWarnings("unchecked")
	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		// Only the item handler is answered here, whatever the side; any other capability goes to
		// the base class.
		if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return (T)handler;
		return super.getCapability(capability, facing);
	}

	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return true;
		return super.hasCapability(capability, facing);
	}
	
	//NETWORK SYNCHING
		@Override
		public SPacketUpdateTileEntity func_189518_D_() {
			NBTTagCompound nbt = new NBTTagCompound();
			// The packet carries the full saved compound, slot included, which onDataPacket reads
			// back through func_145839_a.
			this.func_189515_b(nbt);
			int metadata = this.func_145832_p();

			return new SPacketUpdateTileEntity(this.field_174879_c, metadata, nbt);
		}

		@Override
		public void onDataPacket(NetworkManager net1, SPacketUpdateTileEntity pkt) {
			this.func_145839_a(pkt.func_148857_g());
		}

		@Override
		public NBTTagCompound func_189517_E_() {
			NBTTagCompound nbt = new NBTTagCompound();
			this.func_189515_b(nbt);
			return nbt;
		}

		@Override
		public void handleUpdateTag(NBTTagCompound tag) {
			this.func_145839_a(tag);
		}

		/**
		 * Builds a new compound from func_189515_b on each call, so edits to the returned tag do
		 * not reach the tile.
		 */
		public NBTTagCompound getTileData()
		{
		    NBTTagCompound nbt = new NBTTagCompound();
		    this.func_189515_b(nbt);
		    return nbt;
		}

}

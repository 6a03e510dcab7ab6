package obvanex.capabilities;

import java.util.List;

import com.google.common.collect.Lists;

import net.minecraft.item.EnumDyeColor;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.ResourceLocation;

import obvanex.init.BookPages;
import obvanex.magic.books.BookPage;

/**
 * Stores a book's pages, open page, cover colour and number of links. Pages are saved by name
 * and looked up again in BookPages when loaded.
 */
public class Book implements IBook
{
	/**
	 * getBookPages hands out this list itself, not a copy.
	 */
	protected List<BookPage> bookPages = Lists.<BookPage>newArrayList();
	protected int page;
	protected EnumDyeColor color = EnumDyeColor.BROWN;
	protected int links;

	public Book()
	{
	}

	@Override
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		NBTTagList pages = new NBTTagList();
		for (BookPage bookPage : bookPages)
		{
			pages.func_74742_a(new NBTTagString(bookPage.getName()));
		}
		nbt.func_74782_a("Pages", pages);
		nbt.func_74768_a("Page", page);
		nbt.func_74778_a("Color", color.name());
		nbt.func_74768_a("Links", links);
		return nbt;
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		// The page list is rebuilt from scratch and names for which BookPages returns null are
		// skipped; the open page is not adjusted, so it may then point past the end.
		bookPages = Lists.<BookPage>newArrayList();
		// Type 8 selects the string tags the page names were written as.
		for (NBTBase name : nbt.func_150295_c("Pages", 8))
		{
			BookPage bookPage = BookPages.getBookPage(((NBTTagString) name).func_150285_a_());
			if (bookPage != null)
			{
				bookPages.add(bookPage);
			}
		}
		// Missing Page and Links keys read as 0.
		page = nbt.func_74762_e("Page");
		// A tag saved without a colour keeps the current one.
		if (nbt.func_74764_b("Color"))
		{
			// The stored name must match an EnumDyeColor constant, or valueOf throws.
			color = EnumDyeColor.valueOf(nbt.func_74779_i("Color"));
		}
		links = nbt.func_74762_e("Links");
	}

	@Override
	public List<BookPage> getBookPages()
	{
		return bookPages;
	}

	@Override
	public void setBookPages(List<BookPage> pages)
	{
		// Keeps the caller's list itself, so later changes to it show in the book.
		this.bookPages = pages;
	}

	@Override
	public int getPage()
	{
		return page;
	}

	@Override
	public void setPage(int page)
	{
		this.page = page;
	}

	/**
	 * Null when the open page is outside the page list, as in an empty book.
	 */
	@Override
	public BookPage getCurrentPage()
	{
		return page >= 0 && page < bookPages.size() ? bookPages.get(page) : null;
	}

	@Override
	public void setColor(EnumDyeColor color)
	{
		this.color = color;
	}

	@Override
	public void setLinks(int links)
	{
		this.links = links;
	}

	@Override
	public ResourceLocation getCover()
	{
		// e.g. BROWN gives som:textures/gui/books/cover_brown.png.
		return new ResourceLocation("som", "textures/gui/books/cover_" + color.func_176610_l() + ".png");
	}

	@Override
	public ResourceLocation getLinkLocation()
	{
		// The count goes straight into the file name, e.g. 2 gives links_2.png, so every count in
		// use needs its own texture.
		return new ResourceLocation("som", "textures/gui/books/links_" + links + ".png");
	}
}

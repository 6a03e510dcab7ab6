package obvanex.capabilities;

import java.util.List;

import net.minecraft.item.EnumDyeColor;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.INBTSerializable;

import obvanex.magic.books.BookPage;

/**
 * A book: its pages, the page it is open at, its cover colour and its link layer.
 */
public interface IBook extends INBTSerializable<NBTTagCompound>
{
	public List<BookPage> getBookPages();
	public void setBookPages(List<BookPage> pages);
	public int getPage();
	public void setPage(int page);
	/**
	 * Book returns null when the open page is outside the page list.
	 */
	public BookPage getCurrentPage();
	public void setColor(EnumDyeColor color);
	public void setLinks(int links);
	public ResourceLocation getCover();
	/**
	 * Texture chosen by the current link count.
	 */
	public ResourceLocation getLinkLocation();
}

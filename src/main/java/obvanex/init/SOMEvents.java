package obvanex.init;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import obvanex.capabilities.IBook;
import obvanex.items.BookBase;
import obvanex.network.PacketHandler;
import obvanex.network.PacketUpdateBook;

/**
 * The mod's general game event handlers, registered as an instance on the Forge bus.
 */
public class SOMEvents
{
	/**
	 * When a player uses a book, the server fills it if it is still empty and sends its book data
	 * to that player's client, so the client's copy in that hand has the same pages, page, colour
	 * and links.
	 */
	@SubscribeEvent
	public void onBookUsed(PlayerInteractEvent.RightClickItem event)
	{
		ItemStack stack = event.getItemStack();
		if (!event.getWorld().field_72995_K && stack.func_77973_b() instanceof BookBase && event.getEntityPlayer() instanceof EntityPlayerMP)
		{
			BookBase.initializeBook(stack);
			IBook book = stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
			PacketHandler.INSTANCE.sendTo(new PacketUpdateBook(event.getEntityPlayer().func_145782_y(), book.serializeNBT(), event.getHand() == EnumHand.MAIN_HAND), (EntityPlayerMP) event.getEntityPlayer());
		}
	}
}

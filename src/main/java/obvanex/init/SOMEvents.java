package obvanex.init;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import obvanex.capabilities.CapabilitySpellButton;
import obvanex.capabilities.IBook;
import obvanex.items.BookBase;
import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.mana.IMana;
import obvanex.magic.spells.CapabilitySpellStorage;
import obvanex.network.PacketGetMouseMovement;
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

	/**
	 * The mouse movement each player's client last returned; PacketReturnMouseMovement fills these maps.
	 */
	public static final Map<EntityPlayer, Double> mouseDX = new WeakHashMap<EntityPlayer, Double>(), mouseDY = new WeakHashMap<EntityPlayer, Double>();

	/**
	 * While a magician holds the basic wand with the spell key down, the server asks the client for
	 * its mouse movement and picks the ring slot in that direction as GuiSpellRing draws the ring:
	 * slot 1 at the top, the rest clockwise. The spell storage's own tick sync then tells the client.
	 */
	@SubscribeEvent
	public void onSpellRing(TickEvent.PlayerTickEvent event)
	{
		EntityPlayer player = event.player;
		IMana mana = player.getCapability(CapabilityMana.MANA_CAPABILITY, null);
		if (event.phase == TickEvent.Phase.START && !player.field_70170_p.field_72995_K && player instanceof EntityPlayerMP && mana.isMagician()
				&& player.func_184614_ca().func_77973_b() == SOMItems.wandbasic && player.getCapability(CapabilitySpellButton.SPELL_BUTTON_CAPABILITY, null).isPressed())
		{
			PacketHandler.INSTANCE.sendTo(new PacketGetMouseMovement(SOMEvents.class.getName(), "mouseDX", "mouseDY"), (EntityPlayerMP) player);
			double dx = mouseDX.getOrDefault(player, 0D), dy = mouseDY.getOrDefault(player, 0D);
			if (dx != 0 || dy != 0)
			{
				// As many slots as GuiSpellRing.getSlotNumber(level + 1) gives; that class is client-only
				int slots = Math.min(10, (mana.getLevel() + 1) / 5 + 3);
				player.getCapability(CapabilitySpellStorage.SPELL_STORAGE_CAPABILITY, null).setCurrentSpellSlot((int) Math.round(Math.atan2(dx, dy) / (2 * Math.PI) * slots + slots) % slots + 1);
			}
			// Each returned movement is used once.
			mouseDX.remove(player);
			mouseDY.remove(player);
		}
	}
}

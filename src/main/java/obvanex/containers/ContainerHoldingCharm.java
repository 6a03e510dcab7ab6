/*
 * Builds the screen for a charm held in the main hand. It adds eighteen slots, in three rows of
 * six, on the held stack's own item handler, then the player's main grid and hotbar. Normal clicks
 * and shift-clicks both refuse to act on the exact held stack, so the open charm stays in place
 * while its contents are shown. The interaction check always returns true, so distance and
 * spectator mode never close the screen.
 */
package obvanex.containers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class ContainerHoldingCharm extends Container
{
	private IItemHandler handler;

	public ContainerHoldingCharm(IInventory playerInventory, EntityPlayer player)
	{

		// The handler is taken from the main-hand stack when the container is built. The counter
		// below gives the eighteen slots handler indices 0 to 17, which requires the handler to
		// have at least that many.
		this.handler = (IItemHandler) player.func_184614_ca().getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);

		int xPosHand = 34;
		int yPosHand = 28;

		int xPos = 8;
		int yPos = 129;

		int index = 0;
		// Charm Inventory
		for (int y = 0; y < 3; y++)
		{
			for (int x = 0; x < 6; x++)
			{
				func_75146_a(new SlotItemHandler(handler, index, xPosHand + x * 18, yPosHand + y * 18));
				index++;
			}
		}

		// Main Inventory
		for (int y = 0; y < 3; y++)
		{
			for (int x = 0; x < 9; x++)
			{
				func_75146_a(new Slot(playerInventory, x + (y * 9) + 9, xPos + x * 18, yPos + y * 18));
			}
		}

		// Hotbar
		for (int x = 0; x < 9; x++)
		{
			func_75146_a(new Slot(playerInventory, x, xPos + x * 18, yPos + 58));
		}

	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn)
	{
		return true;
	}

	@Override
	public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer player)
	{
		// Ignore clicks on the slot holding the charm that is open
		if (slotId >= 0 && func_75139_a(slotId) != null && func_75139_a(slotId).func_75211_c() == player.func_184614_ca())
		{
			return ItemStack.field_190927_a;
		}
		// Ignore number-key swaps that would move the charm out of its hotbar slot
		if (clickTypeIn == ClickType.SWAP && dragType >= 0 && dragType < 9 && func_75139_a(this.handler.getSlots() + 27 + dragType).func_75211_c() == player.func_184614_ca())
		{
			return ItemStack.field_190927_a;
		}
		return super.func_184996_a(slotId, dragType, clickTypeIn, player);
	}

	/** Handles shift-clicking **/
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot)
	{

		ItemStack previous = ItemStack.field_190927_a;
		Slot slot = (Slot) this.field_75151_b.get(fromSlot);
		// The open charm itself is never moved
		if (slot != null && slot.func_75216_d() && slot.func_75211_c() != playerIn.func_184614_ca())
		{
			ItemStack current = slot.func_75211_c();
			previous = current.func_77946_l();

			// Charm slots go to the player in reverse so the hotbar fills first. Player stacks go
			// into any charm slot that accepts them.
			if (fromSlot < this.handler.getSlots())
			{
				// From Charm Inventory to Player Inventory
				if (!this.func_75135_a(current, this.handler.getSlots(), this.handler.getSlots() + 36, true))
				{
					return ItemStack.field_190927_a;
				}

			}
			else
			{
				// From Player Inventory to Charm Inventory
				if (!this.func_75135_a(current, 0, this.handler.getSlots(), false))
				{
					return ItemStack.field_190927_a;
				}

			}

			if (current.func_190916_E() == 0)
			{
				slot.func_75215_d(ItemStack.field_190927_a);
			}
			else
			{
				slot.func_75218_e();
			}

			// If the count did not change, null is returned. Otherwise the slot's take handler
			// runs and the pre-move copy is returned.
			if (current.func_190916_E() == previous.func_190916_E())
			{
				return null;
			}
			slot.func_190901_a(playerIn, current);
		}
		return previous;

	}
}

/*
 * Builds the screen for a bag held in the main hand. It adds ten potion slots, in two rows of
 * five, on the held stack's item handler, then the player's main grid and hotbar. Normal clicks
 * and shift-clicks both refuse to move the exact held stack. The interaction check always returns
 * true.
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

import obvanex.containers.slots.SlotPotion;

public class ContainerPotionBag extends Container
{
	private IItemHandler handler;

	public ContainerPotionBag(IInventory playerInventory, EntityPlayer player)
	{

		// The handler is taken from the main-hand stack when the container is built. The counter
		// below assigns handler indices 0 to 9, so the handler must have at least ten slots.
		this.handler = (IItemHandler) player.func_184614_ca().getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);

		int xPosHand = 44;
		int yPosHand = 36;

		int xPos = 8;
		int yPos = 129;

		int index = 0;
		// Bag Inventory
		for (int y = 0; y < 2; y++)
		{
			for (int x = 0; x < 5; x++)
			{
				func_75146_a(new SlotPotion(handler, index, xPosHand + x * 18, yPosHand + y * 18));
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
		// Ignore clicks on the slot holding the bag that is open
		if (slotId >= 0 && func_75139_a(slotId) != null && func_75139_a(slotId).func_75211_c() == player.func_184614_ca())
		{
			return ItemStack.field_190927_a;
		}
		// Ignore hotbar swaps that would move the bag that is open
		if (clickTypeIn == ClickType.SWAP && dragType == player.field_71071_by.field_70461_c)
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
		// The open bag itself is never moved
		if (slot != null && slot.func_75216_d() && slot.func_75211_c() != playerIn.func_184614_ca())
		{
			ItemStack current = slot.func_75211_c();
			previous = current.func_77946_l();

			// Bag slots go to the player in reverse so the hotbar fills first. Player stacks go
			// into any bag slot that accepts them.
			if (fromSlot < this.handler.getSlots())
			{
				// From Bag Inventory to Player Inventory
				if (!this.func_75135_a(current, this.handler.getSlots(), this.handler.getSlots() + 36, true))
				{
					return ItemStack.field_190927_a;
				}

			}
			else
			{
				// From Player Inventory to Bag Inventory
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

			// If nothing moved, null is returned. Otherwise the slot's take handler runs and the
			// pre-move copy is returned.
			if (current.func_190916_E() == previous.func_190916_E())
			{
				return null;
			}
			slot.func_190901_a(playerIn, current);
		}
		return previous;

	}
}

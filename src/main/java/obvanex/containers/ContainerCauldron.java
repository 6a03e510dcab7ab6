/*
 * Builds the cauldron's screen. It adds nine small slots and one water slot on the tile's item
 * handler, then the player's 27 main slots and 9 hotbar slots, in that order. Container indices 0
 * to 9 therefore belong to the cauldron and the next 36 belong to the player. Shift-clicking moves
 * stacks between the two groups, and one particular item is tried on the water slot first.
 */
package obvanex.containers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import obvanex.containers.slots.SlotSmall;
import obvanex.containers.slots.SlotWater;
import obvanex.tileentity.TileCauldron;

public class ContainerCauldron extends Container
{
	private IItemHandler handler;

	private TileCauldron tb;

	public ContainerCauldron(IInventory playerInventory, TileCauldron tb)
	{
		// The handler is read once here. Its slot count later marks the boundary between cauldron
		// and player slots when shift-clicks are handled.
		this.handler = tb.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
		this.tb = tb;
		func_75146_a(new SlotSmall(handler, 0, 77, 78));
		func_75146_a(new SlotSmall(handler, 1, 54, 63));
		func_75146_a(new SlotSmall(handler, 2, 28, 49));
		func_75146_a(new SlotSmall(handler, 3, 43, 25));
		func_75146_a(new SlotSmall(handler, 4, 71, 31));
		func_75146_a(new SlotSmall(handler, 5, 97, 46));
		func_75146_a(new SlotSmall(handler, 6, 124, 52));
		func_75146_a(new SlotSmall(handler, 7, 135, 28));
		func_75146_a(new SlotSmall(handler, 8, 110, 17));
		func_75146_a(new SlotWater(handler, 9, 8, 146));

		int xPos = 8;
		int yPos = 174;

		// Main Inventory
		for (int y = 0; y < 3; y++)
		{
			for (int x = 0; x < 9; x++)
			{
				// Player indices 9 to 35 form the main grid, so row y and column x map to x + y*9
				// + 9. For example, row 1, column 2 is index 20. Slots are 18 pixels apart.
				func_75146_a(new Slot(playerInventory, x + (y * 9) + 9, xPos + x * 18, yPos + y * 18));
			}
		}
		// Hotbar
		for (int x = 0; x < 9; x++)
		{
			// Hotbar slots use player indices 0 to 8 and sit 58 pixels below the top of the grid,
			// which leaves a 4-pixel gap under the three 18-pixel rows.
			func_75146_a(new Slot(playerInventory, x, xPos + x * 18, yPos + 58));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn)
	{
		return !playerIn.func_175149_v();
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot)
	{

		ItemStack previous = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(fromSlot);
		if (slot != null && slot.func_75216_d())
		{
			ItemStack current = slot.func_75211_c();
			previous = current.func_77946_l();

			if (fromSlot < this.handler.getSlots())
			{
				// From TE Inventory to Player Inventory
				if (!this.func_75135_a(current, this.handler.getSlots(), this.handler.getSlots() + 36, true))
				{
					return ItemStack.field_190927_a;
				}
			}
			else
			{
				// From Player Inventory to TE Inventory
				if (current.func_77973_b() == Items.field_151131_as)
				{
					if (!this.func_75135_a(current, 9, this.handler.getSlots(), false))
					{
						return ItemStack.field_190927_a;
					}
				}
				if (!this.func_75135_a(current, 0, this.handler.getSlots(), false))
				{
					return ItemStack.field_190927_a;
				}

			}

			// A stack that was fully moved leaves the slot emptied; a partial move only tells the
			// slot it changed.
			if (current.func_190916_E() == 0)
			{
				slot.func_75215_d(ItemStack.field_190927_a);
			}
			else
			{
				slot.func_75218_e();
			}

			// Null is returned when the merge left the count unchanged. Otherwise the slot's take
			// handler runs and the copy made before the move is returned.
			if (current.func_190916_E() == previous.func_190916_E())
			{
				return null;
			}
			slot.func_190901_a(playerIn, current);
		}
		return previous;

	}
}

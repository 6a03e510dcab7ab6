/*
 * Builds a screen with one small slot on the tile's item handler, followed by the player's 27 main
 * slots and 9 hotbar slots. Shift-clicking moves a stack from the tile slot to the player, filling
 * from the hotbar end, or from the player into the tile slot. Any player who is not a spectator
 * may use it.
 */
package obvanex.containers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import obvanex.containers.slots.SlotSmall;
import obvanex.tileentity.TileVoidAltar;

public class ContainerVoidAltar extends Container
{
	private IItemHandler handler;

	private TileVoidAltar tb;

	public ContainerVoidAltar(IInventory playerInventory, TileVoidAltar tb)
	{
		// The handler's slot count is the boundary between tile and player indices in the
		// shift-click logic.
		this.handler = tb.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
		this.tb = tb;

		func_75146_a(new SlotSmall(handler, 0, 80, 23));

		int xPos = 8;
		int yPos = 148;

		// Main Inventory
		for (int y = 0; y < 3; y++)
		{
			for (int x = 0; x < 9; x++)
			{
				// Row y, column x maps to player index x + y*9 + 9. For example, row 1, column 0
				// is index 18.
				func_75146_a(new Slot(playerInventory, x + (y * 9) + 9, xPos + x * 18, yPos + y * 18));
			}
		}
		// Hotbar
		for (int x = 0; x < 9; x++)
		{
			// The hotbar sits at yPos + 58, a 4-pixel gap under the three 18-pixel rows.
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
				if (!this.func_75135_a(current, 0, this.handler.getSlots(), false))
				{
					return ItemStack.field_190927_a;
				}

			}

			// An emptied stack is cleared from the slot; a partial move only tells the slot it
			// changed.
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

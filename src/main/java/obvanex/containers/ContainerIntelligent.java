/*
 * Builds the screen's slot list and moves stacks between its two halves on shift-click. Slots are
 * added in a fixed order: the entity slots first, then the 27 main player slots, then the 9 hotbar
 * slots. The shift-click code relies on that order to tell the halves apart by index alone. The
 * slots wrap the entity's own item handler, so moves made here change the inventory the entity
 * saves.
 */
package obvanex.containers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.SlotItemHandler;

import obvanex.entity.EntityIntelligent;

/**
 * Screen for an intelligent entity's 9-slot inventory, above the player's inventory.
 */
public class ContainerIntelligent extends Container
{
	private final EntityIntelligent entity;

	public ContainerIntelligent(IInventory playerInventory, EntityIntelligent entity)
	{
		this.entity = entity;

		// Entity Inventory
		for (int x = 0; x < entity.inventory.getSlots(); x++)
		{
			func_75146_a(new SlotItemHandler(entity.inventory, x, 8 + x * 18, 35));
		}

		// Main Inventory
		for (int y = 0; y < 3; y++)
		{
			for (int x = 0; x < 9; x++)
			{
				// Player inventory indices 9 to 35 are the main rows, where row y and column x map
				// to x + y*9 + 9. So the top-left is 9 and the bottom-right (y 2, x 8) is 35, with
				// rows 18 pixels apart from y 84.
				func_75146_a(new Slot(playerInventory, x + (y * 9) + 9, 8 + x * 18, 84 + y * 18));
			}
		}

		// Hotbar
		for (int x = 0; x < 9; x++)
		{
			func_75146_a(new Slot(playerInventory, x, 8 + x * 18, 142));
		}
	}

	/**
	 * Open while the entity lives and the player stays within 8 blocks of it.
	 */
	@Override
	public boolean func_75145_c(EntityPlayer playerIn)
	{
		return entity.func_70089_S() && playerIn.func_70068_e(entity) < 64.0D;
	}

	/** Handles shift-clicking **/
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot)
	{
		ItemStack previous = ItemStack.field_190927_a;
		Slot slot = (Slot) this.field_75151_b.get(fromSlot);
		if (slot != null && slot.func_75216_d())
		{
			ItemStack current = slot.func_75211_c();
			previous = current.func_77946_l();
			int size = entity.inventory.getSlots();

			// With a 9-slot entity, container indices 0-8 belong to the entity and 9-44 to the
			// player. The end index size+36 is exclusive, and true makes the merge fill from the
			// hotbar end first.
			if (fromSlot < size)
			{
				// From Entity Inventory to Player Inventory
				if (!this.func_75135_a(current, size, size + 36, true))
				{
					return ItemStack.field_190927_a;
				}
			}
			else
			{
				// From Player Inventory to Entity Inventory
				if (!this.func_75135_a(current, 0, size, false))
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

			// If the merge moved nothing, the empty stack is returned so the click reports no
			// transfer.
			if (current.func_190916_E() == previous.func_190916_E())
			{
				return ItemStack.field_190927_a;
			}
			slot.func_190901_a(playerIn, current);
		}
		return previous;
	}
}

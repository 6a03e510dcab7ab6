/*
 * Caps both the limit for any offered stack and the slot's own limit at one, whatever the item, so
 * the screen places at most one item here.
 */
package obvanex.containers.slots;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * An ingredient slot that holds a single item.
 */
public class SlotSmall extends SlotItemHandler {
    public SlotSmall(IItemHandler itemHandler, int index, int xPosition, int yPosition)
    {
        super(itemHandler, index, xPosition, yPosition);
    }

    public int func_178170_b(ItemStack stack)
    {
        return 1;
    }

    public int func_75219_a()
    {
        return 1;
    }
}

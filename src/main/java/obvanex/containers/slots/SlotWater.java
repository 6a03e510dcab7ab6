package obvanex.containers.slots;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The cauldron's water slot: only a water bucket goes in, and the emptied bucket is taken out.
 */
public class SlotWater extends SlotItemHandler {
    public SlotWater(IItemHandler itemHandler, int index, int xPosition, int yPosition)
    {
        super(itemHandler, index, xPosition, yPosition);
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        // Only the item is compared, so an empty bucket can never be put back in.
        return stack.func_77973_b() == Items.field_151131_as;
    }

    /**
     * One bucket at a time, even though the item handler could hold more.
     */
    public int func_178170_b(ItemStack stack)
    {
        return 1;
    }

    public int func_75219_a()
    {
        return 1;
    }
}

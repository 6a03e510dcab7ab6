/*
 * Slot over an item handler that accepts no stack through func_75214_a and reports 1 from both
 * func_178170_b and func_75219_a. Its func_190901_a override first calls func_190920_e(0) on the
 * stacks in handler slots 0 through 8, then defers to the inherited behaviour.
 */
package obvanex.containers.slots;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class SlotCharmingProduct extends SlotItemHandler {
    public SlotCharmingProduct(IItemHandler itemHandler, int index, int xPosition, int yPosition)
    {
        super(itemHandler, index, xPosition, yPosition);
    }

    @Override
    public ItemStack func_190901_a(EntityPlayer thePlayer, ItemStack stack) {
        // The indices 0 to 8 are fixed and do not depend on this slot's own index, so the backing
        // handler must expose at least these nine slots.
        this.getItemHandler().getStackInSlot(0).func_190920_e(0);
        this.getItemHandler().getStackInSlot(1).func_190920_e(0);
        this.getItemHandler().getStackInSlot(2).func_190920_e(0);
        this.getItemHandler().getStackInSlot(3).func_190920_e(0);
        this.getItemHandler().getStackInSlot(4).func_190920_e(0);
        this.getItemHandler().getStackInSlot(5).func_190920_e(0);
        this.getItemHandler().getStackInSlot(6).func_190920_e(0);
        this.getItemHandler().getStackInSlot(7).func_190920_e(0);
        this.getItemHandler().getStackInSlot(8).func_190920_e(0);
        return super.func_190901_a(thePlayer, stack);
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        // Returning false rejects every stack here, whatever its contents.
        return false;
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

package obvanex.containers.slots;

import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import obvanex.items.PotionBase;

/**
 * A potion bag slot: takes vanilla potions and the mod's own potion items, nothing else.
 */
public class SlotPotion extends SlotItemHandler {
    public SlotPotion(IItemHandler itemHandler, int index, int xPosition, int yPosition)
    {
        super(itemHandler, index, xPosition, yPosition);
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        // The check is on the item's class, so subclasses of ItemPotion pass too; count and
        // metadata are not checked.
        return stack.func_77973_b() instanceof ItemPotion || stack.func_77973_b() instanceof PotionBase;
    }
}

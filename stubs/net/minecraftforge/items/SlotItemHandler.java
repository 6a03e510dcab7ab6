// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraftforge.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.inventory.Slot;

// A container slot backed by one slot of an IItemHandler instead of an IInventory: every member
// that would touch the slot's inventory goes to the handler.
public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;
    private final int index;

    public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        // The inventory is null here, where Forge passes an empty placeholder inventory, so any
        // inherited Slot member that uses it sees null.
        super(null, index, xPosition, yPosition);
        this.itemHandler = itemHandler;
        this.index = index;
    }

    public IItemHandler getItemHandler() {
        return this.itemHandler;
    }

    // isItemValid: the handler would take at least part of the stack
    @Override
    public boolean func_75214_a(ItemStack stack) {
        if (stack.func_190926_b()) {
            return false;
        }
        ItemStack remainder;
        if (this.itemHandler instanceof IItemHandlerModifiable) {
            IItemHandlerModifiable handler = (IItemHandlerModifiable) this.itemHandler;
            ItemStack current = handler.getStackInSlot(this.index);
            handler.setStackInSlot(this.index, ItemStack.field_190927_a);
            remainder = handler.insertItem(this.index, stack, true);
            handler.setStackInSlot(this.index, current);
        } else {
            remainder = this.itemHandler.insertItem(this.index, stack, true);
        }
        return remainder.func_190916_E() < stack.func_190916_E();
    }

    // getStack
    @Override
    public ItemStack func_75211_c() {
        return this.itemHandler.getStackInSlot(this.index);
    }

    // putStack
    @Override
    public void func_75215_d(ItemStack stack) {
        ((IItemHandlerModifiable) this.itemHandler).setStackInSlot(this.index, stack);
        this.func_75218_e();
    }

    // onSlotChanged: the handler keeps its own contents, there is no inventory to mark
    @Override
    public void func_75218_e() {
    }

    // getSlotStackLimit
    @Override
    public int func_75219_a() {
        return this.itemHandler.getSlotLimit(this.index);
    }

    // getItemStackLimit: how many of this stack the slot would hold
    @Override
    public int func_178170_b(ItemStack stack) {
        ItemStack maxAdd = stack.func_77946_l();
        int maxInput = stack.func_77976_d();
        maxAdd.func_190920_e(maxInput);
        IItemHandler handler = this.itemHandler;
        ItemStack current = handler.getStackInSlot(this.index);
        if (handler instanceof IItemHandlerModifiable) {
            IItemHandlerModifiable modifiable = (IItemHandlerModifiable) handler;
            modifiable.setStackInSlot(this.index, ItemStack.field_190927_a);
            ItemStack remainder = modifiable.insertItem(this.index, maxAdd, true);
            modifiable.setStackInSlot(this.index, current);
            return maxInput - remainder.func_190916_E();
        }
        ItemStack remainder = handler.insertItem(this.index, maxAdd, true);
        return current.func_190916_E() + maxInput - remainder.func_190916_E();
    }

    // canTakeStack
    @Override
    public boolean func_82869_a(EntityPlayer playerIn) {
        return !this.itemHandler.extractItem(this.index, 1, true).func_190926_b();
    }

    // decrStackSize
    @Override
    public ItemStack func_75209_a(int amount) {
        return this.itemHandler.extractItem(this.index, amount, false);
    }

    @Override
    public boolean isSameInventory(Slot other) {
        return other instanceof SlotItemHandler && ((SlotItemHandler) other).getItemHandler() == this.itemHandler;
    }
}

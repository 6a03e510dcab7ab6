// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

/** The player's own inventory screen: armour, the 36 main slots and the off hand. */
public class ContainerPlayer extends Container {
    public boolean field_75180_g;
    private final EntityPlayer player;

    public ContainerPlayer(InventoryPlayer playerInventory, boolean localWorld, EntityPlayer playerIn) {
        this.field_75180_g = localWorld;
        this.player = playerIn;
        // Unlike the game, there is no crafting grid or result slot, so armour is 0–3, main 4–30,
        // hotbar 31–39 and off hand 40 (the game: 5–8, 9–35, 36–44, 45).
        for (int k = 0; k < 4; ++k) {
            this.func_75146_a(new Slot(playerInventory, 36 + (3 - k), 8, 8 + k * 18));
        }
        for (int l = 0; l < 3; ++l) {
            for (int j1 = 0; j1 < 9; ++j1) {
                this.func_75146_a(new Slot(playerInventory, j1 + (l + 1) * 9, 8 + j1 * 18, 84 + l * 18));
            }
        }
        for (int i1 = 0; i1 < 9; ++i1) {
            this.func_75146_a(new Slot(playerInventory, i1, 8 + i1 * 18, 142));
        }
        this.func_75146_a(new Slot(playerInventory, 40, 77, 62));
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return true;
    }

    /** transferStackInSlot: armour and off hand go to the main slots, main to hotbar and back. */
    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        ItemStack previous = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);
        if (slot == null || !slot.func_75216_d()) {
            return previous;
        }
        ItemStack current = slot.func_75211_c();
        previous = current.func_77946_l();
        boolean moved;
        // Shift-click never equips armour or the off hand here, unlike the game.
        if (index < 4 || index == 40) {
            moved = this.func_75135_a(current, 4, 40, false);
        } else if (index < 31) {
            moved = this.func_75135_a(current, 31, 40, false);
        } else {
            moved = this.func_75135_a(current, 4, 31, false);
        }
        if (!moved) {
            return ItemStack.field_190927_a;
        }
        if (current.func_190926_b()) {
            slot.func_75215_d(ItemStack.field_190927_a);
        } else {
            slot.func_75218_e();
        }
        if (current.func_190916_E() == previous.func_190916_E()) {
            return ItemStack.field_190927_a;
        }
        slot.func_190901_a(playerIn, current);
        return previous;
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

/**
 * A screen's slots over one or more inventories, with the game's click handling (pick up / place /
 * split, shift-click through transferStackInSlot, hotbar swap, throw, creative clone) and merging.
 */
public abstract class Container {
    public List<ItemStack> field_75153_a = new ArrayList<ItemStack>();
    public List<Slot> field_75151_b = new ArrayList<Slot>();
    public int field_75152_c;

    /** addSlotToContainer. */
    protected Slot func_75146_a(Slot slotIn) {
        slotIn.field_75222_d = this.field_75151_b.size();
        this.field_75151_b.add(slotIn);
        this.field_75153_a.add(ItemStack.field_190927_a);
        return slotIn;
    }

    /** getInventory: a copy of every slot's stack. */
    public List<ItemStack> func_75138_a() {
        List<ItemStack> list = new ArrayList<ItemStack>();
        for (Slot slot : this.field_75151_b) {
            list.add(slot.func_75211_c());
        }
        return list;
    }

    /** detectAndSendChanges: remembers each slot's current stack. */
    public void func_75142_b() {
        // Vanilla also sends every changed slot to the container's listeners so the client sees
        // it. This stub keeps no listeners and only refreshes the remembered copies in
        // field_75153_a.
        for (int i = 0; i < this.field_75151_b.size(); ++i) {
            ItemStack current = this.field_75151_b.get(i).func_75211_c();
            ItemStack known = this.field_75153_a.get(i);
            if (!ItemStack.func_77989_b(known, current)) {
                this.field_75153_a.set(i, current.func_190926_b() ? ItemStack.field_190927_a : current.func_77946_l());
            }
        }
    }

    public boolean func_75140_a(EntityPlayer playerIn, int id) {
        return false;
    }

    public Slot func_75139_a(int slotId) {
        return this.field_75151_b.get(slotId);
    }

    /** transferStackInSlot: shift-click; the base container moves nothing. */
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        Slot slot = this.field_75151_b.get(index);
        return slot != null ? slot.func_75211_c() : ItemStack.field_190927_a;
    }

    /** slotClick. */
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer player) {
        InventoryPlayer inventory = player.field_71071_by;
        ItemStack result = ItemStack.field_190927_a;
        // QUICK_CRAFT and PICKUP_ALL match none of the branches, so they change nothing and return
        // an empty stack. In vanilla, QUICK_CRAFT spreads the held stack over the slots dragged
        // across, and PICKUP_ALL (double-click) gathers matching stacks onto the cursor. Vanilla
        // also resets its drag state on other clicks, which this stub does not keep.
        if ((clickTypeIn == ClickType.PICKUP || clickTypeIn == ClickType.QUICK_MOVE) && (dragType == 0 || dragType == 1)) {
            if (slotId == -999) {
                ItemStack held = inventory.func_70445_o();
                if (!held.func_190926_b()) {
                    if (dragType == 0) {
                        player.func_71019_a(held, true);
                        inventory.func_70437_b(ItemStack.field_190927_a);
                    } else {
                        player.func_71019_a(held.func_77979_a(1), true);
                    }
                }
            } else if (clickTypeIn == ClickType.QUICK_MOVE) {
                if (slotId < 0) {
                    return ItemStack.field_190927_a;
                }
                Slot slot = this.field_75151_b.get(slotId);
                if (slot == null || !slot.func_82869_a(player)) {
                    return ItemStack.field_190927_a;
                }
                ItemStack moved = this.func_82846_b(player, slotId);
                while (moved != null && !moved.func_190926_b() && ItemStack.func_179545_c(slot.func_75211_c(), moved)) {
                    result = moved.func_77946_l();
                    moved = this.func_82846_b(player, slotId);
                }
            } else {
                if (slotId < 0) {
                    return ItemStack.field_190927_a;
                }
                Slot slot = this.field_75151_b.get(slotId);
                if (slot != null) {
                    ItemStack slotStack = slot.func_75211_c();
                    ItemStack held = inventory.func_70445_o();
                    if (!slotStack.func_190926_b()) {
                        result = slotStack.func_77946_l();
                    }
                    if (slotStack.func_190926_b()) {
                        if (!held.func_190926_b() && slot.func_75214_a(held)) {
                            int n = dragType == 0 ? held.func_190916_E() : 1;
                            n = Math.min(n, slot.func_178170_b(held));
                            slot.func_75215_d(held.func_77979_a(n));
                        }
                    } else if (slot.func_82869_a(player)) {
                        if (held.func_190926_b()) {
                            int n = dragType == 0 ? slotStack.func_190916_E() : (slotStack.func_190916_E() + 1) / 2;
                            inventory.func_70437_b(slot.func_75209_a(n));
                            if (slotStack.func_190926_b()) {
                                slot.func_75215_d(ItemStack.field_190927_a);
                            }
                            slot.func_190901_a(player, inventory.func_70445_o());
                        } else if (slot.func_75214_a(held)) {
                            if (sameItemAndTag(slotStack, held)) {
                                int n = dragType == 0 ? held.func_190916_E() : 1;
                                n = Math.min(n, slot.func_178170_b(held) - slotStack.func_190916_E());
                                n = Math.min(n, held.func_77976_d() - slotStack.func_190916_E());
                                if (n > 0) {
                                    held.func_190918_g(n);
                                    slotStack.func_190917_f(n);
                                }
                            } else if (held.func_190916_E() <= slot.func_178170_b(held)) {
                                slot.func_75215_d(held);
                                inventory.func_70437_b(slotStack);
                            }
                        } else if (held.func_77976_d() > 1 && sameItemAndTag(slotStack, held)) {
                            int n = slotStack.func_190916_E();
                            if (n + held.func_190916_E() <= held.func_77976_d()) {
                                held.func_190917_f(n);
                                slot.func_75209_a(n);
                                if (slot.func_75211_c().func_190926_b()) {
                                    slot.func_75215_d(ItemStack.field_190927_a);
                                }
                                slot.func_190901_a(player, inventory.func_70445_o());
                            }
                        }
                    }
                    slot.func_75218_e();
                }
            }
        } else if (clickTypeIn == ClickType.SWAP && dragType >= 0 && dragType < 9) {
            Slot slot = this.field_75151_b.get(slotId);
            ItemStack hotbar = inventory.func_70301_a(dragType);
            ItemStack slotStack = slot.func_75211_c();
            if (!hotbar.func_190926_b() || !slotStack.func_190926_b()) {
                if (hotbar.func_190926_b()) {
                    if (slot.func_82869_a(player)) {
                        inventory.func_70299_a(dragType, slotStack);
                        slot.func_75215_d(ItemStack.field_190927_a);
                        slot.func_190901_a(player, slotStack);
                    }
                } else if (slotStack.func_190926_b()) {
                    if (slot.func_75214_a(hotbar)) {
                        int limit = slot.func_178170_b(hotbar);
                        if (hotbar.func_190916_E() > limit) {
                            slot.func_75215_d(hotbar.func_77979_a(limit));
                        } else {
                            slot.func_75215_d(hotbar);
                            inventory.func_70299_a(dragType, ItemStack.field_190927_a);
                        }
                    }
                } else if (slot.func_82869_a(player) && slot.func_75214_a(hotbar)) {
                    int limit = slot.func_178170_b(hotbar);
                    if (hotbar.func_190916_E() > limit) {
                        slot.func_75215_d(hotbar.func_77979_a(limit));
                        slot.func_190901_a(player, slotStack);
                        if (!inventory.func_70441_a(slotStack)) {
                            player.func_71019_a(slotStack, true);
                        }
                    } else {
                        slot.func_75215_d(hotbar);
                        inventory.func_70299_a(dragType, slotStack);
                        slot.func_190901_a(player, slotStack);
                    }
                }
            }
        } else if (clickTypeIn == ClickType.CLONE && player.field_71075_bZ.field_75098_d && inventory.func_70445_o().func_190926_b() && slotId >= 0) {
            Slot slot = this.field_75151_b.get(slotId);
            if (slot != null && slot.func_75216_d()) {
                ItemStack copy = slot.func_75211_c().func_77946_l();
                copy.func_190920_e(copy.func_77976_d());
                inventory.func_70437_b(copy);
            }
        } else if (clickTypeIn == ClickType.THROW && inventory.func_70445_o().func_190926_b() && slotId >= 0) {
            Slot slot = this.field_75151_b.get(slotId);
            if (slot != null && slot.func_75216_d() && slot.func_82869_a(player)) {
                ItemStack thrown = slot.func_75209_a(dragType == 0 ? 1 : slot.func_75211_c().func_190916_E());
                slot.func_190901_a(player, thrown);
                player.func_71019_a(thrown, true);
            }
        }
        return result;
    }

    private static boolean sameItemAndTag(ItemStack a, ItemStack b) {
        return a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j() && ItemStack.func_77970_a(a, b);
    }

    public boolean func_94530_a(ItemStack stack, Slot slotIn) {
        return true;
    }

    /** onContainerClosed: the stack held on the cursor drops. */
    public void func_75134_a(EntityPlayer playerIn) {
        InventoryPlayer inventory = playerIn.field_71071_by;
        if (!inventory.func_70445_o().func_190926_b()) {
            playerIn.func_71019_a(inventory.func_70445_o(), false);
            inventory.func_70437_b(ItemStack.field_190927_a);
        }
    }

    public void func_75130_a(IInventory inventoryIn) {
        this.func_75142_b();
    }

    public void func_75141_a(int slotID, ItemStack stack) {
        this.func_75139_a(slotID).func_75215_d(stack);
    }

    /** canInteractWith. */
    public abstract boolean func_75145_c(EntityPlayer playerIn);

    /** mergeItemStack: fills matching stacks in the range first, then empty slots. */
    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean flag = false;
        int i = reverseDirection ? endIndex - 1 : startIndex;
        if (stack.func_77985_e()) {
            while (!stack.func_190926_b()) {
                if (reverseDirection ? i < startIndex : i >= endIndex) {
                    break;
                }
                Slot slot = this.field_75151_b.get(i);
                ItemStack itemstack = slot.func_75211_c();
                if (!itemstack.func_190926_b() && sameItemAndTag(stack, itemstack)) {
                    int j = itemstack.func_190916_E() + stack.func_190916_E();
                    int max = Math.min(slot.func_75219_a(), stack.func_77976_d());
                    if (j <= max) {
                        stack.func_190920_e(0);
                        itemstack.func_190920_e(j);
                        slot.func_75218_e();
                        flag = true;
                    } else if (itemstack.func_190916_E() < max) {
                        stack.func_190918_g(max - itemstack.func_190916_E());
                        itemstack.func_190920_e(max);
                        slot.func_75218_e();
                        flag = true;
                    }
                }
                i += reverseDirection ? -1 : 1;
            }
        }
        if (!stack.func_190926_b()) {
            i = reverseDirection ? endIndex - 1 : startIndex;
            while (true) {
                if (reverseDirection ? i < startIndex : i >= endIndex) {
                    break;
                }
                Slot slot = this.field_75151_b.get(i);
                ItemStack itemstack = slot.func_75211_c();
                if (itemstack.func_190926_b() && slot.func_75214_a(stack)) {
                    if (stack.func_190916_E() > slot.func_75219_a()) {
                        slot.func_75215_d(stack.func_77979_a(slot.func_75219_a()));
                    } else {
                        slot.func_75215_d(stack.func_77979_a(stack.func_190916_E()));
                    }
                    slot.func_75218_e();
                    flag = true;
                    break;
                }
                i += reverseDirection ? -1 : 1;
            }
        }
        return flag;
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

/**
 * The player's items: 36 main slots (0-8 the hotbar), 4 armour slots (36-39), the off hand (40),
 * the selected hotbar slot and the stack held on the cursor.
 */
public class InventoryPlayer implements net.minecraft.inventory.IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> allInventories;
    public int field_70461_c;
    public EntityPlayer field_70458_d;
    private ItemStack itemStack = ItemStack.field_190927_a;
    public boolean field_70459_e;

    public InventoryPlayer(EntityPlayer playerIn) {
        this.allInventories = Arrays.asList(this.field_70462_a, this.field_70460_b, this.field_184439_c);
        this.field_70458_d = playerIn;
    }

    /** getCurrentItem. */
    public ItemStack func_70448_g() {
        return func_184435_e(this.field_70461_c) ? this.field_70462_a.get(this.field_70461_c) : ItemStack.field_190927_a;
    }

    public static int func_70451_h() {
        return 9;
    }

    public static boolean func_184435_e(int index) {
        return index >= 0 && index < 9;
    }

    /** getItemStack: the stack held on the cursor. */
    public ItemStack func_70445_o() {
        return this.itemStack;
    }

    public void func_70437_b(ItemStack stack) {
        this.itemStack = stack;
    }

    private boolean canMergeStacks(ItemStack a, ItemStack b) {
        return !a.func_190926_b() && a.func_77973_b() == b.func_77973_b() && a.func_77985_e() && a.func_190916_E() < a.func_77976_d()
                && a.func_190916_E() < this.func_70297_j_() && a.func_77960_j() == b.func_77960_j() && ItemStack.func_77970_a(a, b);
    }

    /** getFirstEmptyStack: -1 when the main inventory is full. */
    public int func_70447_i() {
        for (int i = 0; i < this.field_70462_a.size(); ++i) {
            if (this.field_70462_a.get(i).func_190926_b()) {
                return i;
            }
        }
        return -1;
    }

    /** storeItemStack: a slot whose stack the given stack can merge into, or -1. */
    public int func_70432_d(ItemStack stack) {
        if (this.canMergeStacks(this.func_70301_a(this.field_70461_c), stack)) {
            return this.field_70461_c;
        } else if (this.canMergeStacks(this.func_70301_a(40), stack)) {
            return 40;
        }
        for (int i = 0; i < this.field_70462_a.size(); ++i) {
            if (this.canMergeStacks(this.field_70462_a.get(i), stack)) {
                return i;
            }
        }
        return -1;
    }

    /** addItemStackToInventory: merges or places the stack, shrinking it; true when any was taken. */
    public boolean func_70441_a(ItemStack stack) {
        return this.func_191971_c(-1, stack);
    }

    public boolean func_191971_c(int slot, ItemStack stack) {
        if (stack.func_190926_b()) {
            return false;
        }
        if (stack.func_77951_h()) {
            if (slot == -1) {
                slot = this.func_70447_i();
            }
            if (slot >= 0) {
                this.field_70462_a.set(slot, stack.func_77946_l());
                stack.func_190920_e(0);
                return true;
            }
            if (this.field_70458_d != null && this.field_70458_d.field_71075_bZ.field_75098_d) {
                stack.func_190920_e(0);
                return true;
            }
            return false;
        }
        int before;
        do {
            before = stack.func_190916_E();
            if (slot == -1) {
                stack.func_190920_e(this.storePartialItemStack(stack));
            } else {
                stack.func_190920_e(this.addResource(slot, stack));
            }
        } while (!stack.func_190926_b() && stack.func_190916_E() < before);
        if (stack.func_190916_E() == before && this.field_70458_d != null && this.field_70458_d.field_71075_bZ.field_75098_d) {
            stack.func_190920_e(0);
            return true;
        }
        return stack.func_190916_E() < before;
    }

    private int storePartialItemStack(ItemStack stack) {
        int i = this.func_70432_d(stack);
        if (i == -1) {
            i = this.func_70447_i();
        }
        return i == -1 ? stack.func_190916_E() : this.addResource(i, stack);
    }

    private int addResource(int index, ItemStack stack) {
        int count = stack.func_190916_E();
        ItemStack current = this.func_70301_a(index);
        if (current.func_190926_b()) {
            current = stack.func_77946_l();
            current.func_190920_e(0);
            this.func_70299_a(index, current);
        }
        int room = Math.min(count, current.func_77976_d() - current.func_190916_E());
        room = Math.min(room, this.func_70297_j_() - current.func_190916_E());
        if (room <= 0) {
            return count;
        }
        current.func_190917_f(room);
        return count - room;
    }

    /** decrementAnimations: each stack's inventory tick (Item.onUpdate). */
    public void func_70429_k() {
        for (NonNullList<ItemStack> list : this.allInventories) {
            for (int i = 0; i < list.size(); ++i) {
                ItemStack stack = list.get(i);
                if (!stack.func_190926_b() && this.field_70458_d != null && this.field_70458_d.field_70170_p != null) {
                    stack.func_77945_a(this.field_70458_d.field_70170_p, this.field_70458_d, i, this.field_70461_c == i);
                }
            }
        }
    }

    private NonNullList<ItemStack> listFor(int[] index) {
        for (NonNullList<ItemStack> list : this.allInventories) {
            if (index[0] < list.size()) {
                return list;
            }
            index[0] -= list.size();
        }
        return null;
    }

    public ItemStack func_70298_a(int index, int count) {
        int[] i = {index};
        NonNullList<ItemStack> list = this.listFor(i);
        if (list == null || list.get(i[0]).func_190926_b()) {
            return ItemStack.field_190927_a;
        }
        ItemStack split = list.get(i[0]).func_77979_a(count);
        if (list.get(i[0]).func_190926_b()) {
            list.set(i[0], ItemStack.field_190927_a);
        }
        return split;
    }

    public void func_184437_d(ItemStack stack) {
        for (NonNullList<ItemStack> list : this.allInventories) {
            for (int i = 0; i < list.size(); ++i) {
                if (list.get(i) == stack) {
                    list.set(i, ItemStack.field_190927_a);
                    return;
                }
            }
        }
    }

    public ItemStack func_70304_b(int index) {
        int[] i = {index};
        NonNullList<ItemStack> list = this.listFor(i);
        if (list == null) {
            return ItemStack.field_190927_a;
        }
        ItemStack stack = list.get(i[0]);
        list.set(i[0], ItemStack.field_190927_a);
        return stack;
    }

    public void func_70299_a(int index, ItemStack stack) {
        int[] i = {index};
        NonNullList<ItemStack> list = this.listFor(i);
        if (list != null) {
            list.set(i[0], stack);
        }
    }

    public ItemStack func_70301_a(int index) {
        int[] i = {index};
        NonNullList<ItemStack> list = this.listFor(i);
        return list == null ? ItemStack.field_190927_a : list.get(i[0]);
    }

    /** writeToNBT: each non-empty stack with its slot byte (armour from 100, off hand 150). */
    public NBTTagList func_70442_a(NBTTagList list) {
        for (int i = 0; i < this.field_70462_a.size(); ++i) {
            addSlot(list, i, this.field_70462_a.get(i));
        }
        for (int j = 0; j < this.field_70460_b.size(); ++j) {
            addSlot(list, j + 100, this.field_70460_b.get(j));
        }
        for (int k = 0; k < this.field_184439_c.size(); ++k) {
            addSlot(list, k + 150, this.field_184439_c.get(k));
        }
        return list;
    }

    private static void addSlot(NBTTagList list, int slot, ItemStack stack) {
        if (!stack.func_190926_b()) {
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74774_a("Slot", (byte) slot);
            stack.func_77955_b(tag);
            list.func_74742_a(tag);
        }
    }

    public void func_70443_b(NBTTagList list) {
        this.func_174888_l();
        for (int i = 0; i < list.func_74745_c(); ++i) {
            NBTTagCompound tag = list.func_150305_b(i);
            int slot = tag.func_74771_c("Slot") & 255;
            ItemStack stack = new ItemStack(tag);
            if (!stack.func_190926_b()) {
                if (slot < this.field_70462_a.size()) {
                    this.field_70462_a.set(slot, stack);
                } else if (slot >= 100 && slot < this.field_70460_b.size() + 100) {
                    this.field_70460_b.set(slot - 100, stack);
                } else if (slot >= 150 && slot < this.field_184439_c.size() + 150) {
                    this.field_184439_c.set(slot - 150, stack);
                }
            }
        }
    }

    public int func_70302_i_() {
        return this.field_70462_a.size() + this.field_70460_b.size() + this.field_184439_c.size();
    }

    public boolean func_191420_l() {
        for (NonNullList<ItemStack> list : this.allInventories) {
            for (ItemStack stack : list) {
                if (!stack.func_190926_b()) {
                    return false;
                }
            }
        }
        return true;
    }

    public String func_70005_c_() {
        return "container.inventory";
    }

    public boolean func_145818_k_() {
        return false;
    }

    /**
     * The display name here is the plain key "container.inventory" in a TextComponentString, so it
     * is never translated; the game's class, when no custom name is set, wraps the key in a
     * TextComponentTranslation.
     */
    public ITextComponent func_145748_c_() {
        return new TextComponentString(this.func_70005_c_());
    }

    public int func_70297_j_() {
        return 64;
    }

    /** dropAllItems. */
    public void func_70436_m() {
        for (NonNullList<ItemStack> list : this.allInventories) {
            for (int i = 0; i < list.size(); ++i) {
                ItemStack stack = list.get(i);
                if (!stack.func_190926_b()) {
                    this.field_70458_d.func_146097_a(stack, true, false);
                    list.set(i, ItemStack.field_190927_a);
                }
            }
        }
    }

    /**
     * This stub's markDirty does nothing, unlike the game's InventoryPlayer, which counts each
     * change.
     */
    public void func_70296_d() {
    }

    public boolean func_70300_a(EntityPlayer player) {
        return !this.field_70458_d.field_70128_L && player.func_70068_e(this.field_70458_d) <= 64.0D;
    }

    /** hasItemStack. */
    public boolean func_70431_c(ItemStack stack) {
        for (NonNullList<ItemStack> list : this.allInventories) {
            for (ItemStack s : list) {
                if (!s.func_190926_b() && s.func_77969_a(stack)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void func_174889_b(EntityPlayer player) {
    }

    public void func_174886_c(EntityPlayer player) {
    }

    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    public int func_174887_a_(int id) {
        return 0;
    }

    public void func_174885_b(int id, int value) {
    }

    public int func_174890_g() {
        return 0;
    }

    public void func_174888_l() {
        for (NonNullList<ItemStack> list : this.allInventories) {
            for (int i = 0; i < list.size(); ++i) {
                list.set(i, ItemStack.field_190927_a);
            }
        }
    }
}

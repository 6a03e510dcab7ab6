// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

/** A tile entity with an inventory of item slots (kept in a fixed-size list) and an optional custom name. */
public abstract class TileEntityLockable extends TileEntity implements net.minecraft.inventory.IInventory {
    /**
     * This stub keeps every container's slots in this class and has no lock. The game keeps the
     * slots in each container subclass, and gives this class a lock code saved under "Lock".
     */
    protected NonNullList<ItemStack> inventory;
    protected String customName;

    protected TileEntityLockable(int size) {
        this.inventory = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
    }

    /** The unnamed container's name key, e.g. "container.chest". */
    protected abstract String defaultName();

    @Override
    public int func_70302_i_() {
        return inventory.size();
    }

    @Override
    public boolean func_191420_l() {
        for (ItemStack stack : inventory) {
            if (!stack.func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < inventory.size() ? inventory.get(index) : ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        if (index < 0 || index >= inventory.size() || count <= 0 || inventory.get(index).func_190926_b()) {
            return ItemStack.field_190927_a;
        }
        ItemStack taken = inventory.get(index).func_77979_a(count);
        this.func_70296_d();
        return taken;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        if (index < 0 || index >= inventory.size()) {
            return ItemStack.field_190927_a;
        }
        ItemStack stack = inventory.get(index);
        inventory.set(index, ItemStack.field_190927_a);
        return stack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        inventory.set(index, stack);
        if (stack.func_190916_E() > this.func_70297_j_()) {
            stack.func_190920_e(this.func_70297_j_());
        }
        this.func_70296_d();
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    /** Usable while the player is within 8 blocks and the tile entity is still the one in the world. */
    @Override
    public boolean func_70300_a(EntityPlayer player) {
        if (this.field_145850_b == null || this.field_145850_b.func_175625_s(this.field_174879_c) != this) {
            return false;
        }
        return player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D,
                this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    /**
     * Opening does nothing here. In the game, the chest's version counts its viewers and sends the
     * block event that opens its lid.
     */
    @Override
    public void func_174889_b(EntityPlayer player) {
    }

    @Override
    public void func_174886_c(EntityPlayer player) {
    }

    /**
     * In this stub, any item is accepted in any slot. The game's brewing stand overrides this so
     * that each slot takes only the items that fit it.
     */
    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    @Override
    public int func_174887_a_(int id) {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {
    }

    @Override
    public int func_174890_g() {
        return 0;
    }

    @Override
    public void func_174888_l() {
        for (int i = 0; i < inventory.size(); i++) {
            inventory.set(i, ItemStack.field_190927_a);
        }
    }

    @Override
    public String func_70005_c_() {
        return this.func_145818_k_() ? this.customName : this.defaultName();
    }

    @Override
    public boolean func_145818_k_() {
        return this.customName != null && !this.customName.isEmpty();
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TextComponentString(this.func_70005_c_());
    }

    /** setCustomName(name) */
    public void func_190575_a(String name) {
        this.customName = name;
    }

    /** Reads the slots ("Items": Slot byte + stack) and the custom name. */
    protected void readInventory(NBTTagCompound nbt) {
        this.func_174888_l();
        NBTTagList items = nbt.func_150295_c("Items", 10);
        for (int i = 0; i < items.func_74745_c(); i++) {
            NBTTagCompound tag = items.func_150305_b(i);
            int slot = tag.func_74771_c("Slot") & 255;
            if (slot < inventory.size()) {
                inventory.set(slot, new ItemStack(tag));
            }
        }
        if (nbt.func_150297_b("CustomName", 8)) {
            this.customName = nbt.func_74779_i("CustomName");
        }
    }

    /** Writes the non-empty slots and the custom name. */
    protected void writeInventory(NBTTagCompound nbt) {
        NBTTagList items = new NBTTagList();
        for (int i = 0; i < inventory.size(); i++) {
            ItemStack stack = inventory.get(i);
            if (!stack.func_190926_b()) {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74774_a("Slot", (byte) i);
                stack.func_77955_b(tag);
                items.func_74742_a(tag);
            }
        }
        nbt.func_74782_a("Items", items);
        if (this.func_145818_k_()) {
            nbt.func_74778_a("CustomName", this.customName);
        }
    }
}

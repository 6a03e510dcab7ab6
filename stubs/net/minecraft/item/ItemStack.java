// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class ItemStack implements ICapabilityProvider {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int stackSize;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;
    private ICapabilityProvider capabilities;

    public ItemStack(Block blockIn) {
        this(blockIn, 1);
    }

    public ItemStack(Block blockIn, int amount) {
        this(blockIn, amount, 0);
    }

    public ItemStack(Block blockIn, int amount, int meta) {
        this(Item.func_150898_a(blockIn), amount, meta);
    }

    public ItemStack(Item itemIn) {
        this(itemIn, 1);
    }

    public ItemStack(Item itemIn, int amount) {
        this(itemIn, amount, 0);
    }

    public ItemStack(Item itemIn, int amount, int meta) {
        this(itemIn, amount, meta, null);
    }

    public ItemStack(Item itemIn, int amount, int meta, NBTTagCompound capNBT) {
        this.item = itemIn;
        this.stackSize = amount;
        this.itemDamage = meta < 0 ? 0 : meta;
        this.initCapabilities(capNBT);
    }

    // Reads a stack written by func_77955_b (writeToNBT).
    public ItemStack(NBTTagCompound compound) {
        this.item = itemByName(compound.func_74779_i("id"));
        this.stackSize = compound.func_74771_c("Count");
        this.itemDamage = Math.max(0, compound.func_74765_d("Damage"));
        if (compound.func_150297_b("tag", 10)) {
            this.stackTagCompound = compound.func_74775_l("tag").func_74737_b();
        }
        this.initCapabilities(compound.func_150297_b("ForgeCaps", 10) ? compound.func_74775_l("ForgeCaps") : null);
    }

    /**
     * Resolves registry names only; the game's Item.getByNameOrId also accepts a numeric item id,
     * which here turns into a name that finds nothing and leaves the stack empty.
     */
    private static Item itemByName(String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        ResourceLocation name = new ResourceLocation(id);
        if (Items.field_190931_a.getRegistryName().equals(name)) {
            return Items.field_190931_a;
        }
        Item found = ForgeRegistries.ITEMS.getValue(name);
        if (found == null && "minecraft".equals(name.func_110624_b())) {
            Block block = ForgeRegistries.BLOCKS.getValue(name);
            if (block != null) {
                found = Item.func_150898_a(block);
            }
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private void initCapabilities(NBTTagCompound capNBT) {
        if (this.item == null) {
            return;
        }
        ICapabilityProvider parent = this.item.initCapabilities(this, capNBT);
        ICapabilityProvider gathered = ForgeEventFactory.gatherCapabilities(ItemStack.class, this, parent);
        this.capabilities = gathered != null ? gathered : parent;
        if (capNBT != null && this.capabilities instanceof INBTSerializable) {
            ((INBTSerializable<NBTTagCompound>) this.capabilities).deserializeNBT(capNBT);
        }
    }

    // isEmpty
    public boolean func_190926_b() {
        if (this == field_190927_a || this.item == null || this.item == Items.field_190931_a) {
            return true;
        }
        return this.stackSize <= 0 || this.itemDamage > 65535;
    }

    // getItem
    public Item func_77973_b() {
        return this.func_190926_b() ? Items.field_190931_a : this.item;
    }

    // getCount
    public int func_190916_E() {
        return this.func_190926_b() ? 0 : this.stackSize;
    }

    // setCount
    public void func_190920_e(int size) {
        this.stackSize = size;
    }

    // grow
    public void func_190917_f(int quantity) {
        this.func_190920_e(this.stackSize + quantity);
    }

    // shrink
    public void func_190918_g(int quantity) {
        this.func_190917_f(-quantity);
    }

    // getMaxStackSize
    public int func_77976_d() {
        // Uses the item's plain stack limit; with Forge the game asks the stack-aware
        // getItemStackLimit(stack), so a limit that depends on the stack is not seen here.
        return this.func_190926_b() ? 64 : this.item.func_77639_j();
    }

    // isStackable
    public boolean func_77985_e() {
        return this.func_77976_d() > 1 && (!this.func_77984_f() || this.itemDamage == 0);
    }

    // splitStack
    public ItemStack func_77979_a(int amount) {
        int i = Math.min(amount, this.stackSize);
        ItemStack part = this.func_77946_l();
        part.func_190920_e(i);
        this.func_190918_g(i);
        return part;
    }

    // getItemDamage
    public int func_77952_i() {
        // Reads the field directly; with Forge the game routes getItemDamage, setItemDamage and
        // getMetadata through the item's getDamage, setDamage and getMetadata hooks, which this
        // stub bypasses.
        return this.itemDamage;
    }

    // setItemDamage
    public void func_77964_b(int meta) {
        this.itemDamage = meta < 0 ? 0 : meta;
    }

    // getMetadata
    public int func_77960_j() {
        return this.itemDamage;
    }

    // getMaxDamage
    public int func_77958_k() {
        // Uses the item's base maximum, not Forge's stack-aware getMaxDamage(stack).
        return this.func_190926_b() ? 0 : this.item.func_77612_l();
    }

    // isItemStackDamageable
    public boolean func_77984_f() {
        if (this.func_190926_b() || !this.item.func_77645_m()) {
            return false;
        }
        return this.stackTagCompound == null || !this.stackTagCompound.func_74767_n("Unbreakable");
    }

    // isItemDamaged
    public boolean func_77951_h() {
        return this.func_77984_f() && this.itemDamage > 0;
    }

    // damageItem: adds damage (not for a creative player); past the maximum the stack breaks
    public void func_77972_a(int amount, EntityLivingBase entityIn) {
        if (entityIn instanceof EntityPlayer && ((EntityPlayer) entityIn).field_71075_bZ.field_75098_d) {
            return;
        }
        if (!this.func_77984_f() || amount <= 0) {
            return;
        }
        // The game first lets the Unbreaking enchantment cancel part of the damage and, when the
        // stack breaks, shows the broken-item animation and counts the break statistic; this stub
        // applies the full amount and only shrinks the stack.
        this.func_77964_b(this.itemDamage + amount);
        if (this.itemDamage > this.func_77958_k()) {
            this.func_190918_g(1);
            this.itemDamage = 0;
        }
    }

    // hasTagCompound
    public boolean func_77942_o() {
        return !this.func_190926_b() && this.stackTagCompound != null;
    }

    // getTagCompound
    public NBTTagCompound func_77978_p() {
        return this.stackTagCompound;
    }

    // setTagCompound
    public void func_77982_d(NBTTagCompound nbt) {
        this.stackTagCompound = nbt;
    }

    // getOrCreateSubCompound
    public NBTTagCompound func_190925_c(String key) {
        if (this.stackTagCompound == null) {
            this.stackTagCompound = new NBTTagCompound();
        }
        if (!this.stackTagCompound.func_150297_b(key, 10)) {
            this.stackTagCompound.func_74782_a(key, new NBTTagCompound());
        }
        return this.stackTagCompound.func_74775_l(key);
    }

    // isItemEnchanted
    public boolean func_77948_v() {
        return this.stackTagCompound != null && this.stackTagCompound.func_150297_b("ench", 9)
                && !this.stackTagCompound.func_150295_c("ench", 10).func_82582_d();
    }

    // getDisplayName
    public String func_82833_r() {
        if (this.stackTagCompound != null && this.stackTagCompound.func_150297_b("display", 10)) {
            NBTTagCompound display = this.stackTagCompound.func_74775_l("display");
            if (display.func_150297_b("Name", 8)) {
                return display.func_74779_i("Name");
            }
        }
        return this.func_77973_b().func_77653_i(this);
    }

    // setStackDisplayName
    public ItemStack func_151001_c(String displayName) {
        this.func_190925_c("display").func_74778_a("Name", displayName);
        return this;
    }

    // getUnlocalizedName
    public String func_77977_a() {
        return this.func_77973_b().func_77667_c(this);
    }

    // isItemEqual: same item and damage
    public boolean func_77969_a(ItemStack other) {
        return !other.func_190926_b() && this.item == other.item && this.itemDamage == other.itemDamage;
    }

    // areItemStackTagsEqual: both without tag, or equal tags
    public static boolean func_77970_a(ItemStack stackA, ItemStack stackB) {
        if (stackA.func_190926_b() && stackB.func_190926_b()) {
            return true;
        }
        if (stackA.func_190926_b() || stackB.func_190926_b()) {
            return false;
        }
        if (stackA.stackTagCompound == null) {
            return stackB.stackTagCompound == null && stackA.areCapsCompatible(stackB);
        }
        return stackA.stackTagCompound.equals(stackB.stackTagCompound) && stackA.areCapsCompatible(stackB);
    }

    // Forge: capabilities match when neither stack saves any, or both save the same.
    public boolean areCapsCompatible(ItemStack other) {
        if (this.capabilities == null) {
            return other.capabilities == null || ((CapabilityDispatcher) other.capabilities).areCompatible(null);
        }
        return ((CapabilityDispatcher) this.capabilities).areCompatible((CapabilityDispatcher) other.capabilities);
    }

    // areItemStacksEqual: same item, count, damage and tag
    public static boolean func_77989_b(ItemStack stackA, ItemStack stackB) {
        if (stackA.func_190926_b() && stackB.func_190926_b()) {
            return true;
        }
        if (stackA.func_190926_b() || stackB.func_190926_b()) {
            return false;
        }
        return stackA.stackSize == stackB.stackSize && stackA.item == stackB.item
                && stackA.itemDamage == stackB.itemDamage && func_77970_a(stackA, stackB);
    }

    // areItemsEqual: same item and damage (both empty counts as equal)
    public static boolean func_179545_c(ItemStack stackA, ItemStack stackB) {
        if (stackA == stackB) {
            return true;
        }
        return !stackA.func_190926_b() && !stackB.func_190926_b() && stackA.func_77969_a(stackB);
    }

    // updateAnimation: the inventory tick of this stack
    public void func_77945_a(World worldIn, Entity entityIn, int inventorySlot, boolean isCurrentItem) {
        if (!this.func_190926_b()) {
            this.item.func_77663_a(this, worldIn, entityIn, inventorySlot, isCurrentItem);
        }
    }

    // copy
    public ItemStack func_77946_l() {
        if (this.func_190926_b()) {
            return field_190927_a;
        }
        ItemStack copy = new ItemStack(this.item, this.stackSize, this.itemDamage, this.serializeCapabilities());
        if (this.stackTagCompound != null) {
            copy.stackTagCompound = this.stackTagCompound.func_74737_b();
        }
        return copy;
    }

    private NBTTagCompound serializeCapabilities() {
        if (this.capabilities instanceof INBTSerializable) {
            Object nbt = ((INBTSerializable<?>) this.capabilities).serializeNBT();
            if (nbt instanceof NBTTagCompound) {
                return (NBTTagCompound) nbt;
            }
        }
        return null;
    }

    // writeToNBT
    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        ResourceLocation name = this.item == null ? null : this.item.getRegistryName();
        nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
        nbt.func_74774_a("Count", (byte) this.stackSize);
        nbt.func_74777_a("Damage", (short) this.itemDamage);
        if (this.stackTagCompound != null) {
            nbt.func_74782_a("tag", this.stackTagCompound.func_74737_b());
        }
        NBTTagCompound caps = this.serializeCapabilities();
        if (caps != null && !caps.func_82582_d()) {
            nbt.func_74782_a("ForgeCaps", caps);
        }
        return nbt;
    }

    public NBTTagCompound serializeNBT() {
        return this.func_77955_b(new NBTTagCompound());
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return !this.func_190926_b() && this.capabilities != null && this.capabilities.hasCapability(capability, facing);
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        return this.func_190926_b() || this.capabilities == null ? null : this.capabilities.getCapability(capability, facing);
    }

    @Override
    public String toString() {
        return this.stackSize + "x" + this.func_77973_b().func_77658_a() + "@" + this.itemDamage;
    }
}

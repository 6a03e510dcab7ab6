/*
 * Runs a cauldron block that keeps ten item slots, a list of potion effects and several potion
 * settings, and hands brewing to a Worker. On each tick where the guard in the tick method passes,
 * it first checks slot 9 for water input, then advances the Worker while shouldStart is set.
 * startCount sets that flag. The Worker's finishing callback clears it after setting the liquid
 * level to 2 and emptying slots 0 to 8. One pair of methods writes all state, including the Worker
 * and the slots, to NBT and reads it back, and the same pair feeds the network update packet and
 * the update tag.
 */
package obvanex.tileentity;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import obvanex.blocks.constructs.Cauldron;
import obvanex.capabilities.Worker;
import obvanex.init.SOMBlocks;
import obvanex.init.SOMCapabilities;
import obvanex.init.SOMItems;

public class TileCauldron extends TileEntity implements ITickable, ICapabilityProvider {

    private int cooldown = 0;
    private int maxCooldown = 80;
    /**
     * Slots 0 to 8 are emptied by the Worker callback; slot 9 is read and replaced only by
     * setWaterLevelFromWaterSlot.
     */
    public ItemStackHandler handler = new ItemStackHandler(10);
    private Random random;
    private Worker worker;
    private List<PotionEffect> effects = Lists.newArrayList();
    private boolean shouldStart;
    /**
     * Null means no potion item; the NBT code stores null as Deployment 0 and the three potion
     * items as 1, 2 and 3.
     */
    private ItemStack potionItem = null;
    private int cost;
    private int radius;
    private int filter;
    private int length;
    private int drinkTime;

    public TileCauldron() {
        // Field initialisers run before the constructor body, so maxCooldown is already 80 and the
        // Worker receives 80; the int is passed by value, so changing maxCooldown later does not
        // reach the Worker.
        this.worker = new Worker(maxCooldown, false, () ->
        {} ,
                () -> {
                    // When the Worker runs this callback, it puts a fresh cauldron state at liquid
                    // level 2 at this position; shouldRefresh answers true only for a block
                    // change, so this tile entity stays in place.
                    func_145831_w().func_175656_a(field_174879_c, SOMBlocks.cauldron.func_176223_P().func_177226_a(Cauldron.LIQUID_LEVEL, 2));
                    // The bound is getSlots() - 1, so with ten slots only 0 to 8 are reset and the
                    // water slot 9 keeps its content.
                    for (int slot = 0; slot < handler.getSlots() - 1; slot++) {
                        handler.setStackInSlot(slot, new ItemStack(Blocks.field_150350_a));
                        shouldStart = false;
                    }
                });
        // clearAll restores these same default values.
        random = new Random();
        radius = 3;
        filter = 0;
        length = 600;
        drinkTime = 32;
        cost = 0;

    }

    // Clear all existing information in the cauldron
    public void clearAll() {
        // Resets effects and potion settings to the constructor defaults and drops the potion
        // item, but leaves the slots, cooldown, shouldStart and the Worker untouched.
        clearEffects();
        radius = 3;
        filter = 0;
        length = 600;
        drinkTime = 32;
        cost = 0;
        potionItem = null;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public int getCost() {
        return this.cost;
    }

    public void addCost(int cost) {
        this.cost += cost;
    }

    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        // Answering true only when the block itself changes keeps this tile entity, with its slots
        // and effects, across the liquid level changes made by setState and the Worker callback.
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    public int getCooldown() {
        return this.cooldown;
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        // Reads back every key that the save method below writes, so the key names in both methods
        // must stay identical.
        this.cooldown = nbt.func_74762_e("Cooldown");
        this.shouldStart = nbt.func_74767_n("Start");
        List<PotionEffect> effects = Lists.newArrayList();
        // Effects are stored flat: with size 2 the keys are effect0, effect0_duration,
        // effect0_amplifier, effect1, effect1_duration and effect1_amplifier, and each effectN
        // holds the potion's numeric id.
        for (int i = 0; i < nbt.func_74762_e("size"); i++) {
            Potion potion = Potion.func_188412_a(nbt.func_74762_e("effect" + String.valueOf(i)));
            int duration = nbt.func_74762_e("effect" + String.valueOf(i) + "_duration");
            int amplifier = nbt.func_74762_e("effect" + String.valueOf(i) + "_amplifier");
            PotionEffect effect = new PotionEffect(potion, duration, amplifier);
            effects.add(effect);
        }
        // A new list replaces the old one, so a list handed in earlier through setEffects is not
        // changed by loading.
        this.effects = effects;
        // Deployment values 0 to 3 select no item or one of the three potion items; any other
        // value leaves potionItem as it was.
        if (nbt.func_74762_e("Deployment") == 0) {
            this.potionItem = null;
        }
        else if (nbt.func_74762_e("Deployment") == 1) {
            this.potionItem = new ItemStack(SOMItems.potion_drinkable);
        }
        else if (nbt.func_74762_e("Deployment") == 2) {
            this.potionItem = new ItemStack(SOMItems.potion_throwable);
        }
        else if (nbt.func_74762_e("Deployment") == 3) {
            this.potionItem = new ItemStack(SOMItems.potion_lingering);
        }
        this.worker.deserializeNBT(nbt.func_74775_l("Worker"));
        this.handler.deserializeNBT(nbt.func_74775_l("ItemStackHandler"));
        this.drinkTime = nbt.func_74762_e("drinkTime");
        this.radius = nbt.func_74762_e("radius");
        this.length = nbt.func_74762_e("length");
        this.filter = nbt.func_74762_e("filter");
        this.cost = nbt.func_74762_e("cost");
        super.func_145839_a(nbt);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        nbt.func_74768_a("Cooldown", this.cooldown);
        nbt.func_74757_a("Start", this.shouldStart);
        nbt.func_74768_a("drinkTime", this.drinkTime);
        nbt.func_74768_a("radius", this.radius);
        nbt.func_74768_a("length", this.length);
        nbt.func_74768_a("filter", this.filter);
        nbt.func_74768_a("cost", this.cost);
        // The potion item is compared against a fresh stack of each candidate in turn; a stack
        // matching none of the three gets no Deployment key at all.
        if (this.potionItem == null) {
            nbt.func_74768_a("Deployment", 0);
        }
        else if (this.potionItem.func_77969_a(new ItemStack(SOMItems.potion_drinkable))) {
            nbt.func_74768_a("Deployment", 1);
        }
        else if (this.potionItem.func_77969_a(new ItemStack(SOMItems.potion_throwable))) {
            nbt.func_74768_a("Deployment", 2);
        }
        else if (this.potionItem.func_77969_a(new ItemStack(SOMItems.potion_lingering))) {
            nbt.func_74768_a("Deployment", 3);
        }
        nbt.func_74768_a("size", this.effects.size());
        // i numbers the entries 0, 1, 2 and so on in list order, matching the indices the read
        // loop expects.
        int i = 0;
        for (PotionEffect entry : this.effects) {
            nbt.func_74768_a("effect" + String.valueOf(i), Potion.func_188409_a(entry.func_188419_a()));
            nbt.func_74768_a("effect" + String.valueOf(i) + "_duration", entry.func_76459_b());
            nbt.func_74768_a("effect" + String.valueOf(i) + "_amplifier", entry.func_76458_c());
            i++;
        }
        nbt.func_74782_a("Worker", this.worker.serializeNBT());
        nbt.func_74782_a("ItemStackHandler", this.handler.serializeNBT());
        return super.func_189515_b(nbt);

    }

    // Get the effect list for the cauldron
    public List<PotionEffect> getEffects() {
        // Returns the live list, so a caller's changes alter this cauldron's effects directly.
        return this.effects;
    }

    // Set the effect list for the cauldron
    public void setEffects(List<PotionEffect> effects) {
        // Stores the given list itself, so a later clearEffects or add on this cauldron also
        // changes the caller's list.
        this.effects = effects;
    }

    // Clear the effect list
    public void clearEffects() {
        this.effects.clear();
    }

    // Helper method to make setting the fluid a one shot command
    public static void setState(int level, World world, BlockPos pos) {
        world.func_180495_p(pos);

        // Sets the block at pos to the cauldron's default state with LIQUID_LEVEL set to level,
        // whatever block stood there; setWaterLevelFromWaterSlot passes 1.
        world.func_180501_a(pos, SOMBlocks.cauldron.func_176223_P().func_177226_a(Cauldron.LIQUID_LEVEL, level), 3);
    }

    // Water input for the cauldron
    public void setWaterLevelFromWaterSlot(World worldIn, BlockPos pos, IBlockState state) {
        worldIn.func_175625_s(pos);
        // Water is accepted only into an empty cauldron. If slot 9 matches a stack of
        // Items.field_151131_as and LIQUID_LEVEL is 0, the slot becomes Items.field_151133_ar and
        // the level becomes 1. At level 1 or above the slot is left alone.
        if (this.handler.getStackInSlot(9).func_77969_a(new ItemStack(Items.field_151131_as)) && state.func_177229_b(Cauldron.LIQUID_LEVEL) == 0) {
            this.handler.setStackInSlot(9, new ItemStack(Items.field_151133_ar));
            setState(1, worldIn, pos);
        }
    }

    public void startCount() {
        this.shouldStart = true;
    }

    public boolean isShouldStart() {
        return this.shouldStart;
    }

    @Override
    public void func_73660_a() {
        // Work happens only when field_145850_b is set and its field_72995_K flag is false.
        if (field_145850_b != null && !field_145850_b.field_72995_K) {
            setWaterLevelFromWaterSlot(func_145831_w(), this.field_174879_c, func_145831_w().func_180495_p(this.field_174879_c));
            // The Worker advances only between startCount and its finishing callback, which clears
            // shouldStart.
            if (shouldStart) {
                this.worker.doWork();
            }
        }
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        // Both capabilities are returned for any facing, including null; hasCapability below lists
        // the same two, so callers that check first get a matching answer.
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return (T) handler;
        if (capability == SOMCapabilities.CAPABILITY_WORKER) return (T) worker;
        return super.getCapability(capability, facing);
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY || capability == SOMCapabilities.CAPABILITY_WORKER)
            return true;
        return super.hasCapability(capability, facing);
    }

    // Get the current potion item stored in the cauldron
    public ItemStack getPotionItem() {
        return this.potionItem;
    }

    // Set the current potion item to something
    public void setPotionItem(ItemStack potionItem) {
        this.potionItem = potionItem;
    }

    // Get the drink time of a potion
    public int getDrinkTime() {
        return this.drinkTime;
    }

    // Set the drink time of the potion
    public void setDrinkTime(int drinkTime) {
        this.drinkTime = drinkTime;
    }

    // Get the length value of a potion
    public int getLength() {
        return this.length;
    }

    // Set the length value for a potion
    public void setLength(int length) {
        this.length = length;
    }

    // Get the filter value for a potion
    public int getFilter() {
        return this.filter;
    }

    // Set the filter value for a potion
    public void setFilter(int filter) {
        this.filter = filter;
    }

    // Get the radius of a potion
    public int getRadius() {
        return this.radius;
    }

    // Set the radius of a potion
    public void setRadius(int radius) {
        this.radius = radius;
    }

    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        NBTTagCompound nbt = new NBTTagCompound();
        this.func_189515_b(nbt);
        // The packet carries the whole saved compound, so every field, including slots and
        // effects, reaches the receiver, which loads it in onDataPacket.
        int metadata = func_145832_p();
        return new SPacketUpdateTileEntity(this.field_174879_c, metadata, nbt);
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
        func_145839_a(pkt.func_148857_g());
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        NBTTagCompound nbt = new NBTTagCompound();
        this.func_189515_b(nbt);
        return nbt;
    }

    @Override
    public void handleUpdateTag(NBTTagCompound tag) {
        this.func_145839_a(tag);
    }

    /**
     * Builds a new compound from the current state on each call, so edits to the returned compound
     * are not kept.
     */
    public NBTTagCompound getTileData() {
        NBTTagCompound nbt = new NBTTagCompound();
        this.func_189515_b(nbt);
        return nbt;
    }

}

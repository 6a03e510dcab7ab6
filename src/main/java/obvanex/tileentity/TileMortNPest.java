/*
 * Drives a two-slot grinding block whose slot contents are matched against the registered mortar
 * recipes. On the server, each tick while canPress is false advances a Worker whose second
 * callback adds one to crush and sets canPress. Each tick on either side, a matching recipe sets
 * maxCrush, and when crush equals it, the primary and secondary outputs are spawned above the
 * block on the server, both slots are cleared and both counters go back to 0. When no recipe
 * matches, progress is reset. State is saved to NBT and sent to clients with the same tag.
 */
package obvanex.tileentity;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import obvanex.capabilities.Worker;
import obvanex.common.recipes.RecipeMortNPest;
import obvanex.init.SOMCapabilities;
import obvanex.init.SOMRecipes;
import obvanex.util.ItemNBTHelper;

public class TileMortNPest extends TileEntity implements ITickable, ICapabilityProvider {

    private int cooldown;
    private int maxCooldown;
    /**
     * Progress counter; maxCrush is the target taken from the matched recipe on each tick.
     */
    private int crush;
    private int maxCrush;

    public ItemStackHandler handler;
    private Random random;

    private Worker worker;
    /**
     * While false, the worker is driven; setting it to true pauses the worker until something sets
     * it back to false.
     */
    private boolean canPress;

    public TileMortNPest() {
        cooldown = 0;
        maxCooldown = 10;
        handler = new ItemStackHandler(2);
        // 10 is passed as the Worker's first argument; the second callback adds one crush and sets
        // canPress, which stops further doWork calls.
        worker = new Worker(maxCooldown, false, () -> {}, () -> {
            crush += 1;
            setCanPress(true);
        });
        random = new Random();
    }

    @Override
    public void func_73660_a() {
        // The worker only runs on the server, so crush grows there and reaches clients through
        // synced tags.
        if (field_145850_b != null && !field_145850_b.field_72995_K) {
            if (!canPress) {
                worker.doWork();
            }
        }

        // getRecipe scans the recipe list again, returning the same first match that
        // hasValidRecipe found.
        if (hasValidRecipe()) {
            RecipeMortNPest rep = getRecipe();
            maxCrush = rep.getCrush();

            // Equality test: a recipe needing 3 finishes on the tick where crush becomes 3.
            if (maxCrush == crush) {
                {
                    // The output stack is copied so the recipe's own stack is not changed; the
                    // item appears at the block centre, one and a half blocks up.
                    EntityItem outputItem = new EntityItem(field_145850_b, field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 1.5D, field_174879_c.func_177952_p() + 0.5D, rep.getOutput().func_77946_l());
                    if (!field_145850_b.field_72995_K) {
                        field_145850_b.func_72838_d(outputItem);
                    }
                }

                {
                    EntityItem outputItem_secondary = new EntityItem(field_145850_b, field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 1.5D, field_174879_c.func_177952_p() + 0.5D, rep.getOutput_secondary().func_77946_l());
                    if (!field_145850_b.field_72995_K) {
                        field_145850_b.func_72838_d(outputItem_secondary);
                    }
                }

                // Both slots are emptied whole, whatever their stack sizes.
                handler.setStackInSlot(0, ItemStack.field_190927_a);
                handler.setStackInSlot(1, ItemStack.field_190927_a);
                maxCrush = 0;
                crush = 0;
            }

        } else {
            // With no matching recipe, such as after an item is removed, the progress made so far
            // is lost.
            maxCrush = 0;
            crush = 0;
        }
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        // Missing keys read as 0 or false, which leaves an unloaded tag with no progress and the
        // worker free to run.
        cooldown = nbt.func_74762_e("Cooldown");
        crush = nbt.func_74762_e("crush");
        maxCrush = nbt.func_74762_e("maxCrush");
        canPress = nbt.func_74767_n("canPress");
        worker.deserializeNBT(nbt.func_74775_l("Worker"));
        handler.deserializeNBT(nbt.func_74775_l("ItemStackHandler"));
        super.func_145839_a(nbt);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        nbt.func_74768_a("Cooldown", cooldown);
        nbt.func_74768_a("crush", crush);
        nbt.func_74768_a("maxCrush", maxCrush);
        nbt.func_74757_a("canPress", canPress);
        nbt.func_74782_a("Worker", worker.serializeNBT());
        nbt.func_74782_a("ItemStackHandler", handler.serializeNBT());
        return super.func_189515_b(nbt);
    }

    // Only recreate the tile entity when the block itself changes
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
    {
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    public int getCrush() {
        return crush;
    }

    public int getMaxCrush() {
        return maxCrush;
    }

    /**
     * True when any registered recipe matches the slots; the list order decides which recipe
     * getRecipe returns.
     */
    public boolean hasValidRecipe() {
        for (RecipeMortNPest recipe : SOMRecipes.mortnpestRecipes)
        {
            if (recipe.matches(handler))
                return true;
        }

        return false;
    }

    private boolean compareStacks(ItemStack recipe, ItemStack supplied)
    {
        return recipe.func_77969_a(supplied) && recipe.func_77952_i() == supplied.func_77952_i() && ItemNBTHelper.matchTag(recipe.func_77978_p(), supplied.func_77978_p()) || recipe.func_190926_b() && supplied.func_190926_b();
    }

    public RecipeMortNPest getRecipe() {
        for (RecipeMortNPest recipe : SOMRecipes.mortnpestRecipes)
        {
            if (recipe.matches(handler))
                return recipe;
        }

        // Null when nothing matches; the tick only calls this after hasValidRecipe returns true.
        return null;
    }

    public boolean canPress() {
        // maxCrush is set only by the tick, so right after a valid recipe is placed this stays
        // false until a tick has run.
        return canPress && this.hasValidRecipe() && maxCrush > 0;
    }

    public void setCanPress(boolean canPress) {
        this.canPress = canPress;
    }

    public int getCooldown() {
        return cooldown;
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        // The same handler and worker are returned for every facing.
        if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            return (T) handler;
        }
        if (capability == SOMCapabilities.CAPABILITY_WORKER) {
            return (T) worker;
        }
        return super.getCapability(capability, facing);
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY || capability == SOMCapabilities.CAPABILITY_WORKER) {
            return true;
        }
        return super.hasCapability(capability, facing);
    }

    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        NBTTagCompound nbt = new NBTTagCompound();
        this.func_189515_b(nbt);
        // The packet carries the full saved tag, so clients see crush, maxCrush and the slot
        // contents.
        int metadata = func_145832_p();
        return new SPacketUpdateTileEntity(field_174879_c, metadata, nbt);
    }

    @Override
    public void onDataPacket(NetworkManager netManager, SPacketUpdateTileEntity pkt) {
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

    public NBTTagCompound getTileData() {
        NBTTagCompound nbt = new NBTTagCompound();
        this.func_189515_b(nbt);
        // A new compound is built on each call, so changes to it do not reach the tile entity.
        return nbt;
    }

    public void setCrush(int crush) {
        // Clamps to maxCrush: with maxCrush 4, setCrush(6) stores 4, which the next tick treats as
        // finished.
        this.crush = crush < maxCrush ? crush : maxCrush;
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraftforge.items;

import java.util.concurrent.Callable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityItemHandler {
    @CapabilityInject(IItemHandler.class)
    public static Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = null;

    private static boolean registered;

    static {
        // This stub registers the capability as soon as the class loads, so reading
        // ITEM_HANDLER_CAPABILITY is enough to set it. In Forge the field stays null until Forge's
        // own start-up registers the capability.
        register();
    }

    // Registers the item handler capability (Forge does this at start-up); later calls do nothing.
    public static synchronized void register() {
        if (registered) {
            return;
        }
        registered = true;
        CapabilityManager.INSTANCE.scanForInjects(CapabilityItemHandler.class);
        CapabilityManager.INSTANCE.register(IItemHandler.class, new Capability.IStorage<IItemHandler>() {
            @Override
            public NBTBase writeNBT(Capability<IItemHandler> capability, IItemHandler instance, EnumFacing side) {
                NBTTagList list = new NBTTagList();
                for (int i = 0; i < instance.getSlots(); i++) {
                    ItemStack stack = instance.getStackInSlot(i);
                    if (!stack.func_190926_b()) {
                        NBTTagCompound itemTag = new NBTTagCompound();
                        itemTag.func_74768_a("Slot", i);
                        stack.func_77955_b(itemTag);
                        list.func_74742_a(itemTag);
                    }
                }
                return list;
            }

            @Override
            public void readNBT(Capability<IItemHandler> capability, IItemHandler instance, EnumFacing side, NBTBase base) {
                if (!(instance instanceof IItemHandlerModifiable)) {
                    throw new IllegalArgumentException("an item handler read from NBT must be modifiable");
                }
                IItemHandlerModifiable handler = (IItemHandlerModifiable) instance;
                NBTTagList list = (NBTTagList) base;
                for (int i = 0; i < list.func_74745_c(); i++) {
                    NBTTagCompound itemTag = list.func_150305_b(i);
                    int slot = itemTag.func_74762_e("Slot");
                    if (slot >= 0 && slot < handler.getSlots()) {
                        handler.setStackInSlot(slot, new ItemStack(itemTag));
                    }
                }
            }
        }, new Callable<IItemHandler>() {
            @Override
            public IItemHandler call() {
                return new ItemStackHandler();
            }
        });
    }
}

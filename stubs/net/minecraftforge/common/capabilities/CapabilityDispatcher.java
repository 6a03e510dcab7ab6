// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraftforge.common.capabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * Answers capability queries from the providers attached to one object (the parent first), and
 * saves/loads those that are serializable, each under its key's string.
 */
public class CapabilityDispatcher implements ICapabilitySerializable<NBTTagCompound> {
    private final List<ICapabilityProvider> providers = new ArrayList<ICapabilityProvider>();
    private final List<INBTSerializable<NBTBase>> writers = new ArrayList<INBTSerializable<NBTBase>>();
    private final List<String> names = new ArrayList<String>();

    public CapabilityDispatcher(Map<ResourceLocation, ICapabilityProvider> list) {
        this(list, null);
    }

    @SuppressWarnings("unchecked")
    public CapabilityDispatcher(Map<ResourceLocation, ICapabilityProvider> list, @Nullable ICapabilityProvider parent) {
        if (parent != null) {
            providers.add(parent);
            if (parent instanceof INBTSerializable) {
                writers.add((INBTSerializable<NBTBase>) parent);
                names.add("Parent");
            }
        }
        for (Map.Entry<ResourceLocation, ICapabilityProvider> entry : list.entrySet()) {
            ICapabilityProvider provider = entry.getValue();
            providers.add(provider);
            if (provider instanceof INBTSerializable) {
                writers.add((INBTSerializable<NBTBase>) provider);
                names.add(entry.getKey().toString());
            }
        }
    }

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
        for (ICapabilityProvider provider : providers) {
            if (provider.hasCapability(capability, facing)) {
                return true;
            }
        }
        return false;
    }

    @Override
    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        for (ICapabilityProvider provider : providers) {
            T found = provider.getCapability(capability, facing);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether two objects' capabilities match: neither saves any, or both save the same. */
    public boolean areCompatible(@Nullable CapabilityDispatcher other) {
        if (other == null) {
            return writers.isEmpty();
        }
        if (writers.isEmpty()) {
            return other.writers.isEmpty();
        }
        return serializeNBT().equals(other.serializeNBT());
    }

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        for (int i = 0; i < writers.size(); i++) {
            NBTBase written = writers.get(i).serializeNBT();
            // Writers that return null leave no tag under their name in this stub, whereas Forge
            // puts whatever the writer returns into the compound without checking it.
            if (written != null) {
                nbt.func_74782_a(names.get(i), written);
            }
        }
        return nbt;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        for (int i = 0; i < writers.size(); i++) {
            if (nbt.func_74764_b(names.get(i))) {
                writers.get(i).deserializeNBT(nbt.func_74781_a(names.get(i)));
            }
        }
    }
}

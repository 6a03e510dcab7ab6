/*
 * Holds one capability and one instance and answers only for that capability. It saves and loads
 * the instance by passing it to the capability's registered storage.
 */
package obvanex.capabilities;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

/**
 * Attaches one capability instance to an object and saves it through the capability's storage.
 */
public class CapabilityProviderSerializable<H> implements ICapabilitySerializable<NBTBase> {

	private final Capability<H> capability;
	private final EnumFacing facing;
	private final H instance;

	public CapabilityProviderSerializable(Capability<H> capability, EnumFacing facing, H instance) {
		this.capability = capability;
		this.facing = facing;
		this.instance = instance;
	}

	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		// Only the capability is compared; the facing argument does not change the answer.
		return capability == this.capability;
	}

	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		return capability == this.capability ? this.capability.cast(instance) : null;
	}

	@Override
	public NBTBase serializeNBT() {
		// The facing stored at construction, not a caller's, is passed to the storage.
		return capability.writeNBT(instance, facing);
	}

	@Override
	public void deserializeNBT(NBTBase nbt) {
		capability.readNBT(instance, facing, nbt);
	}
}

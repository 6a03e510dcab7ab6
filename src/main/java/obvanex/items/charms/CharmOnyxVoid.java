/*
 * Gives charm stacks a serialisable EntityStorage exposed as
 * SOMCapabilities.CAPABILITY_ENTITYSTORAGE. This class defines no click behaviour of its own.
 * initCapabilities creates the nested CapabilityProvider, which owns one EntityStorage and writes
 * it to NBT under "CapEntityStorage".
 */
package obvanex.items.charms;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

import obvanex.capabilities.EntityStorage;
import obvanex.init.SOMCapabilities;

public class CharmOnyxVoid extends CharmBase
{

	public CharmOnyxVoid(String name)
	{
		super(name);
	}

	/**
	 * Each provider starts from EntityStorage(0, null). The nbtIn constructor argument is not
	 * read, so saved contents arrive only through deserializeNBT.
	 */
	public static class CapabilityProvider implements ICapabilityProvider, ICapabilitySerializable
	{
		protected EntityStorage storage;

		private ItemStack stack = ItemStack.field_190927_a;

		public CapabilityProvider(ItemStack item, NBTTagCompound nbtIn)
		{
			this.stack = item;
			this.storage = new EntityStorage(0, null);
		}

		@Override
		public NBTBase serializeNBT()
		{
			NBTTagCompound nbt = new NBTTagCompound();
			// deserializeNBT reads this same key back, so both must stay in step.
			nbt.func_74782_a("CapEntityStorage", this.storage.serializeNBT());
			return nbt;
		}

		@Override
		public void deserializeNBT(NBTBase nbtIn)
		{
			NBTTagCompound nbt = (NBTTagCompound) nbtIn;
			this.storage.deserializeNBT(nbt.func_74775_l("CapEntityStorage"));
		}

		@Override
		public boolean hasCapability(Capability<?> capability, EnumFacing facing)
		{
			// Only the entity storage capability is offered; getCapability returns null for every
			// other one.
			if (capability == SOMCapabilities.CAPABILITY_ENTITYSTORAGE) return true;
			else return false;
		}

		@SuppressWarnings("unchecked")
		@Override
		public <T> T getCapability(Capability<T> capability, EnumFacing facing)
		{
			if (capability == SOMCapabilities.CAPABILITY_ENTITYSTORAGE) return (T) this.storage;
			else return null;
		}
	}

	@Override
	public ICapabilityProvider initCapabilities(ItemStack item, NBTTagCompound nbt)
	{
		// A stack of another item class, or one already holding the capability, gets null, so no
		// second provider is attached.
		if(item.func_77973_b() instanceof CharmOnyxVoid && !item.hasCapability(SOMCapabilities.CAPABILITY_ENTITYSTORAGE, null)) {
			return new CapabilityProvider(item, nbt);
		} else return null;
	}
}

/*
 * Holds an int entity id and an optional NBT compound, and saves both in one compound with the
 * data under CapEntityData.
 */
package obvanex.capabilities;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

public class EntityStorage implements INBTSerializable<NBTTagCompound>, IEntityStorage
{
	protected int entityId;
	protected NBTTagCompound entityData;

	/**
	 * Leaves entityId at 0 and entityData null until they are set or loaded.
	 */
	public EntityStorage()
	{
	}

	public EntityStorage(int entityId, NBTTagCompound entityData)
	{
		this.entityId = entityId;
		this.entityData = entityData;
	}

	@Override
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74768_a("entityId", entityId);
		// The data key is skipped when entityData is null or fails the func_82582_d check.
		// deserializeNBT then reads the key back as is, so callers of getEntityData must handle a
		// loaded value that may be missing.
		if (entityData != null && !entityData.func_82582_d())
		{
			nbt.func_74782_a("CapEntityData", entityData);
		}
		return nbt;
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		entityId = nbt.func_74762_e("entityId");
		entityData = (NBTTagCompound) nbt.func_74781_a("CapEntityData");
	}

	@Override
	public int getEntityId()
	{
		return entityId;
	}

	@Override
	public NBTTagCompound getEntityData()
	{
		return entityData;
	}
	
	@Override
	public void setEntityId(int id)
	{
		this.entityId = id;
	}

	@Override
	public void setEntityData(NBTTagCompound nbt)
	{
		this.entityData = nbt;
	}
}

package obvanex.capabilities;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Holds the original entity of a transfiguration; empty data means nothing was transfigured.
 */
public class Transfigured implements ITransfigured
{
	/**
	 * Starts at 0 with an empty compound, which means nothing is transfigured.
	 */
	private int entityId = 0;
	private NBTTagCompound entityData = new NBTTagCompound();

	@Override
	public int getEntityId()
	{
		return entityId;
	}

	@Override
	public void setEntityId(int entityId)
	{
		this.entityId = entityId;
	}

	@Override
	public NBTTagCompound getEntityData()
	{
		// Returns the held compound itself, not a copy.
		return entityData;
	}

	@Override
	public void setEntityData(NBTTagCompound entityData)
	{
		this.entityData = entityData;
	}
}

package obvanex.capabilities;

import net.minecraft.nbt.NBTTagCompound;

/**
 * The entity a transfigured creature was made from: its registry id and saved data, so it can be
 * brought back.
 */
public interface ITransfigured
{
	public int getEntityId();

	/**
	 * The id and data together describe the original entity to restore.
	 */
	public void setEntityId(int entityId);

	public NBTTagCompound getEntityData();

	public void setEntityData(NBTTagCompound entityData);
}

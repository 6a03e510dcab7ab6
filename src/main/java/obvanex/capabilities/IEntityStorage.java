package obvanex.capabilities;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Gets and sets a stored entity: its numeric registry id and its saved NBT.
 */
public interface IEntityStorage
{
	/**
	 * Numeric registry id, kept apart from the saved entity NBT.
	 */
	public int getEntityId();
	public NBTTagCompound getEntityData();
	public void setEntityId(int id);
	public void setEntityData(NBTTagCompound nbt);
}

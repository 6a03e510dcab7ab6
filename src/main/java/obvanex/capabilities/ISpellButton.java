package obvanex.capabilities;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Whether the entity is holding down the spell ring key.
 */
public interface ISpellButton
{
	public boolean isPressed();
	public void setPressed(boolean pressed);

	/**
	 * The pressed state can be saved and restored along with its owner.
	 */
	NBTTagCompound serializeNBT();
	void deserializeNBT(NBTTagCompound nbt);
}

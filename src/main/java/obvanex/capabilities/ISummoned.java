package obvanex.capabilities;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Whether a living entity was summoned, and the ticks left before it disappears.
 */
public interface ISummoned
{
	public boolean isSummoned();

	/**
	 * Setters also receive the entity the value belongs to.
	 */
	public void setSummoned(EntityLivingBase entity, boolean summoned);

	public int getDespawnCountdown();

	public void setDespawnCountdown(EntityLivingBase entity, int countdown);

	public NBTTagCompound serializeNBT();

	public void deserializeNBT(NBTTagCompound compound);
}

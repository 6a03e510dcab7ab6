package obvanex.capabilities;

import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Owner of a tamed living entity, whether it sits, and an optional countdown that ends the taming.
 */
public interface ITamed
{
	public boolean isTamed();

	public void setTamed(boolean tamed);

	public void setOwnerID(UUID ownerID);

	public void setOwner(EntityLivingBase owner, EntityLivingBase tamed);

	/**
	 * Takes a world, since only the owner's id may be stored.
	 */
	public EntityLivingBase getOwner(World world);

	public boolean isOwner(EntityLivingBase entity);

	public boolean isSitting();

	public void setSitting(boolean sitting);

	/**
	 * Whether the countdown from getTimer is running toward ending the taming.
	 */
	public boolean useTimer();

	public void setUseTimer(boolean useTimer);

	public int getTimer();

	public void setTimer(int timer);

	public NBTTagCompound serializeNBT();

	public void deserializeNBT(NBTTagCompound compound);
}

package obvanex.capabilities;

import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;

/**
 * The brew held by a lingering potion stack, with the radius of the cloud it leaves.
 */
public interface ILingering
{
	public List<PotionEffect> getPotionEffects();
	public void setPotionEffects(List<PotionEffect> effects);
	public int getRadius();
	public void setRadius(int radius);

	/**
	 * Lets the brew and its radius be saved to and loaded from the stack's NBT.
	 */
	public NBTTagCompound serializeNBT();
	public void deserializeNBT(NBTTagCompound nbt);
}

package obvanex.capabilities;

import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;

/**
 * The brew held by a splash potion stack.
 */
public interface IThrowable
{
	public List<PotionEffect> getPotionEffects();
	public void setPotionEffects(List<PotionEffect> effects);

	/**
	 * Lets the brew be saved to and loaded from the stack's NBT.
	 */
	public NBTTagCompound serializeNBT();
	public void deserializeNBT(NBTTagCompound nbt);
}

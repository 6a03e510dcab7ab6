package obvanex.capabilities;

import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;

/**
 * The brew held by a drinkable potion stack: its effects, how many drinks are left and how long
 * one drink takes.
 */
public interface IDrinkable
{
	public List<PotionEffect> getPotionEffects();
	public void setPotionEffects(List<PotionEffect> effects);
	/**
	 * Drinkable starts this at 1 and the drink time at 32 ticks.
	 */
	public int getDrinkNumber();
	public void setDrinkNumber(int drinkNumber);
	public int getDrinkTime();
	public void setDrinkTime(int drinkTime);

	public NBTTagCompound serializeNBT();
	public void deserializeNBT(NBTTagCompound nbt);
}

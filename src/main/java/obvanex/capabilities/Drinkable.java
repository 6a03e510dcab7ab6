/*
 * Holds the brew of a drinkable potion, with getters and setters that store the given values as
 * they are. serializeNBT writes the effects through Throwable's helper with the two counts beside
 * them, and deserializeNBT reads them back with the matching helper.
 */
package obvanex.capabilities;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * Effects, drinks left and drink time of a drinkable potion, storable as NBT.
 */
public class Drinkable implements INBTSerializable<NBTTagCompound>, IDrinkable
{
	/**
	 * setPotionEffects keeps the caller's list itself, so later changes to that list show here.
	 */
	protected List<PotionEffect> effects = Lists.newArrayList();
	/**
	 * A new brew has one drink left.
	 */
	protected int drinkNumber = 1;
	// 32 ticks is the vanilla drinking time.
	protected int drinkTime = 32;

	public Drinkable()
	{
	}

	@Override
	public List<PotionEffect> getPotionEffects()
	{
		return effects;
	}

	@Override
	public void setPotionEffects(List<PotionEffect> effects)
	{
		this.effects = effects;
	}

	@Override
	public int getDrinkNumber()
	{
		return drinkNumber;
	}

	@Override
	public void setDrinkNumber(int drinkNumber)
	{
		this.drinkNumber = drinkNumber;
	}

	@Override
	public int getDrinkTime()
	{
		return drinkTime;
	}

	@Override
	public void setDrinkTime(int drinkTime)
	{
		this.drinkTime = drinkTime;
	}

	@Override
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74782_a("Effects", Throwable.writeEffects(effects));
		nbt.func_74768_a("DrinkNumber", drinkNumber);
		nbt.func_74768_a("DrinkTime", drinkTime);
		return nbt;
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		// Type 10 selects the compound tags the effects were written as.
		effects = Throwable.readEffects(nbt.func_150295_c("Effects", 10));
		// A missing DrinkNumber or DrinkTime key reads back as 0, not the defaults above.
		drinkNumber = nbt.func_74762_e("DrinkNumber");
		drinkTime = nbt.func_74762_e("DrinkTime");
	}
}

/*
 * Holds a lingering potion's effects and cloud radius and moves both to and from an NBT compound.
 * The effect list is written and read with Throwable's static helpers, so it takes the same form
 * as a splash potion's.
 */
package obvanex.capabilities;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * Effects and cloud radius of a lingering potion, storable as NBT.
 */
public class Lingering implements INBTSerializable<NBTTagCompound>, ILingering
{
	protected List<PotionEffect> effects = Lists.newArrayList();
	// 3 is the cauldron's default radius.
	protected int radius = 3;

	public Lingering()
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
		// The given list is kept as it is, so later changes to it change these effects.
		this.effects = effects;
	}

	@Override
	public int getRadius()
	{
		return radius;
	}

	@Override
	public void setRadius(int radius)
	{
		this.radius = radius;
	}

	@Override
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		// Effects go under "Effects" and the radius under "Radius"; deserializeNBT reads back the
		// same two keys.
		nbt.func_74782_a("Effects", Throwable.writeEffects(effects));
		nbt.func_74768_a("Radius", radius);
		return nbt;
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		effects = Throwable.readEffects(nbt.func_150295_c("Effects", 10));
		// A compound without a "Radius" key reads as 0, not the default of 3.
		radius = nbt.func_74762_e("Radius");
	}
}

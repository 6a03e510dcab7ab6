/*
 * Holds a splash potion's effects and stores them in an NBT compound as an "Effects" list. The two
 * static helpers turn a list of effects into a list of compounds and back. Lingering uses them
 * too, so both storages write their effects the same way.
 */
package obvanex.capabilities;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * Effects of a splash potion, storable as NBT. Its effect list helpers are shared by the other
 * potion storages.
 */
public class Throwable implements INBTSerializable<NBTTagCompound>, IThrowable
{
	protected List<PotionEffect> effects = Lists.newArrayList();

	public Throwable()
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
		// The list is stored by reference, not copied.
		this.effects = effects;
	}

	@Override
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74782_a("Effects", writeEffects(effects));
		return nbt;
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		// Without an "Effects" entry the list read is empty, so the storage comes back with no
		// effects.
		effects = readEffects(nbt.func_150295_c("Effects", 10));
	}

	// One compound per effect, in list order.
	public static NBTTagList writeEffects(List<PotionEffect> effects)
	{
		NBTTagList list = new NBTTagList();
		for (PotionEffect effect : effects)
		{
			list.func_74742_a(effect.func_82719_a(new NBTTagCompound()));
		}
		return list;
	}

	public static List<PotionEffect> readEffects(NBTTagList list)
	{
		List<PotionEffect> effects = Lists.newArrayList();
		// Entries that PotionEffect cannot read are skipped, so the result can be shorter than the
		// list. For example, three compounds where one names an unknown potion give two effects.
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			PotionEffect effect = PotionEffect.func_82722_b(list.func_150305_b(i));
			if (effect != null)
			{
				effects.add(effect);
			}
		}
		return effects;
	}
}

package obvanex.capabilities;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * Counts doWork calls up from 0. Each step before the last runs doWhileWorking; the step that
 * reaches maxCooldown runs workDone instead and starts the count again from 0.
 */
public class Worker implements IWork, INBTSerializable<NBTTagCompound>
{
	private int cooldown;
	private int maxCooldown;
	private boolean finished;
	private final Runnable doWhileWorking;
	private final Runnable workDone;

	/**
	 * Default instance for the capability manager: a job of no steps that does nothing.
	 */
	public Worker()
	{
		this(0, false, () -> {}, () -> {});
	}

	public Worker(int maxCooldown, boolean finished, Runnable doWhileWorking, Runnable workDone)
	{
		this.maxCooldown = maxCooldown;
		this.finished = finished;
		this.doWhileWorking = doWhileWorking;
		this.workDone = workDone;
	}

	@Override
	public void doWork()
	{
		// With maxCooldown 3, calls 1 and 2 run doWhileWorking and call 3 runs workDone and resets
		// to 0.
		cooldown++;
		// Uses >=, so a maxCooldown of 0 or below finishes on every call.
		if (cooldown >= maxCooldown)
		{
			// The count is reset before workDone runs, so workDone sees 0.
			cooldown = 0;
			finished = true;
			workDone.run();
		}
		else
		{
			finished = false;
			doWhileWorking.run();
		}
	}

	@Override
	public int getCooldown()
	{
		return cooldown;
	}

	@Override
	public void setCooldown(int cooldown)
	{
		this.cooldown = cooldown;
	}

	@Override
	public int getMaxCooldown()
	{
		return maxCooldown;
	}

	@Override
	public void setMaxCooldown(int maxCooldown)
	{
		this.maxCooldown = maxCooldown;
	}

	@Override
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74768_a("cooldown", cooldown);
		nbt.func_74768_a("maxCooldown", maxCooldown);
		nbt.func_74757_a("finished", finished);
		return nbt;
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		cooldown = nbt.func_74762_e("cooldown");
		maxCooldown = nbt.func_74762_e("maxCooldown");
		finished = nbt.func_74767_n("finished");
	}
}

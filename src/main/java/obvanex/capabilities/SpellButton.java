/*
 * Tracks whether the spell ring key is held and stores that one flag in an NBT compound under
 * "pressed".
 */
package obvanex.capabilities;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * Holds the pressed state of the spell ring key; it starts released.
 */
public class SpellButton implements INBTSerializable<NBTTagCompound>, ISpellButton
{
	protected boolean pressed = false;

	@Override
	public boolean isPressed()
	{
		return pressed;
	}

	@Override
	public void setPressed(boolean pressed)
	{
		this.pressed = pressed;
	}

	@Override
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74757_a("pressed", pressed);
		return nbt;
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		// A compound without the "pressed" key reads as released.
		pressed = nbt.func_74767_n("pressed");
	}
}

package obvanex.capabilities;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

import obvanex.init.SpellList;
import obvanex.magic.spells.Spell;

/**
 * Keeps a wand's spell, saved by name; a new wand holds SpellList.none, also one made before the spells exist.
 */
public class WandStorage implements INBTSerializable<NBTTagCompound>, IWandStorage
{
	protected Spell spell = SpellList.none;

	@Override
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		// getSpell maps null to none, so a name is always written.
		nbt.func_74778_a("spell", getSpell().getName());
		return nbt;
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		// The spell is looked up again by its saved name.
		spell = SpellList.getSpell(nbt.func_74779_i("spell"));
	}

	@Override
	public Spell getSpell()
	{
		// A null spell reads as none, so callers need no null check.
		return spell == null ? SpellList.none : spell;
	}

	@Override
	public void setSpell(Spell spell)
	{
		this.spell = spell;
	}
}

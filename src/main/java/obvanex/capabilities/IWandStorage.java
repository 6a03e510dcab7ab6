package obvanex.capabilities;

import obvanex.magic.spells.Spell;

/**
 * The spell a wand stack last cast with, read for its use length and use action.
 */
public interface IWandStorage
{
	/**
	 * In WandStorage this is never null; a missing spell comes back as SpellList.none.
	 */
	public Spell getSpell();
	public void setSpell(Spell spell);
}

/*
 * Declares per-player spell storage: a current spell, a current slot number, and ten fixed spell
 * slots, each with its own getter and setter. GuiSpellRing reads the slot number as a 1-based
 * index that lines up with getSpell1 through getSpell10.
 */
package obvanex.magic.spells;

public interface ISpellStorage {

	public Spell getCurrentSpell();

	public void setCurrentSpell(Spell spell);

	public int getCurrentSpellSlot();

	public void setCurrentSpellSlot(int slot);

	public Spell getSpell1();

	public void setSpell1(Spell spell);

	public Spell getSpell2();

	public void setSpell2(Spell spell);

	public Spell getSpell3();

	public void setSpell3(Spell spell);

	public Spell getSpell4();

	public void setSpell4(Spell spell);

	public Spell getSpell5();

	public void setSpell5(Spell spell);

	public Spell getSpell6();

	public void setSpell6(Spell spell);

	public Spell getSpell7();

	public void setSpell7(Spell spell);

	public Spell getSpell8();

	public void setSpell8(Spell spell);

	public Spell getSpell9();

	public void setSpell9(Spell spell);

	public Spell getSpell10();

	public void setSpell10(Spell spell);

}

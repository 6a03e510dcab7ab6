/*
 * Holds ten spell slots plus a selected slot number for one player, and saves them to NBT. The
 * selected number picks which slot getCurrentSpell and setCurrentSpell act on, while the numbered
 * accessors reach each slot directly whatever is selected. Slots are persisted as spell names and
 * resolved back through SpellList.getSpell.
 */
package obvanex.magic.spells;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

import obvanex.init.SpellList;

/**
 * Implements ISpellStorage, the type SpellEvent obtains from the player's capability, and
 * INBTSerializable so its state can be written to and rebuilt from an NBTTagCompound.
 */
public class SpellStorage implements INBTSerializable<NBTTagCompound>, ISpellStorage {

    /**
     * Valid selections are 1 to 10. The initial 0 selects nothing, so getCurrentSpell yields
     * SpellList.none and setCurrentSpell has no effect until a slot is chosen.
     */
    private int spellSlot = 0;
    /**
     * Every slot starts as SpellList.none rather than null, which lets serializeNBT call getName
     * on all ten without checks.
     */
    private Spell spell1 = SpellList.none;
    private Spell spell2 = SpellList.none;
    private Spell spell3 = SpellList.none;
    private Spell spell4 = SpellList.none;
    private Spell spell5 = SpellList.none;
    private Spell spell6 = SpellList.none;
    private Spell spell7 = SpellList.none;
    private Spell spell8 = SpellList.none;
    private Spell spell9 = SpellList.none;
    private Spell spell10 = SpellList.none;

    @Override
    public Spell getCurrentSpell() {
        // Maps the selected number onto its field, e.g. 3 returns spell3; any other value, such as
        // 0, -1 or 11, falls to the default and returns SpellList.none.
        switch (spellSlot) {
            case 1:
                return spell1;
            case 2:
                return spell2;
            case 3:
                return spell3;
            case 4:
                return spell4;
            case 5:
                return spell5;
            case 6:
                return spell6;
            case 7:
                return spell7;
            case 8:
                return spell8;
            case 9:
                return spell9;
            case 10:
                return spell10;
            default:
                return SpellList.none;
        }
    }

    @Override
    public void setCurrentSpell(Spell spell) {
        // Writes into the selected field; with no default branch, a selection outside 1 to 10
        // drops the spell without any signal to the caller.
        switch (spellSlot) {
            case 1:
                spell1 = spell;
                break;
            case 2:
                spell2 = spell;
                break;
            case 3:
                spell3 = spell;
                break;
            case 4:
                spell4 = spell;
                break;
            case 5:
                spell5 = spell;
                break;
            case 6:
                spell6 = spell;
                break;
            case 7:
                spell7 = spell;
                break;
            case 8:
                spell8 = spell;
                break;
            case 9:
                spell9 = spell;
                break;
            case 10:
                spell10 = spell;
                break;
        }
    }

    @Override
    public int getCurrentSpellSlot() {
        return spellSlot;
    }

    @Override
    public void setCurrentSpellSlot(int spellSlot) {
        this.spellSlot = spellSlot;
    }

    /**
     * The direct slot accessors ignore spellSlot, so a slot can be filled before it is selected.
     */
    @Override
    public Spell getSpell1() {
        return spell1;
    }

    @Override
    public void setSpell1(Spell spell) {
        this.spell1 = spell;
    }

    @Override
    public Spell getSpell2() {
        return spell2;
    }

    @Override
    public void setSpell2(Spell spell) {
        this.spell2 = spell;
    }

    @Override
    public Spell getSpell3() {
        return spell3;
    }

    @Override
    public void setSpell3(Spell spell) {
        this.spell3 = spell;
    }

    @Override
    public Spell getSpell4() {
        return spell4;
    }

    @Override
    public void setSpell4(Spell spell) {
        this.spell4 = spell;
    }

    @Override
    public Spell getSpell5() {
        return spell5;
    }

    @Override
    public void setSpell5(Spell spell) {
        this.spell5 = spell;
    }

    @Override
    public Spell getSpell6() {
        return spell6;
    }

    @Override
    public void setSpell6(Spell spell) {
        this.spell6 = spell;
    }

    @Override
    public Spell getSpell7() {
        return spell7;
    }

    @Override
    public void setSpell7(Spell spell) {
        this.spell7 = spell;
    }

    @Override
    public Spell getSpell8() {
        return spell8;
    }

    @Override
    public void setSpell8(Spell spell) {
        this.spell8 = spell;
    }

    @Override
    public Spell getSpell9() {
        return spell9;
    }

    @Override
    public void setSpell9(Spell spell) {
        this.spell9 = spell;
    }

    @Override
    public Spell getSpell10() {
        return spell10;
    }

    @Override
    public void setSpell10(Spell spell) {
        this.spell10 = spell;
    }

    @Override
    public NBTTagCompound serializeNBT() {
        // Writes the selection under spellSlot and each slot's spell name under spell1 to spell10,
        // the same keys deserializeNBT reads.
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74768_a("spellSlot", spellSlot);
        nbt.func_74778_a("spell1", spell1.getName());
        nbt.func_74778_a("spell2", spell2.getName());
        nbt.func_74778_a("spell3", spell3.getName());
        nbt.func_74778_a("spell4", spell4.getName());
        nbt.func_74778_a("spell5", spell5.getName());
        nbt.func_74778_a("spell6", spell6.getName());
        nbt.func_74778_a("spell7", spell7.getName());
        nbt.func_74778_a("spell8", spell8.getName());
        nbt.func_74778_a("spell9", spell9.getName());
        nbt.func_74778_a("spell10", spell10.getName());
        return nbt;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        // Overwrites every field from the tag; a slot round-trips only when SpellList.getSpell
        // maps the saved getName value back to that spell.
        spellSlot = nbt.func_74762_e("spellSlot");
        spell1 = SpellList.getSpell(nbt.func_74779_i("spell1"));
        spell2 = SpellList.getSpell(nbt.func_74779_i("spell2"));
        spell3 = SpellList.getSpell(nbt.func_74779_i("spell3"));
        spell4 = SpellList.getSpell(nbt.func_74779_i("spell4"));
        spell5 = SpellList.getSpell(nbt.func_74779_i("spell5"));
        spell6 = SpellList.getSpell(nbt.func_74779_i("spell6"));
        spell7 = SpellList.getSpell(nbt.func_74779_i("spell7"));
        spell8 = SpellList.getSpell(nbt.func_74779_i("spell8"));
        spell9 = SpellList.getSpell(nbt.func_74779_i("spell9"));
        spell10 = SpellList.getSpell(nbt.func_74779_i("spell10"));
    }
}

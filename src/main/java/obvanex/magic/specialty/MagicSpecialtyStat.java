/*
 * Tracks which specialty is active, its level, and a stored level per specialty, so switching
 * specialties saves the old level and restores the new one's. State is saved to NBT as the current
 * specialty's index, the current level, and the map flattened into indexed pairs. The NBT
 * constructor and readNBT decode that same layout.
 */
package obvanex.magic.specialty;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Map.Entry;

import net.minecraft.nbt.NBTTagCompound;

public class MagicSpecialtyStat
{
    private EnumMagicSpecialty currentSpecialty;
    private int currentLevel;
    /**
     * Holds the levels of inactive specialties; the active one's level lives in currentLevel and
     * goes back into the map only on a switch.
     */
    private Map<EnumMagicSpecialty, Integer> specialtyMap;

    public MagicSpecialtyStat()
    {
        this.specialtyMap = Maps.newHashMap();

        for(EnumMagicSpecialty specialty : EnumMagicSpecialty.VALUES)
        {
            // Seeds a zero level for every specialty in the default state.
            this.specialtyMap.put(specialty, 0);
        }

        this.currentSpecialty = EnumMagicSpecialty.NONE;
        this.currentLevel = 0;
    }

    public MagicSpecialtyStat(NBTTagCompound compound)
    {
        // The stored index passes through byIndex, which reduces it by the constant count.
        this.currentSpecialty = EnumMagicSpecialty.byIndex(compound.func_74762_e("currentSpecialty"));
        this.currentLevel = compound.func_74762_e("currentLevel");

        Map<EnumMagicSpecialty, Integer> specialtyMapIn = Maps.newHashMap();
        for(int i = 0; i < compound.func_74762_e("specialtyMapSize"); i++)
        {
            specialtyMapIn.put(
                    EnumMagicSpecialty.byIndex(compound.func_74762_e("specialtyMap_specialty_" + String.valueOf(i))),
                    compound.func_74762_e("specialtyMap_level_" + String.valueOf(i)));
        }
        this.specialtyMap = specialtyMapIn;
    }

    public EnumMagicSpecialty getCurrentSpecialty()
    {
        return this.currentSpecialty;
    }

    public int getCurrentLevel()
    {
        return this.currentLevel;
    }

    public void setCurrentSpecialty(EnumMagicSpecialty currentSpecialtyIn)
    {
        // Saves the outgoing level before the switch; without this, a level set through
        // setCurrentLevel would be lost.
        this.specialtyMap.put(this.currentSpecialty, this.currentLevel);
        this.currentSpecialty = currentSpecialtyIn;
        // Loads the stored level for the new specialty. The current level was written back to the
        // map above, so it is kept on switch.
        this.currentLevel = this.specialtyMap.get(currentSpecialtyIn);
    }

    public void setCurrentLevel(int currentLevel)
    {
        // Changes only currentLevel; the map keeps its older value for this specialty until the
        // next switch.
        this.currentLevel = currentLevel;
    }

    public NBTTagCompound writeNBT(NBTTagCompound compound)
    {
        // Saved as the index, not the name, so the enum's indexes must stay stable for saved data
        // to load.
        compound.func_74768_a("currentSpecialty", this.currentSpecialty.getIndex());
        compound.func_74768_a("currentLevel", this.currentLevel);

        compound.func_74768_a("specialtyMapSize", this.specialtyMap.keySet().size());
        int i = 0;
        for(Entry<EnumMagicSpecialty, Integer> entry : this.specialtyMap.entrySet())
        {
            if(entry.getKey() != null)
            {
                compound.func_74768_a("specialtyMap_specialty_" + String.valueOf(i), entry.getKey().getIndex());
                compound.func_74768_a("specialtyMap_level_" + String.valueOf(i), entry.getValue());
            }
            i++;
        }

        return compound;
    }

    /**
     * Same decoding as the NBT constructor, applied to an existing object; the map is replaced,
     * not merged.
     */
    public void readNBT(NBTTagCompound compound)
    {
        this.currentSpecialty = EnumMagicSpecialty.byIndex(compound.func_74762_e("currentSpecialty"));
        this.currentLevel = compound.func_74762_e("currentLevel");

        Map<EnumMagicSpecialty, Integer> specialtyMapIn = Maps.newHashMap();
        for(int i = 0; i < compound.func_74762_e("specialtyMapSize"); i++)
        {
            specialtyMapIn.put(
                    EnumMagicSpecialty.byIndex(compound.func_74762_e("specialtyMap_specialty_" + String.valueOf(i))),
                    compound.func_74762_e("specialtyMap_level_" + String.valueOf(i)));
        }
        this.specialtyMap = specialtyMapIn;
    }
}

/*
 * Defines the per-player specialty data: five single float levels, each with get, set, add and
 * remove; two id-keyed float maps for schools and flavors with per-id access; a
 * MagicSpecialtyStat; and NBT read and write, used by the capability storage and by the clone
 * copy.
 */
package obvanex.magic.specialty;

import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

public interface IMagicSpecialty
{
    float getSpellLevel();
    void setSpellLevel(float spellLevel);
    void addSpellLevel(float addition);
    void removeSpellLevel(float subtraction);

    float getPotionLevel();
    void setPotionLevel(float potionLevel);
    void addPotionLevel(float addition);
    void removePotionLevel(float subtraction);

    float getIncantationLevel();
    void setIncantationLevel(float incantationLevel);
    void addIncantationLevel(float addition);
    void removeIncantationLevel(float subtraction);

    float getRitualLevel();
    void setRitualLevel(float ritualLevel);
    void addRitualLevel(float addition);
    void removeRitualLevel(float subtraction);

    float getEnchantmentLevel();
    void setEnchantmentLevel(float enchantmentLevel);
    void addEnchantmentLevel(float addition);
    void removeEnchantmentLevel(float subtraction);

    /**
     * Keys are integer ids; the per-id methods work on entries already in the map.
     */
    Map<Integer, Float> getSchoolLevelMap();
    void setSchoolLevelMap(Map<Integer, Float> map);
    float getMagicSchoolLevel(int schoolId);
    void setMagicSchoolLevel(int schoolId, float level);
    void addMagicSchoolLevel(int schoolId, float addition);
    void subtractMagicSchoolLevel(int schoolId, float subtraction);

    Map<Integer, Float> getFlavorLevelMap();
    void setFlavorLevelMap(Map<Integer, Float> map);
    float getMagicFlavorLevel(int flavorId);
    void setMagicFlavorLevel(int flavorId, float level);
    void addMagicFlavorLevel(int flavorId, float addition);
    void subtractMagicFlavorLevel(int flavorId, float subtraction);

    MagicSpecialtyStat getMagicSpecialtyStats();
    void setMagicSpecialtyStats(MagicSpecialtyStat stats);

    /**
     * Fills and returns the given tag; readNBT reads back the layout written here.
     */
    NBTTagCompound writeNBT(NBTTagCompound nbtTag);
    void readNBT(NBTTagCompound nbtTag);
}

/*
 * Holds one player's specialty data: five float levels, two maps from integer ids to float levels,
 * and a MagicSpecialtyStat for the chosen specialty. The constructor seeds the school map with
 * every school's id and the flavor map with every spell category's id, all at zero. Per-id set,
 * add and subtract build a fresh map on each call rather than editing in place, so a map handed
 * out earlier stops showing later changes. writeNBT flattens everything into one compound with
 * indexed keys, and readNBT rebuilds it, replacing the maps and stats only when their keys are
 * present.
 */
package obvanex.magic.specialty;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Map.Entry;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

import obvanex.init.MagicCategories;
import obvanex.init.MagicSchools;
import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;

public class MagicSpecialty implements INBTSerializable<NBTTagCompound>, IMagicSpecialty
{
    /**
     * Levels have no bounds; add and remove do plain float arithmetic, so a level can go below
     * zero.
     */
    private float spellLevel = 0;
    private float potionLevel = 0;
    private float incantationLevel = 0;
    private float ritualLevel = 0;
    private float enchantmentLevel = 0;

    /**
     * Ids come from getCategoryId of schools and spell categories; ids that repeat collapse into
     * one entry.
     */
    private Map<Integer, Float> schoolLevelMap;
    private Map<Integer, Float> flavorLevelMap;

    /**
     * Replaced as a whole by setMagicSpecialtyStats, or by readNBT when the tag holds stats.
     */
    private MagicSpecialtyStat stats = new MagicSpecialtyStat();

    public MagicSpecialty()
    {
        this.schoolLevelMap = Maps.newHashMap();

        // Keys use the school's category id, so the school methods expect those ids.
        for(MagicSchool school : MagicSchools.SCHOOLS)
        {
            this.schoolLevelMap.put(school.getCategoryId(), 0.0f);
        }

        this.flavorLevelMap = Maps.newHashMap();

        for(MagicCategory category : MagicCategories.SPELL_CATEGORIES)
        {
            this.flavorLevelMap.put(category.getCategoryId(), 0.0f);
        }
    }

    @Override
    public float getSpellLevel()
    {
        return this.spellLevel;
    }

    @Override
    public void setSpellLevel(float spellLevel)
    {
        this.spellLevel = spellLevel;
    }

    @Override
    public void addSpellLevel(float addition)
    {
        this.spellLevel += addition;
    }

    @Override
    public void removeSpellLevel(float subtraction)
    {
        this.spellLevel -= subtraction;
    }

    @Override
    public float getPotionLevel()
    {
        return this.potionLevel;
    }

    @Override
    public void setPotionLevel(float potionLevel)
    {
        this.potionLevel = potionLevel;
    }

    @Override
    public void addPotionLevel(float addition)
    {
        this.potionLevel += addition;
    }

    @Override
    public void removePotionLevel(float subtraction)
    {
        this.potionLevel -= subtraction;
    }

    @Override
    public float getIncantationLevel()
    {
        return this.incantationLevel;
    }

    @Override
    public void setIncantationLevel(float incantationLevel)
    {
        this.incantationLevel = incantationLevel;
    }

    @Override
    public void addIncantationLevel(float addition)
    {
        this.incantationLevel += addition;
    }

    @Override
    public void removeIncantationLevel(float subtraction)
    {
        this.incantationLevel -= subtraction;
    }

    @Override
    public float getRitualLevel()
    {
        return this.ritualLevel;
    }

    @Override
    public void setRitualLevel(float ritualLevel)
    {
        this.ritualLevel = ritualLevel;
    }

    @Override
    public void addRitualLevel(float addition)
    {
        this.ritualLevel += addition;
    }

    @Override
    public void removeRitualLevel(float subtraction)
    {
        this.ritualLevel -= subtraction;
    }

    @Override
    public float getEnchantmentLevel()
    {
        return this.enchantmentLevel;
    }

    @Override
    public void setEnchantmentLevel(float enchantmentLevel)
    {
        this.enchantmentLevel = enchantmentLevel;
    }

    @Override
    public void addEnchantmentLevel(float addition)
    {
        this.enchantmentLevel += addition;
    }

    @Override
    public void removeEnchantmentLevel(float subtraction)
    {
        this.enchantmentLevel -= subtraction;
    }

    @Override
    public Map<Integer, Float> getSchoolLevelMap()
    {
        // Returns the live map, but the next per-id change swaps in a new map, so a held reference
        // goes stale.
        return this.schoolLevelMap;
    }

    @Override
    public void setSchoolLevelMap(Map<Integer, Float> map)
    {
        // Keeps the given map itself, not a copy, until a per-id change replaces it.
        this.schoolLevelMap = map;
    }

    @Override
    public float getMagicSchoolLevel(int schoolId)
    {
        // Unboxes the stored Float, so the id must already be a key.
        return this.schoolLevelMap.get(schoolId);
    }

    @Override
    public void setMagicSchoolLevel(int schoolId, float level)
    {
        // Copies every entry into a new map and swaps in the new level for the matching id; an id
        // not already present is not added, so the map never grows here.
        Map<Integer, Float> schoolLevelMapIn = Maps.newHashMap();

        for(Entry<Integer, Float> entry : this.schoolLevelMap.entrySet())
        {
            // Compares the boxed key to the int by value, since the int operand forces unboxing.
            if(entry.getKey() == schoolId)
            {
                schoolLevelMapIn.put(schoolId, level);
            }
            else
            {
                schoolLevelMapIn.put(entry.getKey(), entry.getValue());
            }
        }

        this.schoolLevelMap = schoolLevelMapIn;
    }

    @Override
    public void addMagicSchoolLevel(int schoolId, float addition)
    {
        Map<Integer, Float> schoolLevelMapIn = Maps.newHashMap();

        for(Entry<Integer, Float> entry : this.schoolLevelMap.entrySet())
        {
            if(entry.getKey() == schoolId)
            {
                // Example: with {1=2.0, 2=0.5}, addMagicSchoolLevel(2, 1.5) yields {1=2.0, 2=2.0}.
                schoolLevelMapIn.put(schoolId, entry.getValue() + addition);
            }
            else
            {
                schoolLevelMapIn.put(entry.getKey(), entry.getValue());
            }
        }

        this.schoolLevelMap = schoolLevelMapIn;
    }

    @Override
    public void subtractMagicSchoolLevel(int schoolId, float subtraction)
    {
        Map<Integer, Float> schoolLevelMapIn = Maps.newHashMap();

        for(Entry<Integer, Float> entry : this.schoolLevelMap.entrySet())
        {
            if(entry.getKey() == schoolId)
            {
                // Same rebuild as addition with the amount subtracted; there is no floor at zero.
                schoolLevelMapIn.put(schoolId, entry.getValue() - subtraction);
            }
            else
            {
                schoolLevelMapIn.put(entry.getKey(), entry.getValue());
            }
        }

        this.schoolLevelMap = schoolLevelMapIn;
    }

    @Override
    public Map<Integer, Float> getFlavorLevelMap()
    {
        return this.flavorLevelMap;
    }

    @Override
    public void setFlavorLevelMap(Map<Integer, Float> map)
    {
        // Kept without a copy, as with the school map.
        this.flavorLevelMap = map;
    }

    @Override
    public float getMagicFlavorLevel(int flavorId)
    {
        // The id must be a key, as with getMagicSchoolLevel.
        return this.flavorLevelMap.get(flavorId);
    }

    @Override
    public void setMagicFlavorLevel(int flavorId, float level)
    {
        // Flavor updates follow the school pattern: a fresh map on each call, and unknown ids are
        // not added.
        Map<Integer, Float> flavorLevelMapIn = Maps.newHashMap();

        for(Entry<Integer, Float> entry : this.flavorLevelMap.entrySet())
        {
            if(entry.getKey() == flavorId)
            {
                flavorLevelMapIn.put(flavorId, level);
            }
            else
            {
                flavorLevelMapIn.put(entry.getKey(), entry.getValue());
            }
        }

        this.flavorLevelMap = flavorLevelMapIn;
    }

    @Override
    public void addMagicFlavorLevel(int flavorId, float addition)
    {
        Map<Integer, Float> flavorLevelMapIn = Maps.newHashMap();

        for(Entry<Integer, Float> entry : this.flavorLevelMap.entrySet())
        {
            if(entry.getKey() == flavorId)
            {
                flavorLevelMapIn.put(flavorId, entry.getValue() + addition);
            }
            else
            {
                flavorLevelMapIn.put(entry.getKey(), entry.getValue());
            }
        }

        this.flavorLevelMap = flavorLevelMapIn;
    }

    @Override
    public void subtractMagicFlavorLevel(int flavorId, float subtraction)
    {
        Map<Integer, Float> flavorLevelMapIn = Maps.newHashMap();

        for(Entry<Integer, Float> entry : this.flavorLevelMap.entrySet())
        {
            if(entry.getKey() == flavorId)
            {
                flavorLevelMapIn.put(flavorId, entry.getValue() - subtraction);
            }
            else
            {
                flavorLevelMapIn.put(entry.getKey(), entry.getValue());
            }
        }

        this.flavorLevelMap = flavorLevelMapIn;
    }

    @Override
    public MagicSpecialtyStat getMagicSpecialtyStats()
    {
        // Returns the live object; changes made through it are saved by the next writeNBT.
        return this.stats;
    }

    @Override
    public void setMagicSpecialtyStats(MagicSpecialtyStat stats)
    {
        this.stats = stats;
    }

    /**
     * Writes this specialty data to an nbttag.
     * @param nbt
     */
    @Override
    public NBTTagCompound writeNBT(NBTTagCompound nbt)
    {
        // The five levels are stored under their own field names.
        nbt.func_74776_a("enchantmentLevel", this.enchantmentLevel);
        nbt.func_74776_a("incantationLevel", this.incantationLevel);
        nbt.func_74776_a("potionLevel", this.potionLevel);
        nbt.func_74776_a("ritualLevel", this.ritualLevel);
        nbt.func_74776_a("spellLevel", this.spellLevel);

        // The entry count goes in before the entries, so readNBT knows how many indexed pairs to
        // read.
        nbt.func_74768_a("flavorLevelMapSize", this.flavorLevelMap.keySet().size());

        int i = 0;
        // Example: {3=1.0, 7=0.5} writes flavorLevelMap_flavor_0 and flavorLevelMap_level_0, then
        // the _1 pair, in the map's iteration order; readNBT does not depend on that order.
        for(Entry<Integer, Float> entry : this.flavorLevelMap.entrySet())
        {
            nbt.func_74768_a("flavorLevelMap_flavor_" + String.valueOf(i), entry.getKey());
            nbt.func_74776_a("flavorLevelMap_level_" + String.valueOf(i), entry.getValue());

            i++;
        }

        nbt.func_74768_a("schoolLevelMapSize", this.schoolLevelMap.keySet().size());

        int j = 0;
        for(Entry<Integer, Float> entry : this.schoolLevelMap.entrySet())
        {
            nbt.func_74768_a("schoolLevelMap_school_" + String.valueOf(j), entry.getKey());
            nbt.func_74776_a("schoolLevelMap_level_" + String.valueOf(j), entry.getValue());

            j++;
        }

        // Stats go in a nested compound, so their keys cannot clash with the ones above.
        nbt.func_74782_a("specialtyStats", this.stats.writeNBT(new NBTTagCompound()));

        return nbt;
    }

    /**
     * Returns a serialized nbt tag version of this class' data.
     */
    @Override
    public NBTTagCompound serializeNBT()
    {
        // Forge's INBTSerializable entry point; it delegates to writeNBT with a fresh tag.
        NBTTagCompound nbt = new NBTTagCompound();
        return this.writeNBT(nbt);
    }

    /**
     * Reads specialty data from an nbttag.
     * @param nbt
     */
    @Override
    public void readNBT(NBTTagCompound nbt)
    {
        // The five levels are read without a presence check, unlike the maps and stats below.
        this.enchantmentLevel = nbt.func_74760_g("enchantmentLevel");
        this.incantationLevel = nbt.func_74760_g("incantationLevel");
        this.potionLevel = nbt.func_74760_g("potionLevel");
        this.ritualLevel = nbt.func_74760_g("ritualLevel");
        this.spellLevel = nbt.func_74760_g("spellLevel");

        // Without the size key, the current flavor map, such as the constructor's zeroed one, is
        // kept.
        if(nbt.func_74764_b("flavorLevelMapSize"))
        {
            // A new map replaces the old one, so ids absent from the tag are dropped rather than
            // kept at their old value.
            Map<Integer, Float> flavorLevelMapIn = Maps.newHashMap();

            // The bound is read from the tag on each pass; it stays the same, since the tag is not
            // changed here.
            for(int i = 0; i < nbt.func_74762_e("flavorLevelMapSize");i++)
            {
                flavorLevelMapIn.put(nbt.func_74762_e("flavorLevelMap_flavor_" + String.valueOf(i)), nbt.func_74760_g("flavorLevelMap_level_" + String.valueOf(i)));
            }

            this.flavorLevelMap = flavorLevelMapIn;
        }

        if(nbt.func_74764_b("schoolLevelMapSize"))
        {
            Map<Integer, Float> schoolLevelMapIn = Maps.newHashMap();

            for(int i = 0; i < nbt.func_74762_e("schoolLevelMapSize");i++)
            {
                schoolLevelMapIn.put(nbt.func_74762_e("schoolLevelMap_school_" + String.valueOf(i)), nbt.func_74760_g("schoolLevelMap_level_" + String.valueOf(i)));
            }

            this.schoolLevelMap = schoolLevelMapIn;
        }

        // A tag without stats leaves the current stats object in place.
        if(nbt.func_74764_b("specialtyStats"))
        {
            this.stats = new MagicSpecialtyStat(nbt.func_74775_l("specialtyStats"));
        }
    }

    /**
     * Deserializes nbt tag into class data.
     * @param nbt
     */
    @Override
    public void deserializeNBT(NBTTagCompound nbt)
    {
        // Forge calls this to restore the data; it does the same as readNBT.
        this.readNBT(nbt);
    }
}

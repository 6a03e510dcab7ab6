/*
 * Enumerates the specialties, each with a fixed integer index and a lowercase name, and builds two
 * static lookups so a specialty can be found by index, as MagicSpecialtyStat saves it in NBT, or
 * by name. The static block fills both tables after all constants exist. byIndex reduces its
 * argument by the constant count before the array access.
 */
package obvanex.magic.specialty;

import com.google.common.collect.Maps;

import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.MathHelper;

public enum EnumMagicSpecialty implements IStringSerializable
{
    /** BASE **/
    NONE(0, "none"),
    APPRENTICE(1, "apprentice"),

    /** GENERAL (2 - 3) **/
    SURVIVALIST(2, "survivalist"),
    POWERHUNGRY(3, "powerhungry"),

    /** CASTER (4 - 8) **/
    SPELLSLINGER(4, "spellslinger"),
    POTIONEER(5, "potioneer"),
    INCANTOR(6, "incantor"),
    RITUALIST(7, "ritualist"),
    ENCHANTER(8, "enchanter"),

    CHARMER(9, "charmer"),
    ILLUSIONER(10, "illusioner"),
    DIVINER(11, "diviner"),
    TRANSMUTER(12, "transmuter"),
    EVOKER(13, "evoker"),
    ABJURER(14, "abjurer"),
    CONJURER(15, "conjurer"),
    TRANSLOKER(16, "transloker"),

    PYROMANCER(17, "pyromancer"),
    HYDROMANCER(18, "hydromancer"),
    GEOMANCER(19, "geomancer"),
    AEROMANCER(20, "aeromancer"),
    CRYOMANCER(21, "cryomancer"),
    /**
     * byName matches the name string, so this constant is found with "electromancer", not with its
     * own spelling.
     */
    ELECTOMANCER(22, "electromancer"),
    HERBOLOGIST(23, "herbologist"),
    ZOOLOGIST(24, "zoologist"),

    NECROMANCER(25, "necromancer"),
    MYCELIMANCER(26, "mycelimancer"),
    ENDERIST(27, "enderist"),
    DIABOLIST(28, "diabolist"),
    INFERNAL(29, "infernal"),
    HELIOMANCER(30, "heliomancer"),
    LUNARMANCER(31, "lunarmancer"),
    CHRONOMANCER(32, "chronomancer"),

    DRUID(33, "druid"),
    STORMBORN(34, "stormborn"),
    WARCASTER(35, "warcaster"),
    ARBITER(36, "arbiter"),
    ROTBRINGER(37, "rotbringer"),
    CULTIST(38, "cultist"),
    HEALER(39, "healer"),

    WIZARD(40, "wizard"),
    MAGE(41, "mage"),
    WARLOCK(42, "warlock"),
    SORCERER(43, "sorcerer"),
    TRICKSTER(44, "trickster"),
    ORACLE(45, "oracle"),
    CLERIC(46, "cleric"),

    ETHEREAL(47, "ethereal");

    /** Index of this specialty. */
    private final int index;
    /** The name of this specialty. */
    private final String name;
    /** All specialties, ordered by index. */
    public static final EnumMagicSpecialty[] VALUES = new EnumMagicSpecialty[values().length];
    /**
     * Keys are lowercased names, so lookups ignore case.
     */
    private static final Map<String, EnumMagicSpecialty> NAME_LOOKUP = Maps.newHashMap();

    private EnumMagicSpecialty(int indexIn, String nameIn)
    {
        this.index = indexIn;
        this.name = nameIn;
    }

    public int getIndex()
    {
        return this.index;
    }

    @Nullable
    public static EnumMagicSpecialty byName(String name)
    {
        // Lowercases with Locale.ROOT to match the table keys whatever the system locale; "Wizard"
        // finds WIZARD, and null or an unknown name gives null.
        return name == null ? null : NAME_LOOKUP.get(name.toLowerCase(Locale.ROOT));
    }

    /***
     * Gets a specialty by index.
     */
    public static EnumMagicSpecialty byIndex(int index) {
        // Takes the remainder by the length first, so 50 maps to 50 % 48 = 2, SURVIVALIST, and 48
        // maps back to NONE.
        return VALUES[MathHelper.func_76130_a(index % VALUES.length)];
    }

    public String getName2()
    {
        return this.name;
    }

    @Override
    public String func_176610_l()
    {
        return this.name;
    }

    /**
     * Runs after every constant is built, so values() is complete here.
     */
    static
    {
        for (EnumMagicSpecialty enumSpecialty : values())
        {
            VALUES[enumSpecialty.getIndex()] = enumSpecialty;
            NAME_LOOKUP.put(enumSpecialty.getName2().toLowerCase(Locale.ROOT), enumSpecialty);
        }
    }
}

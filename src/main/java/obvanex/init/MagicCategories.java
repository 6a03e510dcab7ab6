/*
 * Builds seventeen magic categories in init, each from a name, an index from 0 to 16 in build
 * order, a colour and its EnumMagicSpecialty, and keeps each in its own static field. Since each
 * category appends itself to SPELL_CATEGORIES as it is built, the list ends up in the same order,
 * and a category's index equals its position there as long as init runs once on the empty list.
 */
package obvanex.init;

import java.util.ArrayList;
import java.util.List;

import obvanex.magic.MagicCategory;
import obvanex.magic.specialty.EnumMagicSpecialty;

/**
 * The categories (flavours) of magic, each with its colour. Each MagicCategory adds itself to
 * SPELL_CATEGORIES when built, so init must run once, before the spells that name a category are
 * built.
 */
public class MagicCategories {

	/**
	 * Filled by the MagicCategory constructors, not here; a second init would append seventeen new
	 * categories at positions 17 to 33, and the new pyromancy, index 1, would sit at position 18.
	 */
	public static final List<MagicCategory> SPELL_CATEGORIES = new ArrayList<MagicCategory>();

	/**
	 * These fields stay null until init runs, so code reading them earlier gets null.
	 */
	public static MagicCategory none;
	public static MagicCategory pyromancy;
	public static MagicCategory hydromancy;
	public static MagicCategory geomancy;
	public static MagicCategory aeromancy;
	public static MagicCategory cryomancy;
	public static MagicCategory electromancy;
	public static MagicCategory herbology;
	public static MagicCategory zoology;
	public static MagicCategory necromancy;
	public static MagicCategory mycelimancy;
	public static MagicCategory enderics;
	public static MagicCategory diabolism;
	public static MagicCategory infernality;
	public static MagicCategory heliomancy;
	public static MagicCategory lunarmancy;
	public static MagicCategory chronomancy;

	public static void init() {
		// Index 0 goes to none with the NONE specialty, so the categories that name a real
		// specialty run from 1 to 16.
		none = new MagicCategory("none", 0, 0x808080, EnumMagicSpecialty.NONE);
		pyromancy = new MagicCategory("pyromancy", 1, 0xE05A1A, EnumMagicSpecialty.PYROMANCER);
		hydromancy = new MagicCategory("hydromancy", 2, 0x2A5FD6, EnumMagicSpecialty.HYDROMANCER);
		geomancy = new MagicCategory("geomancy", 3, 0x7A5A32, EnumMagicSpecialty.GEOMANCER);
		aeromancy = new MagicCategory("aeromancy", 4, 0xB8E0E8, EnumMagicSpecialty.AEROMANCER);
		cryomancy = new MagicCategory("cryomancy", 5, 0x7FD4F0, EnumMagicSpecialty.CRYOMANCER);
		electromancy = new MagicCategory("electromancy", 6, 0xE8D83A, EnumMagicSpecialty.ELECTOMANCER);
		herbology = new MagicCategory("herbology", 7, 0x3E9E32, EnumMagicSpecialty.HERBOLOGIST);
		zoology = new MagicCategory("zoology", 8, 0xC08850, EnumMagicSpecialty.ZOOLOGIST);
		necromancy = new MagicCategory("necromancy", 9, 0x3A4A30, EnumMagicSpecialty.NECROMANCER);
		mycelimancy = new MagicCategory("mycelimancy", 10, 0x8A6A8A, EnumMagicSpecialty.MYCELIMANCER);
		enderics = new MagicCategory("enderics", 11, 0x6A2A9A, EnumMagicSpecialty.ENDERIST);
		diabolism = new MagicCategory("diabolism", 12, 0x8A1A1A, EnumMagicSpecialty.DIABOLIST);
		infernality = new MagicCategory("infernality", 13, 0xB03010, EnumMagicSpecialty.INFERNAL);
		heliomancy = new MagicCategory("heliomancy", 14, 0xF0C040, EnumMagicSpecialty.HELIOMANCER);
		lunarmancy = new MagicCategory("lunarmancy", 15, 0xC0C8E0, EnumMagicSpecialty.LUNARMANCER);
		chronomancy = new MagicCategory("chronomancy", 16, 0xD0B080, EnumMagicSpecialty.CHRONOMANCER);
	}
}

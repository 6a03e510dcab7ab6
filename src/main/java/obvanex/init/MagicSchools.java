package obvanex.init;

import java.util.ArrayList;
import java.util.List;

import obvanex.magic.MagicSchool;
import obvanex.magic.specialty.EnumMagicSpecialty;

/**
 * The seven schools of magic. Each MagicSchool adds itself to SCHOOLS when built, so init must run
 * once, before the spells that name a school are built.
 */
public class MagicSchools {

	/**
	 * The MagicSchool constructors fill this list in build order. After a single init(), the
	 * numbers 0 to 6 match each school's place in it. Every field is null until then.
	 */
	public static final List<MagicSchool> SCHOOLS = new ArrayList<MagicSchool>();

	public static MagicSchool illusion;
	public static MagicSchool divination;
	public static MagicSchool transfiguration;
	public static MagicSchool evocation;
	public static MagicSchool abjuration;
	public static MagicSchool conjuration;
	public static MagicSchool translocation;

	public static void init() {
		illusion = new MagicSchool("illusion", 0, EnumMagicSpecialty.ILLUSIONER);
		divination = new MagicSchool("divination", 1, EnumMagicSpecialty.DIVINER);
		transfiguration = new MagicSchool("transfiguration", 2, EnumMagicSpecialty.TRANSMUTER);
		evocation = new MagicSchool("evocation", 3, EnumMagicSpecialty.EVOKER);
		abjuration = new MagicSchool("abjuration", 4, EnumMagicSpecialty.ABJURER);
		conjuration = new MagicSchool("conjuration", 5, EnumMagicSpecialty.CONJURER);
		translocation = new MagicSchool("translocation", 6, EnumMagicSpecialty.TRANSLOKER);
	}
}

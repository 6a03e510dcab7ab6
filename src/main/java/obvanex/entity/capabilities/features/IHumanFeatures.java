/*
 * Declares paired getters and setters for a human's looks: two name strings, int properties that
 * each pick a variant by number, boolean toggles, and a generated flag that marks whether the
 * values have been set. HumanFeatures implements it with plain fields that store what each setter
 * receives.
 */
package obvanex.entity.capabilities.features;

/**
 * The looks of a human: name, body, face, hair and clothes, each a number picking one variant.
 */
public interface IHumanFeatures
{
	public String getFirstName();

	public void setFirstName(String firstName);

	public String getLastName();

	public void setLastName(String lastName);

	/**
	 * The interface gives no range or meaning for these int values; the code that reads them
	 * decides how each number maps to a variant.
	 */
	public int getGender();

	public void setGender(int gender);

	public int getSexuality();

	public void setSexuality(int sexuality);

	public int getSkinColor();

	public void setSkinColor(int skinColor);

	public int getEyeColor();

	public void setEyeColor(int eyeColor);

	public boolean hasEyelashes();

	public void setEyelashes(boolean eyelashes);

	public int getMouth();

	public void setMouth(int mouth);

	public boolean hasFreckles();

	public void setFreckles(boolean freckles);

	public boolean hasBlush();

	public void setBlush(boolean blush);

	public boolean isBald();

	public void setBald(boolean bald);

	public boolean hasBoobs();

	public void setBoobs(boolean boobs);

	public int getHairColor();

	public void setHairColor(int hairColor);

	public int getHairStyle();

	public void setHairStyle(int hairStyle);

	public boolean isHairAlt();

	public void setHairAlt(boolean hairAlt);

	public int getShirt();

	public void setShirt(int shirt);

	public int getPants();

	public void setPants(int pants);

	public int getSleaves();

	public void setSleaves(int sleaves);

	public int getJacket();

	public void setJacket(int jacket);

	public int getBoots();

	public void setBoots(int boots);

	public boolean hasGenerated();

	public void setGenerated(boolean generated);
}

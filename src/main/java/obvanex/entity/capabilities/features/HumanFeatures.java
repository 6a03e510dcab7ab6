/*
 * Holds one human's looks in plain fields behind the IHumanFeatures accessors, with no logic
 * between a setter and its getter. Nothing checks ranges, so each int keeps whatever variant
 * number a caller sets. The generated flag reports only what the last setGenerated call stored.
 */
package obvanex.entity.capabilities.features;

/**
 * Plain holder of a human's features; generated is set once they have been rolled.
 */
public class HumanFeatures implements IHumanFeatures
{
	/**
	 * Names start as empty strings rather than null, so getFirstName and getLastName return a
	 * non-null value until a setter is given null.
	 */
	private String firstName = "";
	private String lastName = "";
	/**
	 * Every int field starts at 0 and every boolean at false, the Java defaults, so a fresh holder
	 * reads as variant 0 with no optional features until its values are set.
	 */
	private int gender;
	private int sexuality;
	private int skinColor;
	private int eyeColor;
	private boolean eyelashes;
	private int mouth;
	private boolean freckles;
	private boolean blush;
	private boolean bald;
	private boolean boobs;
	private int hairColor;
	private int hairStyle;
	private boolean hairAlt;
	private int shirt;
	private int pants;
	private int sleaves;
	private int jacket;
	private int boots;
	/**
	 * False on a new holder, and only setGenerated changes it, so callers can test it to tell
	 * default values from rolled ones.
	 */
	private boolean generated;

	@Override
	public String getFirstName()
	{
		return firstName;
	}

	@Override
	public void setFirstName(String firstName)
	{
		// Stored exactly as given, null included, with no trimming or validation.
		this.firstName = firstName;
	}

	@Override
	public String getLastName()
	{
		return lastName;
	}

	@Override
	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	@Override
	public int getGender()
	{
		return gender;
	}

	@Override
	public void setGender(int gender)
	{
		// Any int is accepted, negative or out of range; turning the number into a variant is left
		// to whatever reads it.
		this.gender = gender;
	}

	@Override
	public int getSexuality()
	{
		return sexuality;
	}

	@Override
	public void setSexuality(int sexuality)
	{
		this.sexuality = sexuality;
	}

	@Override
	public int getSkinColor()
	{
		return skinColor;
	}

	@Override
	public void setSkinColor(int skinColor)
	{
		this.skinColor = skinColor;
	}

	@Override
	public int getEyeColor()
	{
		return eyeColor;
	}

	@Override
	public void setEyeColor(int eyeColor)
	{
		this.eyeColor = eyeColor;
	}

	@Override
	public boolean hasEyelashes()
	{
		return eyelashes;
	}

	@Override
	public void setEyelashes(boolean eyelashes)
	{
		this.eyelashes = eyelashes;
	}

	@Override
	public int getMouth()
	{
		return mouth;
	}

	@Override
	public void setMouth(int mouth)
	{
		this.mouth = mouth;
	}

	@Override
	public boolean hasFreckles()
	{
		return freckles;
	}

	@Override
	public void setFreckles(boolean freckles)
	{
		this.freckles = freckles;
	}

	@Override
	public boolean hasBlush()
	{
		return blush;
	}

	@Override
	public void setBlush(boolean blush)
	{
		this.blush = blush;
	}

	@Override
	public boolean isBald()
	{
		return bald;
	}

	@Override
	public void setBald(boolean bald)
	{
		this.bald = bald;
	}

	@Override
	public boolean hasBoobs()
	{
		return boobs;
	}

	@Override
	public void setBoobs(boolean boobs)
	{
		this.boobs = boobs;
	}

	@Override
	public int getHairColor()
	{
		return hairColor;
	}

	@Override
	public void setHairColor(int hairColor)
	{
		this.hairColor = hairColor;
	}

	@Override
	public int getHairStyle()
	{
		return hairStyle;
	}

	@Override
	public void setHairStyle(int hairStyle)
	{
		this.hairStyle = hairStyle;
	}

	@Override
	public boolean isHairAlt()
	{
		return hairAlt;
	}

	@Override
	public void setHairAlt(boolean hairAlt)
	{
		this.hairAlt = hairAlt;
	}

	@Override
	public int getShirt()
	{
		return shirt;
	}

	@Override
	public void setShirt(int shirt)
	{
		this.shirt = shirt;
	}

	@Override
	public int getPants()
	{
		return pants;
	}

	@Override
	public void setPants(int pants)
	{
		this.pants = pants;
	}

	@Override
	public int getSleaves()
	{
		return sleaves;
	}

	@Override
	public void setSleaves(int sleaves)
	{
		this.sleaves = sleaves;
	}

	@Override
	public int getJacket()
	{
		return jacket;
	}

	@Override
	public void setJacket(int jacket)
	{
		this.jacket = jacket;
	}

	@Override
	public int getBoots()
	{
		return boots;
	}

	@Override
	public void setBoots(int boots)
	{
		this.boots = boots;
	}

	@Override
	public boolean hasGenerated()
	{
		return generated;
	}

	@Override
	public void setGenerated(boolean generated)
	{
		// Changing the flag leaves every other stored value as it is.
		this.generated = generated;
	}
}

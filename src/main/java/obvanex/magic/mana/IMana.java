package obvanex.magic.mana;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Represents the mana of a player
 */
public interface IMana {

	/**
	 * Returns true if the mana bar uses the simple display mode
	 */
	public boolean isSimpleGui();

	/**
	 * Sets whether the mana bar uses the simple display mode
	 */
	public void setSimpleGui(boolean mode);

	/**
	 * Returns the color mode of the mana bar
	 */
	public int getGuiColor();

	/**
	 * Sets the color mode of the mana bar
	 */
	public void setGuiColor(int color);

	/**
	 * Returns the orientation of the mana bar
	 */
	public int getGuiOrientation();

	/**
	 * Sets the orientation of the mana bar
	 */
	public void setGuiOrientation(int orientation);

	/**
	 * Returns the display style of the mana bar
	 */
	public int getGuiStyle();

	/**
	 * Sets the display style of the mana bar
	 */
	public void setGuiStyle(int style);

	/**
	 * Returns the horizontal position of the mana bar on the screen
	 */
	public int getGuiXPos();
	
	/**
	 * Sets the horizontal position of the mana bar on the screen
	 */
	public void setGuiXPos(int x);

	/**
	 * Returns the vertical position of the mana bar on the screen
	 */
	public int getGuiYPos();

	/**
	 * Sets the vertical position of the mana bar on the screen
	 */
	public void setGuiYPos(int y);

	/**
	 * True if the player has the ability to use magic
	 */
	public boolean isMagician();

	/**
	 * Sets whether the player has the ability to use magic
	 */
	public void setMagician(boolean magician);

	/**
	 * Returns the level of the player
	 */
	public int getLevel();

	/**
	 * Sets the level of the player
	 */
	public void setLevel(int level);

	/**
	 * Adds the given amount to the level of the player
	 */
	public void addLevel(int level);

	/**
	 * Returns the progress of the level bar
	 */
	public float getManaXP();

	/**
	 * Sets the progress of the level bar
	 */
	public void setManaXP(float manaXP);

	/**
	 * Adds the progress of the level bar
	 */
	public void addManaXP(float manaXP);

	/**
	 * Removes the progress of the level bar
	 */
	public void removeManaXP(float manaXP);

	/**
	 * Get the XP needed for the specified level
	 */
	public int getLevelUpXP(int level);

	/**
	 * Returns the currently remaining mana
	 */
	public float getMana();

	/**
	 * Sets the currently remaining mana
	 */
	public void setMana(float mana);

	/**
	 * Adds to the current mana
	 */
	public void addMana(float mana);

	/**
	 * Removes from the current mana
	 */
	public void removeMana(float mana);

	/**
	 * Uses the given amount of mana
	 */
	public void useMana(float mana);

	/**
	 * Returns the maximum mana possible for the player
	 */
	public int getMaxMana();

	/**
	 * Sets the bonus maximum mana added to the player
	 */
	public void setMaxManaBonus(int bonus);

	/**
	 * Returns the bonus maximum mana added to the player
	 */
	public int getMaxManaBonus();

	/**
	 * Sets the mana discount rate for the player
	 */
	public void setManaDiscountRate(float bonus);

	/**
	 * Returns the mana discount rate for the player
	 */
	public float getManaDiscountRate();

	/**
	 * Adds to the dead mana of the player
	 */
	public void addDeadMana(float mana);

	/**
	 * Returns the dead mana of the player
	 */
	public float getDeadMana();

	/**
	 * Removes the specified amount of dead mana
	 */
	public void removeDeadMana(float mana);

	/**
	 * Sets the dead mana of the player
	 */
	public void setDeadMana(float mana);

	/**
	 * Sets the bonus rate for mana xp gained
	 */
	public void setManaXPBonusRate(float bonus);

	/**
	 * Returns the bonus rate for mana xp gained
	 */
	public float getManaXPBonusRate();
	
	/**
	 * Writes the mana variables into an NBTTagCompound
	 */
	NBTTagCompound serializeNBT();

	/**
	 * Given an NBTTagCompound, this will read all the attributes
	 */
	void deserializeNBT(NBTTagCompound nbt);
	
}

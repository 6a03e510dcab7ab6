/*
 * Declares the per-player magic progress kept by the capability: three step flags, a letter-sent
 * flag and the last counted number of enchanted items.
 */
package obvanex.magic.magictracker;

public interface IPlayerMagicTracker {
	int getNumberEnchantedItems();
	void setNumberEnchantedItems(int numberEnchantedItems);

	boolean hasEnchanted();
	void setEnchanted(boolean hasEnchanted);

	boolean hasBrewed();
	void setBrewed(boolean hasBrewed);

	boolean hasGolem();
	void setGolem(boolean hasGolem);

	boolean hasSentLetter();
	void setSentLetter(boolean hasSentLetter);
}

/*
 * Keeps a spell name together with its list of words and hands both out through the IIncantorSpell
 * getters.
 */
package obvanex.capabilities;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * A spell name followed by its word slots; "-" marks an unused slot.
 */
public class IncantorSpell implements IIncantorSpell
{
	protected String spellName;
	protected List<String> wordList;

	public IncantorSpell()
	{
		// The no-argument form gives a spell whose name and ten word slots are all the unused
		// marker.
		this("-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-");
	}

	public IncantorSpell(String spellName, String... words)
	{
		this.spellName = spellName;
		// Guava copies the words into a new mutable list; getWordList returns that same list, so a
		// caller's edits change this spell.
		this.wordList = Lists.newArrayList(words);
	}

	@Override
	public String getSpellName()
	{
		return spellName;
	}

	@Override
	public List<String> getWordList()
	{
		return wordList;
	}
}

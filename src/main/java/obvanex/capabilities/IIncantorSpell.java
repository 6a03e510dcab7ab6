package obvanex.capabilities;

import java.util.List;

/**
 * An incantation: a spell name and the words, in order, that cast it.
 */
public interface IIncantorSpell
{
	public String getSpellName();
	public List<String> getWordList();
}

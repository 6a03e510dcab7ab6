package obvanex.blocks.landscape;

/**
 * Trunk of the palm. A grown palm_top turns into this log when the tree grows past it; the
 * sapling, the top and the coconuts count it as the palm's trunk.
 */
public class PalmLog extends SOMLogs
{
	public PalmLog(String name)
	{
		// Behaves exactly as SOMLogs; only the class differs.
		super(name);
	}
}

package obvanex.tileentity;

import net.minecraft.tileentity.TileEntity;

/**
 * Holds no data. Its only role is to be counted by a nearby void altar.
 */
public class TileVoidSpike extends TileEntity
{
	/**
	 * Instantiates a new tile void spike.
	 */
	public TileVoidSpike()
	{
	}
}

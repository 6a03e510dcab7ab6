/*
 * Interface for storing one BlockPos and reading it back.
 */
package obvanex.capabilities;

import net.minecraft.util.math.BlockPos;

public interface IBlockPosStorage
{
	public void setPosition(BlockPos pos);
	public BlockPos getPosition();
}

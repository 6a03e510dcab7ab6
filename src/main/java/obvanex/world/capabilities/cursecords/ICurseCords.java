package obvanex.world.capabilities.cursecords;

import java.util.List;

import net.minecraft.util.math.BlockPos;

/**
 * Holds the positions at which ziggurats were generated in one world. Each position is the one
 * handed to the ziggurat generator.
 */
public interface ICurseCords {

	/**
	 * The live list of this world, in generation order.
	 */
	List<BlockPos> getZigCurseCords();
	void addZigCurseCord(BlockPos pos);
}

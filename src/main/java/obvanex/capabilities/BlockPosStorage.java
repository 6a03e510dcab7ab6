package obvanex.capabilities;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * Stores a single block position, or none (null), storable as NBT.
 */
public class BlockPosStorage implements INBTSerializable<NBTTagCompound>, IBlockPosStorage
{
	/**
	 * Null means no position is stored.
	 */
	protected BlockPos position;

	public BlockPosStorage()
	{
	}

	public BlockPosStorage(BlockPos position)
	{
		this.position = position;
	}

	@Override
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		// No position writes no key, so it loads back as null.
		if (position != null)
		{
			// The position is packed into one long and unpacked again by the reader below.
			nbt.func_74772_a("Position", position.func_177986_g());
		}
		return nbt;
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		// A missing key sets the position to null rather than keeping the old one.
		position = nbt.func_74764_b("Position") ? BlockPos.func_177969_a(nbt.func_74763_f("Position")) : null;
	}

	@Override
	public void setPosition(BlockPos pos)
	{
		this.position = pos;
	}

	@Override
	public BlockPos getPosition()
	{
		return position;
	}
}

package obvanex.tileentity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Heart of a noble tree. It keeps the ids of the tree spirits and of the dryad that were made
 * with the tree, and saves them with the world.
 */
public class TileTreeCore extends TileEntity
{
	/**
	 * Duplicates are kept: adding the same id twice stores it twice and saves it twice.
	 */
	private List<UUID> treeSpirits = new ArrayList<UUID>();
	@Nullable
	private UUID dryad;

	public TileTreeCore()
	{
	}

	public void addTreeSpirit(UUID id)
	{
		this.treeSpirits.add(id);
		// Marks the tile as changed so the new id is written on the next save.
		this.func_70296_d();
	}

	public void setDryad(UUID id)
	{
		this.dryad = id;
		this.func_70296_d();
	}

	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
	{
		// As with the vase, the core and its ids survive state changes of its own block.
		return oldState.func_177230_c() != newState.func_177230_c();
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);

		// Cleared first so that a reload replaces the list instead of appending to it.
		this.treeSpirits.clear();
		NBTTagList list = nbt.func_150295_c("TreeSpirits", 10);
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			// A stored value that is not a valid UUID string makes fromString throw.
			this.treeSpirits.add(UUID.fromString(list.func_150305_b(i).func_74779_i("UUID")));
		}
		// An absent key means the tree has no dryad.
		this.dryad = nbt.func_74764_b("Dryad") ? UUID.fromString(nbt.func_74779_i("Dryad")) : null;
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		NBTTagList list = new NBTTagList();
		for (UUID id : this.treeSpirits)
		{
			NBTTagCompound entry = new NBTTagCompound();
			entry.func_74778_a("UUID", id.toString());
			list.func_74742_a(entry);
		}
		nbt.func_74782_a("TreeSpirits", list);

		if (this.dryad != null)
		{
			nbt.func_74778_a("Dryad", this.dryad.toString());
		}

		return super.func_189515_b(nbt);
	}
}

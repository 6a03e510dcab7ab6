/*
 * Marks a tablet linked to an altar position. Once start is true on the server, each tick it
 * clears the 15 positions at offsets (1, i, j), with i from -2 to 2 and j from -1 to 1, and then
 * the tablet's own position. start is set from outside, for example by TileSacrificialAltar, and
 * is saved and synced together with altarPos in one compound.
 */
package obvanex.tileentity;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileSandstoneTablet extends TileEntity implements ITickable {

	private Random random;
	private boolean start;
	private BlockPos altarPos;


	public TileSandstoneTablet() {
		random = new Random();
		start = false;
		// Stays at this default until setAltarPos is called.
		altarPos = BlockPos.field_177992_a;

	}

	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		// Returns true, so the tile is replaced, only when the block at this position changes to
		// another block.
		return (oldState.func_177230_c() != newState.func_177230_c());
	}

	public BlockPos getAltarPos() {
		return altarPos;
	}

	public void setAltarPos(BlockPos altarPos) {
		this.altarPos = altarPos;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		start = nbt.func_74767_n("start");
		// Restored from the single long that func_189515_b packs with func_177986_g.
		altarPos = BlockPos.func_177969_a(nbt.func_74763_f("altarPos"));

		super.func_145839_a(nbt);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		nbt.func_74757_a("start", start);
		nbt.func_74772_a("altarPos",  altarPos.func_177986_g());

		return super.func_189515_b(nbt);
	}

	public void setStart(boolean start) {
		this.start = start;
	}

	public boolean getStart() {
		return start;
	}

	@Override
	public void func_73660_a() {
		// Once started, clear the blocks beside the tablet and the tablet itself
		if(field_145850_b != null && !field_145850_b.field_72995_K && start) {
			// The loops cover 5 values of i times 3 of j, which is 15 offsets, all with a first
			// offset of 1.
			for(int i = -2; i <= 2; i++) {
				for(int j = -1; j <= 1; j++) {
					field_145850_b.func_175698_g(field_174879_c.func_177982_a(1, i, j));
				}
			}
			// The tablet's own position is cleared last, in the same tick as its neighbours.
			field_145850_b.func_175698_g(field_174879_c);
		}
	}

	//NETWORK SYNCHING
	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		// The packet carries the same compound as a save, so clients see start and altarPos.
		NBTTagCompound nbt = new NBTTagCompound();
		this.func_189515_b(nbt);
		int metadata = this.func_145832_p();

		return new SPacketUpdateTileEntity(this.field_174879_c, metadata, nbt);
	}

	@Override
	public void onDataPacket(NetworkManager net1, SPacketUpdateTileEntity pkt) {
		this.func_145839_a(pkt.func_148857_g());
	}

	@Override
	public NBTTagCompound func_189517_E_() {
		NBTTagCompound nbt = new NBTTagCompound();
		this.func_189515_b(nbt);
		return nbt;
	}

	@Override
	public void handleUpdateTag(NBTTagCompound tag) {
		this.func_145839_a(tag);
	}

	/**
	 * Returns a new compound from func_189515_b on each call, detached from the tile.
	 */
	public NBTTagCompound getTileData()
	{
	    NBTTagCompound nbt = new NBTTagCompound();
	    this.func_189515_b(nbt);
	    return nbt;
	}

}

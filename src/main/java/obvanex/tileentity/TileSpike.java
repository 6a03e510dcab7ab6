/*
 * Stores two doubles, xOffset and zOffset, and carries them through saving and client sync.
 * func_189515_b writes both values into the tag before the superclass data, and func_145839_a
 * reads them back under the same keys. The update packet, the update tag and getTileData are all
 * built from func_189515_b, and incoming data is fed back through func_145839_a. A new field
 * therefore only needs adding to that pair.
 */
package obvanex.tileentity;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileSpike extends TileEntity {
	
	private double xOffset;
	private double zOffset;
	
	public double getxOffset() {
		return xOffset;
	}
	public double getzOffset() {
		return zOffset;
	}
	
	/**
	 * Returns true only when the func_177230_c values of the old and new state differ, so a state
	 * change that keeps that value keeps this tile and its offsets.
	 */
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState,IBlockState newSate)
	{
		return oldState.func_177230_c() != newSate.func_177230_c();
	}
	
	public void setxOffset(double xOffset) {
		this.xOffset = xOffset;
	}
	public void setzOffset(double zOffset) {
		this.zOffset = zOffset;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt) 
	{
		this.xOffset = nbt.func_74769_h("xOffset");
		this.zOffset = nbt.func_74769_h("zOffset");
		super.func_145839_a(nbt);
		
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		nbt.func_74780_a("xOffset", xOffset);
		nbt.func_74780_a("zOffset", zOffset);
		return super.func_189515_b(nbt);
	}
	
	@Override
	@Nullable
	public SPacketUpdateTileEntity func_189518_D_()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		this.func_189515_b(nbt);
		int metadata = this.func_145832_p();
		return new SPacketUpdateTileEntity(this.field_174879_c,metadata,nbt);
	}
	
	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
	{
		this.func_145839_a(pkt.func_148857_g());
	}
	
	@Override
	public NBTTagCompound func_189517_E_()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		this.func_189515_b(nbt);
		return nbt;
	}
	
	@Override
	public void handleUpdateTag(NBTTagCompound tag)
	{
		this.func_145839_a(tag);
	}
	
	@Override
	@SuppressWarnings("deprecation")
	public NBTTagCompound getTileData()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		this.func_189515_b(nbt);
		return nbt;
	}
	
}

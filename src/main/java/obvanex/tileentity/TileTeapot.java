/*
 * Stores one ingredient ItemStack and carries it through saving and sync. func_189515_b nests the
 * stack's serializeNBT output under "ingred", and func_145839_a builds a new ItemStack from that
 * sub-tag. Every packet and update-tag path reuses this pair.
 */
package obvanex.tileentity;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class TileTeapot extends TileEntity 
{
	/**
	 * Starts as ItemStack.field_190927_a rather than null, so func_189515_b can call serializeNBT
	 * before any ingredient is set.
	 */
	private ItemStack ingred = ItemStack.field_190927_a;
	
	
	@Override
	public void func_145839_a(NBTTagCompound nbt) 
	{
		this.ingred = new ItemStack(nbt.func_74775_l("ingred"));
		super.func_145839_a(nbt);
		
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		nbt.func_74782_a("ingred", ingred.serializeNBT());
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

	/**
	 * Stores the given stack object itself, and getIngred returns that same object, so later
	 * changes callers make to it alter what is saved next.
	 */
	public void setIngred(ItemStack ingred) {
		this.ingred = ingred;
	}

	public ItemStack getIngred() {
		return ingred;
	}
	
	
	
}

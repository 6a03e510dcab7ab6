/*
 * Keeps a one-slot item handler and a Worker, exposes both as capabilities, and drives the Worker
 * from the tick only after startCount has set shouldStart. The Worker's second callback clears
 * shouldStart again, so once the Worker runs it, work stops until startCount is called again. All
 * persistent values go through func_189515_b and func_145839_a under matching keys, and the
 * packet, update tag and getTileData paths reuse that pair.
 */
package obvanex.tileentity;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import obvanex.capabilities.Worker;
import obvanex.init.SOMCapabilities;

public class TileStandard extends TileEntity implements ITickable, ICapabilityProvider
{

	private int cooldown;
	/**
	 * Passed to the Worker as its first constructor argument; an int is copied, so changing this
	 * field later has no effect on the Worker already built.
	 */
	private int maxCooldown = 160;
	public ItemStackHandler handler;
	private Random random;
	private Worker worker;
	private boolean shouldStart = false;
	
	public TileStandard()
	{
		cooldown = 0;
		handler = new ItemStackHandler(1);
		// The first callback is empty, so this tile adds no behaviour of its own there; only the
		// second callback has an effect.
		worker = new Worker(maxCooldown,false,() -> {
			
			
			
		},() -> {
			shouldStart = false;
		});
		random = new Random();
	}
	
	@Override
	public boolean shouldRefresh(@Nullable World world,@Nullable BlockPos pos, IBlockState oldState,IBlockState newSate)
	{
		return oldState.func_177230_c() != newSate.func_177230_c();
	}
	
	public int getCooldown() {
		return cooldown;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt) 
	{
		// Keys must match those in func_189515_b exactly. The Worker and handler are restored into
		// their existing objects rather than replaced, so references already returned by
		// getCapability stay current.
		cooldown = nbt.func_74762_e("Cooldown");
		shouldStart = nbt.func_74767_n("Start");
		worker.deserializeNBT(nbt.func_74775_l("Worker"));
		handler.deserializeNBT(nbt.func_74775_l("ItemStackHandler"));
		
		super.func_145839_a(nbt);
		
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) 
	{
		nbt.func_74768_a("Cooldown", cooldown);
		nbt.func_74757_a("Start", shouldStart);
		nbt.func_74782_a("Worker", worker.serializeNBT());	
		nbt.func_74782_a("ItemStackHandler", handler.serializeNBT());
		return super.func_189515_b(nbt);
	}
	
	public void startCount()
	{
		shouldStart = true;
		
	}
	
	public boolean isShouldStart()
	{
		return shouldStart;
	}
	
	@Override
	public void func_73660_a() 
	{
		// Work advances only when field_145850_b is set, its field_72995_K flag is false, and
		// shouldStart is true.
		if(field_145850_b != null && !field_145850_b.field_72995_K)
		{
			if(shouldStart) worker.doWork();
			
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	@Nullable
	public <T> T getCapability(Capability<T> capability,@Nullable EnumFacing facing)
	{
		// facing is ignored, so the same handler and Worker are returned for every side and for a
		// null facing; hasCapability must keep the same two checks.
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
		{
			return (T) handler;
		}
	
		if (capability == SOMCapabilities.CAPABILITY_WORKER)
			return (T) worker;
		
		return super.getCapability(capability, facing);
	}
	
	@Override
	public boolean hasCapability(Capability<?> capability,@Nullable EnumFacing facing)
	{		
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return true;
		
		if (capability == SOMCapabilities.CAPABILITY_WORKER)
			return true;
		
		
		return super.hasCapability(capability, facing);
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
		// A new tag is built on every call, so it reflects the current fields, and anything
		// written into the returned tag is not kept by the tile.
		NBTTagCompound nbt = new NBTTagCompound();
		this.func_189515_b(nbt);
		return nbt;
	}

}

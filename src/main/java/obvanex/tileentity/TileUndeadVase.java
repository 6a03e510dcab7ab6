/*
 * Runs a timed vase that shatters into a mob. While a player is near and the vase is not empty,
 * each tick calls doWork on a Worker. Its first callback counts up and plays a crack sound, and
 * its second removes the vase, spawns a random mob and scatters smoke. Both effects apply only to
 * the lower half of VaseMedium's HALF property. When no player is near, the tick zeroes the
 * Worker's cooldown and the local counter. empty, the counter and the Worker state are saved and
 * synced through func_189515_b and func_145839_a.
 */
package obvanex.tileentity;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

import obvanex.blocks.constructs.VaseMedium;
import obvanex.blocks.constructs.VaseMedium.EnumBlockHalf;
import obvanex.capabilities.Worker;
import obvanex.init.SOMCapabilities;
import obvanex.util.handlers.SOMSoundHandler;

public class TileUndeadVase extends TileEntity implements ITickable, ICapabilityProvider
{
	
	private Random random = new Random();
	private Worker work;
	private int cooldown;
	/**
	 * Starts true, so a new vase does nothing until setEmpty(false) is called or a saved empty
	 * value of false is read.
	 */
	private boolean empty = true;
	
	public TileUndeadVase()
	{
		work = new Worker(40,false, () -> {
			
			EnumBlockHalf half = (EnumBlockHalf) field_145850_b.func_180495_p(field_174879_c).func_177229_b(VaseMedium.HALF);
			
			// cooldown counts calls to this callback. The crack sound plays once, when it reaches
			// exactly 20, and only for the lower half, with two random floats in [0, 1) as its
			// last float arguments.
			cooldown++;
			
			if(cooldown == 20 && half == EnumBlockHalf.LOWER) func_145831_w().func_184134_a(field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), SOMSoundHandler.VASE_CRACK, SoundCategory.BLOCKS, random.nextFloat(), random.nextFloat(), false);
			
		}, () -> {
			
			EnumBlockHalf half = (EnumBlockHalf) field_145850_b.func_180495_p(field_174879_c).func_177229_b(VaseMedium.HALF);
			
			if(half == EnumBlockHalf.LOWER)
			{
				// Clears the positions given by func_177981_b(2), func_177984_a and field_174879_c
				// itself, with the tile's own position removed last.
				field_145850_b.func_175698_g(field_174879_c.func_177981_b(2));
				field_145850_b.func_175698_g(field_174879_c.func_177984_a());
				field_145850_b.func_175698_g(field_174879_c);
				func_145831_w().func_184134_a(field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), SOMSoundHandler.VASE_SHATTER, SoundCategory.BLOCKS, random.nextFloat(), random.nextFloat(), false);
				if(!func_145831_w().field_72995_K)
				{
					Entity entity;
					// nextInt(4) yields 0 to 3, so each case has an equal chance and the default
					// branch is not reached; each choice is an EntityMob subclass, which the cast
					// relies on.
					switch(random.nextInt(4))
					{
					case 0:
						entity = new EntitySkeleton(func_145831_w());
					break;
					case 1:
						entity = new EntityZombie(func_145831_w());
					break;
					case 2:
						entity = new EntityHusk(func_145831_w());
					break;
					case 3:
						entity = new EntitySpider(func_145831_w());
					break;
					default: entity = new EntityHusk(func_145831_w());
					}
					((EntityMob)entity).func_70107_b(field_174879_c.func_177958_n() + 0.5, field_174879_c.func_177956_o(), field_174879_c.func_177952_p() + 0.5);
					// The mob was placed at x + 0.5 and z + 0.5, the centre of the block's column,
					// at the tile's own y.
					func_145831_w().func_72838_d(entity);
					
				}
				setEmpty(true);
				
				
				// Six bursts (j = 0 to 5), each of six SMOKE_LARGE particles, 36 in all, around
				// points near the block centre raised by 1.4.
				for(int j = 0; j <= 5; j++)
				{
					double alfa = random.nextDouble()*2*Math.PI;
					double beta = random.nextDouble()*2*Math.PI;
					double gamma = random.nextDouble()*2*Math.PI;
					// distance = 3 * u^2.4 with u in [0, 1) lies in [0, 3) and clusters near the
					// centre: u = 0.5 gives about 0.57. Each axis takes the cosine of its own
					// angle, so offsets fill a cube, not a sphere.
					double distance = 3*Math.pow(random.nextDouble(),2.4);
					double x =  field_174879_c.func_177958_n()+ 0.5 + distance*Math.cos(alfa);
					double z =  field_174879_c.func_177952_p()+ 0.5+ distance*Math.cos(beta);
					double y = field_174879_c.func_177956_o() + 1.4 + distance*Math.cos(gamma);
					
					for(int i = 0; i <= 5; i++)
					{
						// Each velocity component 1 - 2 * nextDouble() lies in (-1, 1].
						field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_LARGE, x, y, z, (1 - 2 * random.nextDouble()), (1 - 2 * random.nextDouble()), (1 - 2 * random.nextDouble()));
						
					}
					
				}
				
			}
			
			cooldown = 0;
			
		});
		
	}
	
	@SuppressWarnings("unchecked")
	@Override
	@Nullable
	public <T> T getCapability(Capability<T> capability,@Nullable EnumFacing facing)
	{
	
		if (capability == SOMCapabilities.CAPABILITY_WORKER)
			return (T) work;
		
		return super.getCapability(capability, facing);
	}
	
	@Override
	public boolean hasCapability(Capability<?> capability,@Nullable EnumFacing facing)
	{		
		if (capability == SOMCapabilities.CAPABILITY_WORKER)
			return true;
		
		return super.hasCapability(capability, facing);
	}
	
	public boolean isEmpty() {
		return empty;
	}

	public void setEmpty(boolean empty) {
		this.empty = empty;
	}

	@Override
	public boolean shouldRefresh(@Nullable World world,@Nullable BlockPos pos, IBlockState oldState,IBlockState newSate)
	{
		return oldState.func_177230_c() != newSate.func_177230_c();
	}
	
	
	@Override
	public void func_145839_a(NBTTagCompound nbt) 
	{
		this.cooldown = nbt.func_74762_e("cooldown");
		this.empty = nbt.func_74767_n("empty");
		
		work.deserializeNBT(nbt.func_74775_l("work"));
		
		super.func_145839_a(nbt);
		
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		nbt.func_74768_a("cooldown", cooldown);
		nbt.func_74757_a("empty", empty);
		
		nbt.func_74782_a("work", work.serializeNBT());
		
		return super.func_189515_b(nbt);
	}

	@Override
	public void func_73660_a() 
	{
		// A player must be inside the box from field_174879_c to field_174879_c.func_177981_b(1),
		// widened by func_186662_g(2.5), and the vase must not be empty.
		if(!field_145850_b.func_72872_a(EntityPlayer.class, new AxisAlignedBB(field_174879_c, field_174879_c.func_177981_b(1)).func_186662_g(2.5)).isEmpty() && !empty && field_145850_b != null)
		{
			work.doWork();
		}
		else
		{
			
			// Leaving the area discards all progress: both counters return to 0, so the crack and
			// shatter need one unbroken stay.
			if(work.getCooldown() > 0) work.setCooldown(0);
			
			cooldown = 0;
			
		}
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

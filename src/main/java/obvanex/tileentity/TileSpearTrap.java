/*
 * Drives a spear trap facing the way given by TrapSpikeBase.FACING in its block state. Each tick,
 * any EntityLivingBase in the two blocks in front sets isActivated, and while that holds,
 * work.doWork() is called. The Worker is built with 140, a tick action and a finish action. The
 * tick action counts cooldown up, places a two-block trap_spike at 10 and removes it at 50,
 * playing a sound at each step. The finish action clears isActivated and cooldown. hasSpear,
 * cooldown, isActivated and the Worker's own compound are saved and synced together.
 */
package obvanex.tileentity;

import java.util.Random;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

import obvanex.blocks.constructs.TrapSpike;
import obvanex.blocks.constructs.TrapSpikeBase;
import obvanex.capabilities.Worker;
import obvanex.init.SOMBlocks;
import obvanex.init.SOMCapabilities;

public class TileSpearTrap extends TileEntity implements ITickable, ICapabilityProvider {

	private Random random = new Random();
	/**
	 * Owns the trap's timed cycle; CAPABILITY_WORKER hands this same instance to outside code,
	 * whatever the side.
	 */
	private Worker work;
	/**
	 * Counts the ticks into the current cycle inside the tick action; 0 marks a fresh cycle and is
	 * restored by the finish action.
	 */
	private int cooldown;

	private boolean isActivated = false;
	/**
	 * True while the spear is retracted and can be extended, and false while the two spike blocks
	 * stand in front.
	 */
	private boolean hasSpear = true;

	public TileSpearTrap() {
		// Extends the spear at tick 10 and retracts it at tick 50 of the work cycle
		work = new Worker(140, false, () -> {
			// Sounds only while cooldown is still 0, which is before the first increment of a
			// cycle, with two random floats from 0 to 1.
			if(cooldown == 0) this.func_145831_w().func_184134_a(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(), SoundEvents.field_187737_v, SoundCategory.BLOCKS, random.nextFloat(), random.nextFloat(), false);
			cooldown++;

			// At 10 the spear goes out only if both target positions pass func_175623_d; if either
			// fails, nothing is placed and hasSpear stays true, so the step at 50 is skipped too.
			if(cooldown == 10 && hasSpear) {
				EnumFacing facing = (EnumFacing) field_145850_b.func_180495_p(field_174879_c).func_177229_b((IProperty) TrapSpikeBase.FACING);
				if(field_145850_b.func_175623_d(field_174879_c.func_177972_a(facing)) && field_145850_b.func_175623_d(field_174879_c.func_177967_a(facing, 2))) {
					// Both halves take the base's facing, with the LOWER half one block out and
					// the UPPER half two blocks out.
					field_145850_b.func_175656_a(field_174879_c.func_177972_a(facing), (SOMBlocks.trap_spike.func_176223_P().func_177226_a((IProperty) TrapSpike.FACING, facing).func_177226_a(TrapSpike.HALF, TrapSpike.EnumBlockHalf.LOWER)));
					field_145850_b.func_175656_a(field_174879_c.func_177967_a(facing, 2), (SOMBlocks.trap_spike.func_176223_P().func_177226_a((IProperty) TrapSpike.FACING, facing).func_177226_a(TrapSpike.HALF, TrapSpike.EnumBlockHalf.UPPER)));
					hasSpear = false;
					this.func_145831_w().func_184134_a(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(), SoundEvents.field_187731_t, SoundCategory.BLOCKS, random.nextFloat(), random.nextFloat(), false);
				}
			}
			// Retracts only if both positions still hold trap_spike; otherwise hasSpear stays
			// false, and later cycles skip the extension and try this removal again at 50.
			if(cooldown == 50 && !hasSpear) {
				EnumFacing facing = (EnumFacing) field_145850_b.func_180495_p(field_174879_c).func_177229_b((IProperty) TrapSpikeBase.FACING);
				if(field_145850_b.func_180495_p(field_174879_c.func_177972_a(facing)).func_177230_c() == SOMBlocks.trap_spike && field_145850_b.func_180495_p(field_174879_c.func_177967_a(facing, 2)).func_177230_c() == SOMBlocks.trap_spike) {
					field_145850_b.func_175698_g(field_174879_c.func_177972_a(facing));
					field_145850_b.func_175698_g(field_174879_c.func_177967_a(facing, 2));
					hasSpear = true;
					this.func_145831_w().func_184134_a(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(), SoundEvents.field_187574_as, SoundCategory.BLOCKS, random.nextFloat(), random.nextFloat(), false);
				}
			}
		}, () -> {
			// The finish action ends the activation and resets the count, so a later trigger
			// starts again at 0 with the opening sound.
			setActivated(false);
			cooldown = 0;
		});
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		// The Worker is returned for any facing; every other capability goes to the base class.
		if(capability == SOMCapabilities.CAPABILITY_WORKER) return (T)work;
		return super.getCapability(capability, facing);
	}

	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		if(capability == SOMCapabilities.CAPABILITY_WORKER) return true;
		return super.hasCapability(capability, facing);
	}

	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		return (oldState.func_177230_c() != newState.func_177230_c());
	}

	// READING AND WRITING NBT
	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		isActivated = nbt.func_74767_n("isActivated");
		hasSpear = nbt.func_74767_n("hasSpear");
		cooldown = nbt.func_74762_e("cooldown");
		// The Worker's state is nested under "work", which func_189515_b writes; work already
		// exists from the constructor.
		this.work.deserializeNBT(nbt.func_74775_l("work"));

		super.func_145839_a(nbt);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		nbt.func_74757_a("isActivated", isActivated);
		nbt.func_74757_a("hasSpear", hasSpear);
		nbt.func_74768_a("cooldown", cooldown);
		nbt.func_74782_a("work", this.work.serializeNBT());

		return super.func_189515_b(nbt);
	}

	public boolean hasSpear() {
		return hasSpear;
	}

	public void setActivated(boolean shouldRetract) {
		// Sets the flag that func_73660_a reads; true makes each tick call doWork whether or not
		// an entity is present.
		this.isActivated = shouldRetract;
	}

	public boolean isActivated() {
		return isActivated;
	}

	@Override
	public void func_73660_a() {
		// Read from the block state on every tick, so the block at this position must have
		// TrapSpikeBase.FACING.
		final EnumFacing facing = (EnumFacing) field_145850_b.func_180495_p(field_174879_c).func_177229_b((IProperty) TrapSpikeBase.FACING);
		final BlockPos pos1 = field_174879_c.func_177972_a(facing);
		final Vec3d bl = new Vec3d(pos1.func_177958_n(), pos1.func_177956_o(), pos1.func_177952_p());
		final Vec3d ur = new Vec3d(pos1.func_177958_n() + 1, pos1.func_177956_o() + 1, pos1.func_177952_p() + 1);

		// Trigger when a living entity stands in the two blocks in front of the trap
		if(!field_145850_b.func_72872_a(EntityLivingBase.class, new AxisAlignedBB(field_174879_c.func_177972_a(facing)).func_111270_a(new AxisAlignedBB(field_174879_c.func_177967_a(facing, 2)))).isEmpty()) {
			// Only ever set to true here; it is cleared by the Worker's finish action, not by the
			// entity leaving.
			isActivated = true;
		}

		if(field_145850_b != null && isActivated) {
			// Each active tick advances the Worker by one call.
			work.doWork();
		}
	}
	
	//NETWORK SYNCHING
		@Override
		public SPacketUpdateTileEntity func_189518_D_() {
			// The packet carries the same compound as a save, including the Worker's nested state.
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
		 * Returns a new compound from func_189515_b on each call; edits to it do not reach the
		 * trap.
		 */
		public NBTTagCompound getTileData()
		{
		    NBTTagCompound nbt = new NBTTagCompound();
		    this.func_189515_b(nbt);
		    return nbt;
		}

}

package obvanex.tileentity;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.monster.EntityWitherSkeleton;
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

import obvanex.blocks.constructs.VaseLarge;
import obvanex.capabilities.Worker;
import obvanex.init.SOMCapabilities;
import obvanex.util.handlers.SOMSoundHandler;

public class TileWitherVase extends TileEntity implements ITickable, ICapabilityProvider
{
	private Random random = new Random();

	private Worker work;
	private int cooldown;
	public boolean empty;

	public TileWitherVase()
	{
		this.empty = true;
		// The worker runs with a base of 40. The separate cooldown field counts this vase's own
		// steps for the crack sound.
		this.work = new Worker(40, false, () -> {

			VaseLarge.EnumBlockHalf half = field_145850_b.func_180495_p(this.field_174879_c).func_177229_b(VaseLarge.HALF);
			this.cooldown++;
			// The crack plays once, on the 20th step, and only from the lower half so a two-part
			// vase does not play it twice.
			if(this.cooldown == 20 && half == VaseLarge.EnumBlockHalf.LOWER)
				field_145850_b.func_184134_a((double) (this.field_174879_c.func_177958_n()), (double) (this.field_174879_c.func_177956_o()), (double) (this.field_174879_c.func_177952_p()), SOMSoundHandler.VASE_CRACK, SoundCategory.BLOCKS, random.nextFloat(), random.nextFloat(), false);
		}, () -> {
			VaseLarge.EnumBlockHalf half = field_145850_b.func_180495_p(this.field_174879_c).func_177229_b(VaseLarge.HALF);
			if(half == VaseLarge.EnumBlockHalf.LOWER)
			{
				// Removes the two blocks above and then the base, so the whole three-block vase
				// disappears.
				field_145850_b.func_175698_g(this.field_174879_c.func_177981_b(2));

				field_145850_b.func_175698_g(this.field_174879_c.func_177984_a());

				field_145850_b.func_175698_g(this.field_174879_c);
				field_145850_b.func_184134_a((double) (this.field_174879_c.func_177958_n()), (double) (this.field_174879_c.func_177956_o()), (double) (this.field_174879_c.func_177952_p()), SOMSoundHandler.VASE_SHATTER, SoundCategory.BLOCKS, random.nextFloat(), random.nextFloat(), false);
				EntityWitherSkeleton skeleton = new EntityWitherSkeleton(field_145850_b);
				skeleton.func_70107_b(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() + 0.5D);
				// Only the server adds the skeleton; both sides play the sound and show the smoke.
				if(!field_145850_b.field_72995_K)
					field_145850_b.func_72838_d(skeleton);

				for(int j = 0; j <= 5; j++)
				{
					double alfa = random.nextDouble() * 2 * Math.PI;
					double beta = random.nextDouble() * 2 * Math.PI;
					double gamma = random.nextDouble() * 2 * Math.PI;
					double distance = 3D * (Math.pow(random.nextDouble(), 2.4));
					double x = this.field_174879_c.func_177958_n() + 0.5D + distance * Math.cos(alfa);
					double z = this.field_174879_c.func_177952_p() + 0.5D + distance * Math.cos(beta);
					double y = this.field_174879_c.func_177956_o() + 1.4D + distance * Math.cos(gamma);
					for(int i = 0; i <= 5; i++)
						this.field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_LARGE, x, y, z, 1 - 2D * random.nextDouble(), 1 - 2D * random.nextDouble(), 1 - 2D * random.nextDouble());
				}
			}
		});
	}

	/**
	 * Gets  {@link net.minecraftforge.common.capabilities.Capability}
	 */
	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing)
	{
		if(capability == SOMCapabilities.CAPABILITY_WORKER)
			return (T) this.work;

		return super.getCapability(capability, facing);
	}

	/**
	 * Check if the tile has a certain {@link net.minecraftforge.common.capabilities.Capability}
	 */
	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing)
	{
		if(capability == SOMCapabilities.CAPABILITY_WORKER)
			return true;

		return super.hasCapability(capability, facing);
	}

	/**
	 * Whether the tile entity is replaced, which only happens when the block itself changes.
	 *
	 * @param world         the world
	 * @param pos           the pos
	 * @param oldState      the old state
	 * @param newState      the new state
	 * @return the boolean
	 */
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
	{
		return (oldState.func_177230_c() != newState.func_177230_c());
	}
	/**
	 * Is the block empty
	 *
	 * @return true, if is empty
	 */
	public boolean isEmpty()
	{
		return empty;
	}

	/**
	 * Sets the empty.
	 *
	 * @param empty the new empty
	 */
	public void setEmpty(boolean empty)
	{
		this.empty = empty;
	}

	/**
	 * Reads a tile entity from NBT.
	 *
	 * @param nbt the nbt
	 */
	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		this.cooldown = nbt.func_74762_e("cooldown");
		this.empty = nbt.func_74767_n("empty");
		this.work.deserializeNBT(nbt.func_74775_l("work"));

		super.func_145839_a(nbt);
	}

	/**
	 * Writes a tile entity to NBT.
	 *
	 * @param nbt the nbt
	 * @return the nbt tag compound
	 */
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		nbt.func_74768_a("cooldown", this.cooldown);
		nbt.func_74782_a("work", this.work.serializeNBT());
		nbt.func_74757_a("empty", this.empty);

		return super.func_189515_b(nbt);
	}

	@Override
	public void func_73660_a()
	{
		// Work advances only while a player is within 2.5 blocks of the two-block box and the vase
		// is not empty.
		if(!field_145850_b.func_72872_a(EntityPlayer.class, new AxisAlignedBB(this.field_174879_c, this.field_174879_c.func_177984_a()).func_186662_g(2.5D)).isEmpty() && !empty && field_145850_b != null)
			work.doWork();
		else
		{
			// Walking away resets both counters, so the countdown starts over when a player
			// returns.
			if(this.work.getCooldown() > 0)
				this.work.setCooldown(0);

			this.cooldown = 0;
		}
	}

	/**
	 * Packet-handling methods, to send data from server to client.
	 *
	 * @return the s packet update tile entity
	 */
	public SPacketUpdateTileEntity func_189518_D_()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		func_189515_b(nbt);
		int metadata = func_145832_p();
		return new SPacketUpdateTileEntity(this.field_174879_c, metadata, nbt);
	}

	/**
	 * Handles the tile Data packet.
	 *
	 * @param net1 the net 1
	 * @param pkt  the pkt
	 */
	public void onDataPacket(NetworkManager net1, SPacketUpdateTileEntity pkt)
	{
		func_145839_a(pkt.func_148857_g());
	}

	/**
	 * Gets the update tag.
	 *
	 * @return the update tag
	 */
	public NBTTagCompound func_189517_E_()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		func_189515_b(nbt);
		return nbt;
	}

	/**
	 * Handles the update tag.
	 *
	 * @param tag the tag
	 */
	public void handleUpdateTag(NBTTagCompound tag)
	{
		func_145839_a(tag);
	}

	/**
	 * Gets the tile Data.
	 *
	 * @return the tile Data
	 */
	public NBTTagCompound getTileData()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		func_189515_b(nbt);
		return nbt;
	}
}

/*
 * Runs a summoning ritual on a block. A single-slot inventory holds a CharmOnyxVoid whose stored
 * entity data is rebuilt into a new entity and spawned above the block. The constructor gives a
 * Worker two callbacks: the first draws spike beams, sounds and portal particles, and the second
 * does the summon. Each update advances the Worker while shouldStart is set. It then sizes the
 * Worker's max cooldown from the stored entity's max health, scaled by checkPyramidLevel, and
 * clears loop unless getSpikes finds four spikes and the pyramid is complete. After a summon,
 * shouldStart copies loop, so the ritual repeats only while loop stays true.
 */
package obvanex.tileentity;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.GameData;

import obvanex.capabilities.Worker;
import obvanex.init.SOMBlocks;
import obvanex.init.SOMCapabilities;
import obvanex.items.charms.CharmOnyxVoid;
import obvanex.util.handlers.SOMSoundHandler;

/**
 * The Void Altar!
 * How it works:
 * It summons the entity stored in the onyx void charm placed in its slot.
 * The ritual takes longer for entities with more max health, and each level of the void pyramid
 * below the altar shortens it.
 * With 4 or more void spikes near, the charm is kept after the summoning.
 * The ritual only keeps looping while there are enough void spikes and the pyramid has all 3 levels.
 */
public class TileVoidAltar extends TileEntity implements ITickable, ICapabilityProvider
{
	/**
	 * Saved and restored under the "Cooldown" key and returned by getCooldown; the ritual timing
	 * itself is read from the worker instead.
	 */
	private int cooldown = 0;
	/**
	 * Base duration of 100, added to the health-scaled part in the update method, so an empty slot
	 * gives the worker a max cooldown of 100.
	 */
	private int maxCooldown;
	public ItemStackHandler handler;
	private Random random = new Random();
	private Worker worker;
	/**
	 * Gates worker.doWork in the update method; the summon callback sets it from loop.
	 */
	private boolean shouldStart;
	private boolean loop;

	public TileVoidAltar()
	{
		maxCooldown = 100;
		shouldStart = false;
		loop = false;
		handler = new ItemStackHandler(1);
		// The worker starts with a max cooldown of 100; the update method replaces that value
		// every tick.
		worker = new Worker(maxCooldown, false, () ->
		{
			this.tick();
			// The VOID sound plays when the gap between max cooldown and cooldown is exactly 120,
			// e.g. max 500 and cooldown 380.
			if ((worker.getMaxCooldown() - worker.getCooldown()) == 120)
			{
				this.field_145850_b.func_184134_a(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D, SOMSoundHandler.VOID, SoundCategory.BLOCKS, 1.0F, 1.0F, false);
			}
			else if ((worker.getMaxCooldown() - worker.getCooldown()) > 120 && (worker.getCooldown() > 80) && (random.nextInt(30) == 1))
			{
				// Past that gap, while the cooldown is still above 80, a 1 in 30 roll plays
				// VOID_WIND with random volume and pitch.
				this.field_145850_b.func_184134_a(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D, SOMSoundHandler.VOID_WIND, SoundCategory.BLOCKS, random.nextFloat(), random.nextFloat(), false);
			}
			// Six random points with six PORTAL particles each give 36 particles per call.
			for (int j = 0; j <= 5; j++)
			{
				double alfa = random.nextDouble() * 2 * Math.PI;
				double beta = random.nextDouble() * 2 * Math.PI;
				double gamma = random.nextDouble() * 2 * Math.PI;
				// A random value in [0,1) raised to 2.4 stays in [0,1) but clusters near 0, so
				// points fall within 3 blocks and mostly close to the centre.
				double distance = 3D * (Math.pow(random.nextDouble(), 2.4));
				double x = this.field_174879_c.func_177958_n() + 0.5D + distance * Math.cos(alfa);
				double z = this.field_174879_c.func_177952_p() + 0.5D + distance * Math.cos(beta);
				// Each axis offset is the distance times the cosine of its own random angle, so
				// every axis lies within plus or minus that distance, centred 1.4 above the block
				// base.
				double y = this.field_174879_c.func_177956_o() + 1.4D + distance * Math.cos(gamma);
				for (int i = 0; i <= 5; i++)
					this.field_145850_b.func_175688_a(EnumParticleTypes.PORTAL, x, y, z, 1 - 2D * random.nextDouble(), 1 - 2D * random.nextDouble(), 1 - 2D * random.nextDouble());
			}
		}, () ->
		{
			//summoning
			if (handler.getStackInSlot(0).func_77973_b() instanceof CharmOnyxVoid && handler.getStackInSlot(0).getCapability(SOMCapabilities.CAPABILITY_ENTITYSTORAGE, null).getEntityData() != null)
			{
				// The summon runs only when the charm holds non-null entity data; an empty or
				// different item skips straight to the loop decision.
				World worldIn = TileVoidAltar.this.func_145831_w();
				int entityId = handler.getStackInSlot(0).getCapability(SOMCapabilities.CAPABILITY_ENTITYSTORAGE, null).getEntityId();
				NBTTagCompound data = handler.getStackInSlot(0).getCapability(SOMCapabilities.CAPABILITY_ENTITYSTORAGE, null).getEntityData();
				worldIn.func_184134_a(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D, SoundEvents.field_187629_cO, SoundCategory.BLOCKS, 1.0F, 1.0F, false);
				// The entity type is looked up by its stored numeric id, then by class, and a new
				// instance is created in this world.
				Entity entity = EntityRegistry.getEntry(GameData.getEntityRegistry().getValue(entityId).getEntityClass()).newInstance(worldIn);
				if (entity != null)
				{
					entity.func_70020_e(data);
					// The entity is written back out and rebuilt as a second instance from that
					// output, so only the state this entity type itself reads and writes is
					// carried over.
					NBTTagCompound entityData = entity.func_189511_e(new NBTTagCompound());
					entity = EntityRegistry.getEntry(entity.getClass()).newInstance(worldIn);
					entity.func_70020_e(entityData);
					entity.func_184221_a(MathHelper.func_188210_a());
					// Placed at the centre of the block, one block above its base.
					entity.func_70107_b(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 1D, this.field_174879_c.func_177952_p() + 0.5D);
					((EntityLivingBase) entity).func_70606_j(((EntityLivingBase) entity).func_110138_aP());
					((EntityLivingBase) entity).func_70674_bp();
					// Spawning is guarded by field_72995_K, so the entity is added only where that
					// flag is false, while the sound and charm handling run on both sides.
					if (!worldIn.field_72995_K)
					{
						worldIn.func_72838_d(entity);
					}

					//the charm is used up unless there are enough spikes near
					if (!getSpikes(worldIn, this.field_174879_c))
					{
						// Shrinking the stack to 0 empties the slot, so the next update finds no
						// charm and the max cooldown falls back to 100.
						handler.getStackInSlot(0).func_190920_e(0);
					}
				}
			}

			// Copying loop into shouldStart restarts the ritual; the update method may already
			// have cleared loop for too few spikes or an incomplete pyramid.
			if (isLoop())
			{
				setShouldStart(true);
			}
			else
			{
				setShouldStart(false);
			}
		});
	}

	public Worker getWorker()
	{
		return worker;
	}

	//whether there are at least 4 void spikes near the altar
	public boolean getSpikes(World world, BlockPos pos)
	{
		int spikes = 0;
		// Scans every tile entity loaded in the world. Spikes are counted by their distance from
		// the point one block above the altar's centre, using the same test as tick, so the pos
		// argument does not change the result.
		for (TileEntity entity : world.field_147482_g)
		{
			if ((entity instanceof TileVoidSpike) && (entity.func_145835_a(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 1, this.field_174879_c.func_177952_p() + 0.5D) < 20) && world != null)
			{
				spikes++;
			}
		}

		// Four or more in range keeps the charm after a summon and is one of the two conditions
		// for looping.
		if (spikes >= 4)
			return true;
		else
			return false;
	}

	public void setLoop(boolean loop)
	{
		this.loop = loop;
	}

	public boolean isLoop()
	{
		return loop;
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
	 * Gets the cooldown.
	 *
	 * @return the cooldown
	 */
	public int getCooldown()
	{
		return cooldown;
	}

	/**
	 * Reads a tile entity from NBT.
	 *
	 * @param nbt the nbt
	 */
	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		// The read order does not matter because every key is independent; a missing key reads as
		// zero or false, so an old save starts idle with no loop.
		cooldown = nbt.func_74762_e("Cooldown");
		shouldStart = nbt.func_74767_n("Start");
		loop = nbt.func_74767_n("Loop");
		worker.deserializeNBT(nbt.func_74775_l("Worker"));
		handler.deserializeNBT(nbt.func_74775_l("ItemStackHandler"));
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
		nbt.func_74768_a("Cooldown", cooldown);
		nbt.func_74757_a("Start", shouldStart);
		nbt.func_74757_a("Loop", loop);
		nbt.func_74782_a("Worker", worker.serializeNBT());
		nbt.func_74782_a("ItemStackHandler", handler.serializeNBT());
		return super.func_189515_b(nbt);
	}

	public void setShouldStart(boolean shouldStart)
	{
		this.shouldStart = shouldStart;
	}

	public boolean isShouldStart()
	{
		return shouldStart;
	}

	/**
	 * Every tick: the work step runs first, then the next cycle's max cooldown is recomputed from
	 * the current slot contents.
	 */
	@Override
	public void func_73660_a()
	{
		if (field_145850_b != null && shouldStart)
			this.worker.doWork();

		// Despite its name, this holds a tick count, the entity's max health times (80 - 20 x
		// level). A 20-health entity at level 3 gives 20 x 20 = 400, so the max cooldown is 500;
		// at level 0 it gives 1600, so 1700.
		int maxHealth = 0;
		if (handler.getStackInSlot(0).func_77973_b() instanceof CharmOnyxVoid)
		{
			if (handler.getStackInSlot(0).getCapability(SOMCapabilities.CAPABILITY_ENTITYSTORAGE, null).getEntityData() != null)
			{
				World worldIn = TileVoidAltar.this.func_145831_w();
				int entityId = handler.getStackInSlot(0).getCapability(SOMCapabilities.CAPABILITY_ENTITYSTORAGE, null).getEntityId();
				NBTTagCompound data = handler.getStackInSlot(0).getCapability(SOMCapabilities.CAPABILITY_ENTITYSTORAGE, null).getEntityData();
				Entity entity = EntityRegistry.getEntry(GameData.getEntityRegistry().getValue(entityId).getEntityClass()).newInstance(worldIn);
				if (entity != null)
				{
					entity.func_70020_e(data);
					NBTTagCompound entityData = entity.func_189511_e(new NBTTagCompound());
					// The entity is rebuilt here just as in the summon callback, so the timing
					// matches the entity that would be spawned.
					entity = EntityRegistry.getEntry(entity.getClass()).newInstance(worldIn);
					entity.func_70020_e(entityData);
					maxHealth = (int) (((EntityLivingBase) entity).func_110138_aP() * (80 - (20 * checkPyramidLevel(worldIn, this.field_174879_c))));
				}

				// Only clears loop and never sets it, so looping must be switched on through
				// setLoop; losing a spike or a pyramid block stops the next cycle.
				if ((!getSpikes(worldIn, this.field_174879_c) || checkPyramidLevel(worldIn, this.field_174879_c) != 3))
				{
					this.setLoop(false);
				}
			}
		}
		this.worker.setMaxCooldown(maxHealth + this.maxCooldown);
	}

	public int checkPyramidLevel(World world, BlockPos pos)
	{
		// Level 1 sits one block below the altar, level 2 two below, level 3 three below, and each
		// centre block is checked before its square.
		BlockPos levelCenter1 = pos.func_177977_b();
		BlockPos levelCenter2 = levelCenter1.func_177977_b();
		BlockPos levelCenter3 = levelCenter2.func_177977_b();
		boolean level1 = false;
		boolean level2 = false;
		boolean level3 = false;
		if ((world.func_180495_p(levelCenter1).func_177230_c() == SOMBlocks.block_voidbrick || world.func_180495_p(levelCenter1).func_177230_c() == SOMBlocks.stair_void))
		{
			level1 = true;
			// Level 1 needs the full 3x3 square at y-1 to be void brick or void stairs.
			for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, -1, -1), pos.func_177982_a(1, -1, 1)))
			{
				Block block = world.func_180495_p(posit).func_177230_c();
				if (block != SOMBlocks.block_voidbrick && block != SOMBlocks.stair_void)
				{
					level1 = false;
				}
			}
		}

		if ((world.func_180495_p(levelCenter2).func_177230_c() == SOMBlocks.block_voidbrick || world.func_180495_p(levelCenter2).func_177230_c() == SOMBlocks.stair_void))
		{
			level2 = true;
			// Level 2 checks the 5x5 square plus four 2x2 corner patches out to 3 blocks. The edge
			// blocks at offsets like (-3,0) are not checked, and the box corners may be given in
			// either order.
			for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, -2, -3), pos.func_177982_a(-2, -2, -2)))
			{
				Block block = world.func_180495_p(posit).func_177230_c();
				if (block != SOMBlocks.block_voidbrick && block != SOMBlocks.stair_void)
				{
					level2 = false;
				}
			}
			for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(3, -2, 3), pos.func_177982_a(2, -2, 2)))
			{
				Block block = world.func_180495_p(posit).func_177230_c();
				if (block != SOMBlocks.block_voidbrick && block != SOMBlocks.stair_void)
				{
					level2 = false;
				}
			}
			for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-3, -2, 3), pos.func_177982_a(-2, -2, 2)))
			{
				Block block = world.func_180495_p(posit).func_177230_c();
				if (block != SOMBlocks.block_voidbrick && block != SOMBlocks.stair_void)
				{
					level2 = false;
				}
			}
			for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(3, -2, -3), pos.func_177982_a(2, -2, -2)))
			{
				Block block = world.func_180495_p(posit).func_177230_c();
				if (block != SOMBlocks.block_voidbrick && block != SOMBlocks.stair_void)
				{
					level2 = false;
				}
			}
			for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-2, -2, -2), pos.func_177982_a(2, -2, 2)))
			{
				Block block = world.func_180495_p(posit).func_177230_c();
				if (block != SOMBlocks.block_voidbrick && block != SOMBlocks.stair_void)
				{
					level2 = false;
				}
			}
		}

		if ((world.func_180495_p(levelCenter3).func_177230_c() == SOMBlocks.block_voidbrick || world.func_180495_p(levelCenter3).func_177230_c() == SOMBlocks.stair_void))
		{
			level3 = true;
			// Level 3 needs the full 9x9 square at y-3.
			for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-4, -3, -4), pos.func_177982_a(4, -3, 4)))
			{
				Block block = world.func_180495_p(posit).func_177230_c();
				if (block != SOMBlocks.block_voidbrick && block != SOMBlocks.stair_void)
				{
					level3 = false;
				}
			}
		}
		// Levels count only from the top down, so levels 2 and 3 without level 1 still return 0.
		return level1 && level2 && level3 ? 3 : (level1 && level2 ? 2 : (level1 ? 1 : 0));
	}

	/**
	 * Called from the worker's first callback, it draws one END_ROD particle per spike in range.
	 */
	public void tick()
	{
		for (TileEntity entity : this.field_145850_b.field_147482_g)
		{
			if ((entity instanceof TileVoidSpike) && (entity.func_145835_a(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 1, this.field_174879_c.func_177952_p() + 0.5D) < 20) && this.field_145850_b != null)
			{
				// Each velocity is one tenth of the offset toward the altar's point. A spike 5
				// blocks east at the same height gives vX -0.5 and vY -0.02 toward a point one
				// block above the altar's base.
				double vX = ((this.field_174879_c.func_177958_n() + 0.5D) - (entity.func_174877_v().func_177958_n() + 0.5D)) / 10D;
				double vY = ((this.field_174879_c.func_177956_o() + 1D) - (entity.func_174877_v().func_177956_o() + 1.2D)) / 10D;
				double vZ = ((this.field_174879_c.func_177952_p() + 0.5D) - (entity.func_174877_v().func_177952_p() + 0.5D)) / 10D;
				this.field_145850_b.func_175688_a(EnumParticleTypes.END_ROD, entity.func_174877_v().func_177958_n() + 0.5D, entity.func_174877_v().func_177956_o() + 1.2D, entity.func_174877_v().func_177952_p() + 0.5D, vX, vY, vZ);
			}
		}
	}

	/**
	 * The single-slot inventory and the worker are exposed on every side; facing is ignored for
	 * both.
	 */
	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing)
	{
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return (T) this.handler;
		if (capability == SOMCapabilities.CAPABILITY_WORKER)
			return (T) this.worker;
		return super.getCapability(capability, facing);
	}

	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing)
	{
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return true;
		if (capability == SOMCapabilities.CAPABILITY_WORKER)
			return true;
		return super.hasCapability(capability, facing);
	}

	/**
	 * Packet-handling methods, to send data from server to client.
	 *
	 * @return the s packet update tile entity
	 */
	public SPacketUpdateTileEntity func_189518_D_()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		// The packet carries the full saved state, including the inventory and the worker.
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
		// The client applies the packet through the same read path used for loading a save.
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
		// A new compound is filled on each call, so changes made to it are not stored back in the
		// tile.
		NBTTagCompound nbt = new NBTTagCompound();
		func_189515_b(nbt);
		return nbt;
	}
}

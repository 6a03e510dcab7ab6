/*
 * Registers the banished-blocks capability with its NBT storage and attaches a new BanishedBlocks
 * to each world, so entries are kept and saved per world. On the end phase of each world tick the
 * handler lowers every countdown by one, and once a countdown reaches zero or less it writes the
 * saved state back and drops the entry. register() must run before worlds load, because both the
 * storage and the event handler are set up in it.
 */
package obvanex.world.capabilities.banishedblocks;

import com.google.common.collect.Lists;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import obvanex.capabilities.CapabilityProviderSerializable;

/**
 * Blocks that spells replace for a while. Each world counts their timers down and puts the
 * recorded state back when a timer runs out.
 */
public class CapabilityBanishedBlocks {

	/**
	 * Forge fills this field in when the capability is registered, and it stays null until then.
	 */
	@CapabilityInject(IBanishedBlocks.class)
	public static final Capability<IBanishedBlocks> BANISHED_BLOCKS_CAPABILITY = null;
	public static final EnumFacing DEFAULT_FACING = null;
	public static final ResourceLocation ID = new ResourceLocation("som", "banished_blocks");

	public static void register() {
		// The last argument, BanishedBlocks, is the default implementation Forge creates for this
		// capability.
		CapabilityManager.INSTANCE.register(IBanishedBlocks.class, new Capability.IStorage<IBanishedBlocks>() {
			public NBTBase writeNBT(Capability<IBanishedBlocks> capability, IBanishedBlocks instance,
					EnumFacing side) {
				NBTTagCompound nbt = new NBTTagCompound();
				nbt.func_74768_a("banishedBlocks_size", instance.getPreviousStates().size());
				// i numbers the entries, so each key carries an index, and readNBT reads back
				// indices 0 up to size minus 1.
				int i = 0;
				// Each state is kept as its block's registry name and its metadata.
				for(BlockPos pos : instance.getPreviousStates().keySet()) {
					IBlockState state = instance.getPreviousState(pos);
					nbt.func_74772_a("banishedBlocks_pos" + i, pos.func_177986_g());
					nbt.func_74778_a("banishedBlocks_block" + i, state.func_177230_c().getRegistryName().toString());
					// On load the state is rebuilt from the block and this metadata, so it comes
					// back as whatever state that metadata maps to.
					nbt.func_74768_a("banishedBlocks_meta" + i, state.func_177230_c().func_176201_c(state));
					nbt.func_74768_a("banishedBlocks_timer" + i, instance.getTimer(pos));
					i++;
				}
				return nbt;
			}

			public void readNBT(Capability<IBanishedBlocks> capability, IBanishedBlocks instance,
					EnumFacing side, NBTBase base) {
				NBTTagCompound nbt = (NBTTagCompound) base;
				// Clearing first makes loading replace the current entries rather than merge with
				// them.
				instance.clear();
				for(int i = 0; i < nbt.func_74762_e("banishedBlocks_size"); i++) {
					Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(nbt.func_74779_i("banishedBlocks_block" + i)));
					instance.addSet(BlockPos.func_177969_a(nbt.func_74763_f("banishedBlocks_pos" + i)), block.func_176203_a(nbt.func_74762_e("banishedBlocks_meta" + i)), nbt.func_74762_e("banishedBlocks_timer" + i));
				}
			}
		}, BanishedBlocks.class);

		MinecraftForge.EVENT_BUS.register(new EventHandler());
	}

	public static ICapabilityProvider createProvider(IBanishedBlocks banished) {
		return new CapabilityProviderSerializable<IBanishedBlocks>(BANISHED_BLOCKS_CAPABILITY, DEFAULT_FACING, banished);
	}

	/**
	 * The handlers are instance methods, so they receive events through the instance registered in
	 * register().
	 */
	@Mod.EventBusSubscriber
	public static class EventHandler {

		@SubscribeEvent
		public void attachCapabilities(AttachCapabilitiesEvent<World> world) {
			world.addCapability(ID, createProvider(new BanishedBlocks()));
		}

		@SubscribeEvent
		public void update(TickEvent.WorldTickEvent event)
		{
			// The world tick fires at its start and at its end; timers count once per tick.
			if(event.phase != TickEvent.Phase.END) {
				return;
			}
			World world = event.world;
			IBanishedBlocks banished = world.getCapability(BANISHED_BLOCKS_CAPABILITY, null);

			// A copy of the keys, because finished entries are removed on the way.
			for(BlockPos pos : Lists.newArrayList(banished.getCountdowns().keySet())) {
				// A timer stored as 3 becomes 2, then 1, then 0, so the block returns on the third
				// end-of-tick. A stored 0 or a negative value restores it on the next tick.
				int timer = banished.getTimer(pos) - 1;
				if(timer <= 0) {
					// The saved state has to be placed before removeSet runs, because removeSet
					// discards it.
					world.func_175656_a(pos, banished.getPreviousState(pos));
					banished.removeSet(pos);
				} else {
					banished.setTimer(pos, timer);
				}
			}
		}
	}
}

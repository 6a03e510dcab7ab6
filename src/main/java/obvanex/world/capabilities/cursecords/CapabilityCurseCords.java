/*
 * Registers the curse-cords capability, saves its list of ziggurat positions as NBT and attaches
 * an empty CurseCords to each world. A block-break handler cancels breaking by players outside
 * creative mode whenever the position lies in the box around any recorded position. register()
 * must run first, since it sets up both the storage and the handler, and SOMGenZiggurat adds each
 * position as it builds.
 */
package obvanex.world.capabilities.cursecords;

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
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import obvanex.capabilities.CapabilityProviderSerializable;
import obvanex.world.features.structures.ziggurat.SOMGenZiggurat;

/**
 * Records where ziggurats stand in each world. The area of a recorded ziggurat is cursed: players
 * outside creative mode cannot break its blocks.
 */
public class CapabilityCurseCords {

	/**
	 * Forge injects this field on registration, and it is null before that.
	 */
	@CapabilityInject(ICurseCords.class)
	public static final Capability<ICurseCords> CURSE_CORDS_CAPABILITY = null;
	public static final EnumFacing DEFAULT_FACING = null;
	public static final ResourceLocation ID = new ResourceLocation("som", "curse_cords");

	public static void register() {
		CapabilityManager.INSTANCE.register(ICurseCords.class, new Capability.IStorage<ICurseCords>() {
			public NBTBase writeNBT(Capability<ICurseCords> capability, ICurseCords instance,
					EnumFacing side) {
				NBTTagCompound nbt = new NBTTagCompound();
				// The count is stored so readNBT knows how many indexed keys to read back.
				nbt.func_74768_a("zigCurseCords_size", instance.getZigCurseCords().size());
				// Each position is stored as a packed long under zigCurseCords0, zigCurseCords1
				// and so on, in list order.
				for(int i = 0; i < instance.getZigCurseCords().size(); i++) {
					nbt.func_74772_a("zigCurseCords" + i, instance.getZigCurseCords().get(i).func_177986_g());
				}
				return nbt;
			}

			public void readNBT(Capability<ICurseCords> capability, ICurseCords instance,
					EnumFacing side, NBTBase base) {
				NBTTagCompound nbt = (NBTTagCompound) base;
				// Emptying the list first keeps a reload from adding the same positions twice.
				instance.getZigCurseCords().clear();
				for(int i = 0; i < nbt.func_74762_e("zigCurseCords_size"); i++) {
					instance.addZigCurseCord(BlockPos.func_177969_a(nbt.func_74763_f("zigCurseCords" + i)));
				}
			}
		}, CurseCords.class);

		// The handler methods are instance methods, so this registration is what delivers them
		// events.
		MinecraftForge.EVENT_BUS.register(new EventHandler());
	}

	public static ICapabilityProvider createProvider(ICurseCords cords) {
		return new CapabilityProviderSerializable<ICurseCords>(CURSE_CORDS_CAPABILITY, DEFAULT_FACING, cords);
	}

	@Mod.EventBusSubscriber
	public static class EventHandler {

		@SubscribeEvent
		public void attachCapabilities(AttachCapabilitiesEvent<World> world) {
			// Every world keeps its own list of ziggurats.
			world.addCapability(ID, createProvider(new CurseCords()));
		}

		@SubscribeEvent
		public void breakBlock(BlockEvent.BreakEvent event) {
			// The creative check runs first, so creative players never trigger the scan of the
			// list.
			if(!event.getPlayer().func_184812_l_() && withinTheZiggurat(event.getWorld(), event.getPos())) {
				event.setCanceled(true);
			}
		}

		/**
		 * True when pos lies inside the box of any ziggurat recorded in the world, the box that
		 * SOMGenZiggurat builds around its position.
		 */
		public static boolean withinTheZiggurat(World world, BlockPos pos) {
			// Each recorded position is tested in turn. With RADIUS 28, HEIGHT 28 and DEPTH 0, a
			// ziggurat at (100, 64, 200) protects x from 72 to 128, z from 172 to 228 and y from
			// 64 to 92, so a block at y 63 beneath it can still be broken.
			ICurseCords cords = world.getCapability(CURSE_CORDS_CAPABILITY, null);
			for(BlockPos cord : cords.getZigCurseCords()) {
				if(Math.abs(pos.func_177958_n() - cord.func_177958_n()) <= SOMGenZiggurat.RADIUS
						&& Math.abs(pos.func_177952_p() - cord.func_177952_p()) <= SOMGenZiggurat.RADIUS
						&& pos.func_177956_o() >= cord.func_177956_o() - SOMGenZiggurat.DEPTH
						&& pos.func_177956_o() <= cord.func_177956_o() + SOMGenZiggurat.HEIGHT) {
					return true;
				}
			}
			return false;
		}
	}
}

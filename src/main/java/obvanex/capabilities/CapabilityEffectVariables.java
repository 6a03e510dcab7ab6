/*
 * Keeps one per-player flag, whether the flight effect granted flying, as a Forge capability.
 * register sets up the NBT storage and the EffectVariables default class, then puts an
 * EventHandler instance on the event bus. The handler attaches a fresh EffectVariables to every
 * player through a CapabilityProviderSerializable, and copies the flag to the new player object on
 * clone. getEffectVariables is the lookup the handler itself uses.
 */
package obvanex.capabilities;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Per-player values that effects need to remember between ticks and saves: whether the flight
 * effect is what lets the player fly.
 */
public class CapabilityEffectVariables {

	/**
	 * Forge fills this field once the interface is registered; before register runs it is null.
	 */
	@CapabilityInject(IEffectVariables.class)
	public static final Capability<IEffectVariables> EFFECT_VARIABLE_CAPABILITY = null;

	/**
	 * A null facing means the capability is stored and looked up with no side.
	 */
	public static final EnumFacing DEFAULT_FACING = null;

	/**
	 * Key the capability is attached under on each player; Forge needs it to be unique among that
	 * player's capabilities.
	 */
	public static final ResourceLocation ID = new ResourceLocation("som", "effect_variables");

	public static void register(){
		CapabilityManager.INSTANCE.register(IEffectVariables.class, new Capability.IStorage<IEffectVariables>() {
			@Override
			public NBTBase writeNBT(Capability<IEffectVariables> capability, IEffectVariables instance, EnumFacing side) {
				NBTTagCompound nbt = new NBTTagCompound();
				// A tag without FlightGranted reads back as false.
				nbt.func_74757_a("FlightGranted", instance.isFlightGranted());
				return nbt;
			}

			@Override
			public void readNBT(Capability<IEffectVariables> capability, IEffectVariables instance, EnumFacing side, NBTBase nbt){
				// The cast holds because the tag is the compound written by writeNBT above.
				instance.setFlightGranted(((NBTTagCompound) nbt).func_74767_n("FlightGranted"));
			}
		}, EffectVariables.class);

		// The handler's methods are instance methods, so they fire through this registered
		// instance.
		MinecraftForge.EVENT_BUS.register(new EventHandler());
	}

	/**
	 * Returns null for anything that is not a player.
	 */
	@Nullable
	public static IEffectVariables getEffectVariables(EntityLivingBase entity){
		// Also returns null for a null entity, since CapabilityUtils checks the provider first.
		return CapabilityUtils.getCapability(entity, EFFECT_VARIABLE_CAPABILITY, DEFAULT_FACING);
	}

	public interface IEffectVariables {

		public boolean isFlightGranted();

		public void setFlightGranted(boolean flightGranted);
	}

	public static class EffectVariables implements IEffectVariables {

		/**
		 * A new player starts without flight granted.
		 */
		private boolean flightGranted = false;

		@Override
		public boolean isFlightGranted() {
			return flightGranted;
		}

		@Override
		public void setFlightGranted(boolean flightGranted) {
			this.flightGranted = flightGranted;
		}
	}

	public static class EventHandler{

		@SubscribeEvent
		public void attachCapabilities(AttachCapabilitiesEvent event) {
			if(event.getObject() instanceof EntityPlayer){
				// Each player gets its own EffectVariables, saved and loaded through the storage
				// registered above.
				event.addCapability(ID, new CapabilityProviderSerializable<>(EFFECT_VARIABLE_CAPABILITY, DEFAULT_FACING, new EffectVariables()));
			}
		}

		@SubscribeEvent
		public void clonePlayer(PlayerEvent.Clone event){
			// On respawn or dimension change the new player object starts at false, so the flag is
			// copied from the old one.
			IEffectVariables original = getEffectVariables(event.getOriginal());
			IEffectVariables clone = getEffectVariables(event.getEntityPlayer());
			// The copy is skipped if either player lacks the capability.
			if(clone != null && original != null){
				clone.setFlightGranted(original.isFlightGranted());
			}
		}
	}

}

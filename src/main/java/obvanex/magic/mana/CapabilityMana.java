/*
 * Forge attaches a fresh Mana to each player, and getMana is the lookup every handler uses,
 * returning null where none is attached. When a player object is replaced, the new one loads the
 * old one's whole NBT, so each field carries over. At the end of each server player tick, a
 * magician regains mana, and the full state then goes to the tracking clients and to the player.
 * register() must run for the capability to exist and for these handlers to receive events.
 */
package obvanex.magic.mana;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

import obvanex.capabilities.CapabilityProviderSerializable;
import obvanex.capabilities.CapabilityUtils;
import obvanex.network.PacketHandler;
import obvanex.network.PacketUpdateMana;

/**
 * Registers the mana capability for players, keeps it across respawn, regenerates it and syncs it
 * to clients every tick.
 */
public class CapabilityMana {

	/**
	 * Forge fills this field once IMana is registered; until then it holds null.
	 */
	@CapabilityInject(IMana.class)
	public static final Capability<IMana> MANA_CAPABILITY = null;

	/**
	 * The capability is provided and looked up with no side.
	 */
	public static final EnumFacing DEFAULT_FACING = null;

	/**
	 * Key under which the provider is attached to each player.
	 */
	public static final ResourceLocation ID = new ResourceLocation("som", "mana");

	public static void register() {
		// The storage hands over the whole Mana compound; readNBT casts, so anything other than an
		// NBTTagCompound fails. Mana is the default implementation.
		CapabilityManager.INSTANCE.register(IMana.class, new Capability.IStorage<IMana>() {
			@Override
			public NBTBase writeNBT(Capability<IMana> capability, IMana instance, EnumFacing side) {
				return instance.serializeNBT();
			}

			@Override
			public void readNBT(Capability<IMana> capability, IMana instance, EnumFacing side, NBTBase nbt) {
				instance.deserializeNBT((NBTTagCompound) nbt);
			}
		}, Mana.class);

		// The handler's methods are instance methods, so they run through this registered
		// instance.
		MinecraftForge.EVENT_BUS.register(new EventHandler());
	}

	@Nullable
	public static IMana getMana(EntityLivingBase entity) {
		// Callers must handle null for entities without the capability, such as non-players, which
		// never get one attached.
		return CapabilityUtils.getCapability(entity, MANA_CAPABILITY, DEFAULT_FACING);
	}

	public static ICapabilityProvider createProvider(final IMana mana) {
		return new CapabilityProviderSerializable<>(MANA_CAPABILITY, DEFAULT_FACING, mana);
	}

	@Mod.EventBusSubscriber
	public static class EventHandler {

		@SubscribeEvent
		public void attachCapabilities(AttachCapabilitiesEvent event) {
			// Other objects are skipped, so only players carry mana.
			if(event.getObject() instanceof EntityPlayer) {
				event.addCapability(ID, createProvider(new Mana()));
			}
		}

		@SubscribeEvent
		public void clonePlayer(PlayerEvent.Clone event) {
			// Either side may lack the capability; then nothing is copied and the new player keeps
			// its fresh Mana.
			IMana original = getMana(event.getOriginal());
			IMana clone = getMana(event.getEntityPlayer());
			if(clone != null && original != null)
				clone.deserializeNBT(original.serializeNBT());
		}

		@SubscribeEvent
		public void updatePlayerMana(TickEvent.PlayerTickEvent event) {
			EntityPlayer player = event.player;
			IMana mana = getMana(player);
			// The event fires at both START and END of a tick, so stopping at START makes this run
			// once per tick, and only on the server, which owns the value. At 20 ticks a second,
			// level 0 adds 0.05 per tick and level 5 adds 0.075, clamped by addMana.
			if(event.phase != TickEvent.Phase.END || mana == null || player.field_70170_p.field_72995_K)
				return;
			// A magician regains one mana a second at the first level, a tenth more for each level
			// above it.
			if(mana.isMagician())
				mana.addMana((1.0F + mana.getLevel() * 0.1F) / 20.0F);
			// The state is sent every tick, changed or not, tagged with the entity id so clients
			// can find the player.
			IMessage message = new PacketUpdateMana(player.func_145782_y(), mana.serializeNBT());
			PacketHandler.INSTANCE.sendToAllTracking(message, player);
			// Tracking players do not include the player itself, so its own copy is sent
			// separately.
			if(player instanceof EntityPlayerMP) PacketHandler.INSTANCE.sendTo(message, (EntityPlayerMP) player);
		}
	}
}

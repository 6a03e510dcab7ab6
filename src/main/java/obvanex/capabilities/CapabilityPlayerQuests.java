/*
 * Holds a per-player count of completed quests as a Forge capability. register sets up the NBT
 * storage and the PlayerQuests default class, then puts an EventHandler instance on the event bus.
 * The handler attaches a fresh PlayerQuests through createProvider to every player, and copies the
 * count to the new player object on clone. getQuests is the lookup, returning null for entities
 * that lack the capability.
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
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Counts the dryad quests each player has completed.
 */
public class CapabilityPlayerQuests {

	/**
	 * Forge fills this field once the interface is registered; before register runs it is null.
	 */
	@CapabilityInject(IPlayerQuests.class)
	public static final Capability<IPlayerQuests> PLAYER_QUESTS_CAPABILITY = null;

	/**
	 * A null facing means the capability is stored and looked up with no side.
	 */
	public static final EnumFacing DEFAULT_FACING = null;
	/**
	 * Key the count is attached under on each player; Forge needs it to be unique among that
	 * player's capabilities.
	 */
	public static final ResourceLocation ID = new ResourceLocation("som", "player_quests");

	public static void register(){
		CapabilityManager.INSTANCE.register(IPlayerQuests.class, new Capability.IStorage<IPlayerQuests>() {
			@Override
			public NBTBase writeNBT(Capability<IPlayerQuests> capability, IPlayerQuests instance, EnumFacing side) {
				NBTTagCompound nbt = new NBTTagCompound();
				// The count is saved under completedQuests; a tag without that key reads back as
				// 0.
				nbt.func_74768_a("completedQuests", instance.getCompletedQuests());
				return nbt;
			}

			@Override
			public void readNBT(Capability<IPlayerQuests> capability, IPlayerQuests instance, EnumFacing side, NBTBase nbt) {
				// The cast holds because the tag is the compound written by writeNBT above.
				instance.setCompletedQuests(((NBTTagCompound) nbt).func_74762_e("completedQuests"));
			}
		}, PlayerQuests.class);
		// The handler's methods are instance methods, so they fire through this registered
		// instance.
		MinecraftForge.EVENT_BUS.register(new EventHandler());
	}

	@Nullable
	public static IPlayerQuests getQuests(EntityLivingBase entity){
		// Also returns null for a null entity, since CapabilityUtils checks the provider first.
		return CapabilityUtils.getCapability(entity, PLAYER_QUESTS_CAPABILITY, DEFAULT_FACING);
	}

	/**
	 * The given object is the one the player holds, and it is saved through the storage registered
	 * above.
	 */
	public static ICapabilityProvider createProvider(final IPlayerQuests quests){
		return new CapabilityProviderSerializable<>(PLAYER_QUESTS_CAPABILITY, DEFAULT_FACING, quests);
	}

	public interface IPlayerQuests {
		public int getCompletedQuests();

		public void setCompletedQuests(int completed);
	}

	public static class PlayerQuests implements IPlayerQuests {
		/**
		 * A new player starts with no quests completed.
		 */
		private int completedQuests = 0;

		@Override
		public int getCompletedQuests() {
			return completedQuests;
		}

		@Override
		public void setCompletedQuests(int completed) {
			this.completedQuests = completed;
		}
	}

	@Mod.EventBusSubscriber
	public static class EventHandler{

		@SubscribeEvent
		public void attachCapabilities(AttachCapabilitiesEvent event){
			if(event.getObject() instanceof EntityPlayer){
				// Each player gets its own PlayerQuests instance.
				event.addCapability(ID, createProvider(new PlayerQuests()));
			}
		}

		/**
		 * The new player object made on respawn or dimension change keeps the count.
		 */
		@SubscribeEvent
		public void clonePlayer(PlayerEvent.Clone event){
			IPlayerQuests original = getQuests(event.getOriginal());
			IPlayerQuests clone = getQuests(event.getEntityPlayer());
			// The copy is skipped if either player lacks the capability.
			if(clone != null && original != null){
				clone.setCompletedQuests(original.getCompletedQuests());
			}
		}
	}
}

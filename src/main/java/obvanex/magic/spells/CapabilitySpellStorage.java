/*
 * Keeps each player's spell loadout, a current slot number plus ten spell slots, in a Forge
 * capability that is saved to NBT, carried over when the player entity is cloned, and pushed to
 * clients on every player tick. register() must run first: it registers the storage and the
 * SpellStorage default, which lets Forge fill SPELL_STORAGE_CAPABILITY, and it hooks up
 * EventHandler. The attach handler then gives each player a fresh SpellStorage wrapped by
 * createProvider. Other code reads it back through getSpellStorage.
 */
package obvanex.magic.spells;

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
import obvanex.init.SpellList;
import obvanex.network.PacketHandler;
import obvanex.network.PacketUpdateSpellStorage;

public class CapabilitySpellStorage {

	/**
	 * Forge fills this field once the capability is registered; until then it stays null, so
	 * nothing here works before register().
	 */
	@CapabilityInject(ISpellStorage.class)
	public static final Capability<ISpellStorage> SPELL_STORAGE_CAPABILITY = null;

	/**
	 * Passed as the side argument for every lookup and provider, so the capability is not tied to
	 * any side.
	 */
	public static final EnumFacing DEFAULT_FACING = null;

	/**
	 * Key under which the provider is attached to each player, and so the name of its saved data.
	 */
	public static final ResourceLocation ID = new ResourceLocation("som", "spell_storage");

	public static void register(){
		// Saves the slot number under "spellSlot" and each spell by its name under "spell1" to
		// "spell10". Loading maps those names back through SpellList.getSpell, so the two methods
		// must keep the same keys.
		CapabilityManager.INSTANCE.register(ISpellStorage.class, new Capability.IStorage<ISpellStorage>() {
			@Override
			public NBTBase writeNBT(Capability<ISpellStorage> capability, ISpellStorage instance, EnumFacing side) {
				NBTTagCompound nbt = new NBTTagCompound();
				nbt.func_74768_a("spellSlot", instance.getCurrentSpellSlot());
				nbt.func_74778_a("spell1", instance.getSpell1().getName());
				nbt.func_74778_a("spell2", instance.getSpell2().getName());
				nbt.func_74778_a("spell3", instance.getSpell3().getName());
				nbt.func_74778_a("spell4", instance.getSpell4().getName());
				nbt.func_74778_a("spell5", instance.getSpell5().getName());
				nbt.func_74778_a("spell6", instance.getSpell6().getName());
				nbt.func_74778_a("spell7", instance.getSpell7().getName());
				nbt.func_74778_a("spell8", instance.getSpell8().getName());
				nbt.func_74778_a("spell9", instance.getSpell9().getName());
				nbt.func_74778_a("spell10", instance.getSpell10().getName());
				return nbt;
			}

			@Override
			public void readNBT(Capability<ISpellStorage> capability, ISpellStorage instance, EnumFacing side, NBTBase nbt) {
				// The cast assumes the data came from writeNBT above, which always writes a
				// compound.
				instance.setCurrentSpellSlot(((NBTTagCompound) nbt).func_74762_e("spellSlot"));
				instance.setSpell1(SpellList.getSpell(((NBTTagCompound) nbt).func_74779_i("spell1")));
				instance.setSpell2(SpellList.getSpell(((NBTTagCompound) nbt).func_74779_i("spell2")));
				instance.setSpell3(SpellList.getSpell(((NBTTagCompound) nbt).func_74779_i("spell3")));
				instance.setSpell4(SpellList.getSpell(((NBTTagCompound) nbt).func_74779_i("spell4")));
				instance.setSpell5(SpellList.getSpell(((NBTTagCompound) nbt).func_74779_i("spell5")));
				instance.setSpell6(SpellList.getSpell(((NBTTagCompound) nbt).func_74779_i("spell6")));
				instance.setSpell7(SpellList.getSpell(((NBTTagCompound) nbt).func_74779_i("spell7")));
				instance.setSpell8(SpellList.getSpell(((NBTTagCompound) nbt).func_74779_i("spell8")));
				instance.setSpell9(SpellList.getSpell(((NBTTagCompound) nbt).func_74779_i("spell9")));
				instance.setSpell10(SpellList.getSpell(((NBTTagCompound) nbt).func_74779_i("spell10")));
			}
		}, SpellStorage.class);

		// Registers an instance so the non-static handlers below receive events.
		MinecraftForge.EVENT_BUS.register(new EventHandler());
	}

	/**
	 * Returns whatever CapabilityUtils finds on the entity for this capability, or null.
	 */
	@Nullable
	public static ISpellStorage getSpellStorage(EntityLivingBase entity){
		return CapabilityUtils.getCapability(entity, SPELL_STORAGE_CAPABILITY, DEFAULT_FACING);
	}

	public static ICapabilityProvider createProvider(final ISpellStorage spell){
		return new CapabilityProviderSerializable<>(SPELL_STORAGE_CAPABILITY, DEFAULT_FACING, spell);
	}
	
	@Mod.EventBusSubscriber
	public static class EventHandler{

		@SubscribeEvent
		public void attachCapabilities(AttachCapabilitiesEvent event) {
			if(event.getObject() instanceof EntityPlayer){
				SpellStorage spell = new SpellStorage();
				event.addCapability(ID, createProvider(spell));
			}
		}
		
		@SubscribeEvent
		public void clonePlayer(PlayerEvent.Clone event){
			ISpellStorage original = getSpellStorage(event.getOriginal());
			ISpellStorage clone = getSpellStorage(event.getEntityPlayer());
			if(clone != null && original != null){ clone.setCurrentSpellSlot(original.getCurrentSpellSlot()); clone.setSpell1(original.getSpell1());clone.setSpell2(original.getSpell2());clone.setSpell3(original.getSpell3());clone.setSpell4(original.getSpell4());clone.setSpell5(original.getSpell5());
			clone.setSpell6(original.getSpell6());clone.setSpell7(original.getSpell7());clone.setSpell8(original.getSpell8());clone.setSpell9(original.getSpell9());clone.setSpell10(original.getSpell10());}
		}

		@SubscribeEvent
		public void updatePlayerSpellStorage(TickEvent.PlayerTickEvent event) {
			EntityPlayer player = event.player;
			ISpellStorage cap = player.getCapability(SPELL_STORAGE_CAPABILITY, null);
			// Sending happens only when this flag on the player's world is false.
			if (!player.field_70170_p.field_72995_K) {
				IMessage message = new PacketUpdateSpellStorage(player.func_145782_y(), cap.getCurrentSpellSlot(), cap.getSpell1(), cap.getSpell2(), cap.getSpell3(), cap.getSpell4(),
						cap.getSpell5(), cap.getSpell6(), cap.getSpell7(), cap.getSpell8(), cap.getSpell9(), cap.getSpell10());
				// The packet goes to the players tracking this one, then is sent again to the
				// player themself when it is a multiplayer-side player object.
				PacketHandler.INSTANCE.sendToAllTracking(message, player);
				if(player instanceof EntityPlayerMP) PacketHandler.INSTANCE.sendTo(message, (EntityPlayerMP) player);
			}
		}
	}
}

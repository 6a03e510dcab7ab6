/*
 * Gives each player a spell-variables capability whose saving and loading is handed entirely to
 * the instance's own serializeNBT and deserializeNBT. register() sets up the storage with
 * SpellVariables as the default and hooks up EventHandler. That handler attaches a fresh instance
 * to players and copies the data across when a player entity is cloned.
 */
package obvanex.magic.spells;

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

import obvanex.capabilities.CapabilityProviderSerializable;
import obvanex.capabilities.CapabilityUtils;

public class CapabilitySpellVariables {

	/**
	 * Filled by Forge after register() has run; it is null before that.
	 */
	@CapabilityInject(ISpellVariables.class)
	public static final Capability<ISpellVariables> SPELL_VARIABLE_CAPABILITY = null;

	public static final EnumFacing DEFAULT_FACING = null;

	public static final ResourceLocation ID = new ResourceLocation("som", "spell_variables");

	public static void register(){
		// Storage just delegates to the instance. The cast in readNBT relies on serializeNBT
		// producing a compound.
		CapabilityManager.INSTANCE.register(ISpellVariables.class, new Capability.IStorage<ISpellVariables>() {
			@Override
			public NBTBase writeNBT(Capability<ISpellVariables> capability, ISpellVariables instance, EnumFacing side) {
				return instance.serializeNBT();
			}

			@Override
			public void readNBT(Capability<ISpellVariables> capability, ISpellVariables instance, EnumFacing side, NBTBase nbt){
				instance.deserializeNBT(((NBTTagCompound) nbt));
			}
		}, SpellVariables.class);

		MinecraftForge.EVENT_BUS.register(new EventHandler());
	}


	/**
	 * Despite its name, this returns the spell-variables capability, or null when the entity lacks
	 * it.
	 */
	@Nullable
	public static ISpellVariables getSpellStorage(EntityLivingBase entity){
		return CapabilityUtils.getCapability(entity, SPELL_VARIABLE_CAPABILITY, DEFAULT_FACING);
	}

	public static ICapabilityProvider createProvider(final ISpellVariables spell){
		return new CapabilityProviderSerializable<>(SPELL_VARIABLE_CAPABILITY, DEFAULT_FACING, spell);
	}

	@Mod.EventBusSubscriber
	public static class EventHandler{

		@SubscribeEvent
		public void attachCapabilities(AttachCapabilitiesEvent event) {
			if(event.getObject() instanceof EntityPlayer){
				SpellVariables base = new SpellVariables();
				event.addCapability(ID, createProvider(base));
			}
		}

		@SubscribeEvent
		public void clonePlayer(PlayerEvent.Clone event){
			ISpellVariables original = CapabilitySpellVariables.getSpellStorage(event.getOriginal());
			ISpellVariables clone = CapabilitySpellVariables.getSpellStorage(event.getEntityPlayer());
			// Copying by a serialize and deserialize round trip moves exactly what serializeNBT
			// writes, so any field it leaves out is lost on clone.
			if(clone != null && original != null){
				clone.deserializeNBT(original.serializeNBT());
			}

		}
	}

}

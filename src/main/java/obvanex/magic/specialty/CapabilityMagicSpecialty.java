/*
 * Registers the magic specialty capability with Forge, attaches a fresh MagicSpecialty to each
 * player when capabilities are attached to it, and copies that data onto the new player object
 * when Forge clones a player. register must run first: it supplies the NBT storage, names
 * MagicSpecialty as the default implementation and subscribes the event handler. getSpellStorage
 * reads the attached instance, createProvider wraps an instance for attaching, and clonePlayer
 * moves data with a write-then-read NBT round trip.
 */
package obvanex.magic.specialty;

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

public class CapabilityMagicSpecialty
{
    /**
     * Forge fills this field once the interface is registered; until then it holds null, so
     * lookups must not run earlier.
     */
    @CapabilityInject(IMagicSpecialty.class)
    public static final Capability<IMagicSpecialty> MAGIC_SPECIALTY_CAPABILITY = null;
    /**
     * A null facing means the capability is requested and exposed without a side.
     */
    public static final EnumFacing DEFAULT_FACING = null;

    public static final ResourceLocation ID = new ResourceLocation("som", "magic_specialty");

    public static void register()
    {
        CapabilityManager.INSTANCE.register(IMagicSpecialty.class, new Capability.IStorage<IMagicSpecialty>()
        {
            @Override
            public NBTBase writeNBT(Capability<IMagicSpecialty> capability, IMagicSpecialty instance, EnumFacing side)
            {
                // Serializes into a new compound, so the storage shares no tag with the caller.
                return instance.writeNBT(new NBTTagCompound());
            }

            @Override
            public void readNBT(Capability<IMagicSpecialty> capability, IMagicSpecialty instance, EnumFacing side, NBTBase nbt)
            {
                // Expects the compound tag that writeNBT produced; any other tag type fails this
                // cast.
                instance.readNBT((NBTTagCompound) nbt);
            }
        }, MagicSpecialty.class);

        // Subscribes an instance, so the non-static handler methods below receive events.
        MinecraftForge.EVENT_BUS.register(new EventHandler());
    }

    @Nullable
    public static IMagicSpecialty getSpellStorage(EntityLivingBase entity)
    {
        return CapabilityUtils.getCapability(entity, MAGIC_SPECIALTY_CAPABILITY, DEFAULT_FACING);
    }

    public static ICapabilityProvider createProvider(IMagicSpecialty spell)
    {
        return new CapabilityProviderSerializable<>(MAGIC_SPECIALTY_CAPABILITY, DEFAULT_FACING, spell);
    }

    @Mod.EventBusSubscriber
    public static class EventHandler
    {
        @SubscribeEvent
        public void attachCapabilities(AttachCapabilitiesEvent event)
        {
            // Only players.
            if (event.getObject() instanceof EntityPlayer)
            {
                // The specialty data that will be stored in the player.
                MagicSpecialty spell = new MagicSpecialty();
                // Add the magic specialty provider to the entity.
                event.addCapability(ID, createProvider(spell));
            }
        }

        @SubscribeEvent
        public void clonePlayer(PlayerEvent.Clone event)
        {
            // The old and new player entities are looked up separately; if either lacks the
            // capability, nothing is copied.
            IMagicSpecialty original = CapabilityMagicSpecialty.getSpellStorage(event.getOriginal());
            IMagicSpecialty clone = CapabilityMagicSpecialty.getSpellStorage(event.getEntityPlayer());

            if (clone != null && original != null)
            {
                // Round-trips through NBT, so the clone gets its own maps and stats objects
                // instead of sharing the original's.
                clone.readNBT(original.writeNBT(new NBTTagCompound()));
            }
        }
    }
}

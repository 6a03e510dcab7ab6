/*
 * Registers an ISummoned capability saved through NBT, attaches a new Summoned to every living
 * entity, and reacts to living events for entities marked as summoned. On each living update, a
 * summoned entity's despawn countdown drops by one, and func_70106_y is called when the stored
 * value reads exactly 0. When a summoned entity dies, a large smoke particle is spawned with
 * random motion, and its drop event is cancelled. Entities whose capability reports isSummoned()
 * as false pass through all three handlers unchanged.
 */
package obvanex.capabilities;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class CapabilitySummoned {

    public static int despawnCountdown = 0;
    public static boolean isSummoned = false;

    @CapabilityInject(ISummoned.class)
    public static final Capability<ISummoned> SUMMONED_CAPABILITY = null;

    public static final EnumFacing DEFAULT_FACING = null;
    public static final ResourceLocation ID = new ResourceLocation("som", "Summoned");

    public static void register() {
        CapabilityManager.INSTANCE.register(ISummoned.class, new Capability.IStorage<ISummoned>() {
            @Override
            public NBTBase writeNBT(Capability<ISummoned> capability, ISummoned instance, EnumFacing side) {
                new NBTTagCompound();
                return instance.serializeNBT();
            }

            @Override
            public void readNBT(Capability<ISummoned> capability, ISummoned instance, EnumFacing side, NBTBase nbt) {
                // The cast requires the stored tag to be a compound, otherwise it throws
                // ClassCastException.
                instance.deserializeNBT((NBTTagCompound) nbt);
            }
        }, Summoned.class);

        // Handlers are instance methods, so an instance is registered on the event bus.
        MinecraftForge.EVENT_BUS.register(new EventHandler());
    }

    @Nullable
    public static ISummoned getSummoned(EntityLivingBase entity) {
        return CapabilityUtils.getCapability(entity, SUMMONED_CAPABILITY, DEFAULT_FACING);
    }

    public static ICapabilityProvider createProvider(final ISummoned summoned) {
        return new CapabilityProviderSerializable<>(SUMMONED_CAPABILITY, DEFAULT_FACING, summoned);
    }

    @Mod.EventBusSubscriber
    public static class EventHandler {

        @SubscribeEvent
        public void attachCapabilities(AttachCapabilitiesEvent event) {
            if(event.getObject() instanceof EntityLivingBase){
                Summoned mana = new Summoned();
                event.addCapability(ID, CapabilitySummoned.createProvider(mana));
            }
        }

        @SubscribeEvent
        public void update(LivingEvent.LivingUpdateEvent event){
            EntityLivingBase living = event.getEntityLiving();
            // Checking first keeps entities without the capability out of the getCapability call.
            if(living.hasCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null)) {
                ISummoned cap = living.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null);

                if (cap.isSummoned()) {
                    // The countdown is lowered once per update through the setter, which also
                    // receives the entity. If the setter stores the value as given, a countdown of
                    // 3 reads 2, 1, then 0, and removal happens on the third update.
                    cap.setDespawnCountdown(living, cap.getDespawnCountdown() - 1);

                    // Removal needs an exact match with 0 after the decrement.
                    if (cap.getDespawnCountdown() == 0)
                        living.func_70106_y();
                }
            }
        }

        @SubscribeEvent
        public void onDeath(LivingDeathEvent event){
            EntityLivingBase living = event.getEntityLiving();
            if(living.hasCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null)){
                ISummoned cap = living.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null);

                if(cap.isSummoned()) {
                    // A new Random is created for each death.
                    Random rand = new Random();
                    // nextDouble lies in [0, 1), so each motion component falls in (-0.5, 0.5].
                    // For example, 0.5 - 0.8 gives -0.3.
                    living.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, living.field_70165_t, living.field_70163_u, living.field_70161_v, 0.5 - rand.nextDouble(), 0.5 - rand.nextDouble(), 0.5 - rand.nextDouble());
                }
            }
        }

        @SubscribeEvent
        public void onDrop(LivingDropsEvent event){
            EntityLivingBase living = event.getEntityLiving();
            if(living.hasCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null)){
                ISummoned cap = living.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null);

                if(cap.isSummoned()) {
                    // Cancelling LivingDropsEvent stops the entity's items from being dropped, so
                    // summoned entities leave no loot.
                    event.setCanceled(true);
                }
            }
        }
    }
}

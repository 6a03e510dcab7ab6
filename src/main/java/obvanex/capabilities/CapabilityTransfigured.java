/*
 * Gives every living entity a capability that holds an entity id and a saved NBT compound, and
 * rebuilds that stored entity from them. register() gives Forge the storage for the id and
 * compound, and it puts an EventHandler on the event bus. The handler attaches a fresh
 * Transfigured to each EntityLivingBase. For holders that also carry the summoned capability with
 * its flag set, the update hook acts once the despawn countdown reads zero, and the death hook
 * acts at any countdown. Each rebuilds the stored entity at the holder's position and strikes a
 * lightning bolt there.
 */
package obvanex.capabilities;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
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
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.registries.GameData;

public class CapabilityTransfigured
{
	/**
	 * Null until Forge injects it, so register() must run before any lookup through this field.
	 */
	@CapabilityInject(ITransfigured.class)
	public static final Capability<ITransfigured> TRANSFIGURED_CAPABILITY = null;
	public static final EnumFacing DEFAULT_FACING = null;
	public static final ResourceLocation ID = new ResourceLocation("som", "Transfigured");
	
	public static void register() {
		CapabilityManager.INSTANCE.register(ITransfigured.class, new Capability.IStorage<ITransfigured>()
		{
			@Override
			public NBTBase writeNBT(Capability<ITransfigured> capability, ITransfigured instance, EnumFacing side)
			{
				NBTTagCompound nbt = new NBTTagCompound();
				// The id is always written. The compound goes under entityData only when its
				// func_82582_d check is false, so readNBT must treat that key as optional.
				nbt.func_74768_a("entityId", instance.getEntityId());
				if (!instance.getEntityData().func_82582_d())
				{
					nbt.func_74782_a("entityData", instance.getEntityData());
				}
				return nbt;
			}

			@Override
			public void readNBT(Capability<ITransfigured> capability, ITransfigured instance, EnumFacing side, NBTBase nbt)
			{
				instance.setEntityId(((NBTTagCompound) nbt).func_74762_e("entityId"));
				// When the key is absent, the instance keeps whatever data it already had.
				if (((NBTTagCompound) nbt).func_74764_b("entityData"))
				{
					instance.setEntityData((NBTTagCompound) ((NBTTagCompound) nbt).func_74781_a("entityData"));
				}
			}
		}, Transfigured.class);
		
		MinecraftForge.EVENT_BUS.register(new EventHandler());
	}
	
	@Nullable
	public static ITransfigured getSummoned(EntityLivingBase entity)
	{
		return CapabilityUtils.getCapability(entity, TRANSFIGURED_CAPABILITY, DEFAULT_FACING);
	}

	public static ICapabilityProvider createProvider(ITransfigured mana)
	{
		return new CapabilityProviderSerializable<ITransfigured>(TRANSFIGURED_CAPABILITY, DEFAULT_FACING, mana);
	}
	
	@Mod.EventBusSubscriber
	public static class EventHandler
	{
		@SubscribeEvent
		public void attachCapabilities(AttachCapabilitiesEvent event)
		{
			if (event.getObject() instanceof EntityLivingBase)
			{
				// Each entity gets its own new instance, so stored entity data is never shared
				// between holders.
				Transfigured mana = new Transfigured();
				event.addCapability(CapabilityTransfigured.ID, CapabilityTransfigured.createProvider(mana));
			}
		}
		
		@SubscribeEvent
	    public void update(LivingEvent.LivingUpdateEvent event)
	    {
			 EntityLivingBase living = event.getEntityLiving();
			 
			 if(living.hasCapability(TRANSFIGURED_CAPABILITY, null) && living.hasCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null))
			 {
				 ISummoned cap = living.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null);
				 ITransfigured cap2 = living.getCapability(CapabilityTransfigured.TRANSFIGURED_CAPABILITY, null);
				 if(cap.isSummoned() && !cap2.getEntityData().func_82582_d())
				 {
					 // Restoring also needs the countdown at exactly 0 and an entityId that the
					 // registry resolves. An id the registry does not resolve leaves the holder as
					 // it is.
					 if(cap.getDespawnCountdown() == 0 && GameData.getEntityRegistry().getValue(cap2.getEntityId()) != null)
					 {
						 // Resolves the id to its registered class and builds an instance in the
						 // holder's world; the null check covers a construction that yields
						 // nothing.
						 Entity entity = EntityRegistry.getEntry(GameData.getEntityRegistry().getValue(cap2.getEntityId()).getEntityClass()).newInstance(event.getEntityLiving().func_130014_f_());
						 if(entity != null)
						 {
							 // The load takes two passes. The first instance reads the stored
							 // compound and writes itself to a new tag, then a fresh instance of
							 // the same class reads that tag. The spawned entity thus starts from
							 // the data a live instance writes, not from the raw stored compound.
							 entity.func_70020_e(cap2.getEntityData());
							 NBTTagCompound data = entity.func_189511_e(new NBTTagCompound());
							 entity = EntityRegistry.getEntry(entity.getClass()).newInstance(event.getEntityLiving().func_130014_f_());
							 entity.func_70020_e(data);
							 // The rebuilt entity takes the holder's coordinates and is passed to
							 // func_72838_d only when field_72995_K is false. The lightning bolt
							 // at its position is passed on whatever that flag is.
							 entity.func_70107_b(event.getEntityLiving().field_70165_t, event.getEntityLiving().field_70163_u, event.getEntityLiving().field_70161_v);
							 if (!event.getEntityLiving().func_130014_f_().field_72995_K) event.getEntityLiving().func_130014_f_().func_72838_d(entity);
							 event.getEntityLiving().func_130014_f_().func_72942_c(new EntityLightningBolt(event.getEntityLiving().func_130014_f_(), entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, true));
						 }
					 }
				 }
			 }
	    }
		
		 @SubscribeEvent
		    public void onDeath(LivingDeathEvent event)
		    {
				 EntityLivingBase living = event.getEntityLiving();
				 
				 if(living.hasCapability(TRANSFIGURED_CAPABILITY, null) && living.hasCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null))
				 {
					 ISummoned cap = living.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null);
					 ITransfigured cap2 = living.getCapability(CapabilityTransfigured.TRANSFIGURED_CAPABILITY, null);
					 // Same rebuild as the update hook but without the countdown check, so a
					 // summoned holder that dies restores the stored entity at any countdown
					 // value.
					 if(cap.isSummoned() && !cap2.getEntityData().func_82582_d() && GameData.getEntityRegistry().getValue(cap2.getEntityId()) != null)
					 {
							 Entity entity = EntityRegistry.getEntry(GameData.getEntityRegistry().getValue(cap2.getEntityId()).getEntityClass()).newInstance(event.getEntityLiving().func_130014_f_());
							 if(entity != null)
							 {
								 entity.func_70020_e(cap2.getEntityData());
								 NBTTagCompound data = entity.func_189511_e(new NBTTagCompound());
								 entity = EntityRegistry.getEntry(entity.getClass()).newInstance(event.getEntityLiving().func_130014_f_());
								 entity.func_70020_e(data);
								 entity.func_70107_b(event.getEntityLiving().field_70165_t, event.getEntityLiving().field_70163_u, event.getEntityLiving().field_70161_v);
								 if (!event.getEntityLiving().func_130014_f_().field_72995_K) event.getEntityLiving().func_130014_f_().func_72838_d(entity);
								 event.getEntityLiving().func_130014_f_().func_72942_c(new EntityLightningBolt(event.getEntityLiving().func_130014_f_(), entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, true));
							 }
					 }
				 }
		    }
	}
}

/*
 * Gives every living entity a tamed-state capability and enforces that state on each tick.
 * register() must run first: it gives Forge the storage that saves the state through the
 * instance's own NBT methods, and it puts an EventHandler on the event bus. The handler attaches a
 * fresh Tamed to each EntityLivingBase. For tamed EntityCreature holders it then counts the taming
 * timer down, strips the owner-related AI tasks when the count reaches zero, and otherwise clears
 * two target values whenever they point at the owner.
 */
package obvanex.capabilities;

import java.util.Iterator;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITasks;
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
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import obvanex.entity.ai.EntityAIFollowOwnerCap;
import obvanex.entity.ai.EntityAIOwnerHurtByTargetCap;
import obvanex.entity.ai.EntityAIOwnerHurtTargetCap;

public class CapabilityTamed
{
	/**
	 * Stays null until Forge injects the registered capability, so nothing here should read it
	 * before register() has run.
	 */
	@CapabilityInject(ITamed.class)
	public static final Capability<ITamed> TAMED_CAPABILITY = null;
	public static final EnumFacing DEFAULT_FACING = null;
	public static final ResourceLocation ID = new ResourceLocation("som", "Tamed");
	
	public static void register() {
		// readNBT casts the incoming tag to NBTTagCompound, so it accepts only a compound tag; any
		// other tag type fails the cast.
		CapabilityManager.INSTANCE.register(ITamed.class, new Capability.IStorage<ITamed>()
		{
			@Override
			public NBTBase writeNBT(Capability<ITamed> capability, ITamed instance, EnumFacing side)
			{
				return instance.serializeNBT();
			}

			@Override
			public void readNBT(Capability<ITamed> capability, ITamed instance, EnumFacing side, NBTBase base)
			{
				NBTTagCompound nbt = (NBTTagCompound) base;
				instance.deserializeNBT(nbt);
			}
		}, Tamed.class);
		
		MinecraftForge.EVENT_BUS.register(new EventHandler());
	}
	
	@Nullable
	public static ITamed getSummoned(EntityLivingBase entity)
	{
		return CapabilityUtils.getCapability(entity, TAMED_CAPABILITY, DEFAULT_FACING);
	}

	public static ICapabilityProvider createProvider(ITamed mana)
	{
		return new CapabilityProviderSerializable<ITamed>(TAMED_CAPABILITY, DEFAULT_FACING, mana);
	}
	
	@Mod.EventBusSubscriber
	public static class EventHandler
	{
		@SubscribeEvent
		public void attachCapabilities(AttachCapabilitiesEvent event)
		{
			if (event.getObject() instanceof EntityLivingBase)
			{
				// Each entity gets its own new instance, so tamed state is never shared between
				// entities.
				Tamed mana = new Tamed();
				event.addCapability(CapabilityTamed.ID, CapabilityTamed.createProvider(mana));
			}
		}

		@SubscribeEvent
		public void update(LivingEvent.LivingUpdateEvent event)
		{
			EntityLivingBase living = event.getEntityLiving();

			if (living.hasCapability(TAMED_CAPABILITY, null) && living instanceof EntityCreature)
			{
				ITamed cap = living.getCapability(CapabilityTamed.TAMED_CAPABILITY, null);
				// If the owner lookup returns null, this tick skips both the countdown and the
				// target clearing, even when the tamed flag is set.
				if (cap.isTamed() && cap.getOwner(event.getEntityLiving().func_130014_f_()) != null)
				{
					if (cap.useTimer())
					{
						// The timer drops by one before the check, so a timer of 3 expires on the
						// third update: 3 to 2, 2 to 1, then 1 to 0.
						cap.setTimer(cap.getTimer() - 1);
						if (cap.getTimer() == 0)
						{
							// Taming expired: drop the owner-related AI tasks
							cap.setTamed(false);
							cap.setOwnerID(null);

							// Iterator.remove() drops entries during the walk without a
							// ConcurrentModificationException. This list loses the two owner-hurt
							// targeting tasks, and the next list loses the follow-owner task.
							for (Iterator<EntityAITasks.EntityAITaskEntry> it = ((EntityCreature) living).field_70715_bh.field_75782_a.iterator(); it.hasNext();)
							{
								EntityAITasks.EntityAITaskEntry entry = it.next();
								if (entry.field_75733_a instanceof EntityAIOwnerHurtByTargetCap || entry.field_75733_a instanceof EntityAIOwnerHurtTargetCap)
								{
									it.remove();
								}
							}

							for (Iterator<EntityAITasks.EntityAITaskEntry> it = ((EntityCreature) living).field_70714_bg.field_75782_a.iterator(); it.hasNext();)
							{
								EntityAITasks.EntityAITaskEntry entry = it.next();
								if (entry.field_75733_a instanceof EntityAIFollowOwnerCap)
								{
									it.remove();
								}
							}
						}
					}

					// This is checked again because the expiry branch above may have just cleared
					// the flag, and then neither value is compared to the owner.
					if (cap.isTamed())
					{
						// When this value equals the owner it is reset to null, and the next check
						// does the same for the creature's own target value, so a tamed creature
						// keeps the owner as neither.
						if (living.func_70643_av() == cap.getOwner(living.field_70170_p))
						{
							living.func_70604_c(null);
						}

						if (((EntityCreature) living).func_70638_az() == cap.getOwner(living.field_70170_p))
						{
							((EntityCreature) living).func_70624_b(null);
						}
					}
				}
			}
		}
	}
}

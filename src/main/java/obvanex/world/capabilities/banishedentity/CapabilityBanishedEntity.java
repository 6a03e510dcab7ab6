/*
 * Registers a per-world capability that holds saved entity NBT, each with a registry id and a
 * countdown, saves it to NBT and counts it down each tick. register() must run before worlds load:
 * it registers the storage, which lets Forge fill the injected capability field, and it registers
 * the event handler. Each world gets its own BanishedEntity when capabilities attach. At the end
 * of each world tick, the handler decrements every timer. When a timer runs out, it rebuilds the
 * entity from its data, spawns it on the server, adds an effect-only lightning bolt at its
 * position and drops the entry.
 */
package obvanex.world.capabilities.banishedentity;

import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.registries.GameData;

import obvanex.capabilities.CapabilityProviderSerializable;

public class CapabilityBanishedEntity {

	@CapabilityInject(IBanishedEntity.class)
	public static final Capability<IBanishedEntity> BANISHED_ENTITY_CAPABILITY = null;
	/**
	 * Null means the capability is not tied to a side; the tick handler also queries with a null
	 * side.
	 */
	public static final EnumFacing DEFAULT_FACING = null;
	public static final ResourceLocation ID = new ResourceLocation("som", "banished_entity");

	public static void register() {
		// The map is flattened into indexed keys in map iteration order, so two entries give
		// banishedEntity_size 2 plus tag0, id0, timer0, tag1, id1 and timer1.
		CapabilityManager.INSTANCE.register(IBanishedEntity.class, new Capability.IStorage<IBanishedEntity>() {
			public NBTBase writeNBT(Capability<IBanishedEntity> capability, IBanishedEntity instance,
					EnumFacing side) {
				NBTTagCompound nbt = new NBTTagCompound();
				nbt.func_74768_a("banishedEntity_size", instance.getBanishedEntity().size());
				int i = 0;
				// Vec3i holds the entity registry id in x and the remaining timer in y
				for(Map.Entry<NBTTagCompound, Vec3i> entry : instance.getBanishedEntity().entrySet()) {
					nbt.func_74782_a("banishedEntity_tag" + i, entry.getKey());
					nbt.func_74768_a("banishedEntity_id" + i, entry.getValue().func_177958_n());
					nbt.func_74768_a("banishedEntity_timer" + i, entry.getValue().func_177956_o());
					i++;
				}
				return nbt;
			}

			public void readNBT(Capability<IBanishedEntity> capability, IBanishedEntity instance,
					EnumFacing side, NBTBase base) {
				NBTTagCompound nbt = (NBTTagCompound) base;
				Map<NBTTagCompound, Vec3i> banishedEntity = Maps.newHashMap();
				// With no stored size the count reads 0 and nothing is loaded. The z of each
				// rebuilt Vec3i is always 0. The whole map is replaced, not merged.
				for(int i = 0; i < nbt.func_74762_e("banishedEntity_size"); i++) {
					banishedEntity.put((NBTTagCompound)nbt.func_74781_a("banishedEntity_tag" + i), new Vec3i(nbt.func_74762_e("banishedEntity_id" + i), nbt.func_74762_e("banishedEntity_timer" + i), 0));
				}
				instance.setBanishedEntity(banishedEntity);
			}
		}, BanishedEntity.class);

		MinecraftForge.EVENT_BUS.register(new EventHandler());
	}


	public static ICapabilityProvider createProvider(IBanishedEntity banished) {
		return new CapabilityProviderSerializable<IBanishedEntity>(BANISHED_ENTITY_CAPABILITY, DEFAULT_FACING, banished);
	}

	@Mod.EventBusSubscriber
	public static class EventHandler {

		@SubscribeEvent
		public void attachCapabilities(AttachCapabilitiesEvent<World> world) {
			BanishedEntity curseChords = new BanishedEntity();
			world.addCapability(ID, createProvider(curseChords));
		}

		@SubscribeEvent
		public void update(TickEvent.WorldTickEvent event)
		{
			// Checking only the END phase gives one decrement per world per tick.
			if(event.phase != TickEvent.Phase.END) {
				return;
			}
			World world = event.world;

			IBanishedEntity banished = world.getCapability(BANISHED_ENTITY_CAPABILITY, null);

			for(Map.Entry<NBTTagCompound, Vec3i> entry : banished.getBanishedEntity().entrySet()) {

				int id = entry.getValue().func_177958_n();
				// The timer is decremented before the test. A stored 1 becomes 0 and spawns this
				// tick. A stored 5 is written back as 4.
				int timer = entry.getValue().func_177956_o() - 1;
				NBTTagCompound entityData = entry.getKey();

				// Entries with an empty compound are skipped entirely: they are never counted down
				// or removed.
				if(!entityData.func_82582_d()) {
					if(timer <= 0) {

						// The numeric id is resolved to an EntityEntry, then to its class, to
						// create a first instance.
						Entity entity = EntityRegistry.getEntry(((EntityEntry) GameData.getEntityRegistry().getValue(id)).getEntityClass()).newInstance(world);

						if(entity != null) {

							// Round-trip through NBT and recreate the entity from its actual class
							entity.func_70020_e(entityData);
							NBTTagCompound data = entity.func_189511_e(new NBTTagCompound());

							// The fresh instance is loaded from the re-serialized data, and it is
							// the one that is spawned and that positions the lightning.
							entity = EntityRegistry.getEntry(entity.getClass()).newInstance(world);
							entity.func_70020_e(data);

							// Spawning happens only on the server side, but the lightning bolt is
							// added on either side.
							if(!world.field_72995_K) {
								world.func_72838_d(entity);
							}

							world.func_72942_c(new EntityLightningBolt(world, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, true));
						}

						// The entry is dropped once its timer runs out, even if no entity could be
						// created.
						banished.removeEntity(entityData);
					} else {
						// The decremented value is stored back under the same compound and id.
						banished.setTimer(id, entityData, timer);
					}
				}
			}
		}
	}
}

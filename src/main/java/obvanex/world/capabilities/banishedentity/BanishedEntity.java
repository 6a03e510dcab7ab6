package obvanex.world.capabilities.banishedentity;

import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.Vec3i;

/**
 * Keeps banished entities by their saved data, each with a registry id and a timer packed into a
 * Vec3i.
 */
public class BanishedEntity implements IBanishedEntity {

	/**
	 * A concurrent map, because the world tick removes entries while it walks over them.
	 */
	private final Map<NBTTagCompound, Vec3i> banishedEntity = Maps.newConcurrentMap();

	@Override
	public Map<NBTTagCompound, Vec3i> getBanishedEntity() {
		return this.banishedEntity;
	}

	@Override
	public void setBanishedEntity(Map<NBTTagCompound, Vec3i> banishedEntity) {
		// Copies into the existing map in place, so holders of the map from getBanishedEntity keep
		// seeing the current entries.
		this.banishedEntity.clear();
		this.banishedEntity.putAll(banishedEntity);
	}

	@Override
	public void clear() {
		this.banishedEntity.clear();
	}

	/**
	 * The registry id goes in x and the timer in y; z is always 0.
	 */
	@Override
	public void banishEntity(int id, NBTTagCompound entityData, int timer) {
		// The compound is the key, so banishing equal data again overwrites its id and timer.
		this.banishedEntity.put(entityData, new Vec3i(id, timer, 0));
	}

	@Override
	public void removeEntity(NBTTagCompound entityData) {
		this.banishedEntity.remove(entityData);
	}

	@Override
	public void setTimer(int id, NBTTagCompound entityData, int timer) {
		// This puts a fresh entry just like banishEntity, and adds one if the data is not held
		// yet.
		this.banishedEntity.put(entityData, new Vec3i(id, timer, 0));
	}
}

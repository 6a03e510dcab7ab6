/*
 * Declares a store that maps saved entity NBT to a Vec3i holding the entity registry id in x and
 * the remaining countdown in y, with bulk and per-entry updates.
 */
package obvanex.world.capabilities.banishedentity;

import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.Vec3i;

public interface IBanishedEntity {

	Map<NBTTagCompound, Vec3i> getBanishedEntity();
	void setBanishedEntity(Map<NBTTagCompound, Vec3i> banishedEntity);
	void clear();

	void banishEntity(int id, NBTTagCompound entityData, int timer);
	void removeEntity(NBTTagCompound entityData);
	void setTimer(int id, NBTTagCompound entityData, int timer);
}

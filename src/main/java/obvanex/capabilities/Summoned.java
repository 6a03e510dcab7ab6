/*
 * Records whether an entity was summoned and its despawn countdown. Both setters take the entity
 * so each change can go out at once. On the server the whole state is serialized and sent with the
 * entity's id to every client. On the client a setter only changes the local copy.
 */
package obvanex.capabilities;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

import obvanex.network.PacketHandler;
import obvanex.network.PacketUpdateSummoned;

/**
 * Summoned state of one entity; each change on the server is resent to the clients.
 */
public class Summoned implements ISummoned, INBTSerializable<NBTTagCompound>
{
	private boolean summoned = false;
	private int despawnCountdown = 0;

	@Override
	public boolean isSummoned()
	{
		return summoned;
	}

	@Override
	public void setSummoned(EntityLivingBase entity, boolean summoned)
	{
		this.summoned = summoned;
		// The field is assigned before the sync, so the packet carries the new value.
		sync(entity);
	}

	@Override
	public int getDespawnCountdown()
	{
		return despawnCountdown;
	}

	@Override
	public void setDespawnCountdown(EntityLivingBase entity, int countdown)
	{
		this.despawnCountdown = countdown;
		sync(entity);
	}

	private void sync(EntityLivingBase entity)
	{
		// Both values go in every packet, so a client gets the full state whichever one changed.
		if (!entity.field_70170_p.field_72995_K)
			PacketHandler.INSTANCE.sendToAll(new PacketUpdateSummoned(entity.func_145782_y(), serializeNBT()));
	}

	@Override
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74757_a("summoned", summoned);
		nbt.func_74768_a("despawnCountdown", despawnCountdown);
		return nbt;
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		summoned = nbt.func_74767_n("summoned");
		// These keys must match those written in serializeNBT.
		despawnCountdown = nbt.func_74762_e("despawnCountdown");
	}
}

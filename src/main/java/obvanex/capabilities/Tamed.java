/*
 * Keeps one entity's taming state: the tamed flag, the owner's UUID, sitting, and an optional
 * timer with its count. setOwner marks the entity tamed and, on the server, gives a creature AI
 * tasks to follow and defend its owner. getOwner turns the stored UUID back into an entity by
 * scanning the world's loaded entities, so an owner that is absent from that world gives null.
 * Only the UUID is saved to NBT, never the owner entity itself.
 */
package obvanex.capabilities;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.world.World;

import obvanex.entity.ai.EntityAIFollowOwnerCap;
import obvanex.entity.ai.EntityAIOwnerHurtByTargetCap;
import obvanex.entity.ai.EntityAIOwnerHurtTargetCap;

/**
 * Taming state of one entity. The owner is kept by UUID and looked up among the world's entities.
 */
public class Tamed implements ITamed
{
	private boolean tamed = false;
	private UUID ownerID = null;
	private boolean sitting = false;
	private boolean useTimer = false;
	private int timer = 0;

	@Override
	public boolean isTamed()
	{
		return tamed;
	}

	@Override
	public void setTamed(boolean tamed)
	{
		this.tamed = tamed;
	}

	@Override
	public void setOwnerID(UUID ownerID)
	{
		this.ownerID = ownerID;
	}

	@Override
	public void setOwner(EntityLivingBase owner, EntityLivingBase tamed)
	{
		this.tamed = true;
		// Calling setOwner always sets the tamed flag, whatever the entity's type or side.
		this.ownerID = owner.func_110124_au();
		// The creature follows and defends its owner; CapabilityTamed drops these tasks when a timed taming ends.
		if (tamed instanceof EntityCreature && !tamed.field_70170_p.field_72995_K)
		{
			EntityCreature creature = (EntityCreature) tamed;
			// The follow task is added only for a ground or flying navigator; other creatures
			// still get both targeting tasks below. The follow task sits at priority 2 in the task
			// list.
			if (creature.func_70661_as() instanceof PathNavigateGround || creature.func_70661_as() instanceof PathNavigateFlying)
				creature.field_70714_bg.func_75776_a(2, new EntityAIFollowOwnerCap(creature, 1.0D, 10.0F, 2.0F));
			// Defending the owner against attackers (priority 1) comes before attacking what the
			// owner hits (priority 2) in the target list.
			creature.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTargetCap(creature));
			creature.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTargetCap(creature));
		}
	}

	@Override
	public EntityLivingBase getOwner(World world)
	{
		if (ownerID == null) return null;
		// Each call walks every loaded entity until it finds a match, so the cost grows with the
		// entity count.
		for (Entity entity : world.field_72996_f)
		{
			if (entity instanceof EntityLivingBase && ownerID.equals(entity.func_110124_au()))
				return (EntityLivingBase) entity;
		}
		return null;
	}

	@Override
	public boolean isOwner(EntityLivingBase entity)
	{
		// Both the flag and the UUID must agree. A null entity, an untamed state or a null ownerID
		// all give false.
		return tamed && entity != null && entity.func_110124_au().equals(ownerID);
	}

	@Override
	public boolean isSitting()
	{
		return sitting;
	}

	@Override
	public void setSitting(boolean sitting)
	{
		this.sitting = sitting;
	}

	@Override
	public boolean useTimer()
	{
		return useTimer;
	}

	@Override
	public void setUseTimer(boolean useTimer)
	{
		this.useTimer = useTimer;
	}

	@Override
	public int getTimer()
	{
		return timer;
	}

	@Override
	public void setTimer(int timer)
	{
		this.timer = timer;
	}

	@Override
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74757_a("tamed", tamed);
		// The owner is written only when set; deserializeNBT checks for the key, so a missing
		// owner comes back as null.
		if (ownerID != null) nbt.func_74778_a("owner", ownerID.toString());
		nbt.func_74757_a("sitting", sitting);
		nbt.func_74757_a("useTimer", useTimer);
		nbt.func_74768_a("timer", timer);
		return nbt;
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		tamed = nbt.func_74767_n("tamed");
		ownerID = nbt.func_74764_b("owner") ? UUID.fromString(nbt.func_74779_i("owner")) : null;
		sitting = nbt.func_74767_n("sitting");
		useTimer = nbt.func_74767_n("useTimer");
		timer = nbt.func_74762_e("timer");
	}
}

/*
 * Keeps an ordered, in-memory list of Kingdom objects for one World and saves or restores it as
 * NBT. The three lookups scan that list in insertion order and return the first match, or null
 * when nothing matches, so if kingdoms overlap or share a center the one added earliest wins.
 * serializeNBT writes each kingdom as its own compound into a list stored under "Kingdoms", and
 * deserializeNBT reads that list back into new Kingdom objects tied to the same world.
 */
package obvanex.world.capabilities.kingdoms;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.INBTSerializable;

public class Kingdoms implements INBTSerializable<NBTTagCompound>, IKingdoms
{
	
	private World world;
	
	private final List<Kingdom> kingdoms = Lists.<Kingdom>newArrayList();
	
	public Kingdoms(World worldIn)
	{
		this.world = worldIn;
	}

	@Override
	public World getWorld() { return this.world; }

	@Override
	public List<Kingdom> getKingdoms() { return this.kingdoms; }

	@Override
	public void clearKingdoms() { this.kingdoms.clear(); }

	@Override
	public void addKingdom(Kingdom kingdom) { this.kingdoms.add(kingdom); }

	@Override
	public void removeKingdom(Kingdom kingdom) { this.kingdoms.remove(kingdom); }

	@Override
	public Kingdom getKingdom(BlockPos pos)
	{
		Kingdom kingdom = null;
		
		for (Kingdom kdom : this.kingdoms)
		{
			if (kdom.getKingdomCenter().equals(pos))
			{
				kingdom = kdom;
				break;
			}
		}
		
		return kingdom;
	}

	@Override
	public Kingdom getWithinKingdom(EntityLivingBase entity)
	{
		Kingdom kingdom = null;
		
		for (Kingdom kdom : this.kingdoms)
		{
			if (kdom.isWithinKingdom(entity))
			{
				kingdom = kdom;
				break;
			}
		}
		
		return kingdom;
	}
	
	@Override
	public Kingdom getWithinKingdom(BlockPos pos)
	{
		Kingdom kingdom = null;
		
		for (Kingdom kdom : this.kingdoms)
		{
			if (kdom.isBlockWithinKingdom(pos))
			{
				kingdom = kdom;
				break;
			}
		}
		
		return kingdom;
	}

	@Override
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		NBTTagList nbttaglist = new NBTTagList();
		
		for (Kingdom kingdom : this.kingdoms)
		{
			NBTTagCompound nbttagcompound = new NBTTagCompound();
			kingdom.writeKingdomDataToNBT(nbttagcompound);
			nbttaglist.func_74742_a(nbttagcompound);
		}
		
		nbt.func_74782_a("Kingdoms", nbttaglist);
		
		return nbt;
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		NBTTagList nbttaglist = nbt.func_150295_c("Kingdoms", 10);
		
		// Loaded kingdoms are appended after any already held; the list is not cleared first.
		for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
		{
			NBTTagCompound nbttagcompound = nbttaglist.func_150305_b(i);
			// Each kingdom gets this object's world before its own data is read.
			Kingdom kingdom = new Kingdom(this.world);
			kingdom.readKingdomDataFromNBT(nbttagcompound);
			this.kingdoms.add(kingdom);
		}
	}
	
}

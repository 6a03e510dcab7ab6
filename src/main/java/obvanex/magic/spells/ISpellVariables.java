/*
 * Declares storage of a block position and an entity UUID for each spell, with setters that also
 * take the player, plus NBT methods to save and restore this state.
 */
package obvanex.magic.spells;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public interface ISpellVariables {

	//Block Position
	public BlockPos getBlockPos(Spell spell);

	public void setBlockPos(EntityPlayer player, Spell spell, BlockPos pos);

	//Entity
	public UUID getEntity(Spell spell);

	public void setEntity(EntityPlayer player, Spell spell, UUID uuid);

	public NBTTagCompound serializeNBT();

	public void deserializeNBT(NBTTagCompound compound);
}

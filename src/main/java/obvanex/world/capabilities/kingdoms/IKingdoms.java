/*
 * Declares what a kingdom registry offers: listing, adding, removing and clearing Kingdom entries,
 * looking one up by position or by entity, and reaching its World.
 */
package obvanex.world.capabilities.kingdoms;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IKingdoms
{
	List<Kingdom> getKingdoms();
	
	void clearKingdoms();

	void addKingdom(Kingdom kingdom);

	void removeKingdom(Kingdom kingdom);
	
	Kingdom getWithinKingdom(EntityLivingBase entity);
	
	Kingdom getWithinKingdom(BlockPos pos);
	
	World getWorld();
	
	Kingdom getKingdom(BlockPos pos);
}

/*
 * Sends an EntityIntelligent to the nearest visible block whose state is in its target-block
 * collection. Searches run only every few calls. Once a target is found, the creature walks to the
 * spot above it and counts time away from it against time spent there. Subclasses can read
 * getIsAboveDestination.
 */
package obvanex.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import obvanex.entity.EntityIntelligent;
import obvanex.util.Utils;

public class EntityAIMoveToTargetBlock extends EntityAIBase
{
    private final EntityIntelligent creature;
    private final double movementSpeed;
    protected int runDelay;
    private int timeoutCounter;
    private int maxStayTicks;
    protected BlockPos destinationBlock = BlockPos.field_177992_a;
    private boolean isAboveDestination;
    private final int searchLength;

    public EntityAIMoveToTargetBlock(EntityIntelligent creature, double speedIn, int length)
    {
        this.creature = creature;
        this.movementSpeed = speedIn;
        this.searchLength = length;
        this.func_75248_a(5);
    }

    protected boolean shouldMoveTo(World worldIn, BlockPos pos)
    {
    	// An empty collection means no position qualifies, so every search fails.
    	if(creature.getTargetblocks().isEmpty()) return false;
    	if(creature.getTargetblocks().contains(worldIn.func_180495_p(pos))){
    		return true;
    	}
        return false;
    }

    public boolean func_75250_a()
    {
        if (this.runDelay > 0)
        {
            --this.runDelay;
            return false;
        }
        else
        {
            // nextInt(10) gives 0..9, so the next 5..14 calls return false before another search.
            this.runDelay = 5 + this.creature.func_70681_au().nextInt(10);
            return this.searchForDestination();
        }
    }

    public boolean func_75253_b()
    {
        // timeoutCounter rises while the creature is far and falls while it is close. The goal
        // ends after more than 100 net ticks away, after staying beyond maxStayTicks, or once the
        // block's state leaves the collection.
        return this.timeoutCounter >= -this.maxStayTicks && this.timeoutCounter <= 100 && this.shouldMoveTo(this.creature.field_70170_p, this.destinationBlock);
    }

    @Override
    public void func_75249_e()
    {
        this.creature.func_70661_as().func_75492_a((double)((float)this.destinationBlock.func_177958_n()) + 0.5D, (double)(this.destinationBlock.func_177956_o() + 1), (double)((float)this.destinationBlock.func_177952_p()) + 0.5D, this.movementSpeed);
        this.timeoutCounter = 0;
        // The inner draw is 30..59, so the result ranges from 60 to 118; an inner draw of 45 gives
        // 60..104.
        this.maxStayTicks = this.creature.func_70681_au().nextInt(this.creature.func_70681_au().nextInt(30) + 30) + 60;
    }

    @Override
    public void func_75246_d()
    {
            if (this.creature.func_174831_c(this.destinationBlock.func_177984_a()) > 1.0D)
            {
                this.isAboveDestination = false;
                ++this.timeoutCounter;

                // Re-paths only on every tenth far tick, aiming at the block's centre one level
                // up.
                if (this.timeoutCounter % 10 == 0)
                {
                    this.creature.func_70661_as().func_75492_a((double)((float)this.destinationBlock.func_177958_n()) + 0.5D, (double)(this.destinationBlock.func_177956_o() + 1), (double)((float)this.destinationBlock.func_177952_p()) + 0.5D, this.movementSpeed);
                }
            }
            else
            {
                this.isAboveDestination = true;
                --this.timeoutCounter;
            }
    }

    protected boolean getIsAboveDestination()
    {
        return this.isAboveDestination;
    }

    private boolean searchForDestination()
    {
    	int length = searchLength;
    	int step = 1;
        BlockPos center = new BlockPos(creature);
        // dest starts at this constant, not null, so the first candidate is compared against the
        // distance to that constant position.
        BlockPos dest = BlockPos.field_177992_a;
        
        // pick the nearest target block in range that is in line of sight
        for(BlockPos posit : BlockPos.func_177980_a(center.func_177982_a(-length,-2,-length), center.func_177982_a(length,2,length))){
        	if(!shouldMoveTo(creature.field_70170_p, posit)) continue;
        	if(!canBeSeen(creature, posit)) continue;
        	if(dest == null || Utils.getDistanceDouble(posit.func_177958_n()+0.5, posit.func_177956_o()+0.5, posit.func_177952_p()+0.5, creature.field_70165_t, creature.field_70163_u+creature.func_70047_e(), creature.field_70161_v) < Utils.getDistanceDouble(dest.func_177958_n()+0.5, dest.func_177956_o()+0.5, dest.func_177952_p()+0.5, creature.field_70165_t, creature.field_70163_u+creature.func_70047_e(), creature.field_70161_v)){
        		dest = posit;
        	}
        }
        // Re-checking stops the starting constant from becoming the destination when nothing was
        // found, unless that position itself matches.
        if(shouldMoveTo(creature.field_70170_p, dest)){
	        	this.destinationBlock = dest;
	            return true;
        }
        return false;
    }
    
    public boolean canBeSeen(Entity entity, BlockPos pos) {
    	World world = entity.field_70170_p;
	Vec3d start = new Vec3d(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v);
    	Vec3d end = new Vec3d(pos.func_177958_n()+0.5, pos.func_177956_o()+0.5, pos.func_177952_p()+0.5);
	RayTraceResult rayTrace = world.func_147447_a(start, end, false, true, false);
        // The ray goes from the creature's eye-height point to the block centre; it counts as seen
        // only when the first block hit is pos itself, and a null result means not seen.
        if(rayTrace != null && rayTrace.func_178782_a().equals(pos)) return true;
    	return false;
    }
   
}

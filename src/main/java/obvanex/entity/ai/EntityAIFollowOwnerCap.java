/*
 * Makes a creature with the tamed capability follow its owner. It starts when the owner is found,
 * the creature is tamed and not sitting, and the creature is at least minDist away. While it runs,
 * it re-paths toward the owner every 10 update ticks, and it teleports onto a free block in the
 * ring around the owner when that fails far away. The owner found at start sits in a field shared
 * by the other methods and is dropped on reset, and the water cost changed at start is restored on
 * reset.
 */
package obvanex.entity.ai;

import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import obvanex.capabilities.CapabilityTamed;
import obvanex.capabilities.ITamed;

public class EntityAIFollowOwnerCap extends EntityAIBase
{
    private final EntityLiving tameable;
    private EntityLivingBase owner;
	World world;
    private final double followSpeed;
    private final PathNavigate petPathfinder;
    private int timeToRecalcPath;
    float maxDist;
    float minDist;
    private float oldWaterCost;

    public EntityAIFollowOwnerCap(EntityLiving tameableIn, double followSpeedIn, float minDistIn, float maxDistIn)
    {
        this.tameable = tameableIn;
        this.world = tameableIn.field_70170_p;
        this.followSpeed = followSpeedIn;
        this.petPathfinder = tameableIn.func_70661_as();
        this.minDist = minDistIn;
        this.maxDist = maxDistIn;
        this.func_75248_a(3);

        // Only ground and flying navigators are accepted; any other navigator type makes
        // construction throw.
        if (!(tameableIn.func_70661_as() instanceof PathNavigateGround) && !(tameableIn.func_70661_as() instanceof PathNavigateFlying))
        {
            throw new IllegalArgumentException("Unsupported mob type for FollowOwnerGoal");
        }
    }

    public boolean func_75250_a()
    {
    	if(!tameable.hasCapability(CapabilityTamed.TAMED_CAPABILITY, null)) {
    		return false;
    	}
	    ITamed tame = tameable.getCapability(CapabilityTamed.TAMED_CAPABILITY, null);

    	EntityLivingBase ownerEntity = tame.getOwner(tameable.func_130014_f_());
    	// The checks run in order and stop at the first failure; the distance test compares
    	// squared values, so with minDist 10 the goal can start only at a squared distance of 100
    	// or more.
    	if(ownerEntity == null)
            return false;

        else if (ownerEntity instanceof EntityPlayer && ((EntityPlayer)ownerEntity).func_175149_v())
            return false;

        else if(!tame.isTamed())
            return false;

        else if (((ITamed)tame).isSitting())
            return false;

        else if (tameable.func_70068_e(ownerEntity) < (double)(this.minDist * this.minDist))
            return false;
        else
        {
            // The owner is stored only on success, so the continue check, start, update and reset
            // all use the one found here.
            this.owner = ownerEntity;
            return true;
        }
    }


    public boolean func_75253_b()
    {
    	ITamed tame = (ITamed) tameable.getCapability(CapabilityTamed.TAMED_CAPABILITY, null);
        // maxDist, not minDist, ends the goal: with minDist 10 and maxDist 2 it starts beyond 10
        // blocks and keeps running until the navigator check turns true or the pet comes within 2.
        return !this.petPathfinder.func_75500_f() && this.tameable.func_70068_e(this.owner) > (double)(this.maxDist * this.maxDist) && !tame.isSitting() && tame.isTamed();
    }


    @Override
    public void func_75249_e()
    {
        // Zero makes the first update act at once, because the pre-decrement takes it to -1.
        this.timeToRecalcPath = 0;
        this.oldWaterCost = this.tameable.func_184643_a(PathNodeType.WATER);
        // The water cost is zeroed for the follow; reset puts oldWaterCost back.
        this.tameable.func_184644_a(PathNodeType.WATER, 0.0F);
    }


    @Override
    public void func_75251_c()
    {
        this.owner = null;
        this.petPathfinder.func_75499_g();
        this.tameable.func_184644_a(PathNodeType.WATER, this.oldWaterCost);
    }


    @Override
    public void func_75246_d()
    {
    	ITamed tame = (ITamed) tameable.getCapability(CapabilityTamed.TAMED_CAPABILITY, null);
        this.tameable.func_70671_ap().func_75651_a(this.owner, 10.0F, (float)this.tameable.func_70646_bf());

        if(!tame.isSitting())
        if (--this.timeToRecalcPath <= 0)
        {
            this.timeToRecalcPath = 10;

            // The teleport is tried only when the path call returns false, both entity checks on
            // the next line are false, and the squared distance is at least 144.
            if (!this.petPathfinder.func_75497_a(this.owner, this.followSpeed))
            if (!this.tameable.func_110167_bD() && !this.tameable.func_184218_aH())
            if (this.tameable.func_70068_e(this.owner) >= 144.0D)
            {
                // The ring starts at the owner's floored x and z minus 2. An owner at x 10.3, z
                // -4.7 gives i 8 and j -7, so the candidates span x 8..12 and z -7..-3, and the
                // inner 9..11 by -6..-4 is skipped.
                int i = MathHelper.func_76128_c(this.owner.field_70165_t) - 2;
                int j = MathHelper.func_76128_c(this.owner.field_70161_v) - 2;
                int k = MathHelper.func_76128_c(this.owner.func_174813_aQ().field_72338_b);

                for (int l = 0; l <= 4; ++l)
                {
                    for (int i1 = 0; i1 <= 4; ++i1)
                    {
                        // only the outer ring of the 5x5 area around the owner
                        if((l < 1 || i1 < 1 || l > 3 || i1 > 3)) if (this.isTeleportFriendlyBlock(i, j, k, l, i1))
                        {
                            // The first fitting block in loop order wins, lowest x offset first;
                            // the pet lands centred on it at the owner's bottom height and keeps
                            // its rotation.
                            this.tameable.func_70012_b((double)((float)(i + l) + 0.5F), (double)k, (double)((float)(j + i1) + 0.5F), this.tameable.field_70177_z, this.tameable.field_70125_A);
                            this.petPathfinder.func_75499_g();
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * The arguments come in x, z, y order. The block under the landing spot needs a SOLID shape
     * toward DOWN and must pass func_189884_a for this pet, and the two positions above it must
     * pass func_175623_d.
     */
    protected boolean isTeleportFriendlyBlock(int x, int z, int y, int dx, int dz)
    {
        BlockPos pos = new BlockPos(x + dx, y - 1, z + dz);
        IBlockState IBlockState = this.world.func_180495_p(pos);
        return IBlockState.func_193401_d(world, pos, EnumFacing.DOWN) == BlockFaceShape.SOLID && IBlockState.func_189884_a(this.tameable) && this.world.func_175623_d(pos.func_177984_a()) && this.world.func_175623_d(pos.func_177981_b(2));
    }
}

/*
 * Lets a tamed-capability creature attack whatever the owner's func_110144_aD returns. It fires
 * once per new func_142013_aG value on the owner. Start stores that value, so repeated checks on
 * the same event return false.
 */
package obvanex.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITarget;

import obvanex.capabilities.CapabilityTamed;
import obvanex.capabilities.ITamed;

public class EntityAIOwnerHurtTargetCap extends EntityAITarget
{
    EntityCreature tameable;
    EntityLivingBase attacker;
    private int timestamp;

    public EntityAIOwnerHurtTargetCap(EntityCreature theEntityTameableIn)
    {
        super(theEntityTameableIn, false);
        this.tameable = theEntityTameableIn;
        this.func_75248_a(1);
    }
    
    public boolean func_75250_a()
    {
    	if(!(tameable.hasCapability(CapabilityTamed.TAMED_CAPABILITY, null))) return false;
	    ITamed tame = tameable.getCapability(CapabilityTamed.TAMED_CAPABILITY, null);

        if(tame.isTamed()==false) return false;
        
        EntityLivingBase ownerEntity = tame.getOwner(tameable.func_130014_f_());
    	if(ownerEntity == null){
    		return false; 
    	}
    	this.attacker = ownerEntity.func_110144_aD();
        int i = ownerEntity.func_142013_aG();
        // The run condition needs the owner's value to differ from the one saved at the last
        // start, which is 0 before any start, and the entity to pass the suitability check.
        return i != this.timestamp && this.func_75296_a(this.attacker, false);
    }
    
    @Override
    protected boolean func_75296_a(EntityLivingBase target, boolean includeInvincibles)
    {
    	ITamed tame = tameable.getCapability(CapabilityTamed.TAMED_CAPABILITY, null);
        // The owner itself never qualifies as a target, whatever the base check would say.
        if(target==tame.getOwner(tameable.func_130014_f_())) return false;
        else return super.func_75296_a(target, includeInvincibles);
    }

    @Override
    public void func_75249_e()
    {
    	ITamed tame = tameable.getCapability(CapabilityTamed.TAMED_CAPABILITY, null);
        // The target is set from the entity read in the start check, so this must follow a
        // successful start check.
        this.field_75299_d.func_70624_b(this.attacker);
        EntityLivingBase ownerEntity = tame.getOwner(tameable.func_130014_f_());
        if (ownerEntity != null)
        {
            this.timestamp = ownerEntity.func_142013_aG();
        }

        super.func_75249_e();
    }
}

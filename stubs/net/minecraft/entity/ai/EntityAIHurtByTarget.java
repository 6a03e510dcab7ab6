// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.ai;

import java.util.List;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.AxisAlignedBB;

/** Targets whatever last hurt the owner; may call nearby mobs of its kind to help. */
public class EntityAIHurtByTarget extends EntityAITarget {
    private final boolean entityCallsForHelp;
    private int revengeTimerOld;
    private final Class<?>[] excludedReinforcementTypes;

    public EntityAIHurtByTarget(EntityCreature creatureIn, boolean entityCallsForHelpIn, Class<?>... excludedReinforcementTypes) {
        super(creatureIn, true);
        this.entityCallsForHelp = entityCallsForHelpIn;
        this.excludedReinforcementTypes = excludedReinforcementTypes;
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        int timer = this.field_75299_d.func_142015_aE();
        EntityLivingBase attacker = this.field_75299_d.func_70643_av();
        return timer != this.revengeTimerOld && attacker != null && this.func_75296_a(attacker, false);
    }

    @Override
    public void func_75249_e() {
        this.field_75299_d.func_70624_b(this.field_75299_d.func_70643_av());
        this.field_188509_g = this.field_75299_d.func_70638_az();
        this.revengeTimerOld = this.field_75299_d.func_142015_aE();
        this.field_188510_h = 300;
        if (this.entityCallsForHelp) {
            this.alertOthers();
        }
        super.func_75249_e();
    }

    protected void alertOthers() {
        double range = this.func_111175_f();
        AxisAlignedBB area = new AxisAlignedBB(this.field_75299_d.field_70165_t, this.field_75299_d.field_70163_u, this.field_75299_d.field_70161_v,
                this.field_75299_d.field_70165_t + 1.0D, this.field_75299_d.field_70163_u + 1.0D, this.field_75299_d.field_70161_v + 1.0D)
                .func_72314_b(range, 10.0D, range);
        List<EntityCreature> list = this.field_75299_d.field_70170_p.func_72872_a(this.field_75299_d.getClass(), area);
        for (EntityCreature creature : list) {
            // The game also skips helpers that are on the same team as the attacker, and for
            // tameable mobs it skips helpers with a different owner; this stub checks neither.
            if (this.field_75299_d != creature && creature.func_70638_az() == null) {
                boolean excluded = false;
                for (Class<?> cls : this.excludedReinforcementTypes) {
                    if (creature.getClass() == cls) {
                        excluded = true;
                        break;
                    }
                }
                if (!excluded) {
                    creature.func_70624_b(this.field_75299_d.func_70643_av());
                }
            }
        }
    }
}

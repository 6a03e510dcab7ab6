// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathNavigate;

/** Runs away from the nearest visible entity of a class within the distance: fast near it, slower far. */
public class EntityAIAvoidEntity<T extends net.minecraft.entity.Entity> extends EntityAIBase {
    protected EntityCreature field_75380_a;
    private final double farSpeed;
    private final double nearSpeed;
    protected T field_75376_d;
    private final float avoidDistance;
    private final Class<T> classToAvoid;
    private final Predicate<? super T> avoidTargetSelector;
    private final PathNavigate navigation;
    private double fleeX;
    private double fleeY;
    private double fleeZ;

    public EntityAIAvoidEntity(EntityCreature entityIn, Class<T> classToAvoidIn, float avoidDistanceIn, double farSpeedIn, double nearSpeedIn) {
        this(entityIn, classToAvoidIn, Predicates.<T>alwaysTrue(), avoidDistanceIn, farSpeedIn, nearSpeedIn);
    }

    public EntityAIAvoidEntity(EntityCreature entityIn, Class<T> classToAvoidIn, Predicate<? super T> avoidTargetSelectorIn, float avoidDistanceIn,
            double farSpeedIn, double nearSpeedIn) {
        this.field_75380_a = entityIn;
        this.classToAvoid = classToAvoidIn;
        this.avoidTargetSelector = avoidTargetSelectorIn;
        this.avoidDistance = avoidDistanceIn;
        this.farSpeed = farSpeedIn;
        this.nearSpeed = nearSpeedIn;
        this.navigation = entityIn.func_70661_as();
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        List<T> found = this.field_75380_a.field_70170_p.func_72872_a(this.classToAvoid,
                this.field_75380_a.func_174813_aQ().func_72314_b((double) this.avoidDistance, 3.0D, (double) this.avoidDistance));
        List<T> list = new ArrayList<T>();
        for (T entity : found) {
            if (entity == this.field_75380_a || !entity.func_70089_S()) {
                continue;
            }
            if (entity instanceof EntityPlayer && (((EntityPlayer) entity).func_175149_v() || ((EntityPlayer) entity).field_71075_bZ.field_75098_d)) {
                continue;
            }
            if (!this.field_75380_a.func_70635_at().func_75522_a(entity) || !this.avoidTargetSelector.apply(entity)) {
                continue;
            }
            list.add(entity);
        }
        if (list.isEmpty()) {
            return false;
        }
        // This stub takes the nearest candidate, whereas the game takes the first entity its world
        // search returns and does not compare distances.
        T closest = list.get(0);
        for (T entity : list) {
            if (this.field_75380_a.func_70068_e(entity) < this.field_75380_a.func_70068_e(closest)) {
                closest = entity;
            }
        }
        this.field_75376_d = closest;
        double dx = this.field_75380_a.field_70165_t - closest.field_70165_t;
        double dz = this.field_75380_a.field_70161_v - closest.field_70161_v;
        double d = Math.sqrt(dx * dx + dz * dz);
        if (d < 1.0E-4D) {
            dx = this.field_75380_a.func_70681_au().nextDouble() - 0.5D;
            dz = this.field_75380_a.func_70681_au().nextDouble() - 0.5D;
            d = Math.sqrt(dx * dx + dz * dz);
        }
        // This stub flees 8 to 16 blocks in a straight line away from the threat without checking
        // for a path, whereas the game asks its random-position helper for a spot away from the
        // threat and only starts when a path to that spot exists.
        double run = 8.0D + this.field_75380_a.func_70681_au().nextInt(9);
        this.fleeX = this.field_75380_a.field_70165_t + dx / d * run;
        this.fleeY = this.field_75380_a.field_70163_u;
        this.fleeZ = this.field_75380_a.field_70161_v + dz / d * run;
        if (closest.func_70092_e(this.fleeX, this.fleeY, this.fleeZ) < closest.func_70068_e(this.field_75380_a)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean func_75253_b() {
        return !this.navigation.func_75500_f();
    }

    @Override
    public void func_75249_e() {
        this.navigation.func_75492_a(this.fleeX, this.fleeY, this.fleeZ, this.farSpeed);
    }

    @Override
    public void func_75251_c() {
        this.field_75376_d = null;
    }

    @Override
    public void func_75246_d() {
        if (this.field_75376_d != null && this.field_75380_a.func_70068_e(this.field_75376_d) < 49.0D) {
            this.navigation.func_75489_a(this.nearSpeed);
        } else {
            this.navigation.func_75489_a(this.farSpeed);
        }
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;

/** Targets the nearest suitable entity of a class within follow range (checked 1 in chance ticks). */
public class EntityAINearestAttackableTarget<T extends net.minecraft.entity.EntityLivingBase> extends EntityAITarget {
    protected final Class<T> field_75307_b;
    private final int targetChance;
    protected final Predicate<? super T> field_82643_g;
    protected T field_75309_a;

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight) {
        this(creature, classTarget, checkSight, false);
    }

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight, boolean onlyNearby) {
        this(creature, classTarget, 10, checkSight, onlyNearby, null);
    }

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, int chance, boolean checkSight, boolean onlyNearby,
            @Nullable Predicate<? super T> targetSelector) {
        super(creature, checkSight, onlyNearby);
        this.field_75307_b = classTarget;
        this.targetChance = chance;
        this.field_82643_g = targetSelector;
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        if (this.targetChance > 0 && this.field_75299_d.func_70681_au().nextInt(this.targetChance) != 0) {
            return false;
        }
        double range = this.func_111175_f();
        AxisAlignedBB area = this.field_75299_d.func_174813_aQ().func_72314_b(range, 4.0D, range);
        List<T> found = this.field_75299_d.field_70170_p.func_72872_a(this.field_75307_b, area);
        List<T> list = new ArrayList<T>();
        for (T candidate : found) {
            if (candidate == null) {
                continue;
            }
            if (this.field_82643_g != null && !this.field_82643_g.apply(candidate)) {
                continue;
            }
            if (candidate instanceof EntityPlayer && ((EntityPlayer) candidate).func_175149_v()) {
                continue;
            }
            // This stub finds players by the same box search and a plain range check, whereas the
            // game uses its nearest-attackable-player search, which shrinks the range for sneaking
            // or invisible players.
            if (candidate instanceof EntityPlayer && this.field_75299_d.func_70068_e(candidate) > range * range) {
                continue;
            }
            if (this.func_75296_a(candidate, false)) {
                list.add(candidate);
            }
        }
        if (list.isEmpty()) {
            return false;
        }
        final Entity owner = this.field_75299_d;
        Collections.sort(list, new Comparator<T>() {
            public int compare(T a, T b) {
                return Double.compare(owner.func_70068_e(a), owner.func_70068_e(b));
            }
        });
        this.field_75309_a = list.get(0);
        return true;
    }

    @Override
    public void func_75249_e() {
        this.field_75299_d.func_70624_b(this.field_75309_a);
        super.func_75249_e();
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * A lingering cloud: after its wait time, every 5 ticks it gives its effects to living entities
 * inside its radius (each at most once per reapplication delay); the radius changes each tick and
 * on each use; gone when its duration is over or the radius falls below 0.5.
 */
public class EntityAreaEffectCloud extends Entity {
    private final List<PotionEffect> effects = new ArrayList<PotionEffect>();
    private final Map<Entity, Integer> reapplicationDelayMap = new HashMap<Entity, Integer>();
    private int duration = 600;
    private int waitTime = 20;
    private int reapplicationDelay = 20;
    private int durationOnUse;
    private float radius = 0.5F;
    private float radiusOnUse;
    private float radiusPerTick;
    private int color;
    private EntityLivingBase owner;

    public EntityAreaEffectCloud(World worldIn) {
        super(worldIn);
        this.field_70145_X = true;
        this.field_70178_ae = true;
        this.func_184483_a(3.0F);
    }

    public EntityAreaEffectCloud(World worldIn, double x, double y, double z) {
        this(worldIn);
        this.func_70107_b(x, y, z);
    }

    public void func_184483_a(float radiusIn) {
        this.radius = radiusIn;
        this.func_70105_a(radiusIn * 2.0F, 0.5F);
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }

    public float func_184490_j() {
        return this.radius;
    }

    public void func_184496_a(PotionEffect effect) {
        this.effects.add(effect);
    }

    public int func_184492_k() {
        return this.color;
    }

    public void func_184482_a(int colorIn) {
        this.color = colorIn;
    }

    public int func_184489_o() {
        return this.duration;
    }

    public void func_184486_b(int durationIn) {
        this.duration = durationIn;
    }

    public void func_184485_d(int waitTimeIn) {
        this.waitTime = waitTimeIn;
    }

    public void func_184487_c(float radiusPerTickIn) {
        this.radiusPerTick = radiusPerTickIn;
    }

    public void func_184495_b(float radiusOnUseIn) {
        this.radiusOnUse = radiusOnUseIn;
    }

    public void func_184483_b(int durationOnUseIn) {
        this.durationOnUse = durationOnUseIn;
    }

    public void func_184481_a(@Nullable EntityLivingBase ownerIn) {
        this.owner = ownerIn;
    }

    @Nullable
    public EntityLivingBase func_184494_w() {
        return this.owner;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // On the client the cloud does nothing here, while the game spawns its particles on that
        // side.
        if (this.field_70170_p.field_72995_K) {
            return;
        }
        if (this.field_70173_aa >= this.waitTime + this.duration) {
            this.func_70106_y();
            return;
        }
        boolean waiting = this.field_70173_aa < this.waitTime;
        if (waiting) {
            return;
        }
        if (this.radiusPerTick != 0.0F) {
            this.radius += this.radiusPerTick;
            if (this.radius < 0.5F) {
                this.func_70106_y();
                return;
            }
            this.func_184483_a(this.radius);
        }
        if (this.field_70173_aa % 5 != 0) {
            return;
        }
        Iterator<Map.Entry<Entity, Integer>> it = this.reapplicationDelayMap.entrySet().iterator();
        while (it.hasNext()) {
            if (this.field_70173_aa >= it.next().getValue()) {
                it.remove();
            }
        }
        // Only effects added through func_184496_a count here. The game also applies the effects
        // of the cloud's potion type, at a quarter of their duration, and this stub has no field
        // for that.
        if (this.effects.isEmpty()) {
            this.reapplicationDelayMap.clear();
            return;
        }
        // The game tests against the cloud's own bounding box, which func_184483_a sets to the
        // radius sideways and 0.5 high. This stub uses a box from 0.5 below to 3.5 above the
        // position.
        AxisAlignedBB box = new AxisAlignedBB(this.field_70165_t - this.radius, this.field_70163_u - 0.5D, this.field_70161_v - this.radius,
                this.field_70165_t + this.radius, this.field_70163_u + 3.5D, this.field_70161_v + this.radius);
        List<EntityLivingBase> list = this.field_70170_p.func_72872_a(EntityLivingBase.class, box);
        for (EntityLivingBase entity : list) {
            if (this.reapplicationDelayMap.containsKey(entity) || !entity.func_70089_S()) {
                continue;
            }
            double dx = entity.field_70165_t - this.field_70165_t;
            double dz = entity.field_70161_v - this.field_70161_v;
            if (dx * dx + dz * dz > (double) (this.radius * this.radius)) {
                continue;
            }
            this.reapplicationDelayMap.put(entity, Integer.valueOf(this.field_70173_aa + this.reapplicationDelay));
            for (PotionEffect effect : this.effects) {
                if (effect.func_188419_a().func_76403_b()) {
                    effect.func_188419_a().func_180793_a(this, this.owner, entity, effect.func_76458_c(), 0.5D);
                } else {
                    entity.func_70690_d(new PotionEffect(effect));
                }
            }
            if (this.radiusOnUse != 0.0F) {
                this.radius += this.radiusOnUse;
                if (this.radius < 0.5F) {
                    this.func_70106_y();
                    return;
                }
                this.func_184483_a(this.radius);
            }
            if (this.durationOnUse != 0) {
                this.duration += this.durationOnUse;
                if (this.duration <= 0) {
                    this.func_70106_y();
                    return;
                }
            }
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        // The game also saves the particle, the potion type and the owner's UUID, and saves the
        // colour only when one was set. Here the owner is never saved or loaded.
        compound.func_74768_a("Age", this.field_70173_aa);
        compound.func_74768_a("Duration", this.duration);
        compound.func_74768_a("WaitTime", this.waitTime);
        compound.func_74768_a("ReapplicationDelay", this.reapplicationDelay);
        compound.func_74768_a("DurationOnUse", this.durationOnUse);
        compound.func_74776_a("RadiusOnUse", this.radiusOnUse);
        compound.func_74776_a("RadiusPerTick", this.radiusPerTick);
        compound.func_74776_a("Radius", this.radius);
        compound.func_74768_a("Color", this.color);
        if (!this.effects.isEmpty()) {
            NBTTagList list = new NBTTagList();
            for (PotionEffect effect : this.effects) {
                list.func_74742_a(effect.func_82719_a(new NBTTagCompound()));
            }
            compound.func_74782_a("Effects", list);
        }
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        this.field_70173_aa = compound.func_74762_e("Age");
        this.duration = compound.func_74762_e("Duration");
        this.waitTime = compound.func_74762_e("WaitTime");
        this.reapplicationDelay = compound.func_74762_e("ReapplicationDelay");
        this.durationOnUse = compound.func_74762_e("DurationOnUse");
        this.radiusOnUse = compound.func_74760_g("RadiusOnUse");
        this.radiusPerTick = compound.func_74760_g("RadiusPerTick");
        this.func_184483_a(compound.func_74760_g("Radius"));
        this.color = compound.func_74762_e("Color");
        this.effects.clear();
        if (compound.func_150297_b("Effects", 9)) {
            NBTTagList list = compound.func_150295_c("Effects", 10);
            for (int i = 0; i < list.func_74745_c(); ++i) {
                PotionEffect effect = PotionEffect.func_82722_b(list.func_150305_b(i));
                if (effect != null) {
                    this.func_184496_a(effect);
                }
            }
        }
    }

    @Override
    public boolean func_70075_an() {
        return false;
    }
}

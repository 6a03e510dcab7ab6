// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.projectile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

/** What a moving projectile hits during this tick: the nearest collidable entity, else a block. */
public final class ProjectileHelper {
    private ProjectileHelper() {
    }

    @Nullable
    public static RayTraceResult func_188802_a(Entity projectile, boolean includeEntities, boolean ignoreExcludedEntity, @Nullable Entity excludedEntity) {
        Vec3d start = new Vec3d(projectile.field_70165_t, projectile.field_70163_u, projectile.field_70161_v);
        Vec3d end = new Vec3d(projectile.field_70165_t + projectile.field_70159_w, projectile.field_70163_u + projectile.field_70181_x,
                projectile.field_70161_v + projectile.field_70179_y);
        RayTraceResult result = projectile.field_70170_p.func_147447_a(start, end, false, true, false);
        if (result != null && result.field_72307_f != null) {
            end = result.field_72307_f;
        }
        if (includeEntities) {
            Entity hit = null;
            double best = 0.0D;
            AxisAlignedBB area = projectile.func_174813_aQ().func_72321_a(projectile.field_70159_w, projectile.field_70181_x, projectile.field_70179_y).func_186662_g(1.0D);
            List<Entity> list = projectile.field_70170_p.func_72872_a(Entity.class, area);
            for (Entity entity : list) {
                if (entity == projectile || !entity.func_70067_L() || entity.field_70145_X) {
                    continue;
                }
                if (!ignoreExcludedEntity && excludedEntity != null && entity.func_70028_i(excludedEntity)) {
                    continue;
                }
                AxisAlignedBB box = entity.func_174813_aQ().func_186662_g(0.30000001192092896D);
                RayTraceResult intercept = box.func_72327_a(start, end);
                if (intercept != null) {
                    double d = start.func_72436_e(intercept.field_72307_f);
                    if (d < best || best == 0.0D) {
                        hit = entity;
                        best = d;
                    }
                }
            }
            if (hit != null) {
                return new RayTraceResult(hit);
            }
        }
        return result;
    }
}

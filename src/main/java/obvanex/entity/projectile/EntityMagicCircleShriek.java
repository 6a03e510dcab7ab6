package obvanex.entity.projectile;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Shrieks at every creature inside its radius, driving it out toward the edge and breaking off
 * its attack.
 */
public class EntityMagicCircleShriek extends AbstractMagicCircle
{
    public EntityMagicCircleShriek(World worldIn)
    {
        super(worldIn);
    }

    public EntityMagicCircleShriek(World worldIn, int durationIn, int radiusIn, EntityLivingBase owner)
    {
        super(worldIn, durationIn, radiusIn, owner);
    }

    @Override
    public void func_70636_d()
    {
        super.func_70636_d();
        if (!this.field_70170_p.field_72995_K)
            performSpell();
    }

    /**
     * Once a second, each creature inside except the owner is pushed straight away from the
     * centre.
     */
    @Override
    public void performSpell()
    {
        // This runs once every 20 ticks, so each creature is pushed once a second and not every
        // tick.
        if (this.field_70173_aa % 20 != 0)
            return;

        EntityLivingBase owner = this.getOwner();
        for (EntityLivingBase entity : this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_186662_g(this.getRadius())))
        {
            if (entity == owner || entity instanceof AbstractMagicCircle || this.func_70032_d(entity) > this.getRadius())
                continue;
            double x = entity.field_70165_t - this.field_70165_t;
            double z = entity.field_70161_v - this.field_70161_v;
            // The floor of 0.1 avoids dividing by zero at the centre. Any creature 0.1 or more
            // away gets a push of length 1. One at 0.05 away gets only 0.5.
            double length = Math.max(Math.sqrt(x * x + z * z), 0.1D);
            entity.field_70159_w += x / length;
            entity.field_70181_x += 0.2D;
            entity.field_70179_y += z / length;
            // This marks the velocity as changed so the new motion is sent to clients, which
            // players need to actually be moved.
            entity.field_70133_I = true;
            if (entity instanceof EntityLiving)
                ((EntityLiving) entity).func_70624_b(null);
        }
    }
}

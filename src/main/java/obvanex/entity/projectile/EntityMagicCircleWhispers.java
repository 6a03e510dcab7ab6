package obvanex.entity.projectile;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Whispers to the mobs inside its radius, luring them to its centre and away from whatever they
 * were after.
 */
public class EntityMagicCircleWhispers extends AbstractMagicCircle
{
    public EntityMagicCircleWhispers(World worldIn)
    {
        super(worldIn);
    }

    public EntityMagicCircleWhispers(World worldIn, int durationIn, int radiusIn, EntityLivingBase owner)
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
     * Once a second, each mob inside forgets its target and walks toward the circle. Players
     * only hear the whispers, so they are left alone.
     */
    @Override
    public void performSpell()
    {
        if (this.field_70173_aa % 20 != 0)
            return;

        // Only EntityLiving is gathered, so players are never lured.
        for (EntityLiving entity : this.field_70170_p.func_72872_a(EntityLiving.class, this.func_174813_aQ().func_186662_g(this.getRadius())))
        {
            if (entity == this.getOwner() || entity instanceof AbstractMagicCircle || this.func_70032_d(entity) > this.getRadius())
                continue;
            // The target is cleared before pathing, so the mob does not go straight back to
            // chasing it.
            entity.func_70624_b(null);
            // This is repeated every second while the mob is inside, so the path to the centre
            // keeps being renewed.
            entity.func_70661_as().func_75492_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0D);
        }
    }
}

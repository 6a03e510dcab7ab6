/*
 * Base for spell projectiles that fly without gravity and, in the server world only, run the
 * subclass's performSpell on impact and then remove themselves. Subclasses also supply an RGB
 * color for the shot.
 */
package obvanex.entity.projectile;

import java.awt.Color;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class AbstractSpellShot extends EntityThrowable
{
    public AbstractSpellShot(World worldIn)
    {
        super(worldIn);
    }

    public AbstractSpellShot(World worldIn, EntityLivingBase throwerIn)
    {
        super(worldIn, throwerIn);
    }

    public AbstractSpellShot(World worldIn, double x, double y, double z)
    {
        super(worldIn, x, y, z);
    }

    public Color getColorColor()
    {
        // Color(int) reads the low 24 bits as RGB with full alpha, so 0xFF0000 gives opaque red.
        return new Color(this.getColor());
    }

    public abstract int getColor();

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
    }

    @Override
    protected float func_70185_h()
    {
        return 0.0F;
    }

    @Override
    protected void func_70184_a(RayTraceResult result)
    {
        // Client copies skip this block, so spell effects run only in the server world, and the
        // shot is marked dead right after so one flight applies one spell.
        if (!this.field_70170_p.field_72995_K)
        {
            this.performSpell(result);
            this.func_70106_y();
        }
    }

    public abstract void performSpell(RayTraceResult result);

    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
    }

    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
    }
}

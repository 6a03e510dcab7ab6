/*
 * Builds a motionless living entity that traps another living entity as its passenger. The
 * two-argument constructor makes the given entity start riding the cocoon at once. Each position
 * update places the passenger exactly at the cocoon's coordinates, and the rider is shown
 * standing. Width and height are synced floats that default to 1 and are saved to NBT. The cocoon
 * never despawns, can't be pushed and ignores gravity.
 */
package obvanex.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public class EntityWebbedCocoon extends EntityLiving
{
    /**
     * Synced size values read through the getters; both default to 1.
     */
    private static final DataParameter<Float> WIDTH = EntityDataManager.func_187226_a(EntityDryad.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> HEIGHT = EntityDataManager.func_187226_a(EntityDryad.class, DataSerializers.field_187193_c);

    public EntityWebbedCocoon(World worldIn)
    {
        super(worldIn);
    }

    public EntityWebbedCocoon(World worldIn, EntityLivingBase user)
    {
        super(worldIn);
        // Forces the user to ride the cocoon, which traps it from the moment the cocoon is made.
        user.func_184205_a(this, true);
    }

    // Keeps the trapped entity at the cocoon's position
    @Override
    public void func_184232_k(Entity passenger)
    {
        // Only entities actually riding this cocoon are moved.
        if (this.func_184196_w(passenger))
        {
            passenger.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        }
    }

    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(WIDTH, 1F);
        this.field_70180_af.func_187214_a(HEIGHT, 1F);
    }

    @Override
    protected boolean func_70692_ba()
    {
        // Never despawns, so a trapped entity is not released by despawning.
        return false;
    }

    public float getWidth()
    {
        return this.field_70180_af.func_187225_a(WIDTH);
    }

    public void setWidth(float width)
    {
        this.field_70180_af.func_187227_b(WIDTH, width);
    }

    public float getHeight()
    {
        return this.field_70180_af.func_187225_a(HEIGHT);
    }

    public void setHeight(float height)
    {
        this.field_70180_af.func_187227_b(HEIGHT, height);
    }

    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        compound.func_74776_a("width", this.getWidth());
        compound.func_74776_a("height", this.getHeight());
    }

    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        // Missing keys read as 0, giving a zero size rather than the default of 1.
        this.setWidth(compound.func_74760_g("width"));
        this.setHeight(compound.func_74760_g("height"));

    }

    @Override
    protected boolean func_184228_n(Entity passenger)
    {
        // Only living entities can be passengers.
        return passenger instanceof EntityLivingBase;
    }

    @Override
    public boolean shouldRiderSit()
    {
        return false;
    }

    @Override
    public void func_184210_p() {}

    @Override
    public boolean func_70104_M()
    {
        // Other entities can't push the cocoon.
        return false;
    }

    @Override
    public boolean func_189652_ae()
    {
        return true;
    }

    // The cocoon never moves
    @Override
    public void func_70091_d(MoverType type, double x, double y, double z) {}
}

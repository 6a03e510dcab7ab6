/*
 * Defines a tiny water creature that carries a frog type in a synced data parameter and counts its
 * age in a plain field. Each living update it may choose a new random swim direction while in
 * water. On the server it raises the age until it reaches GROW_TIME, then spawns an EntityFrog
 * with the same type, position and facing and removes itself. Type and age are both saved and
 * loaded, so growth resumes where it stopped after a reload.
 */
package obvanex.entity;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

/**
 * A tadpole hatched from frog spawn. It swims about and after GROW_TIME ticks turns into a frog
 * of the same type.
 */
public class EntityTadpole extends EntityWaterMob {

    private static final DataParameter<Integer> FROG_TYPE = EntityDataManager.func_187226_a(EntityTadpole.class, DataSerializers.field_187192_b);
    /**
     * 6000 ticks is five minutes at the usual 20 ticks per second.
     */
    private static final int GROW_TIME = 6000;
    /**
     * Only raised on the server and not part of the synced data.
     */
    private int growingAge = 0;

    public EntityTadpole(World worldIn) {
        super(worldIn);
        func_70105_a(0.3F, 0.2F);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(FROG_TYPE, Integer.valueOf(0));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2.0D);
    }

    public int getFrogType() {
        return ((Integer) this.field_70180_af.func_187225_a(FROG_TYPE)).intValue();
    }

    public void setFrogType(int type) {
        this.field_70180_af.func_187227_b(FROG_TYPE, Integer.valueOf(type));
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // Swims in a new random direction now and then.
        if (this.func_70090_H() && this.field_70146_Z.nextInt(40) == 0) {
            // nextDouble() - 0.5 lies in [-0.5, 0.5), giving horizontal speeds of -0.1 to 0.1 and
            // vertical speeds of -0.05 to 0.05.
            this.field_70159_w = (this.field_70146_Z.nextDouble() - 0.5D) * 0.2D;
            this.field_70181_x = (this.field_70146_Z.nextDouble() - 0.5D) * 0.1D;
            this.field_70179_y = (this.field_70146_Z.nextDouble() - 0.5D) * 0.2D;
            // The heading is taken from the new x and z motion in degrees, minus 90 to match the
            // yaw convention.
            this.field_70177_z = (float) (Math.atan2(this.field_70179_y, this.field_70159_w) * 180.0D / Math.PI) - 90.0F;
        }
        // The side test comes first, so the age never grows on the client; on the server it spawns
        // on the update where the count reaches 6000.
        if (!this.field_70170_p.field_72995_K && ++growingAge >= GROW_TIME) {
            EntityFrog frog = new EntityFrog(this.field_70170_p);
            frog.setFrogType(getFrogType());
            frog.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, this.field_70125_A);
            // The frog is added before the tadpole is removed, within the same update.
            this.field_70170_p.func_72838_d(frog);
            this.func_70106_y();
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74768_a("FrogType", getFrogType());
        compound.func_74768_a("GrowingAge", growingAge);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        setFrogType(compound.func_74762_e("FrogType"));
        // A compound without this key yields 0, so growth starts over.
        growingAge = compound.func_74762_e("GrowingAge");
    }
}

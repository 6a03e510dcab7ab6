/*
 * Base for stationary spell-area entities that live for a set number of ticks and track who cast
 * them. Duration, radius and owner UUID sit in synced entity data, and a direct owner reference is
 * cached beside them; getOwner reconciles the two. The overrides cancel movement, collisions,
 * despawning and damage, and the update loop removes the entity once its age reaches the duration.
 * Both values and both owner forms are written to and read from NBT.
 */
package obvanex.entity.projectile;

import com.google.common.base.Optional;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import obvanex.util.Utils;

public abstract class AbstractMagicCircle extends EntityLiving
{
    /**
     * Cached owner reference; it can be null or point to another UUID, so getOwner returns it
     * first only when its persistent ID matches the synced one.
     */
    private EntityLivingBase ownerBackup = null;

    private static final DataParameter<Optional<UUID>> OWNER = EntityDataManager.func_187226_a(AbstractMagicCircle.class, DataSerializers.field_187203_m);
    private static final DataParameter<Integer> DURATION = EntityDataManager.func_187226_a(AbstractMagicCircle.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> RADIUS = EntityDataManager.func_187226_a(AbstractMagicCircle.class, DataSerializers.field_187192_b);

    public AbstractMagicCircle(World worldIn)
    {
        super(worldIn);
        this.func_70105_a(2.0F, 1.0F);
    }

    @Override
    protected void func_70088_a()
    {
        // Defaults for entities made with the one-argument constructor: no owner, 1200 ticks (60
        // seconds at 20 ticks per second) and radius 20.
        super.func_70088_a();
        this.field_70180_af.func_187214_a(OWNER, Optional.absent());
        this.field_70180_af.func_187214_a(DURATION, 20 * 60);
        this.field_70180_af.func_187214_a(RADIUS, 20);
    }

    public void setOwnerID(@Nullable UUID id)
    {
        this.field_70180_af.func_187227_b(OWNER, Optional.fromNullable(id));
    }

    @Nullable
    public UUID getOwnerID()
    {
        return this.field_70180_af.func_187225_a(OWNER).orNull();
    }

    public abstract void performSpell();

    /**
     * owner must be non-null, because its persistent ID is read at once. The setters run after
     * super, which has already registered the data entries they write.
     */
    public AbstractMagicCircle(World worldIn, int durationIn, int radiusIn, EntityLivingBase owner)
    {
        super(worldIn);
        this.func_70105_a(2.0F, 1.0F);
        setRadius(radiusIn);
        setDuration(durationIn);
        this.ownerBackup = owner;
        setOwnerID(owner.getPersistentID());
    }

    public void setOwner(EntityLivingBase owner)
    {
        this.ownerBackup = owner;
        setOwnerID(owner.getPersistentID());
    }

    @Override
    public boolean func_190530_aW()
    {
        return true;
    }

    @Override
    public void func_70091_d(MoverType type, double x, double y, double z)
    {
    }

    @Override
    public boolean func_180431_b(DamageSource source)
    {
        return true;
    }

    @Override
    public boolean func_90999_ad()
    {
        return false;
    }

    @Override
    protected boolean func_70692_ba()
    {
        return false;
    }

    @Override
    public void func_70108_f(Entity entityIn)
    {
    }

    @Override
    protected void func_82167_n(Entity entityIn)
    {
    }

    public EntityLivingBase getOwner()
    {
        // Lookup order: the cached reference if its UUID matches, then an entity found in the
        // world by the synced UUID if it is living, then the cached reference anyway, which may be
        // null or belong to another UUID.
        if (this.ownerBackup != null && this.ownerBackup.getPersistentID().equals(this.getOwnerID()))
            return ownerBackup;

        if (this.getOwnerID() != null && Utils.getEntity(this.field_70170_p, this.getOwnerID()) != null && Utils.getEntity(this.field_70170_p, this.getOwnerID()) instanceof EntityLivingBase)
            return (EntityLivingBase) Utils.getEntity(this.field_70170_p, this.getOwnerID());

        return ownerBackup;
    }

    public void setRadius(int radius)
    {
        this.field_70180_af.func_187227_b(RADIUS, radius);
    }

    public int getRadius()
    {
        return this.field_70180_af.func_187225_a(RADIUS);
    }

    public void setDuration(int duration)
    {
        this.field_70180_af.func_187227_b(DURATION, duration);
    }

    public int getDuration()
    {
        return this.field_70180_af.func_187225_a(DURATION);
    }

    @Override
    public void func_70071_h_()
    {
        // Age is checked before the parent update. With duration 1200, the entity is marked dead
        // on the tick its age reaches 1200, and that tick's living update is skipped. With
        // duration 0, it is removed on its first update.
        if (this.field_70173_aa >= getDuration())
            this.func_70106_y();
        else
            super.func_70071_h_();
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) // read from nbt
    {
        super.func_70037_a(nbt);
        // A missing key reads as 0, which makes the entity expire on its next update.
        setDuration(nbt.func_74762_e("duration"));
        setRadius(nbt.func_74762_e("radius"));
        // The cached owner is stored as a numeric entity ID and looked up in the world at read
        // time; if that ID does not map to a living entity, the cache is left as it was.
        if (nbt.func_74764_b("ownerBackup") && this.field_70170_p.func_73045_a(nbt.func_74762_e("ownerBackup")) instanceof EntityLivingBase)
            this.ownerBackup = (EntityLivingBase) this.field_70170_p.func_73045_a(nbt.func_74762_e("ownerBackup"));
        if (nbt.func_74764_b("owner"))
            setOwnerID(UUID.fromString(nbt.func_74779_i("owner")));
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt) // write to nbt
    {
        super.func_70014_b(nbt);
        nbt.func_74768_a("duration", getDuration());
        nbt.func_74768_a("radius", getRadius());
        if (this.ownerBackup != null)
            nbt.func_74768_a("ownerBackup", this.ownerBackup.func_145782_y());
        if (this.getOwnerID() != null)
            nbt.func_74778_a("owner", this.getOwnerID().toString());
    }
}

package obvanex.entity.projectile;

import com.google.common.collect.Sets;

import java.util.Set;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

/**
 * Tells its owner whenever a creature steps inside its radius. The setting chooses what it
 * watches for: any creature, or players only.
 */
public class EntityMagicCircleAlarm extends AbstractMagicCircle
{
    // false watches every creature, true only players.
    private boolean playersOnly = false;
    // Ids of the creatures inside on the last check, so each one is reported once per visit.
    private Set<Integer> inside = Sets.newHashSet();

    public EntityMagicCircleAlarm(World worldIn)
    {
        super(worldIn);
    }

    public EntityMagicCircleAlarm(World worldIn, int durationIn, int radiusIn, EntityLivingBase owner)
    {
        super(worldIn, durationIn, radiusIn, owner);
    }

    public void toggleSetting()
    {
        // The message is sent only on the server, so the owner gets it once and not again from the
        // client copy.
        this.playersOnly = !this.playersOnly;
        if (this.getOwner() != null && !this.field_70170_p.field_72995_K)
            this.getOwner().func_145747_a(new TextComponentString(this.playersOnly ? "The alarm now listens for players only." : "The alarm now listens for every creature."));
    }

    @Override
    public void func_70636_d()
    {
        super.func_70636_d();
        if (!this.field_70170_p.field_72995_K)
            performSpell();
    }

    /**
     * Once a second, every watched creature that has come inside the radius since the last check
     * is reported to the owner.
     */
    @Override
    public void performSpell()
    {
        // Ticks-existed is a multiple of 20 once every 20 ticks, which is once a second at the
        // normal tick rate.
        if (this.field_70173_aa % 20 != 0)
            return;

        EntityLivingBase owner = this.getOwner();
        Set<Integer> now = Sets.newHashSet();
        // The box is grown by the radius, and the distance check below narrows it to a true
        // sphere.
        for (EntityLivingBase entity : this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_186662_g(this.getRadius())))
        {
            // The owner and other circles are never counted or reported.
            if (entity == owner || entity instanceof AbstractMagicCircle || this.func_70032_d(entity) > this.getRadius())
                continue;
            if (this.playersOnly && !(entity instanceof EntityPlayer))
                continue;
            // Ids are recorded even with no owner, so the set stays correct if an owner is found
            // later.
            now.add(entity.func_145782_y());
            if (!this.inside.contains(entity.func_145782_y()) && owner != null)
                owner.func_145747_a(new TextComponentString("Your alarm sounds: " + entity.func_145748_c_().func_150260_c() + " has come near."));
        }
        // The set is replaced outright, so a creature that leaves and comes back is reported
        // again. The set is not saved, so after a reload everyone already inside is reported once
        // more.
        this.inside = now;
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt)
    {
        super.func_70037_a(nbt);
        // A save without this key loads false, which means watching every creature.
        this.playersOnly = nbt.func_74767_n("playersOnly");
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt)
    {
        super.func_70014_b(nbt);
        nbt.func_74757_a("playersOnly", this.playersOnly);
    }
}

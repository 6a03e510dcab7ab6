/*
 * Defines a horse that grows a shearable horn. The horn flag is synced to clients, and `regrow`
 * holds the tick count at which the horn comes back. Shearing clears the flag and sets `regrow`.
 * The server's living update restores the horn once the entity's tick count passes `regrow`. Both
 * values are saved to and loaded from NBT, and on top of the horse AI the unicorn turns invisible,
 * flees players and targets them.
 */
package obvanex.entity;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemShears;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import obvanex.entity.ai.EntityAITurnInvisible;
import obvanex.init.SOMItems;

public class EntityUnicorn extends EntityHorse
{
    /**
     * Synced horn flag, so clients see whether the horn is present.
     */
    private static final DataParameter<Boolean> HORN = EntityDataManager.func_187226_a(EntityUnicorn.class, DataSerializers.field_187198_h);
    /**
     * Tick count after which a missing horn regrows; it is kept only on the server and stays 0
     * until the first shearing.
     */
    private int regrow = 0;

    public EntityUnicorn(World worldIn)
    {
        super(worldIn);
    }

    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        // Registered with a default of true, so every new unicorn starts with a horn.
        this.field_70180_af.func_187214_a(HORN, true);
    }

    @Override
    protected void func_184651_r()
    {
        super.func_184651_r();
        this.field_70714_bg.func_75776_a(1, new EntityAITurnInvisible(this));
        // Flees players within 8 blocks at speed 2.2, with the same priority as turning invisible.
        this.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity<>(this, EntityPlayer.class, 8F, 2.2, 2.2));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true).func_190882_b(300));
    }

    public boolean hasHorn()
    {
        return this.field_70180_af.func_187225_a(HORN);
    }

    public void setHorn(boolean horn)
    {
        this.field_70180_af.func_187227_b(HORN, horn);
    }

    @Override
    public void func_70636_d()
    {
        super.func_70636_d();
        // Regrowth is checked each living tick on the server, which alone knows regrow; when regrow
        // is behind ticksExisted the horn returns on the next tick.
        if (!this.field_70170_p.field_72995_K && !this.hasHorn() && this.field_70173_aa > this.regrow)
        {
            this.setHorn(true);
        }
    }

    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand)
    {
        ItemStack stack = player.func_184586_b(hand);
        // Shearing needs a horn; any other item, or a hornless unicorn, falls through to the
        // normal horse interaction.
        if (stack.func_77973_b() instanceof ItemShears && this.hasHorn())
        {
            stack.func_77972_a(1, player);
            ItemStack horn = new ItemStack(SOMItems.horn_unicorn);
            // If the player's inventory has no room, the horn is dropped at the player instead.
            if (!player.field_71071_by.func_70441_a(horn))
            {
                player.func_71019_a(horn, false);
            }
            this.setHorn(false);
            // Horn grows back after 2400 to 4799 ticks
            this.regrow = this.field_70173_aa + 2400 + this.field_70146_Z.nextInt(2400);
            return true;
        }
        return super.func_184645_a(player, hand);
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable ageable)
    {
        // The partner is ignored, and the child always starts with a horn.
        return new EntityUnicorn(this.field_70170_p);
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt)
    {
        super.func_70014_b(nbt);
        nbt.func_74757_a("horn", this.hasHorn());
        // `regrow` is saved so a pending regrowth survives a reload.
        nbt.func_74768_a("regrow", this.regrow);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt)
    {
        // Missing keys read as false and 0, so such a unicorn is hornless until a later server
        // tick regrows the horn.
        this.setHorn(nbt.func_74767_n("horn"));
        this.regrow = nbt.func_74762_e("regrow");
        super.func_70037_a(nbt);
    }
}

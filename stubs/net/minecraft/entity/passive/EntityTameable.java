// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.passive;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** An animal a player can tame: owner and sitting. */
public abstract class EntityTameable extends EntityAnimal {
    private boolean tamed;
    private boolean sitting;
    private UUID ownerId;

    public EntityTameable(World worldIn) {
        super(worldIn);
    }

    public boolean func_70909_n() {
        return this.tamed;
    }

    public void func_70903_f(boolean tamed) {
        this.tamed = tamed;
    }

    public boolean func_70906_o() {
        return this.sitting;
    }

    public void func_70904_g(boolean sitting) {
        this.sitting = sitting;
    }

    @Nullable
    public UUID func_184753_b() {
        return this.ownerId;
    }

    public void func_184754_b(@Nullable UUID id) {
        this.ownerId = id;
    }

    @Nullable
    public EntityLivingBase func_70902_q() {
        UUID id = this.func_184753_b();
        return id == null || this.field_70170_p == null ? null : this.field_70170_p.func_152378_a(id);
    }

    /** setTamedBy: the player becomes the owner. */
    public void func_193101_c(EntityPlayer player) {
        // The game also fires the tame-animal advancement trigger for a server player here.
        this.func_70903_f(true);
        this.func_184754_b(player.func_110124_au());
    }

    public boolean func_152114_e(EntityLivingBase entity) {
        return entity == this.func_70902_q();
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74778_a("OwnerUUID", this.ownerId == null ? "" : this.ownerId.toString());
        compound.func_74757_a("Sitting", this.sitting);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        String owner = compound.func_74779_i("OwnerUUID");
        if (!owner.isEmpty()) {
            // A malformed owner string throws here; the game catches that and leaves the animal
            // untamed.
            this.ownerId = UUID.fromString(owner);
            this.tamed = true;
        }
        this.sitting = compound.func_74767_n("Sitting");
    }
}

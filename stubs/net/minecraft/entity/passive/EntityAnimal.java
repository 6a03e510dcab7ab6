// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.passive;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/** A breedable animal: fed its breeding item it falls in love for 600 ticks. */
public abstract class EntityAnimal extends EntityAgeable implements IAnimals {
    private int inLove;
    private UUID playerInLove;

    public EntityAnimal(World worldIn) {
        super(worldIn);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (this.func_70874_b() != 0) {
            this.inLove = 0;
        }
        // The game also spawns heart particles on the client every tenth tick of love; none appear
        // here.
        if (this.inLove > 0) {
            --this.inLove;
        }
    }

    @Override
    protected int func_70693_a(EntityPlayer player) {
        return 1 + this.field_70170_p.field_73012_v.nextInt(3);
    }

    @Override
    protected boolean func_70692_ba() {
        return false;
    }

    /** isBreedingItem. */
    public boolean func_70877_b(ItemStack stack) {
        return stack.func_77973_b() == Items.field_151015_O;
    }

    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (!stack.func_190926_b() && this.func_70877_b(stack)) {
            if (this.func_70874_b() == 0 && this.inLove <= 0) {
                if (!player.field_71075_bZ.field_75098_d) {
                    stack.func_190918_g(1);
                }
                this.func_146082_f(player);
                return true;
            }
            if (this.func_70631_g_()) {
                if (!player.field_71075_bZ.field_75098_d) {
                    stack.func_190918_g(1);
                }
                this.func_110195_a((int) ((float) (-this.func_70874_b() / 20) * 0.1F));
                return true;
            }
        }
        return super.func_184645_a(player, hand);
    }

    /** setInLove. */
    public void func_146082_f(@Nullable EntityPlayer player) {
        // The game's setInLove also broadcasts an entity status so clients show hearts; nothing is
        // sent here.
        this.inLove = 600;
        if (player != null) {
            this.playerInLove = player.func_110124_au();
        }
    }

    @Nullable
    public EntityPlayerMP func_191993_do() {
        if (this.playerInLove == null || this.field_70170_p == null) {
            return null;
        }
        EntityPlayer player = this.field_70170_p.func_152378_a(this.playerInLove);
        return player instanceof EntityPlayerMP ? (EntityPlayerMP) player : null;
    }

    public boolean func_70880_s() {
        return this.inLove > 0;
    }

    public void func_70875_t() {
        this.inLove = 0;
    }

    /** canMateWith. */
    public boolean func_70878_b(EntityAnimal other) {
        if (other == this || other.getClass() != this.getClass()) {
            return false;
        }
        return this.func_70880_s() && other.func_70880_s();
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74768_a("InLove", this.inLove);
        if (this.playerInLove != null) {
            compound.func_186854_a("LoveCause", this.playerInLove);
        }
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.inLove = compound.func_74762_e("InLove");
        this.playerInLove = compound.func_186855_b("LoveCause") ? compound.func_186857_a("LoveCause") : null;
    }
}

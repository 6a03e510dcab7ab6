// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.passive;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/** A rideable animal: tame state, owner, temper; an empty hand mounts it. */
public abstract class AbstractHorse extends EntityAnimal {
    private boolean tame;
    private UUID owner;
    protected int field_110278_bp;

    public AbstractHorse(World worldIn) {
        super(worldIn);
        this.func_70105_a(1.3964844F, 1.6F);
        this.field_70138_W = 1.0F;
    }

    @Override
    protected void func_110147_ax() {
        // The game's horses also register a jump-strength attribute here; this stub does not.
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(53.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.22499999403953552D);
    }

    public boolean func_110248_bS() {
        return this.tame;
    }

    public void func_110234_j(boolean tame) {
        this.tame = tame;
    }

    @Nullable
    public UUID func_184780_dh() {
        return this.owner;
    }

    public void func_184779_b(@Nullable UUID id) {
        this.owner = id;
    }

    public int func_110252_cg() {
        return this.field_110278_bp;
    }

    public boolean func_110263_g(EntityPlayer player) {
        this.func_184779_b(player.func_110124_au());
        this.func_110234_j(true);
        return true;
    }

    @Override
    public boolean func_70877_b(ItemStack stack) {
        return false;
    }

    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        // Only wheat and apples heal, and only when hurt; the game's horses accept more foods, and
        // eating also changes growth and temper.
        if (!stack.func_190926_b() && (stack.func_77973_b() == Items.field_151034_e || stack.func_77973_b() == Items.field_151015_O)) {
            if (this.func_110143_aJ() < this.func_110138_aP()) {
                this.func_70691_i(stack.func_77973_b() == Items.field_151015_O ? 2.0F : 3.0F);
                if (!player.field_71075_bZ.field_75098_d) {
                    stack.func_190918_g(1);
                }
                return true;
            }
        }
        if (stack.func_190926_b() && !this.func_70631_g_() && !this.func_184207_aI()) {
            if (this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
                player.field_70177_z = this.field_70177_z;
                player.field_70125_A = this.field_70125_A;
                player.func_184220_m(this);
            }
            return true;
        }
        return super.func_184645_a(player, hand);
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74757_a("Tame", this.tame);
        compound.func_74768_a("Temper", this.field_110278_bp);
        if (this.owner != null) {
            compound.func_74778_a("OwnerUUID", this.owner.toString());
        }
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.tame = compound.func_74767_n("Tame");
        this.field_110278_bp = compound.func_74762_e("Temper");
        String s = compound.func_74779_i("OwnerUUID");
        this.owner = s.isEmpty() ? null : UUID.fromString(s);
    }
}

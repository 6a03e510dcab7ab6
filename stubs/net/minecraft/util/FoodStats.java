// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

/** A player's hunger: food level, saturation and exhaustion; heals when fed and starves when empty. */
public class FoodStats {
    private int foodLevel = 20;
    private float foodSaturationLevel = 5.0F;
    private float foodExhaustionLevel;
    private int foodTimer;

    /** addStats. */
    public void func_75122_a(int foodLevelIn, float foodSaturationModifier) {
        this.foodLevel = Math.min(foodLevelIn + this.foodLevel, 20);
        this.foodSaturationLevel = Math.min(this.foodSaturationLevel + (float) foodLevelIn * foodSaturationModifier * 2.0F, (float) this.foodLevel);
    }

    /** onUpdate. */
    public void func_75118_a(EntityPlayer player) {
        if (this.foodExhaustionLevel > 4.0F) {
            this.foodExhaustionLevel -= 4.0F;
            if (this.foodSaturationLevel > 0.0F) {
                this.foodSaturationLevel = Math.max(this.foodSaturationLevel - 1.0F, 0.0F);
            } else {
                // In this stub, food drops here on every difficulty because it reads no
                // difficulty. The game skips this step on Peaceful.
                this.foodLevel = Math.max(this.foodLevel - 1, 0);
            }
        }
        boolean regen = player.field_70170_p.func_82736_K().func_82766_b("naturalRegeneration");
        if (regen && this.foodSaturationLevel > 0.0F && player.func_110143_aJ() > 0.0F && player.func_110143_aJ() < player.func_110138_aP() && this.foodLevel >= 20) {
            ++this.foodTimer;
            if (this.foodTimer >= 10) {
                float f = Math.min(this.foodSaturationLevel, 6.0F);
                player.func_70691_i(f / 6.0F);
                this.func_75113_a(f);
                this.foodTimer = 0;
            }
        } else if (regen && this.foodLevel >= 18 && player.func_110143_aJ() > 0.0F && player.func_110143_aJ() < player.func_110138_aP()) {
            ++this.foodTimer;
            if (this.foodTimer >= 80) {
                player.func_70691_i(1.0F);
                this.func_75113_a(6.0F);
                this.foodTimer = 0;
            }
        } else if (this.foodLevel <= 0) {
            ++this.foodTimer;
            if (this.foodTimer >= 80) {
                // Here, starving hurts only above 10 health on every difficulty, as on Easy in the
                // game. The game also hurts down to 1 health on Normal and down to death on Hard.
                if (player.func_110143_aJ() > 10.0F) {
                    player.func_70097_a(DamageSource.field_76366_f, 1.0F);
                }
                this.foodTimer = 0;
            }
        } else {
            this.foodTimer = 0;
        }
    }

    public void func_75112_a(NBTTagCompound compound) {
        if (compound.func_150297_b("foodLevel", 99)) {
            this.foodLevel = compound.func_74762_e("foodLevel");
            this.foodTimer = compound.func_74762_e("foodTickTimer");
            this.foodSaturationLevel = compound.func_74760_g("foodSaturationLevel");
            this.foodExhaustionLevel = compound.func_74760_g("foodExhaustionLevel");
        }
    }

    public void func_75117_b(NBTTagCompound compound) {
        compound.func_74768_a("foodLevel", this.foodLevel);
        compound.func_74768_a("foodTickTimer", this.foodTimer);
        compound.func_74776_a("foodSaturationLevel", this.foodSaturationLevel);
        compound.func_74776_a("foodExhaustionLevel", this.foodExhaustionLevel);
    }

    public int func_75116_a() {
        return this.foodLevel;
    }

    public boolean func_75121_c() {
        return this.foodLevel < 20;
    }

    public void func_75113_a(float exhaustion) {
        this.foodExhaustionLevel = Math.min(this.foodExhaustionLevel + exhaustion, 40.0F);
    }

    public float func_75115_e() {
        return this.foodSaturationLevel;
    }

    public void func_75114_a(int foodLevelIn) {
        this.foodLevel = foodLevelIn;
    }

    public void func_75119_b(float saturation) {
        this.foodSaturationLevel = saturation;
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.player;

import net.minecraft.nbt.NBTTagCompound;

/** What the player may do: take no damage, fly, creative mode, edit blocks; and its speeds. */
public class PlayerCapabilities {
    public boolean field_75102_a;
    public boolean field_75100_b;
    public boolean field_75101_c;
    public boolean field_75098_d;
    public boolean field_75099_e = true;
    private float flySpeed = 0.05F;
    private float walkSpeed = 0.1F;

    public void func_75091_a(NBTTagCompound tag) {
        NBTTagCompound abilities = new NBTTagCompound();
        abilities.func_74757_a("invulnerable", this.field_75102_a);
        abilities.func_74757_a("flying", this.field_75100_b);
        abilities.func_74757_a("mayfly", this.field_75101_c);
        abilities.func_74757_a("instabuild", this.field_75098_d);
        abilities.func_74757_a("mayBuild", this.field_75099_e);
        abilities.func_74776_a("flySpeed", this.flySpeed);
        abilities.func_74776_a("walkSpeed", this.walkSpeed);
        tag.func_74782_a("abilities", abilities);
    }

    public void func_75095_b(NBTTagCompound tag) {
        if (tag.func_150297_b("abilities", 10)) {
            NBTTagCompound abilities = tag.func_74775_l("abilities");
            this.field_75102_a = abilities.func_74767_n("invulnerable");
            this.field_75100_b = abilities.func_74767_n("flying");
            this.field_75101_c = abilities.func_74767_n("mayfly");
            this.field_75098_d = abilities.func_74767_n("instabuild");
            if (abilities.func_150297_b("flySpeed", 99)) {
                this.flySpeed = abilities.func_74760_g("flySpeed");
                this.walkSpeed = abilities.func_74760_g("walkSpeed");
            }
            if (abilities.func_150297_b("mayBuild", 1)) {
                this.field_75099_e = abilities.func_74767_n("mayBuild");
            }
        }
    }

    public float func_75093_a() {
        return this.flySpeed;
    }

    public void func_75092_a(float speed) {
        this.flySpeed = speed;
    }

    public float func_75094_b() {
        return this.walkSpeed;
    }

    public void func_82877_b(float speed) {
        this.walkSpeed = speed;
    }
}

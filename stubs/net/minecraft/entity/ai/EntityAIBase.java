// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.ai;

/** One AI behaviour; tasks sharing a mutex bit do not run together. */
public abstract class EntityAIBase {
    private int mutexBits;

    /** shouldExecute. */
    public abstract boolean func_75250_a();

    /** shouldContinueExecuting. */
    public boolean func_75253_b() {
        return this.func_75250_a();
    }

    /** isInterruptible. */
    public boolean func_75252_g() {
        return true;
    }

    /** startExecuting. */
    public void func_75249_e() {
    }

    /** resetTask. */
    public void func_75251_c() {
    }

    /** updateTask. */
    public void func_75246_d() {
    }

    public void func_75248_a(int mutexBitsIn) {
        this.mutexBits = mutexBitsIn;
    }

    public int func_75247_h() {
        return this.mutexBits;
    }
}

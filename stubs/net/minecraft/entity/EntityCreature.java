// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A mob with a home area and a preference for some blocks when wandering. */
public abstract class EntityCreature extends EntityLiving {
    private BlockPos homePosition = BlockPos.field_177992_a;
    private float maximumHomeDistance = -1.0F;

    public EntityCreature(World worldIn) {
        super(worldIn);
    }

    /** getBlockPathWeight: how much the mob likes standing at the position. */
    public float func_180484_a(BlockPos pos) {
        return 0.0F;
    }

    public boolean func_110173_bK() {
        return this.func_180485_d(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v));
    }

    public boolean func_180485_d(BlockPos pos) {
        if (this.maximumHomeDistance == -1.0F) {
            return true;
        }
        double dx = this.homePosition.func_177958_n() - pos.func_177958_n();
        double dy = this.homePosition.func_177956_o() - pos.func_177956_o();
        double dz = this.homePosition.func_177952_p() - pos.func_177952_p();
        return dx * dx + dy * dy + dz * dz < (double) (this.maximumHomeDistance * this.maximumHomeDistance);
    }

    public void func_175449_a(BlockPos pos, int distance) {
        this.homePosition = pos;
        this.maximumHomeDistance = (float) distance;
    }

    public BlockPos func_180486_cf() {
        return this.homePosition;
    }

    public float func_110174_bM() {
        return this.maximumHomeDistance;
    }

    public void func_110177_bN() {
        this.maximumHomeDistance = -1.0F;
    }

    public boolean func_110175_bL() {
        return this.maximumHomeDistance != -1.0F;
    }
}

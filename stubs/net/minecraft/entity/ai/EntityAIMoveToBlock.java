// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Searches around the mob (searchLength blocks, the rows just below and at its feet) for a block
 * it should move to, walks there and stays a while.
 */
public abstract class EntityAIMoveToBlock extends EntityAIBase {
    private final EntityCreature creature;
    private final double movementSpeed;
    protected int field_179496_a;
    private int timeoutCounter;
    private int maxStayTicks;
    protected BlockPos field_179494_b = BlockPos.field_177992_a;
    private boolean isAboveDestination;
    private final int searchLength;

    public EntityAIMoveToBlock(EntityCreature creature, double speedIn, int length) {
        this.creature = creature;
        this.movementSpeed = speedIn;
        this.searchLength = length;
        this.func_75248_a(5);
    }

    @Override
    public boolean func_75250_a() {
        if (this.field_179496_a > 0) {
            --this.field_179496_a;
            return false;
        }
        this.field_179496_a = 200 + this.creature.func_70681_au().nextInt(200);
        return this.searchForDestination();
    }

    @Override
    public boolean func_75253_b() {
        return this.timeoutCounter >= -this.maxStayTicks && this.timeoutCounter <= 1200
                && this.func_179488_a(this.creature.field_70170_p, this.field_179494_b);
    }

    @Override
    public void func_75249_e() {
        this.creature.func_70661_as().func_75492_a(this.field_179494_b.func_177958_n() + 0.5D, this.field_179494_b.func_177956_o() + 1,
                this.field_179494_b.func_177952_p() + 0.5D, this.movementSpeed);
        this.timeoutCounter = 0;
        this.maxStayTicks = this.creature.func_70681_au().nextInt(this.creature.func_70681_au().nextInt(1200) + 1200) + 1200;
    }

    @Override
    public void func_75246_d() {
        double dx = this.creature.field_70165_t - (this.field_179494_b.func_177958_n() + 0.5D);
        double dy = this.creature.field_70163_u - (this.field_179494_b.func_177956_o() + 1.5D);
        double dz = this.creature.field_70161_v - (this.field_179494_b.func_177952_p() + 0.5D);
        if (dx * dx + dy * dy + dz * dz > 1.0D) {
            this.isAboveDestination = false;
            ++this.timeoutCounter;
            if (this.timeoutCounter % 40 == 0) {
                this.creature.func_70661_as().func_75492_a(this.field_179494_b.func_177958_n() + 0.5D, this.field_179494_b.func_177956_o() + 1,
                        this.field_179494_b.func_177952_p() + 0.5D, this.movementSpeed);
            }
        } else {
            this.isAboveDestination = true;
            --this.timeoutCounter;
        }
    }

    protected boolean func_179487_f() {
        return this.isAboveDestination;
    }

    private boolean searchForDestination() {
        int length = this.searchLength;
        BlockPos origin = new BlockPos(this.creature.field_70165_t, this.creature.field_70163_u, this.creature.field_70161_v);
        for (int k = 0; k <= 1; k = k > 0 ? -k : 1 - k) {
            for (int l = 0; l < length; ++l) {
                for (int i1 = 0; i1 <= l; i1 = i1 > 0 ? -i1 : 1 - i1) {
                    for (int j1 = i1 < l && i1 > -l ? l : 0; j1 <= l; j1 = j1 > 0 ? -j1 : 1 - j1) {
                        BlockPos pos = origin.func_177982_a(i1, k - 1, j1);
                        if (this.creature.func_180485_d(pos) && this.func_179488_a(this.creature.field_70170_p, pos)) {
                            this.field_179494_b = pos;
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /** shouldMoveTo: whether the block is a destination. */
    protected abstract boolean func_179488_a(World worldIn, BlockPos pos);
}

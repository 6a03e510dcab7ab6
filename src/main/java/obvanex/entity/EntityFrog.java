/*
 * Runs a frog that starts with a random type from 0 to 11, keeps that type in the synced data
 * manager and passes it to its young. On each server living update, a pregnant frog in water tries
 * to place frog spawn of its own type just above itself. It clears the flag once the spawn is
 * placed. Type and pregnancy are both saved to NBT.
 */
package obvanex.entity;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.blocks.landscape.FrogSpawn;
import obvanex.entity.ai.EntityFrogAIMate;
import obvanex.init.SOMBlocks;

/**
 * A frog of one of twelve types. After mating a frog is pregnant until it reaches the surface of
 * still water, where it lays frog spawn of its own type.
 */
public class EntityFrog extends EntityAnimal {

    private static final DataParameter<Integer> FROG_TYPE = EntityDataManager.func_187226_a(EntityFrog.class, DataSerializers.field_187192_b);
    private boolean pregnant = false;

    public EntityFrog(World worldIn) {
        super(worldIn);
        func_70105_a(0.4F, 0.3F);
        // Set in the constructor, so a frog loaded from NBT first gets a random type, which the
        // saved one then overwrites.
        setFrogType(this.field_70146_Z.nextInt(12));
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(FROG_TYPE, Integer.valueOf(0));
    }

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityFrogAIMate(this, 1.0D));
        this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Maximum health 4 and base speed 0.25; the mate and wander tasks above run at a 1.0
        // multiplier of this.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(4.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
    }

    public int getFrogType() {
        return ((Integer) this.field_70180_af.func_187225_a(FROG_TYPE)).intValue();
    }

    public void setFrogType(int type) {
        this.field_70180_af.func_187227_b(FROG_TYPE, Integer.valueOf(type));
    }

    public boolean isPregnant() {
        return pregnant;
    }

    public void setPregnant(boolean pregnant) {
        this.pregnant = pregnant;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // Lays the spawn on the still water the frog is swimming in.
        if (!this.field_70170_p.field_72995_K && pregnant && this.func_70090_H()) {
            // The spawn goes one block above the frog's block position. That block must be air and
            // must pass the spawn block's own stay check for the typed state.
            BlockPos pos = new BlockPos(this).func_177984_a();
            FrogSpawn spawn = (FrogSpawn) SOMBlocks.frog_spawn;
            if (this.field_70170_p.func_175623_d(pos) && spawn.func_180671_f(this.field_70170_p, pos, spawn.withFrogType(getFrogType()))) {
                this.field_70170_p.func_175656_a(pos, spawn.withFrogType(getFrogType()));
                // If either check fails, the frog stays pregnant and tries again on the next
                // update.
                pregnant = false;
            }
        }
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable ageable) {
        EntityFrog frog = new EntityFrog(this.field_70170_p);
        // The child copies the type of the frog this is called on, not the type of its mate.
        frog.setFrogType(getFrogType());
        return frog;
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74768_a("FrogType", getFrogType());
        compound.func_74757_a("Pregnant", pregnant);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        setFrogType(compound.func_74762_e("FrogType"));
        pregnant = compound.func_74767_n("Pregnant");
    }
}

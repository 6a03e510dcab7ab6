// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigateGround extends PathNavigate {
    private boolean canSwim;
    private boolean breakDoors;
    private boolean enterDoors = true;

    public PathNavigateGround(EntityLiving entitylivingIn, World worldIn) {
        super(entitylivingIn, worldIn);
    }

    public void func_179693_b(boolean canSwim) {
        this.canSwim = canSwim;
    }

    public boolean func_179684_h() {
        return this.canSwim;
    }

    /**
     * Stored only: nothing in this stub reads the door flags.
     */
    public void func_179688_b(boolean breakDoors) {
        this.breakDoors = breakDoors;
    }

    public void func_179691_c(boolean enterDoors) {
        this.enterDoors = enterDoors;
    }
}

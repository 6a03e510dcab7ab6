// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** A pressure plate: entities standing on it set its signal strength; it rechecks while pressed. */
public abstract class BlockBasePressurePlate extends Block {
    /** PRESSED_AABB */
    protected static final AxisAlignedBB field_185509_a = new AxisAlignedBB(0.0625D, 0.0D, 0.0625D, 0.9375D, 0.03125D, 0.9375D);
    /** UNPRESSED_AABB */
    protected static final AxisAlignedBB field_185510_b = new AxisAlignedBB(0.0625D, 0.0D, 0.0625D, 0.9375D, 0.0625D, 0.9375D);
    /** PRESSURE_AABB: the area whose entities press the plate. */
    protected static final AxisAlignedBB field_185511_c = new AxisAlignedBB(0.125D, 0.0D, 0.125D, 0.875D, 0.25D, 0.875D);

    /**
     * Unlike the game's plate, this stub has no override that gives the strength out as weak or
     * strong redstone power.
     */
    protected BlockBasePressurePlate(Material material) {
        super(material);
        this.func_149675_a(true);
    }

    /** computeRedstoneStrength(world, pos): the signal from what is on the plate now. */
    protected abstract int func_180669_e(World world, BlockPos pos);

    /** getRedstoneStrength(state) */
    protected abstract int func_176576_e(IBlockState state);

    /** setRedstoneStrength(state, strength) */
    protected abstract IBlockState func_176575_a(IBlockState state, int strength);

    /** playClickOnSound(world, pos) */
    protected abstract void func_185507_b(World world, BlockPos pos);

    /** playClickOffSound(world, pos) */
    protected abstract void func_185508_c(World world, BlockPos pos);

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return this.func_176576_e(state) > 0 ? field_185509_a : field_185510_b;
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_185506_k;
    }

    @Override
    public int func_149738_a(World world) {
        return 20;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_176196_c(World world, BlockPos pos) {
        return this.canBePlacedOn(world, pos.func_177977_b());
    }

    /**
     * The game's check also accepts a fence below; this stub accepts only a solid top, so here a
     * plate on a fence cannot be placed and drops.
     */
    private boolean canBePlacedOn(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_185896_q();
    }

    @Override
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos neighborPos) {
        if (!this.canBePlacedOn(world, pos.func_177977_b())) {
            this.func_176226_b(world, pos, state, 0);
            world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
        }
    }

    @Override
    public void func_180645_a(World world, BlockPos pos, IBlockState state, Random rand) {
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        if (!world.field_72995_K) {
            int strength = this.func_176576_e(state);
            if (strength > 0) {
                this.func_180666_a(world, pos, state, strength);
            }
        }
    }

    @Override
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
        if (!world.field_72995_K) {
            int strength = this.func_176576_e(state);
            if (strength == 0) {
                this.func_180666_a(world, pos, state, strength);
            }
        }
    }

    /** updateState(world, pos, state, oldStrength) */
    protected void func_180666_a(World world, BlockPos pos, IBlockState state, int oldStrength) {
        int strength = this.func_180669_e(world, pos);
        boolean wasPressed = oldStrength > 0;
        boolean pressed = strength > 0;
        if (oldStrength != strength) {
            state = this.func_176575_a(state, strength);
            world.func_180501_a(pos, state, 2);
            // The game also marks the block for a render update at this point; this stub does not.
            this.func_176578_d(world, pos);
        }
        if (!pressed && wasPressed) {
            this.func_185508_c(world, pos);
        } else if (pressed && !wasPressed) {
            this.func_185507_b(world, pos);
        }
        if (pressed) {
            world.func_175684_a(new BlockPos(pos), this, this.func_149738_a(world));
        }
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        if (this.func_176576_e(state) > 0) {
            this.func_176578_d(world, pos);
        }
        super.func_180663_b(world, pos, state);
    }

    /** updateNeighbors(world, pos): the plate and the block it sits on. */
    protected void func_176578_d(World world, BlockPos pos) {
        world.func_175685_c(pos, this, false);
        world.func_175685_c(pos.func_177977_b(), this, false);
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        return BlockFaceShape.UNDEFINED;
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

/** A tile entity's update: its position, a type number and its NBT data. */
public class SPacketUpdateTileEntity {
    /**
     * Unlike the game's, this is no Packet, so nothing sends or reads it.
     */
    private final BlockPos blockPos;
    private final int tileEntityType;
    private final NBTTagCompound nbt;

    public SPacketUpdateTileEntity(BlockPos pos, int tileEntityType, NBTTagCompound compound) {
        this.blockPos = pos;
        this.tileEntityType = tileEntityType;
        this.nbt = compound;
    }

    /** getPos() */
    public BlockPos func_179823_a() {
        return blockPos;
    }

    /** getTileEntityType() */
    public int func_148853_f() {
        return tileEntityType;
    }

    /** getNbtCompound() */
    public NBTTagCompound func_148857_g() {
        return nbt;
    }
}

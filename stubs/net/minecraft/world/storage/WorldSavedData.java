// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;

/** Named data kept for a world in its MapStorage. */
public abstract class WorldSavedData {
    /** mapName */
    public final String field_76190_i;
    private boolean dirty;

    public WorldSavedData(String name) {
        this.field_76190_i = name;
    }

    /** readFromNBT */
    public abstract void func_76184_a(NBTTagCompound nbt);

    /** writeToNBT */
    public abstract NBTTagCompound func_189551_b(NBTTagCompound compound);

    /** markDirty */
    public void func_76185_a() {
        this.dirty = true;
    }

    /** setDirty */
    public void func_76186_a(boolean isDirty) {
        this.dirty = isDirty;
    }

    /** isDirty */
    public boolean func_76188_b() {
        return dirty;
    }
}

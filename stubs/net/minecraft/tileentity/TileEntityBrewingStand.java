// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;

/** A brewing stand's slots: three bottles (0-2), the ingredient (3) and blaze powder fuel (4). */
public class TileEntityBrewingStand extends TileEntityLockable {
    private int brewTime;
    private int fuel;

    /**
     * Never ticks or brews, and any slot takes any item, unlike the game's.
     */
    public TileEntityBrewingStand() {
        super(5);
    }

    @Override
    protected String defaultName() {
        return "container.brewing";
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        this.readInventory(nbt);
        this.brewTime = nbt.func_74765_d("BrewTime");
        this.fuel = nbt.func_74771_c("Fuel");
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        super.func_189515_b(nbt);
        nbt.func_74777_a("BrewTime", (short) this.brewTime);
        this.writeInventory(nbt);
        nbt.func_74774_a("Fuel", (byte) this.fuel);
        return nbt;
    }

    @Override
    public int func_174887_a_(int id) {
        return id == 0 ? this.brewTime : id == 1 ? this.fuel : 0;
    }

    @Override
    public void func_174885_b(int id, int value) {
        if (id == 0) {
            this.brewTime = value;
        } else if (id == 1) {
            this.fuel = value;
        }
    }

    @Override
    public int func_174890_g() {
        return 2;
    }
}

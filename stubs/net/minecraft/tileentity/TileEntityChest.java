// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

/** A chest's 27 slots, and the loot table it is to be filled from (if any). */
public class TileEntityChest extends TileEntityLockable {
    /** lootTable */
    protected ResourceLocation field_184284_m;
    /** lootTableSeed */
    protected long field_184285_n;

    public TileEntityChest() {
        super(27);
    }

    @Override
    protected String defaultName() {
        return "container.chest";
    }

    /** setLootTable(table, seed) */
    public void func_189404_a(ResourceLocation table, long seed) {
        this.field_184284_m = table;
        this.field_184285_n = seed;
    }

    /** fillWithLoot(player): the stand-in holds no loot table contents, so the table is used up adding nothing, as the game does with a table it cannot find. */
    public void func_184281_d(EntityPlayer player) {
        this.field_184284_m = null;
    }

    /** getLootTable() */
    public ResourceLocation func_184276_b() {
        return this.field_184284_m;
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        if (nbt.func_150297_b("LootTable", 8)) {
            this.field_184284_m = new ResourceLocation(nbt.func_74779_i("LootTable"));
            this.field_184285_n = nbt.func_74763_f("LootTableSeed");
        } else {
            this.field_184284_m = null;
            this.readInventory(nbt);
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        super.func_189515_b(nbt);
        if (this.field_184284_m != null) {
            nbt.func_74778_a("LootTable", this.field_184284_m.toString());
            if (this.field_184285_n != 0L) {
                nbt.func_74772_a("LootTableSeed", this.field_184285_n);
            }
        } else {
            this.writeInventory(nbt);
        }
        return nbt;
    }
}

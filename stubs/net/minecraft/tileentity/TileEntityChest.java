// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.tileentity;

import java.util.Random;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTable;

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

    /**
     * fillWithLoot(player): fills the chest from its loot table (read from the resources; a table that is not there
     * adds nothing, as in the game), with a Random from the seed (a new one for seed 0); the table is used up.
     */
    public void func_184281_d(EntityPlayer player) {
        if (this.field_184284_m != null) {
            // Unlike the game, the player's luck is ignored.
            LootTable table = LootTable.load(this.field_184284_m);
            this.field_184284_m = null;
            if (table != null) {
                table.fillInventory(this, this.field_184285_n == 0L ? new Random() : new Random(this.field_184285_n));
            }
        }
    }

    /** getStackInSlot: as in the game, looking into the chest fills it from its table first. */
    @Override
    public ItemStack func_70301_a(int index) {
        // Taking, removing or setting a slot does not fill from the table first here, unlike the
        // game.
        this.func_184281_d(null);
        return super.func_70301_a(index);
    }

    /** openInventory: opening the chest fills it from its table first. */
    @Override
    public void func_174889_b(EntityPlayer player) {
        this.func_184281_d(player);
        super.func_174889_b(player);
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

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.item;

import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class ItemPickaxe extends ItemTool {
    protected ItemPickaxe(Item.ToolMaterial material) {
        super(1.0F, -2.8F, material, Collections.<Block>emptySet());
        this.setToolClass("pickaxe");
    }

    @Override
    public float func_150893_a(ItemStack stack, IBlockState state) {
        Material material = state.func_185904_a();
        if (material == Material.field_151573_f || material == Material.field_151574_g || material == Material.field_151576_e) {
            return this.field_77864_a;
        }
        return super.func_150893_a(stack, state);
    }

    /** canHarvestBlock: a pickaxe harvests rock, iron and anvil, besides the blocks that ask for it. */
    @Override
    public boolean func_150897_b(IBlockState state) {
        Material material = state.func_185904_a();
        // Any rock passes; the game gates obsidian and ores by level.
        return material == Material.field_151576_e || material == Material.field_151573_f || material == Material.field_151574_g
                || super.func_150897_b(state);
    }
}

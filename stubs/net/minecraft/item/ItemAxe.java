// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.item;

import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class ItemAxe extends ItemTool {
    protected ItemAxe(Item.ToolMaterial material, float damage, float speed) {
        // The game's axe passes its set of effective blocks here; this one is empty.
        super(damage, speed, material, Collections.<Block>emptySet());
        this.setToolClass("axe");
    }

    @Override
    public float func_150893_a(ItemStack stack, IBlockState state) {
        Material material = state.func_185904_a();
        if (material == Material.field_151575_d || material == Material.field_151585_k) {
            return this.field_77864_a;
        }
        return super.func_150893_a(stack, state);
    }
}

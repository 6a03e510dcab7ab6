// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;

/** Mycelium: grass-like ground that drops dirt. */
public class BlockMycelium extends Block {
    public BlockMycelium() {
        super(Material.field_151577_b);
        this.func_149711_c(0.6F);
        this.func_149672_a(SoundType.field_185850_c);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Blocks.field_150346_d.func_180660_a(Blocks.field_150346_d.func_176223_P(), rand, fortune);
    }
}

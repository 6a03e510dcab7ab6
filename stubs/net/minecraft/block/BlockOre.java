// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

/** An ore: gold and iron ore drop themselves, the others their gem or dust. */
public class BlockOre extends Block {
    public BlockOre() {
        super(Material.field_151576_e);
        this.func_149711_c(3.0F);
        this.func_149752_b(5.0F);
        this.func_149672_a(SoundType.field_185851_d);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        if (this == Blocks.field_150365_q) {
            return Items.field_151044_h;
        }
        if (this == Blocks.field_150482_ag) {
            return Items.field_151045_i;
        }
        if (this == Blocks.field_150369_x) {
            return Items.field_151100_aR;
        }
        if (this == Blocks.field_150412_bA) {
            return Items.field_151166_bC;
        }
        if (this == Blocks.field_150450_ax) {
            return Items.field_151137_ax;
        }
        return Item.func_150898_a(this);
    }

    @Override
    public int func_149745_a(Random rand) {
        if (this == Blocks.field_150369_x) {
            return 4 + rand.nextInt(5);
        }
        if (this == Blocks.field_150450_ax) {
            return 4 + rand.nextInt(2);
        }
        return 1;
    }

    /** Lapis drops blue dye (dye metadata 4). */
    @Override
    public int func_180651_a(IBlockState state) {
        return this == Blocks.field_150369_x ? 4 : 0;
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A huge mushroom: a stem under a cap, brown (flat and wide) or red (a dome). */
public class WorldGenBigMushroom extends WorldGenerator {
    public WorldGenBigMushroom() {
        super(false);
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        boolean brown = rand.nextInt(2) == 0;
        Block cap = brown ? Blocks.field_150420_aW : Blocks.field_150419_aX;
        int height = rand.nextInt(3) + 4;
        if (rand.nextInt(12) == 0) {
            height *= 2;
        }
        if (position.func_177956_o() < 1 || position.func_177956_o() + height + 1 >= 256) {
            return false;
        }
        Block soil = worldIn.func_180495_p(position.func_177977_b()).func_177230_c();
        if (soil != Blocks.field_150346_d && soil != Blocks.field_150349_c && soil != Blocks.field_150391_bh) {
            return false;
        }
        for (int y = 0; y <= height; y++) {
            if (!worldIn.func_175623_d(position.func_177981_b(y))) {
                return false;
            }
        }
        IBlockState capState = cap.func_176223_P();
        if (brown) {
            for (int x = -3; x <= 3; x++) {
                for (int z = -3; z <= 3; z++) {
                    if (Math.abs(x) != 3 || Math.abs(z) != 3) {
                        this.func_175903_a(worldIn, position.func_177982_a(x, height, z), capState);
                    }
                }
            }
        } else {
            for (int y = height - 3; y <= height; y++) {
                int r = y < height ? 2 : 1;
                for (int x = -r; x <= r; x++) {
                    for (int z = -r; z <= r; z++) {
                        boolean side = Math.abs(x) == r || Math.abs(z) == r;
                        if ((y == height || side) && !(Math.abs(x) == r && Math.abs(z) == r)) {
                            this.func_175903_a(worldIn, position.func_177982_a(x, y, z), capState);
                        }
                    }
                }
            }
        }
        for (int y = 0; y < height; y++) {
            if (worldIn.func_175623_d(position.func_177981_b(y))) {
                // The stem is the cap block in its default state here; in the game the stem blocks
                // use the stem variant, and cap blocks get the variant that matches their place in
                // the cap.
                this.func_175903_a(worldIn, position.func_177981_b(y), capState);
            }
        }
        return true;
    }
}

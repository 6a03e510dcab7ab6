// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.BlockDoublePlant;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A patch of two-block-high plants of one kind. */
public class WorldGenDoublePlant extends WorldGenerator {
    private BlockDoublePlant.EnumPlantType plantType = BlockDoublePlant.EnumPlantType.SUNFLOWER;

    /** setPlantType */
    public void func_180710_a(BlockDoublePlant.EnumPlantType plantTypeIn) {
        this.plantType = plantTypeIn;
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        boolean placed = false;
        for (int i = 0; i < 64; i++) {
            BlockPos p = position.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
            // Below 254 in every world here; Minecraft limits the height only in the Nether.
            if (worldIn.func_175623_d(p) && p.func_177956_o() < 254 && Blocks.field_150398_cm.func_176196_c(worldIn, p)) {
                Blocks.field_150398_cm.func_176491_a(worldIn, p, plantType, 2);
                placed = true;
            }
        }
        return placed;
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.BlockVine;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A swamp oak: may stand in shallow water, with a wide crown hung with vines. */
public class WorldGenSwamp extends WorldGenAbstractTree {
    public WorldGenSwamp() {
        super(false);
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        int depth = 0;
        while (worldIn.func_180495_p(position.func_177977_b()).func_185904_a() == Material.field_151586_h && depth < 2) {
            position = position.func_177977_b();
            depth++;
        }
        if (worldIn.func_180495_p(position.func_177977_b()).func_185904_a() == Material.field_151586_h) {
            return false;
        }
        int height = rand.nextInt(4) + 5;
        if (!isSoil(worldIn, position) || position.func_177956_o() + height + 1 > 256) {
            return false;
        }
        func_175921_a(worldIn, position.func_177977_b());
        for (int y = height - 3; y <= height; y++) {
            int radius = y >= height - 1 ? 2 : 3;
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    if (Math.abs(x) == radius && Math.abs(z) == radius) {
                        continue;
                    }
                    BlockPos p = position.func_177982_a(x, y, z);
                    leaf(worldIn, p, leaves(BlockPlanks.EnumType.OAK));
                    // Vines go only on the west and east sides, and both come from one 1-in-4
                    // roll. The game gives each of the four sides its own roll.
                    if (worldIn.func_180495_p(p).func_185904_a() == Material.field_151584_j && rand.nextInt(4) == 0) {
                        hang(worldIn, p.func_177976_e(), BlockVine.field_176278_M);
                        hang(worldIn, p.func_177974_f(), BlockVine.field_176280_O);
                    }
                }
            }
        }
        for (int y = 0; y < height; y++) {
            BlockPos p = position.func_177981_b(y);
            Material m = worldIn.func_180495_p(p).func_185904_a();
            if (func_150523_a(worldIn.func_180495_p(p).func_177230_c()) || m == Material.field_151586_h) {
                this.func_175903_a(worldIn, p, log(BlockPlanks.EnumType.OAK));
            }
        }
        return true;
    }

    /** A vine of up to four blocks hanging down from pos. */
    private void hang(World world, BlockPos pos, PropertyBool side) {
        for (int i = 0; i < 4 && world.func_175623_d(pos); i++) {
            this.func_175903_a(world, pos, Blocks.field_150395_bd.func_176223_P().func_177226_a(side, Boolean.TRUE));
            pos = pos.func_177977_b();
        }
    }
}

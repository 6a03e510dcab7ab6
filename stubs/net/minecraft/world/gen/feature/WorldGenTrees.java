// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.BlockVine;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A small round-topped tree (oak by default): a trunk and four layers of leaves, vines when asked. */
public class WorldGenTrees extends WorldGenAbstractTree {
    private final int minTreeHeight;
    private final IBlockState metaWood;
    private final IBlockState metaLeaves;
    private final boolean vinesGrow;

    public WorldGenTrees(boolean notify) {
        this(notify, 4, log(BlockPlanks.EnumType.OAK), leaves(BlockPlanks.EnumType.OAK), false);
    }

    public WorldGenTrees(boolean notify, int minTreeHeightIn, IBlockState woodMeta, IBlockState leavesMeta, boolean growVines) {
        super(notify);
        this.minTreeHeight = minTreeHeightIn;
        this.metaWood = woodMeta;
        this.metaLeaves = leavesMeta;
        this.vinesGrow = growVines;
    }

    /** A tree of one wood kind. */
    public static WorldGenTrees ofKind(boolean notify, BlockPlanks.EnumType kind, int minHeight) {
        return new WorldGenTrees(notify, minHeight, log(kind), leaves(kind), false);
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        int height = rand.nextInt(3) + minTreeHeight;
        if (!hasRoom(worldIn, position, height, 1) || !isSoil(worldIn, position)) {
            return false;
        }
        func_175921_a(worldIn, position.func_177977_b());
        for (int y = position.func_177956_o() + height - 3; y <= position.func_177956_o() + height; y++) {
            int layer = y - (position.func_177956_o() + height);
            int radius = 1 - layer / 2;
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    boolean corner = Math.abs(x) == radius && Math.abs(z) == radius;
                    if (corner && (layer == 0 || rand.nextInt(2) == 0)) {
                        continue;
                    }
                    leaf(worldIn, new BlockPos(position.func_177958_n() + x, y, position.func_177952_p() + z), metaLeaves);
                }
            }
        }
        for (int y = 0; y < height; y++) {
            BlockPos p = position.func_177981_b(y);
            IBlockState here = worldIn.func_180495_p(p);
            if (func_150523_a(here.func_177230_c())) {
                this.func_175903_a(worldIn, p, metaWood);
                // Vines grow only on the trunk here. With vines on, the game also hangs vines from
                // the crown's outer leaves and may add cocoa pods to trees taller than five
                // blocks.
                if (vinesGrow && y > 0) {
                    hangVine(worldIn, rand, p.func_177976_e(), BlockVine.field_176278_M);
                    hangVine(worldIn, rand, p.func_177974_f(), BlockVine.field_176280_O);
                    hangVine(worldIn, rand, p.func_177978_c(), BlockVine.field_176279_N);
                    hangVine(worldIn, rand, p.func_177968_d(), BlockVine.field_176273_b);
                }
            }
        }
        return true;
    }

    /** A vine on the side of the trunk facing back to it, now and then. */
    private void hangVine(World world, Random rand, BlockPos pos, PropertyBool side) {
        if (rand.nextInt(3) > 0 && world.func_175623_d(pos)) {
            this.func_175903_a(world, pos, Blocks.field_150395_bd.func_176223_P().func_177226_a(side, Boolean.TRUE));
        }
    }
}

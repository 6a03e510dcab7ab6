// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world.biome;

import java.util.Random;
import net.minecraft.block.BlockPlanks;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenTrees;

/** Forest biomes: dense trees of the forest's kind. */
public class BiomeForest extends Biome {
    protected static final WorldGenTrees BIRCH_TREE = WorldGenTrees.ofKind(false, BlockPlanks.EnumType.BIRCH, 5);
    protected static final WorldGenTrees DARK_OAK_TREE = WorldGenTrees.ofKind(false, BlockPlanks.EnumType.DARK_OAK, 6);

    public enum Type {
        NORMAL, FLOWER, BIRCH, ROOFED
    }

    protected final Type type;

    public BiomeForest(Type typeIn, BiomeProperties properties) {
        super(properties);
        this.type = typeIn;
        this.field_76760_I.field_76832_z = 10;
        this.field_76760_I.field_76803_B = 2;
        if (typeIn == Type.FLOWER) {
            this.field_76760_I.field_76832_z = 6;
            this.field_76760_I.field_76802_A = 100;
            this.field_76760_I.field_76803_B = 1;
        }
        if (typeIn == Type.ROOFED) {
            // The -999 count leaves the decorator no trees, and this class adds no decorate step
            // for the dark oaks and huge mushrooms Minecraft's roofed forest places.
            this.field_76760_I.field_76832_z = -999;
        }
    }

    @Override
    public WorldGenAbstractTree func_150567_a(Random rand) {
        if (type == Type.BIRCH) {
            return BIRCH_TREE;
        }
        if (type == Type.ROOFED) {
            return rand.nextInt(3) > 0 ? DARK_OAK_TREE : field_76757_N;
        }
        return rand.nextInt(5) == 0 ? BIRCH_TREE : field_76757_N;
    }
}

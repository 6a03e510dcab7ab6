// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world.biome;

import java.util.Random;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenTaiga2;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenerator;

/** Taiga biomes: spruce forests with ferns. */
public class BiomeTaiga extends Biome {
    private static final WorldGenTaiga2 SPRUCE_FEATURE = new WorldGenTaiga2(false);

    public enum Type {
        NORMAL, MEGA, MEGA_SPRUCE
    }

    protected final Type type;

    public BiomeTaiga(Type typeIn, BiomeProperties properties) {
        super(properties);
        this.type = typeIn;
        this.field_76760_I.field_76832_z = 10;
        if (typeIn == Type.NORMAL) {
            this.field_76760_I.field_76803_B = 1;
        } else {
            this.field_76760_I.field_76803_B = 7;
            this.field_76760_I.field_76804_C = 1;
            this.field_76760_I.field_76798_D = 3;
        }
    }

    @Override
    public WorldGenAbstractTree func_150567_a(Random rand) {
        // Every taiga gets this one spruce shape here, unlike Minecraft, which mixes in a second
        // conifer and, for the mega kinds, giant ones.
        return SPRUCE_FEATURE;
    }

    @Override
    public WorldGenerator func_76730_b(Random rand) {
        return rand.nextInt(5) > 0 ? new WorldGenTallGrass(BlockTallGrass.EnumType.FERN) : new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS);
    }
}

/*
 * Extends the vanilla taiga so each instance also spawns unicorns and sometimes replaces the
 * parent's tree with a large or rare noble spruce. All other taiga behaviour comes unchanged from
 * the parent.
 */
package obvanex.world.biomes;

import java.util.Random;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeTaiga;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

import obvanex.entity.EntityUnicorn;
import obvanex.world.features.trees.SOMGenTreeBigSpruce;
import obvanex.world.features.trees.SOMGenTreeNobleSpruce;

public class BiomeSpecialTaiga extends BiomeTaiga
{
    protected static final WorldGenAbstractTree BIG_SPRUCE = new SOMGenTreeBigSpruce(true);
    protected static final WorldGenAbstractTree NOBLE_SPRUCE = new SOMGenTreeNobleSpruce(true);

    public BiomeSpecialTaiga(Type typeIn, BiomeProperties properties)
    {
        super(typeIn, properties);
        
        // Adds to the inherited creature list with weight 10 and groups of exactly one, leaving
        // existing entries in place.
        field_76762_K.add(new Biome.SpawnListEntry(EntityUnicorn.class, 10, 1, 1));
    }

    public WorldGenAbstractTree func_150567_a(Random rand)
    {
        // A noble spruce comes at 1 in 200; otherwise a big spruce at 1 in 40, about 0.5% overall,
        // and the rest use the parent's choice.
        return rand.nextInt(200) == 0 ? NOBLE_SPRUCE : (rand.nextInt(40) == 0 ? BIG_SPRUCE : super.func_150567_a(rand));
    }
}

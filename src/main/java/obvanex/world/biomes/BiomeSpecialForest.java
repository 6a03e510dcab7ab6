/*
 * Extends the vanilla forest so each instance also spawns unicorns and, for birch, normal and
 * roofed forests, sometimes swaps the parent's tree for a large or rare noble variant. The forest
 * type passed to the constructor is stored and later decides which tree set func_150567_a draws
 * from.
 */
package obvanex.world.biomes;

import java.util.Random;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeForest;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

import obvanex.entity.EntityUnicorn;
import obvanex.world.features.trees.SOMGenTreeBigBirch;
import obvanex.world.features.trees.SOMGenTreeBigDarkOak;
import obvanex.world.features.trees.SOMGenTreeBigOak;
import obvanex.world.features.trees.SOMGenTreeNobleBirch;
import obvanex.world.features.trees.SOMGenTreeNobleDarkOak;
import obvanex.world.features.trees.SOMGenTreeNobleOak;

public class BiomeSpecialForest extends BiomeForest
{
    protected static final WorldGenAbstractTree BIG_BIRCH = new SOMGenTreeBigBirch(true);
    protected static final WorldGenAbstractTree NOBLE_BIRCH = new SOMGenTreeNobleBirch(true);
    protected static final WorldGenAbstractTree BIG_OAK = new SOMGenTreeBigOak(true);
    protected static final WorldGenAbstractTree NOBLE_OAK = new SOMGenTreeNobleOak(true);
    protected static final WorldGenAbstractTree BIG_DARK_OAK = new SOMGenTreeBigDarkOak(true);
    protected static final WorldGenAbstractTree NOBLE_DARK_OAK = new SOMGenTreeNobleDarkOak(true);
    
    /**
     * Kept so tree selection can branch on the forest kind given at construction.
     */
    private Type type;

    public BiomeSpecialForest(Type typeIn, BiomeProperties properties)
    {
        super(typeIn, properties);
        
        this.type = typeIn;

        // Adds to the inherited creature list without clearing it: weight 10, groups of exactly
        // one.
        field_76762_K.add(new Biome.SpawnListEntry(EntityUnicorn.class, 10, 1, 1));
    }

    /**
     * Noble trees come at 1 in 200; otherwise a second roll gives a big tree at 1 in 40, about
     * 0.5% of calls in total, and the rest fall to the parent; any other type, such as the flower
     * forest, always uses the parent.
     */
    public WorldGenAbstractTree func_150567_a(Random rand)
    {
        if (this.type == Type.BIRCH)
        {
            return rand.nextInt(200) == 0 ? NOBLE_BIRCH : rand.nextInt(40) == 0 ? BIG_BIRCH : super.func_150567_a(rand);
        }
        else if (this.type == Type.NORMAL)
        {
            return rand.nextInt(200) == 0 ? NOBLE_OAK : rand.nextInt(40) == 0 ? BIG_OAK : super.func_150567_a(rand);
        }
        else if (this.type == Type.ROOFED)
        {
            return rand.nextInt(200) == 0 ? NOBLE_DARK_OAK : rand.nextInt(40) == 0 ? BIG_DARK_OAK : super.func_150567_a(rand);
        }
        else
        {
            return super.func_150567_a(rand);
        }
    }
}

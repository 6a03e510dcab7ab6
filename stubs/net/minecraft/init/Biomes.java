// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.init;

import net.minecraft.init.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeForest;
import net.minecraft.world.biome.BiomeTaiga;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The vanilla biomes, registered under "minecraft:". */
public class Biomes {
    /** OCEAN */
    public static final Biome field_76771_b = vanilla("ocean", 'O', new Biome.BiomeProperties("Ocean").func_185410_a(0.5F).func_185395_b(0.5F).func_185398_c(-1.0F).func_185400_d(0.1F));
    /** PLAINS */
    public static final Biome field_76772_c = vanilla("plains", 'P', new Biome.BiomeProperties("Plains").func_185410_a(0.8F).func_185395_b(0.4F).func_185398_c(0.125F).func_185400_d(0.05F));
    /** DESERT */
    public static final Biome field_76769_d = vanilla("desert", 'D', new Biome.BiomeProperties("Desert").func_185410_a(2.0F).func_185395_b(0.0F).func_185398_c(0.125F).func_185400_d(0.05F).func_185396_a());
    /** SWAMPLAND */
    public static final Biome field_76780_h = vanilla("swampland", 'S', new Biome.BiomeProperties("Swampland").func_185410_a(0.8F).func_185395_b(0.9F).func_185398_c(-0.2F).func_185400_d(0.1F));
    /** RIVER */
    public static final Biome field_76781_i = vanilla("river", 'O', new Biome.BiomeProperties("River").func_185410_a(0.5F).func_185395_b(0.5F).func_185398_c(-0.5F).func_185400_d(0.0F));
    /** HELL */
    public static final Biome field_76778_j = vanilla("hell", 'H', new Biome.BiomeProperties("Hell").func_185410_a(2.0F).func_185395_b(0.0F).func_185398_c(0.1F).func_185400_d(0.2F).func_185396_a());
    /** SKY */
    public static final Biome field_76779_k = vanilla("sky", 'E', new Biome.BiomeProperties("Sky").func_185410_a(0.5F).func_185395_b(0.5F).func_185398_c(0.1F).func_185400_d(0.2F).func_185396_a());
    /** FROZEN_OCEAN */
    public static final Biome field_76776_l = vanilla("frozen_ocean", 'O', new Biome.BiomeProperties("Frozen Ocean").func_185410_a(0.0F).func_185395_b(0.5F).func_185398_c(-1.0F).func_185400_d(0.1F).func_185411_b());
    /** FROZEN_RIVER */
    public static final Biome field_76777_m = vanilla("frozen_river", 'O', new Biome.BiomeProperties("Frozen River").func_185410_a(0.0F).func_185395_b(0.5F).func_185398_c(-0.5F).func_185400_d(0.0F).func_185411_b());
    /** ICE_PLAINS */
    public static final Biome field_76774_n = vanilla("ice_flats", 'P', new Biome.BiomeProperties("Ice Plains").func_185410_a(0.0F).func_185395_b(0.5F).func_185398_c(0.125F).func_185400_d(0.05F).func_185411_b());
    /** ICE_MOUNTAINS */
    public static final Biome field_76775_o = vanilla("ice_mountains", 'P', new Biome.BiomeProperties("Ice Mountains").func_185410_a(0.0F).func_185395_b(0.5F).func_185398_c(0.45F).func_185400_d(0.3F).func_185411_b());
    /** BEACH */
    public static final Biome field_76787_r = vanilla("beaches", 'B', new Biome.BiomeProperties("Beach").func_185410_a(0.8F).func_185395_b(0.4F).func_185398_c(0.0F).func_185400_d(0.025F));
    /** DESERT_HILLS */
    public static final Biome field_76786_s = vanilla("desert_hills", 'D', new Biome.BiomeProperties("Desert Hills").func_185410_a(2.0F).func_185395_b(0.0F).func_185398_c(0.45F).func_185400_d(0.3F).func_185396_a());
    /** JUNGLE */
    public static final Biome field_76782_w = vanilla("jungle", 'J', new Biome.BiomeProperties("Jungle").func_185410_a(0.95F).func_185395_b(0.9F).func_185398_c(0.1F).func_185400_d(0.2F));
    /** JUNGLE_HILLS */
    public static final Biome field_76792_x = vanilla("jungle_hills", 'J', new Biome.BiomeProperties("Jungle Hills").func_185410_a(0.95F).func_185395_b(0.9F).func_185398_c(0.45F).func_185400_d(0.3F));
    /** JUNGLE_EDGE */
    public static final Biome field_150574_L = vanilla("jungle_edge", 'J', new Biome.BiomeProperties("Jungle Edge").func_185410_a(0.95F).func_185395_b(0.8F).func_185398_c(0.1F).func_185400_d(0.2F));
    /** DEEP_OCEAN */
    public static final Biome field_150575_M = vanilla("deep_ocean", 'O', new Biome.BiomeProperties("Deep Ocean").func_185410_a(0.5F).func_185395_b(0.5F).func_185398_c(-1.8F).func_185400_d(0.1F));
    /** STONE_BEACH */
    public static final Biome field_150576_N = vanilla("stone_beach", 'R', new Biome.BiomeProperties("Stone Beach").func_185410_a(0.2F).func_185395_b(0.3F).func_185398_c(0.1F).func_185400_d(0.8F));
    /** COLD_BEACH */
    public static final Biome field_150577_O = vanilla("cold_beach", 'B', new Biome.BiomeProperties("Cold Beach").func_185410_a(0.05F).func_185395_b(0.3F).func_185398_c(0.0F).func_185400_d(0.025F).func_185411_b());
    /** ROOFED_FOREST */
    public static final Biome field_150585_R = register("roofed_forest", new BiomeForest(BiomeForest.Type.ROOFED, new Biome.BiomeProperties("Roofed Forest").func_185410_a(0.7F).func_185395_b(0.8F).func_185398_c(0.1F).func_185400_d(0.2F)));
    /** COLD_TAIGA */
    public static final Biome field_150584_S = register("taiga_cold", new BiomeTaiga(BiomeTaiga.Type.NORMAL, new Biome.BiomeProperties("Cold Taiga").func_185410_a(-0.5F).func_185395_b(0.4F).func_185398_c(0.2F).func_185400_d(0.2F).func_185411_b()));
    /** COLD_TAIGA_HILLS */
    public static final Biome field_150579_T = register("taiga_cold_hills", new BiomeTaiga(BiomeTaiga.Type.NORMAL, new Biome.BiomeProperties("Cold Taiga Hills").func_185410_a(-0.5F).func_185395_b(0.4F).func_185398_c(0.45F).func_185400_d(0.3F).func_185411_b()));
    /** SAVANNA */
    public static final Biome field_150588_X = vanilla("savanna", 'V', new Biome.BiomeProperties("Savanna").func_185410_a(1.2F).func_185395_b(0.0F).func_185398_c(0.125F).func_185400_d(0.05F).func_185396_a());
    /** SAVANNA_PLATEAU */
    public static final Biome field_150587_Y = vanilla("savanna_rock", 'V', new Biome.BiomeProperties("Savanna Plateau").func_185410_a(1.0F).func_185395_b(0.0F).func_185398_c(1.5F).func_185400_d(0.025F).func_185396_a());
    /** MESA */
    public static final Biome field_150589_Z = vanilla("mesa", 'M', new Biome.BiomeProperties("Mesa").func_185410_a(2.0F).func_185395_b(0.0F).func_185398_c(0.1F).func_185400_d(0.2F).func_185396_a());
    /** MESA_ROCK */
    public static final Biome field_150607_aa = vanilla("mesa_rock", 'M', new Biome.BiomeProperties("Mesa Rock").func_185410_a(2.0F).func_185395_b(0.0F).func_185398_c(1.5F).func_185400_d(0.025F).func_185396_a());
    /** MESA_CLEAR_ROCK */
    public static final Biome field_150608_ab = vanilla("mesa_clear_rock", 'M', new Biome.BiomeProperties("Mesa Clear Rock").func_185410_a(2.0F).func_185395_b(0.0F).func_185398_c(1.5F).func_185400_d(0.025F).func_185396_a());
    /** MUTATED_PLAINS */
    public static final Biome field_185441_Q = vanilla("mutated_plains", 'P', new Biome.BiomeProperties("Mutated Plains").func_185410_a(0.8F).func_185395_b(0.4F).func_185398_c(0.125F).func_185400_d(0.05F));
    /** MUTATED_DESERT */
    public static final Biome field_185442_R = vanilla("mutated_desert", 'D', new Biome.BiomeProperties("Mutated Desert").func_185410_a(2.0F).func_185395_b(0.0F).func_185398_c(0.225F).func_185400_d(0.25F).func_185396_a());
    /** MUTATED_FOREST */
    public static final Biome field_185444_T = register("mutated_forest", new BiomeForest(BiomeForest.Type.FLOWER, new Biome.BiomeProperties("Mutated Forest").func_185410_a(0.7F).func_185395_b(0.8F).func_185398_c(0.1F).func_185400_d(0.4F)));
    /** MUTATED_SWAMPLAND */
    public static final Biome field_150599_m = vanilla("mutated_swampland", 'S', new Biome.BiomeProperties("Mutated Swampland").func_185410_a(0.8F).func_185395_b(0.9F).func_185398_c(-0.1F).func_185400_d(0.3F));
    /** MUTATED_ICE_FLATS */
    public static final Biome field_185445_W = vanilla("mutated_ice_flats", 'P', new Biome.BiomeProperties("Mutated Ice Flats").func_185410_a(0.0F).func_185395_b(0.5F).func_185398_c(0.425F).func_185400_d(0.45F).func_185411_b());
    /** MUTATED_JUNGLE */
    public static final Biome field_185446_X = vanilla("mutated_jungle", 'J', new Biome.BiomeProperties("Mutated Jungle").func_185410_a(0.95F).func_185395_b(0.9F).func_185398_c(0.2F).func_185400_d(0.4F));
    /** MUTATED_JUNGLE_EDGE */
    public static final Biome field_185447_Y = vanilla("mutated_jungle_edge", 'J', new Biome.BiomeProperties("Mutated Jungle Edge").func_185410_a(0.95F).func_185395_b(0.8F).func_185398_c(0.2F).func_185400_d(0.4F));
    /** MUTATED_ROOFED_FOREST */
    public static final Biome field_185430_ab = register("mutated_roofed_forest", new BiomeForest(BiomeForest.Type.ROOFED, new Biome.BiomeProperties("Mutated Roofed Forest").func_185410_a(0.7F).func_185395_b(0.8F).func_185398_c(0.2F).func_185400_d(0.4F)));
    /** MUTATED_TAIGA_COLD */
    public static final Biome field_185431_ac = register("mutated_taiga_cold", new BiomeTaiga(BiomeTaiga.Type.NORMAL, new Biome.BiomeProperties("Mutated Taiga Cold").func_185410_a(-0.5F).func_185395_b(0.4F).func_185398_c(0.3F).func_185400_d(0.4F).func_185411_b()));
    /** MUTATED_SAVANNA */
    public static final Biome field_185435_ag = vanilla("mutated_savanna", 'V', new Biome.BiomeProperties("Mutated Savanna").func_185410_a(1.1F).func_185395_b(0.0F).func_185398_c(0.3625F).func_185400_d(1.225F).func_185396_a());
    /** MUTATED_SAVANNA_ROCK */
    public static final Biome field_185436_ah = vanilla("mutated_savanna_rock", 'V', new Biome.BiomeProperties("Mutated Savanna Rock").func_185410_a(1.0F).func_185395_b(0.0F).func_185398_c(1.05F).func_185400_d(1.2125F).func_185396_a());
    /** MUTATED_MESA */
    public static final Biome field_185437_ai = vanilla("mutated_mesa", 'M', new Biome.BiomeProperties("Mutated Mesa").func_185410_a(2.0F).func_185395_b(0.0F).func_185398_c(0.1F).func_185400_d(0.2F).func_185396_a());
    /** MUTATED_MESA_ROCK */
    public static final Biome field_185438_aj = vanilla("mutated_mesa_rock", 'M', new Biome.BiomeProperties("Mutated Mesa Rock").func_185410_a(2.0F).func_185395_b(0.0F).func_185398_c(0.45F).func_185400_d(0.3F).func_185396_a());
    /** MUTATED_MESA_CLEAR_ROCK */
    public static final Biome field_185439_ak = vanilla("mutated_mesa_clear_rock", 'M', new Biome.BiomeProperties("Mutated Mesa Clear Rock").func_185410_a(2.0F).func_185395_b(0.0F).func_185398_c(0.45F).func_185400_d(0.3F).func_185396_a());

    private static Biome register(String name, Biome biome) {
        biome.setRegistryName(new net.minecraft.util.ResourceLocation("minecraft", name));
        ForgeRegistries.BIOMES.register(biome);
        return biome;
    }

    /**
     * A vanilla biome by kind: O water, P plains, D desert, S swamp, H nether, E end, B beach, R stone beach,
     * J jungle, V savanna, M mesa; the kind sets its surface blocks and decoration counts.
     */
    private static Biome vanilla(String name, char kind, Biome.BiomeProperties properties) {
        // Every biome built here is one anonymous Biome, while the game gives each of these its
        // own subclass (ocean, plains, desert, mesa and so on) with its own terrain and decoration
        // code; only surface blocks and the decorator counts below are copied.
        Biome biome = new Biome(properties) {
        };
        switch (kind) {
            case 'O':
                biome.field_76752_A = Blocks.field_150351_n.func_176223_P();
                biome.field_76753_B = Blocks.field_150351_n.func_176223_P();
                biome.field_76760_I.field_76802_A = 0;
                biome.field_76760_I.field_76803_B = 0;
                break;
            case 'P':
                biome.field_76760_I.field_76832_z = 0;
                biome.field_76760_I.field_76802_A = 4;
                biome.field_76760_I.field_76803_B = 10;
                break;
            case 'D':
            case 'B':
                biome.field_76752_A = Blocks.field_150354_m.func_176223_P();
                biome.field_76753_B = Blocks.field_150354_m.func_176223_P();
                biome.field_76760_I.field_76832_z = -999;
                biome.field_76760_I.field_76802_A = 0;
                biome.field_76760_I.field_76803_B = 0;
                if (kind == 'D') {
                    // For desert only the cactus count is set here, while the game's desert also
                    // sets dead bushes to 2 and reeds to 50.
                    biome.field_76760_I.field_76800_F = 10;
                }
                break;
            case 'S':
                biome.field_76760_I.field_76832_z = 2;
                biome.field_76760_I.field_76802_A = 1;
                biome.field_76760_I.field_76798_D = 8;
                biome.field_76760_I.field_76833_y = 4;
                biome.field_76760_I.field_76803_B = 5;
                break;
            case 'R':
                biome.field_76752_A = Blocks.field_150348_b.func_176223_P();
                biome.field_76753_B = Blocks.field_150348_b.func_176223_P();
                biome.field_76760_I.field_76832_z = -999;
                break;
            case 'H':
            case 'E':
                biome.field_76752_A = (kind == 'H' ? Blocks.field_150424_aL : Blocks.field_150377_bs).func_176223_P();
                biome.field_76753_B = biome.field_76752_A;
                biome.field_76760_I.field_76802_A = 0;
                biome.field_76760_I.field_76803_B = 0;
                break;
            case 'J':
                // Jungle edges get 50 trees here as well, while the game gives edge jungles 2.
                biome.field_76760_I.field_76832_z = 50;
                biome.field_76760_I.field_76803_B = 25;
                biome.field_76760_I.field_76802_A = 4;
                break;
            case 'V':
                biome.field_76760_I.field_76832_z = 1;
                biome.field_76760_I.field_76802_A = 4;
                biome.field_76760_I.field_76803_B = 20;
                break;
            case 'M':
                // The top block here is default yellow sand, while the game's mesa uses red sand;
                // the game also gives its wooded mesa plateaus 5 trees per chunk, but no mesa gets
                // trees here.
                biome.field_76752_A = Blocks.field_150354_m.func_176223_P();
                biome.field_76753_B = Blocks.field_150406_ce.func_176223_P();
                biome.field_76760_I.field_76832_z = -999;
                biome.field_76760_I.field_76800_F = 5;
                biome.field_76760_I.field_76802_A = 0;
                break;
            default:
                break;
        }
        return register(name, biome);
    }
}

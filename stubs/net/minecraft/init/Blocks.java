// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.init;

import net.minecraft.block.*;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The vanilla blocks the mod reads, each registered under its "minecraft:" name. */
public class Blocks {
    public static final Block field_150350_a = register("air", "air", new BlockAir());
    public static final Block field_150348_b = register("stone", "stone", new BlockStone());
    public static final BlockGrass field_150349_c = register("grass", "grass", new BlockGrass());
    public static final Block field_150346_d = register("dirt", "dirt", new BlockDirt());
    public static final Block field_150347_e = register("cobblestone", "stonebrick", (new Block(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(10.0F).func_149672_a(SoundType.field_185851_d)));
    public static final Block field_150345_g = register("sapling", "sapling", new BlockSapling());
    public static final BlockDynamicLiquid field_150358_i = register("flowing_water", "water", new BlockDynamicLiquid(Material.field_151586_h));
    public static final BlockStaticLiquid field_150355_j = register("water", "water", new BlockStaticLiquid(Material.field_151586_h));
    public static final BlockDynamicLiquid field_150356_k = register("flowing_lava", "lava", (BlockDynamicLiquid) (new BlockDynamicLiquid(Material.field_151587_i).func_149715_a(1.0F)));
    public static final BlockStaticLiquid field_150353_l = register("lava", "lava", (BlockStaticLiquid) (new BlockStaticLiquid(Material.field_151587_i).func_149715_a(1.0F)));
    public static final BlockSand field_150354_m = register("sand", "sand", new BlockSand());
    public static final Block field_150352_o = register("gold_ore", "oreGold", new BlockOre());
    public static final Block field_150366_p = register("iron_ore", "oreIron", new BlockOre());
    public static final Block field_150365_q = register("coal_ore", "oreCoal", new BlockOre());
    public static final Block field_150364_r = register("log", "log", new BlockOldLog());
    public static final Block field_150363_s = register("log2", "log", new BlockNewLog());
    public static final BlockLeaves field_150362_t = register("leaves", "leaves", new BlockOldLeaf());
    public static final BlockLeaves field_150361_u = register("leaves2", "leaves", new BlockNewLeaf());
    public static final Block field_150369_x = register("lapis_ore", "oreLapis", new BlockOre());
    /**
     * This is a plain Block, while the game's sandstone is its own class with plain, chiseled and
     * smooth variants kept in metadata.
     */
    public static final Block field_150322_A = register("sandstone", "sandStone", (new Block(Material.field_151576_e).func_149711_c(0.8F).func_149672_a(SoundType.field_185851_d)));
    public static final BlockTallGrass field_150329_H = register("tallgrass", "tallgrass", new BlockTallGrass());
    public static final BlockDeadBush field_150330_I = register("deadbush", "deadbush", new BlockDeadBush());
    public static final BlockFlower field_150327_N = register("yellow_flower", "flower1", new BlockYellowFlower());
    public static final BlockFlower field_150328_O = register("red_flower", "flower2", new BlockRedFlower());
    public static final BlockBush field_150338_P = register("brown_mushroom", "mushroom", (BlockBush) (new BlockMushroom().func_149715_a(0.125F)));
    public static final BlockBush field_150337_Q = register("red_mushroom", "mushroom", new BlockMushroom());
    public static final Block field_150340_R = register("gold_block", "blockGold", (new Block(Material.field_151573_f).func_149711_c(3.0F).func_149752_b(10.0F).func_149672_a(SoundType.field_185852_e)));
    public static final Block field_150339_S = register("iron_block", "blockIron", (new Block(Material.field_151573_f).func_149711_c(5.0F).func_149752_b(10.0F).func_149672_a(SoundType.field_185852_e)));
    public static final Block field_150478_aa = register("torch", "torch", new BlockTorch());
    public static final BlockFire field_150480_ab = register("fire", "fire", new BlockFire());
    public static final BlockChest field_150486_ae = register("chest", "chest", new BlockChest(BlockChest.Type.BASIC));
    public static final Block field_150482_ag = register("diamond_ore", "oreDiamond", new BlockOre());
    public static final Block field_150484_ah = register("diamond_block", "blockDiamond", (new Block(Material.field_151573_f).func_149711_c(5.0F).func_149752_b(10.0F).func_149672_a(SoundType.field_185852_e)));
    public static final Block field_150458_ak = register("farmland", "farmland", new BlockFarmland());
    public static final Block field_150450_ax = register("redstone_ore", "oreRedstone", new BlockOre());
    public static final Block field_150431_aC = register("snow_layer", "snow", new BlockSnow());
    public static final Block field_150433_aE = register("snow", "snow", (new Block(Material.field_151596_z).func_149711_c(0.2F).func_149672_a(SoundType.field_185856_i)));
    public static final BlockCactus field_150434_aF = register("cactus", "cactus", new BlockCactus());
    public static final Block field_150423_aK = register("pumpkin", "pumpkin", new BlockPumpkin());
    public static final Block field_150424_aL = register("netherrack", "hellrock", (new Block(Material.field_151576_e).func_149711_c(0.4F).func_149672_a(SoundType.field_185851_d)));
    /**
     * As a plain Block it lacks the game's soul sand slowdown and lowered top.
     */
    public static final Block field_150425_aM = register("soul_sand", "hellsand", (new Block(Material.field_151595_p).func_149711_c(0.5F).func_149672_a(SoundType.field_185855_h)));
    public static final Block field_150428_aP = register("lit_pumpkin", "litpumpkin", (new BlockPumpkin().func_149715_a(1.0F)));
    public static final Block field_150395_bd = register("vine", "vine", new BlockVine());
    public static final BlockMycelium field_150391_bh = register("mycelium", "mycel", new BlockMycelium());
    public static final Block field_150392_bi = register("waterlily", "waterlily", new BlockLilyPad());
    public static final Block field_150381_bn = register("enchanting_table", "enchantmentTable", (new Block(Material.field_151576_e).func_149711_c(5.0F).func_149752_b(2000.0F)));
    public static final BlockBrewingStand field_150382_bo = register("brewing_stand", "brewingStand", new BlockBrewingStand());
    public static final Block field_150377_bs = register("end_stone", "whiteStone", (new Block(Material.field_151576_e).func_149711_c(3.0F).func_149752_b(15.0F).func_149672_a(SoundType.field_185851_d)));
    public static final Block field_150412_bA = register("emerald_ore", "oreEmerald", new BlockOre());
    public static final Block field_150475_bE = register("emerald_block", "blockEmerald", (new Block(Material.field_151573_f).func_149711_c(5.0F).func_149752_b(10.0F).func_149672_a(SoundType.field_185852_e)));
    public static final Block field_150406_ce = register("stained_hardened_clay", "clayHardenedStained", (new BlockColored(Material.field_151576_e).func_149711_c(1.25F).func_149752_b(7.0F).func_149672_a(SoundType.field_185851_d)));
    public static final Block field_150407_cf = register("hay_block", "hayBlock", new BlockHay());
    public static final Block field_150404_cg = register("carpet", "woolCarpet", new BlockCarpet());
    public static final Block field_150405_ch = register("hardened_clay", "clayHardened", (new Block(Material.field_151576_e).func_149711_c(1.25F).func_149752_b(7.0F).func_149672_a(SoundType.field_185851_d)));
    public static final BlockDoublePlant field_150398_cm = register("double_plant", "doublePlant", new BlockDoublePlant());
    public static final Block field_185764_cQ = register("end_rod", "endRod", (new Block(Material.field_151594_q).func_149715_a(0.9375F).func_149672_a(SoundType.field_185848_a)));
    public static final Block field_189877_df = register("magma", "magma", (new Block(Material.field_151576_e).func_149711_c(0.5F).func_149715_a(0.2F).func_149672_a(SoundType.field_185851_d)));
    /**
     * A plain Block of the structure-void material, while the game's structure void is its own
     * class with no collision box and no visible model.
     */
    public static final Block field_189881_dj = register("structure_void", "structureVoid", new Block(Material.field_189963_J));
    /** STRUCTURE_BLOCK: what a structure file's data markers are */
    public static final Block field_185779_df = register("structure_block", "structureBlock", (new Block(Material.field_151573_f).func_149711_c(-1.0F).func_149752_b(3600000.0F)));
    public static final Block field_150357_h = register("bedrock", "bedrock", (new Block(Material.field_151576_e).func_149711_c(-1.0F).func_149752_b(6000000.0F).func_149672_a(SoundType.field_185851_d)));
    /**
     * Only a falling block here, while the game's gravel is its own class that can drop flint.
     */
    public static final Block field_150351_n = register("gravel", "gravel", (new BlockFalling(Material.field_151595_p).func_149711_c(0.6F)));
    /**
     * A plain Block here, while the game's clay drops clay balls instead of itself.
     */
    public static final Block field_150435_aG = register("clay", "clay", (new Block(Material.field_151571_B).func_149711_c(0.6F)));
    /**
     * Both huge mushroom blocks are plain Blocks, without the game's per-face variants or mushroom
     * drops.
     */
    public static final Block field_150420_aW = register("brown_mushroom_block", "mushroom", (new Block(Material.field_151575_d).func_149711_c(0.2F)));
    public static final Block field_150419_aX = register("red_mushroom_block", "mushroom", (new Block(Material.field_151575_d).func_149711_c(0.2F)));
    /**
     * A plain Block with only hardness, light opacity 3 and sound set, while the game's ice is
     * slippery (0.98), melts near light and can leave water when broken.
     */
    public static final Block field_150432_aD = register("ice", "ice", (new Block(Material.field_151588_w).func_149711_c(0.5F).func_149713_g(3).func_149672_a(SoundType.field_185853_f)));
    public static final Block field_150343_Z = register("obsidian", "obsidian", (new Block(Material.field_151576_e).func_149711_c(50.0F).func_149752_b(2000.0F).func_149672_a(SoundType.field_185851_d)));
    public static final Block field_150321_G = register("web", "web", new BlockWeb());

    static {
        BlockFire.func_149843_e();
    }

    private static <T extends Block> T register(String name, String unlocalizedName, T block) {
        block.func_149663_c(unlocalizedName);
        block.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemLingeringPotion;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemSplashPotion;
import net.minecraft.item.ItemSword;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

// The vanilla items the mod reads, each registered under its "minecraft:" name.
public class Items {
    public static final Item field_190931_a = register("air", "air", new Item());
    /**
     * A plain Item here, while the game's apple is food; the same holds for the golden carrot,
     * golden apple, rotten flesh and cookie below.
     */
    public static final Item field_151034_e = register("apple", "apple", new Item());
    public static final ItemArrow field_151032_g = register("arrow", "arrow", new ItemArrow());
    /**
     * A plain ItemArrow in this stub, while the game uses its tipped-arrow item class, which reads
     * the stack's potion.
     */
    public static final ItemArrow field_185167_i = register("tipped_arrow", "tippedArrow", new ItemArrow());
    public static final Item field_151042_j = register("iron_ingot", "ingotIron", new Item());
    public static final Item field_151043_k = register("gold_ingot", "ingotGold", new Item());
    public static final ItemSword field_151048_u = register("diamond_sword", "swordDiamond", new ItemSword(Item.ToolMaterial.DIAMOND));
    public static final Item field_151055_y = register("stick", "stick", new Item());
    public static final Item field_151015_O = register("wheat", "wheat", new Item());
    public static final Item field_151097_aZ = register("shears", "shears", new net.minecraft.item.ItemShears());
    // Drops of the vanilla blocks in Blocks (added by the blocks owner).
    public static final Item field_151014_N = register("wheat_seeds", "seeds", new Item());
    /**
     * A plain Item, without the game's coal and charcoal subtypes.
     */
    public static final Item field_151044_h = register("coal", "coal", new Item());
    public static final Item field_151045_i = register("diamond", "diamond", new Item());
    public static final Item field_151100_aR = register("dye", "dyePowder", new net.minecraft.item.ItemDye());
    public static final Item field_151166_bC = register("emerald", "emerald", new Item());
    public static final Item field_151137_ax = register("redstone", "redstone", new Item());
    public static final Item field_151007_F = register("string", "string", new Item());
    public static final Item field_151126_ay = register("snowball", "snowball", new Item().func_77625_d(16));
    public static final Item field_151133_ar = register("bucket", "bucket", new Item().func_77625_d(16));
    /**
     * Only stack size 1 and the empty bucket as container are set here, while the game's water
     * bucket is a bucket item that places water.
     */
    public static final Item field_151131_as = register("water_bucket", "bucketWater", new Item().func_77625_d(1).func_77642_a(field_151133_ar));
    public static final Item field_151116_aA = register("leather", "leather", new Item());
    public static final Item field_151114_aO = register("glowstone_dust", "yellowDust", new Item());
    public static final Item field_151103_aS = register("bone", "bone", new Item());
    public static final Item field_151079_bi = register("ender_pearl", "enderPearl", new Item().func_77625_d(16));
    public static final ItemPotion field_151068_bn = register("potion", "potion", new ItemPotion());
    public static final Item field_151069_bo = register("glass_bottle", "glassBottle", new Item());
    public static final Item field_151065_br = register("blaze_powder", "blazePowder", new Item());
    public static final Item field_151066_bu = register("cauldron", "cauldron", new Item());
    public static final Item field_151061_bv = register("ender_eye", "eyeOfEnder", new Item());
    public static final Item field_151062_by = register("experience_bottle", "expBottle", new Item());
    public static final Item field_151164_bB = register("written_book", "writtenBook", new Item().func_77625_d(16));
    public static final Item field_151156_bN = register("nether_star", "netherStar", new Item());
    public static final Item field_151128_bU = register("quartz", "netherquartz", new Item());
    public static final ItemSplashPotion field_185155_bH = register("splash_potion", "splash_potion", new ItemSplashPotion());
    public static final ItemLingeringPotion field_185156_bI = register("lingering_potion", "lingering_potion", new ItemLingeringPotion());
    public static final Item field_151016_H = register("gunpowder", "sulphur", new Item());
    public static final Item field_185157_bK = register("dragon_breath", "dragonBreath", new Item());
    // Focal ingredients of the magic book's Potionry pages.
    public static final Item field_151008_G = register("feather", "feather", new Item());
    public static final Item field_151123_aH = register("slime_ball", "slimeball", new Item());
    public static final Item field_151150_bK = register("golden_carrot", "carrotGolden", new Item());
    public static final Item field_151115_aP = register("fish", "fish", new Item().func_77627_a(true));
    public static final Item field_151078_bh = register("rotten_flesh", "rottenFlesh", new Item());
    public static final Item field_179562_cC = register("prismarine_shard", "prismarineShard", new Item());
    public static final Item field_151153_ao = register("golden_apple", "appleGold", new Item());
    public static final Item field_151064_bs = register("magma_cream", "magmaCream", new Item());
    public static final Item field_151102_aT = register("sugar", "sugar", new Item());
    public static final Item field_179556_br = register("rabbit_foot", "rabbitFoot", new Item());
    public static final Item field_151073_bk = register("ghast_tear", "ghastTear", new Item());
    public static final Item field_191525_da = register("iron_nugget", "ironNugget", new Item());
    public static final Item field_151106_aX = register("cookie", "cookie", new Item());

    private static <T extends Item> T register(String name, String unlocalizedName, T item) {
        item.func_77655_b(unlocalizedName);
        return register(name, item);
    }

    private static <T extends Item> T register(String name, T item) {
        item.setRegistryName(new net.minecraft.util.ResourceLocation("minecraft", name));
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}

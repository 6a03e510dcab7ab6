// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.init;

import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The vanilla potion types the project uses, registered under "minecraft:". */
public class PotionTypes {
    /**
     * Vanilla reads each type from the already-filled registry and throws IllegalStateException if
     * one is absent. This stub creates and registers only these seven, so every other vanilla
     * potion type is missing.
     */
    public static final PotionType field_185229_a = register("empty", new PotionType());
    public static final PotionType field_185230_b = register("water", new PotionType());
    public static final PotionType field_185234_f = register("night_vision", new PotionType(new PotionEffect(MobEffects.field_76439_r, 3600)));
    public static final PotionType field_185241_m = register("fire_resistance", new PotionType(new PotionEffect(MobEffects.field_76426_n, 3600)));
    public static final PotionType field_185243_o = register("swiftness", new PotionType(new PotionEffect(MobEffects.field_76424_c, 3600)));
    public static final PotionType field_185246_r = register("slowness", new PotionType(new PotionEffect(MobEffects.field_76421_d, 1800)));
    public static final PotionType field_185254_z = register("poison", new PotionType(new PotionEffect(MobEffects.field_76436_u, 900)));

    private static PotionType register(String name, PotionType type) {
        type.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.POTION_TYPES.register(type);
        return type;
    }
}

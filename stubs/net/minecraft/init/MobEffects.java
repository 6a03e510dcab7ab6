// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.init;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The vanilla effects, registered under "minecraft:" with ids 1..27 in the game's order. */
public class MobEffects {
    public static final Potion field_76424_c;
    public static final Potion field_76421_d;
    public static final Potion field_76422_e;
    public static final Potion field_76419_f;
    public static final Potion field_76420_g;
    public static final Potion field_76432_h;
    public static final Potion field_76433_i;
    public static final Potion field_76430_j;
    public static final Potion field_76431_k;
    public static final Potion field_76428_l;
    public static final Potion field_76429_m;
    public static final Potion field_76426_n;
    public static final Potion field_76427_o;
    public static final Potion field_76441_p;
    public static final Potion field_76440_q;
    public static final Potion field_76439_r;
    public static final Potion field_76438_s;
    public static final Potion field_76437_t;
    public static final Potion field_76436_u;
    public static final Potion field_82731_v;
    public static final Potion field_180152_w;
    public static final Potion field_76444_x;
    public static final Potion field_76443_y;
    public static final Potion field_188423_x;
    public static final Potion field_188424_y;
    public static final Potion field_188425_z;
    public static final Potion field_189112_A;
    private static boolean registered;

    static {
        // Vanilla fills each of these fields by looking its name up in the potion registry, which
        // the game has already filled, and throws IllegalStateException when a name is missing.
        // This stub instead builds every effect itself here and registers them through init().
        field_76424_c = new VanillaPotion(false, 8171462).icon(0, 0).func_76390_b("effect.moveSpeed")
                .func_111184_a(SharedMonsterAttributes.field_111263_d, "91AEAA56-376B-4498-935B-2F7F68070635", 0.20000000298023224, 2);
        field_76421_d = new VanillaPotion(true, 5926017).icon(1, 0).func_76390_b("effect.moveSlowdown")
                .func_111184_a(SharedMonsterAttributes.field_111263_d, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.15000000596046448, 2);
        field_76422_e = new VanillaPotion(false, 14270531).icon(2, 0).func_76390_b("effect.digSpeed")
                .func_111184_a(SharedMonsterAttributes.field_188790_f, "AF8B6E3F-3328-4C0A-AA36-5BA2BB9DBEF3", 0.10000000149011612, 2);
        field_76419_f = new VanillaPotion(true, 4866583).icon(3, 0).func_76390_b("effect.digSlowDown")
                .func_111184_a(SharedMonsterAttributes.field_188790_f, "55FCED67-E92A-486E-9800-B47F202C4386", -0.10000000149011612, 2);
        field_76420_g = new VanillaPotion(false, 9643043).icon(4, 0).func_76390_b("effect.damageBoost")
                .func_111184_a(SharedMonsterAttributes.field_111264_e, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 3.0, 0);
        // Vanilla builds instant_health and instant_damage, and saturation below, from a subclass
        // whose isInstant gives true. Here they are plain Potion instances, so any instant
        // behaviour rests on what the stub's Potion does.
        field_76432_h = new VanillaPotion(false, 16262179).func_76390_b("effect.heal");
        field_76433_i = new VanillaPotion(true, 4393481).func_76390_b("effect.harm");
        field_76430_j = new VanillaPotion(false, 2293580).icon(2, 1).func_76390_b("effect.jump");
        field_76431_k = new VanillaPotion(true, 5578058).icon(3, 1).func_76390_b("effect.confusion");
        field_76428_l = new VanillaPotion(false, 13458603).icon(7, 0).func_76390_b("effect.regeneration");
        field_76429_m = new VanillaPotion(false, 10044730).icon(6, 1).func_76390_b("effect.resistance");
        field_76426_n = new VanillaPotion(false, 14981690).icon(7, 1).func_76390_b("effect.fireResistance");
        field_76427_o = new VanillaPotion(false, 3035801).icon(0, 2).func_76390_b("effect.waterBreathing");
        field_76441_p = new VanillaPotion(false, 8356754).icon(0, 1).func_76390_b("effect.invisibility");
        field_76440_q = new VanillaPotion(true, 2039587).icon(5, 1).func_76390_b("effect.blindness");
        field_76439_r = new VanillaPotion(false, 2039713).icon(4, 1).func_76390_b("effect.nightVision");
        field_76438_s = new VanillaPotion(true, 5797459).icon(1, 1).func_76390_b("effect.hunger");
        field_76437_t = new VanillaPotion(true, 4738376).icon(5, 0).func_76390_b("effect.weakness")
                .func_111184_a(SharedMonsterAttributes.field_111264_e, "22653B89-116E-49DC-9B6B-9971489B5BE5", -4.0, 0);
        field_76436_u = new VanillaPotion(true, 5149489).icon(6, 0).func_76390_b("effect.poison");
        field_82731_v = new VanillaPotion(true, 3484199).icon(1, 2).func_76390_b("effect.wither");
        // Vanilla uses dedicated subclasses for health_boost and absorption. On removal,
        // health_boost clamps health to the new maximum; absorption adds and removes absorption
        // hearts. These plain instances carry only the listed attribute modifier, if any.
        field_180152_w = new VanillaPotion(false, 16284963).icon(7, 2).func_76390_b("effect.healthBoost")
                .func_111184_a(SharedMonsterAttributes.field_111267_a, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 4.0, 0);
        field_76444_x = new VanillaPotion(false, 2445989).icon(2, 2).func_76390_b("effect.absorption");
        field_76443_y = new VanillaPotion(false, 16262179).func_76390_b("effect.saturation");
        field_188423_x = new VanillaPotion(false, 9740385).icon(4, 2).func_76390_b("effect.glowing");
        field_188424_y = new VanillaPotion(true, 13565951).icon(3, 2).func_76390_b("effect.levitation");
        field_188425_z = new VanillaPotion(false, 3381504).icon(5, 2).func_76390_b("effect.luck")
                .func_111184_a(SharedMonsterAttributes.field_188792_h, "03C3C89D-7037-4B42-869F-B146BCB64D2E", 1.0, 0);
        field_189112_A = new VanillaPotion(true, 12624973).icon(6, 2).func_76390_b("effect.unluck")
                .func_111184_a(SharedMonsterAttributes.field_188792_h, "CC5AF142-2BD2-4215-B636-2605AED11727", -1.0, 0);
        init();
    }

    /** Registers the vanilla effects in the potion registry (once, when they exist). */
    public static void init() {
        if (registered || field_76424_c == null) {
            return;
        }
        registered = true;
        ForgeRegistries.POTIONS.register(field_76424_c.setRegistryName(new ResourceLocation("minecraft", "speed")));
        ForgeRegistries.POTIONS.register(field_76421_d.setRegistryName(new ResourceLocation("minecraft", "slowness")));
        ForgeRegistries.POTIONS.register(field_76422_e.setRegistryName(new ResourceLocation("minecraft", "haste")));
        ForgeRegistries.POTIONS.register(field_76419_f.setRegistryName(new ResourceLocation("minecraft", "mining_fatigue")));
        ForgeRegistries.POTIONS.register(field_76420_g.setRegistryName(new ResourceLocation("minecraft", "strength")));
        ForgeRegistries.POTIONS.register(field_76432_h.setRegistryName(new ResourceLocation("minecraft", "instant_health")));
        ForgeRegistries.POTIONS.register(field_76433_i.setRegistryName(new ResourceLocation("minecraft", "instant_damage")));
        ForgeRegistries.POTIONS.register(field_76430_j.setRegistryName(new ResourceLocation("minecraft", "jump_boost")));
        ForgeRegistries.POTIONS.register(field_76431_k.setRegistryName(new ResourceLocation("minecraft", "nausea")));
        ForgeRegistries.POTIONS.register(field_76428_l.setRegistryName(new ResourceLocation("minecraft", "regeneration")));
        ForgeRegistries.POTIONS.register(field_76429_m.setRegistryName(new ResourceLocation("minecraft", "resistance")));
        ForgeRegistries.POTIONS.register(field_76426_n.setRegistryName(new ResourceLocation("minecraft", "fire_resistance")));
        ForgeRegistries.POTIONS.register(field_76427_o.setRegistryName(new ResourceLocation("minecraft", "water_breathing")));
        ForgeRegistries.POTIONS.register(field_76441_p.setRegistryName(new ResourceLocation("minecraft", "invisibility")));
        ForgeRegistries.POTIONS.register(field_76440_q.setRegistryName(new ResourceLocation("minecraft", "blindness")));
        ForgeRegistries.POTIONS.register(field_76439_r.setRegistryName(new ResourceLocation("minecraft", "night_vision")));
        ForgeRegistries.POTIONS.register(field_76438_s.setRegistryName(new ResourceLocation("minecraft", "hunger")));
        ForgeRegistries.POTIONS.register(field_76437_t.setRegistryName(new ResourceLocation("minecraft", "weakness")));
        ForgeRegistries.POTIONS.register(field_76436_u.setRegistryName(new ResourceLocation("minecraft", "poison")));
        ForgeRegistries.POTIONS.register(field_82731_v.setRegistryName(new ResourceLocation("minecraft", "wither")));
        ForgeRegistries.POTIONS.register(field_180152_w.setRegistryName(new ResourceLocation("minecraft", "health_boost")));
        ForgeRegistries.POTIONS.register(field_76444_x.setRegistryName(new ResourceLocation("minecraft", "absorption")));
        ForgeRegistries.POTIONS.register(field_76443_y.setRegistryName(new ResourceLocation("minecraft", "saturation")));
        ForgeRegistries.POTIONS.register(field_188423_x.setRegistryName(new ResourceLocation("minecraft", "glowing")));
        ForgeRegistries.POTIONS.register(field_188424_y.setRegistryName(new ResourceLocation("minecraft", "levitation")));
        ForgeRegistries.POTIONS.register(field_188425_z.setRegistryName(new ResourceLocation("minecraft", "luck")));
        ForgeRegistries.POTIONS.register(field_189112_A.setRegistryName(new ResourceLocation("minecraft", "unluck")));
    }

    private static class VanillaPotion extends Potion {
        VanillaPotion(boolean bad, int color) {
            super(bad, color);
        }

        Potion icon(int x, int y) {
            return this.func_76399_b(x, y);
        }
    }
}

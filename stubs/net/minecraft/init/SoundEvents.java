// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The game's own sound events the mod plays, registered under "minecraft:" (the stand-in plays no sound). */
public class SoundEvents {
    public static final SoundEvent field_187534_aX = register("entity.endermen.teleport");
    public static final SoundEvent field_187544_ad = register("entity.shulker.teleport");
    public static final SoundEvent field_187547_bF = register("entity.generic.splash");
    public static final SoundEvent field_187561_bM = register("block.glass.break");
    public static final SoundEvent field_187571_bR = register("block.grass.break");
    public static final SoundEvent field_187574_as = register("block.piston.contract");
    public static final SoundEvent field_187604_bf = register("entity.experience_orb.pickup");
    public static final SoundEvent field_187606_E = register("entity.blaze.shoot");
    public static final SoundEvent field_187629_cO = register("block.portal.travel");
    public static final SoundEvent field_187646_bt = register("block.fire.extinguish");
    public static final SoundEvent field_187649_bu = register("item.flintandsteel.use");
    public static final SoundEvent field_187656_cX = register("block.lava.ambient");
    public static final SoundEvent field_187659_cY = register("block.lava.extinguish");
    public static final SoundEvent field_187662_cZ = register("block.lava.pop");
    public static final SoundEvent field_187716_o = register("item.armor.equip_diamond");
    public static final SoundEvent field_187719_p = register("item.armor.equip_leather");
    public static final SoundEvent field_187731_t = register("entity.arrow.hit");
    public static final SoundEvent field_187737_v = register("entity.arrow.shoot");
    public static final SoundEvent field_187754_de = register("entity.lightning.thunder");
    public static final SoundEvent field_187756_df = register("entity.lingeringpotion.throw");
    public static final SoundEvent field_187789_eW = register("entity.shulker.shoot");
    public static final SoundEvent field_187802_ec = register("entity.player.levelup");
    public static final SoundEvent field_187806_ee = register("entity.player.splash");
    public static final SoundEvent field_187827_fP = register("entity.splash_potion.throw");
    public static final SoundEvent field_187847_fZ = register("block.stone_pressureplate.click_off");
    public static final SoundEvent field_187854_fc = register("entity.zombie.ambient");
    public static final SoundEvent field_187893_gW = register("block.wood_pressureplate.click_off");
    public static final SoundEvent field_187895_gX = register("block.wood_pressureplate.click_on");
    public static final SoundEvent field_187899_gZ = register("entity.skeleton.ambient");
    public static final SoundEvent field_187901_ga = register("block.stone_pressureplate.click_on");
    public static final SoundEvent field_190021_aL = register("entity.splash_potion.break");
    public static final SoundEvent field_191244_bn = register("entity.evocation_illager.cast_spell");
    public static final SoundEvent field_191247_bq = register("entity.evocation_illager.prepare_attack");
    public static final SoundEvent field_191248_br = register("entity.evocation_illager.prepare_summon");
    public static final SoundEvent field_193790_di = register("entity.illusion_illager.cast_spell");

    private SoundEvents() {
    }

    /**
     * Vanilla fills each field by looking the name up in the sound registry, which the game has
     * already filled, and throws IllegalStateException for an unknown name. Here each field
     * creates and registers its own event. So only the names listed above exist, and looking up
     * any other vanilla sound finds nothing.
     */
    private static SoundEvent register(String name) {
        ResourceLocation key = new ResourceLocation("minecraft", name);
        SoundEvent event = new SoundEvent(key);
        event.setRegistryName(key);
        ForgeRegistries.SOUND_EVENTS.register(event);
        return event;
    }
}

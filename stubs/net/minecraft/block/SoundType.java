// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/** The sounds of a block (break, step, place, hit, fall) with their volume and pitch. */
public class SoundType {
    /** WOOD */
    public static final SoundType field_185848_a = of(1.0F, 1.0F, "wood");
    /** GROUND */
    public static final SoundType field_185849_b = of(1.0F, 1.0F, "gravel");
    /** PLANT */
    public static final SoundType field_185850_c = of(1.0F, 1.0F, "grass");
    /** STONE */
    public static final SoundType field_185851_d = of(1.0F, 1.0F, "stone");
    /** METAL */
    public static final SoundType field_185852_e = of(1.0F, 1.5F, "metal");
    /** GLASS */
    public static final SoundType field_185853_f = new SoundType(1.0F, 1.0F, event("block.glass.break"),
            event("block.glass.step"), event("block.glass.place"), event("block.glass.hit"), event("block.glass.fall"));
    /** CLOTH */
    public static final SoundType field_185854_g = of(1.0F, 1.0F, "cloth");
    /** SAND */
    public static final SoundType field_185855_h = of(1.0F, 1.0F, "sand");
    /** SNOW */
    public static final SoundType field_185856_i = of(1.0F, 1.0F, "snow");
    /** SLIME */
    public static final SoundType field_185859_l = of(1.0F, 1.0F, "slime");

    private final float volume;
    private final float pitch;
    private final SoundEvent breakSound;
    private final SoundEvent stepSound;
    private final SoundEvent placeSound;
    private final SoundEvent hitSound;
    private final SoundEvent fallSound;

    public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound,
            SoundEvent hitSound, SoundEvent fallSound) {
        this.volume = volume;
        this.pitch = pitch;
        this.breakSound = breakSound;
        this.stepSound = stepSound;
        this.placeSound = placeSound;
        this.hitSound = hitSound;
        this.fallSound = fallSound;
    }

    private static SoundType of(float volume, float pitch, String kind) {
        return new SoundType(volume, pitch, event("block." + kind + ".break"), event("block." + kind + ".step"),
                event("block." + kind + ".place"), event("block." + kind + ".hit"), event("block." + kind + ".fall"));
    }

    private static SoundEvent event(String name) {
        // Each call builds a new SoundEvent from the name alone, so these objects are distinct
        // from any registered event, while the game's SoundType holds the events registered in the
        // sound registry.
        return new SoundEvent(new ResourceLocation("minecraft", name));
    }

    /** getVolume() */
    public float func_185843_a() {
        return volume;
    }

    /** getPitch() */
    public float func_185847_b() {
        return pitch;
    }

    /** getBreakSound() */
    public SoundEvent func_185845_c() {
        return breakSound;
    }

    /** getStepSound() */
    public SoundEvent func_185844_d() {
        return stepSound;
    }

    /** getPlaceSound() */
    public SoundEvent func_185841_e() {
        return placeSound;
    }

    /** getHitSound() */
    public SoundEvent func_185846_f() {
        return hitSound;
    }

    /** getFallSound() */
    public SoundEvent func_185842_g() {
        return fallSound;
    }
}

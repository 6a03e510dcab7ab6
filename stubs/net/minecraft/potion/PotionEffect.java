// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

/** An active effect: potion, ticks left, amplifier, and flags. */
public class PotionEffect implements Comparable<PotionEffect> {
    private final Potion potion;
    private int duration;
    private int amplifier;
    private boolean isAmbient;
    private boolean showParticles;
    private boolean isPotionDurationMax;

    public PotionEffect(Potion potionIn) {
        this(potionIn, 0, 0);
    }

    public PotionEffect(Potion potionIn, int durationIn) {
        this(potionIn, durationIn, 0);
    }

    public PotionEffect(Potion potionIn, int durationIn, int amplifierIn) {
        this(potionIn, durationIn, amplifierIn, false, true);
    }

    public PotionEffect(Potion potionIn, int durationIn, int amplifierIn, boolean ambientIn, boolean showParticlesIn) {
        this.potion = potionIn;
        this.duration = durationIn;
        this.amplifier = amplifierIn;
        this.isAmbient = ambientIn;
        this.showParticles = showParticlesIn;
    }

    public PotionEffect(PotionEffect other) {
        this.potion = other.potion;
        this.duration = other.duration;
        this.amplifier = other.amplifier;
        this.isAmbient = other.isAmbient;
        this.showParticles = other.showParticles;
    }

    /** combine: takes the stronger amplifier, or the longer duration at the same amplifier. */
    public void func_76452_a(PotionEffect other) {
        // An effect of another potion leaves this one unchanged in this stub, whereas the game
        // logs a warning and still goes on to merge the amplifier, duration and flags.
        if (this.potion != other.potion) {
            return;
        }
        if (other.amplifier > this.amplifier) {
            this.amplifier = other.amplifier;
            this.duration = other.duration;
        } else if (other.amplifier == this.amplifier && this.duration < other.duration) {
            this.duration = other.duration;
        } else if (!other.isAmbient && this.isAmbient) {
            this.isAmbient = other.isAmbient;
        }
        this.showParticles = other.showParticles;
    }

    public Potion func_188419_a() {
        return this.potion;
    }

    public int func_76459_b() {
        return this.duration;
    }

    public int func_76458_c() {
        return this.amplifier;
    }

    public boolean func_82720_e() {
        return this.isAmbient;
    }

    public boolean func_188418_e() {
        return this.showParticles;
    }

    public void func_100012_b(boolean max) {
        this.isPotionDurationMax = max;
    }

    public boolean func_100011_g() {
        return this.isPotionDurationMax;
    }

    /** onUpdate: acts when ready and counts down; false once it has run out. */
    public boolean func_76455_a(EntityLivingBase entity) {
        if (this.duration > 0) {
            if (this.potion.func_76397_a(this.duration, this.amplifier)) {
                this.func_76457_b(entity);
            }
            --this.duration;
        }
        return this.duration > 0;
    }

    public void func_76457_b(EntityLivingBase entity) {
        if (this.duration > 0) {
            this.potion.func_76394_a(entity, this.amplifier);
        }
    }

    public String func_76453_d() {
        return this.potion.func_76393_a();
    }

    /** writeCustomPotionEffectToNBT. */
    public NBTTagCompound func_82719_a(NBTTagCompound nbt) {
        nbt.func_74774_a("Id", (byte) Potion.func_188409_a(this.potion));
        nbt.func_74774_a("Amplifier", (byte) this.amplifier);
        nbt.func_74768_a("Duration", this.duration);
        nbt.func_74757_a("Ambient", this.isAmbient);
        nbt.func_74757_a("ShowParticles", this.showParticles);
        return nbt;
    }

    /** readCustomPotionEffectFromNBT: null when the id is unknown. */
    public static PotionEffect func_82722_b(NBTTagCompound nbt) {
        int id = nbt.func_74771_c("Id") & 0xFF;
        Potion potion = Potion.func_188412_a(id);
        if (potion == null) {
            return null;
        }
        int amplifier = nbt.func_74771_c("Amplifier");
        int duration = nbt.func_74762_e("Duration");
        boolean ambient = nbt.func_74767_n("Ambient");
        boolean particles = !nbt.func_150297_b("ShowParticles", 1) || nbt.func_74767_n("ShowParticles");
        return new PotionEffect(potion, duration, amplifier < 0 ? 0 : amplifier, ambient, particles);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PotionEffect)) {
            return false;
        }
        PotionEffect effect = (PotionEffect) other;
        return this.duration == effect.duration && this.amplifier == effect.amplifier && this.isAmbient == effect.isAmbient
                && this.potion == effect.potion;
    }

    @Override
    public int hashCode() {
        int i = this.potion.hashCode();
        i = 31 * i + this.duration;
        i = 31 * i + this.amplifier;
        return 31 * i + (this.isAmbient ? 1 : 0);
    }

    @Override
    public String toString() {
        String s = this.amplifier > 0 ? this.func_76453_d() + " x " + (this.amplifier + 1) + ", Duration: " + this.duration
                : this.func_76453_d() + ", Duration: " + this.duration;
        return s;
    }

    public int compareTo(PotionEffect other) {
        if (this.duration > 32147 && other.duration > 32147 || this.isAmbient && other.isAmbient) {
            return Boolean.compare(this.isAmbient, other.isAmbient);
        }
        // Effects with the same ambient flag and duration compare as 0 in this stub, unlike the
        // game, which then orders them by the potion's liquid colour; that colour is also the
        // game's second key in the branch above.
        int c = Boolean.compare(this.isAmbient, other.isAmbient);
        if (c != 0) {
            return c;
        }
        return Integer.compare(this.duration, other.duration);
    }
}

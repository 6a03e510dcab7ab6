// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.util;

/** The particle kinds the mod spawns (particles are not shown by the stand-in). */
public enum EnumParticleTypes {
    SMOKE_NORMAL("smoke"),
    SMOKE_LARGE("largesmoke"),
    WATER_BUBBLE("bubble"),
    WATER_SPLASH("splash"),
    SUSPENDED_DEPTH("depthsuspend"),
    CRIT_MAGIC("magicCrit"),
    PORTAL("portal"),
    FLAME("flame"),
    CLOUD("cloud"),
    HEART("heart"),
    END_ROD("endRod"),
    SNOWBALL("snowballpoof"),
    SPIT("spit");

    private final String particleName;

    EnumParticleTypes(String particleName) {
        this.particleName = particleName;
    }

    @Override
    public String toString() {
        return particleName;
    }
}

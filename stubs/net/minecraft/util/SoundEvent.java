// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.util;

public class SoundEvent extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<SoundEvent> {
    private final ResourceLocation soundName;

    public SoundEvent(ResourceLocation soundName) {
        this.soundName = soundName;
    }

    /** getSoundName() */
    public ResourceLocation func_187503_a() {
        return soundName;
    }

    @Override
    public String toString() {
        return "SoundEvent{" + soundName + "}";
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.potion;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.init.PotionTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** A kind of brewed potion: a base name and the effects it gives. */
public class PotionType extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<PotionType> {
    private final String baseName;
    private final List<PotionEffect> effects;

    public PotionType(PotionEffect... effects) {
        this(null, effects);
    }

    public PotionType(@Nullable String baseName, PotionEffect... effects) {
        this.baseName = baseName;
        this.effects = Collections.unmodifiableList(Arrays.asList(effects));
    }

    /** getPotionTypeForName: the registered type, or the empty type when unknown. */
    public static PotionType func_185168_a(String name) {
        PotionType type = ForgeRegistries.POTION_TYPES.getValue(new ResourceLocation(name));
        return type == null ? PotionTypes.field_185229_a : type;
    }

    /** getNamePrefixed. */
    public String func_185174_b(String prefix) {
        if (this.baseName != null) {
            return prefix + this.baseName;
        }
        ResourceLocation key = this.getRegistryName();
        return prefix + (key == null ? "empty" : key.func_110623_a());
    }

    public List<PotionEffect> func_185170_a() {
        return this.effects;
    }

    public boolean func_185172_c() {
        for (PotionEffect effect : this.effects) {
            if (effect.func_188419_a().func_76403_b()) {
                return true;
            }
        }
        return false;
    }
}

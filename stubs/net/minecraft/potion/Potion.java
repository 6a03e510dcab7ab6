// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.potion;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * A status effect: colour, name, good or bad, what it does each ready tick and the attribute
 * modifiers it applies while active. Numeric ids come from the potion registry (vanilla 1..27).
 */
public class Potion extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Potion> {
    static {
        // the vanilla effects take the first ids, as the game registers them first
        MobEffects.init();
    }

    private final Map<IAttribute, AttributeModifier> attributeModifierMap = new LinkedHashMap<IAttribute, AttributeModifier>();
    private final boolean isBadEffect;
    private final int liquidColor;
    private String name = "";
    private int statusIconIndex = -1;
    private boolean beneficial;

    protected Potion(boolean isBadEffectIn, int liquidColorIn) {
        this.isBadEffect = isBadEffectIn;
        // Here every effect that is not bad starts out beneficial. In the game this flag starts
        // false and only the setter below turns it on, so there an effect that is neither bad nor
        // marked stays not beneficial.
        this.beneficial = !isBadEffectIn;
        this.liquidColor = liquidColorIn;
    }

    /** getIdFromPotion: the potion's registry id (-1 when not registered). */
    public static int func_188409_a(Potion potion) {
        return ((ForgeRegistry<Potion>) ForgeRegistries.POTIONS).getID(potion);
    }

    /** getPotionById. */
    @Nullable
    public static Potion func_188412_a(int id) {
        return ((ForgeRegistry<Potion>) ForgeRegistries.POTIONS).getValue(id);
    }

    @Nullable
    public static Potion func_180142_b(String name) {
        return ForgeRegistries.POTIONS.getValue(new net.minecraft.util.ResourceLocation(name));
    }

    /** performEffect: what the effect does when ready. */
    public void func_76394_a(EntityLivingBase entity, int amplifier) {
        if (this == MobEffects.field_76428_l) {
            if (entity.func_110143_aJ() < entity.func_110138_aP()) {
                entity.func_70691_i(1.0F);
            }
        } else if (this == MobEffects.field_76436_u) {
            if (entity.func_110143_aJ() > 1.0F) {
                entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
            }
        } else if (this == MobEffects.field_82731_v) {
            entity.func_70097_a(DamageSource.field_82727_n, 1.0F);
        } else if (this == MobEffects.field_76438_s && entity instanceof EntityPlayer) {
            ((EntityPlayer) entity).func_71020_j(0.005F * (float) (amplifier + 1));
        } else if (this == MobEffects.field_76443_y && entity instanceof EntityPlayer) {
            if (!entity.field_70170_p.field_72995_K) {
                ((EntityPlayer) entity).func_71024_bL().func_75122_a(amplifier + 1, 1.0F);
            }
        } else if ((this != MobEffects.field_76432_h || entity.func_70662_br()) && (this != MobEffects.field_76433_i || !entity.func_70662_br())) {
            if (this == MobEffects.field_76433_i || this == MobEffects.field_76432_h) {
                entity.func_70097_a(DamageSource.field_76376_m, (float) (6 << amplifier));
            }
        } else {
            entity.func_70691_i((float) Math.max(4 << amplifier, 0));
        }
    }

    /** affectEntity: an instant effect from a splash or a drink, scaled by health. */
    public void func_180793_a(@Nullable Entity source, @Nullable Entity indirectSource, EntityLivingBase entity, int amplifier, double health) {
        if ((this != MobEffects.field_76432_h || entity.func_70662_br()) && (this != MobEffects.field_76433_i || !entity.func_70662_br())) {
            if (this == MobEffects.field_76433_i && !entity.func_70662_br() || this == MobEffects.field_76432_h && entity.func_70662_br()) {
                int amount = (int) (health * (double) (6 << amplifier) + 0.5D);
                if (source == null) {
                    entity.func_70097_a(DamageSource.field_76376_m, (float) amount);
                } else {
                    entity.func_70097_a(DamageSource.func_76354_b(source, indirectSource), (float) amount);
                }
            } else {
                this.func_76394_a(entity, amplifier);
            }
        } else {
            int amount = (int) (health * (double) (4 << amplifier) + 0.5D);
            entity.func_70691_i((float) amount);
        }
    }

    /** isReady: whether the effect acts on this tick of its duration. */
    public boolean func_76397_a(int duration, int amplifier) {
        if (this == MobEffects.field_76428_l) {
            int k = 50 >> amplifier;
            return k <= 0 || duration % k == 0;
        } else if (this == MobEffects.field_76436_u) {
            int j = 25 >> amplifier;
            return j <= 0 || duration % j == 0;
        } else if (this == MobEffects.field_82731_v) {
            int i = 40 >> amplifier;
            return i <= 0 || duration % i == 0;
        } else {
            return this == MobEffects.field_76438_s;
        }
    }

    public boolean func_76403_b() {
        return this == MobEffects.field_76432_h || this == MobEffects.field_76433_i || this == MobEffects.field_76443_y;
    }

    public Potion func_76390_b(String nameIn) {
        this.name = nameIn;
        return this;
    }

    public String func_76393_a() {
        return this.name;
    }

    protected Potion func_76399_b(int x, int y) {
        this.statusIconIndex = x + y * 8;
        return this;
    }

    public int func_76392_e() {
        return this.statusIconIndex;
    }

    public boolean func_76400_d() {
        return this.statusIconIndex >= 0;
    }

    public boolean func_76398_f() {
        return this.isBadEffect;
    }

    public boolean func_188408_i() {
        return this.beneficial;
    }

    public Potion func_188413_j() {
        this.beneficial = true;
        return this;
    }

    public int func_76401_j() {
        return this.liquidColor;
    }

    /** registerPotionAttributeModifier. */
    public Potion func_111184_a(IAttribute attribute, String uniqueId, double amount, int operation) {
        this.attributeModifierMap.put(attribute, new AttributeModifier(UUID.fromString(uniqueId), this.func_76393_a(), amount, operation));
        return this;
    }

    public Map<IAttribute, AttributeModifier> func_111186_k() {
        return this.attributeModifierMap;
    }

    public void func_111187_a(EntityLivingBase entity, AbstractAttributeMap attributeMap, int amplifier) {
        for (Map.Entry<IAttribute, AttributeModifier> entry : this.attributeModifierMap.entrySet()) {
            IAttributeInstance instance = attributeMap.func_111151_a(entry.getKey());
            if (instance != null) {
                instance.func_111124_b(entry.getValue());
            }
        }
        if (this == MobEffects.field_76444_x) {
            entity.func_110149_m(entity.func_110139_bk() - (float) (4 * (amplifier + 1)));
        } else if (this == MobEffects.field_180152_w && entity.func_110143_aJ() > entity.func_110138_aP()) {
            entity.func_70606_j(entity.func_110138_aP());
        }
    }

    public void func_111185_a(EntityLivingBase entity, AbstractAttributeMap attributeMap, int amplifier) {
        for (Map.Entry<IAttribute, AttributeModifier> entry : this.attributeModifierMap.entrySet()) {
            IAttributeInstance instance = attributeMap.func_111151_a(entry.getKey());
            if (instance != null) {
                AttributeModifier modifier = entry.getValue();
                instance.func_111124_b(modifier);
                instance.func_111121_a(new AttributeModifier(modifier.func_111167_a(), this.func_76393_a() + " " + amplifier,
                        this.func_111183_a(amplifier, modifier), modifier.func_111169_c()));
            }
        }
        if (this == MobEffects.field_76444_x) {
            entity.func_110149_m(entity.func_110139_bk() + (float) (4 * (amplifier + 1)));
        }
    }

    /** getAttributeModifierAmount: the modifier's amount for each level. */
    public double func_111183_a(int amplifier, AttributeModifier modifier) {
        return modifier.func_111164_d() * (double) (amplifier + 1);
    }

    /** Forge: whether the effect is shown in the inventory / HUD. */
    public boolean shouldRender(PotionEffect effect) {
        return true;
    }

    @Override
    public String toString() {
        return "Potion[" + this.name + "]";
    }
}

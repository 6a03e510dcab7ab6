/*
 * Defines a potion effect that registers two attribute modifiers whose amounts scale with the
 * amplifier. On each func_76394_a call it has a one-in-ten chance of calling func_70097_a on the
 * carrier. func_111183_a picks each modifier's amount by matching its UUID against the two strings
 * used in the constructor, and the render methods draw the icon built from the name.
 */
package obvanex.magic.potions.potions;

import java.util.Random;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.init.SOMPotions;

public class PotionFrostbite extends Potion {
    private final ResourceLocation icon;

    public PotionFrostbite(String name, boolean isBadEffectIn, int liquidColorIn) {
        super(isBadEffectIn, liquidColorIn);
        icon = new ResourceLocation("som", "textures/potions/" + name + ".png");
        this.setRegistryName(name);
        this.func_76390_b("effect." + name);
        SOMPotions.POTIONS.add(this);
        // These UUID strings must equal the ones compared in func_111183_a. A modifier whose UUID
        // matches neither is sent to super.func_111183_a instead of getting the scaled values.
        this.func_111184_a(SharedMonsterAttributes.field_111263_d, "5A587124-63B4-11E9-A923-1681BE663D3E", 2f, 2); // Movement speed modifier, amount set in func_111183_a
        this.func_111184_a(SharedMonsterAttributes.field_188790_f, "759AD38C-63B4-11E9-A923-1681BE663D3E", 2f, 2); // Attack speed modifier, amount set in func_111183_a

    }

    @Override
    public double func_111183_a(int amplifier, AttributeModifier modifier) {
        // The first UUID gives -0.2 × (1 + amplifier): -0.2 at amplifier 0 and -0.4 at amplifier
        // 1. The second gives -0.1 × (1 + amplifier): -0.1 and -0.2.
        if (modifier.func_111167_a().equals(UUID.fromString("5A587124-63B4-11E9-A923-1681BE663D3E"))) {
            return -0.2 * (1 + amplifier);
        } else if (modifier.func_111167_a().equals(UUID.fromString("759AD38C-63B4-11E9-A923-1681BE663D3E"))) {
            return -0.1 * (1 + amplifier);
        } else {
            return super.func_111183_a(amplifier, modifier);
        }
    }

    @Override
    public boolean func_76403_b() {
        return false;
    }

    @Override
    public boolean func_76398_f() {
        return true;
    }

    @Override
    public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier) {
        super.func_76394_a(entityLivingBaseIn, amplifier);
        Random rand = new Random();
        entityLivingBaseIn.func_130014_f_();

        // A new Random is made on every call, and nextInt(10) == 0 holds for one value in ten. The
        // DamageSource.field_76376_m amount is 0.5 × (1 + amplifier), so 0.5 at amplifier 0 and
        // 1.5 at amplifier 2.
        if (rand.nextInt(10) == 0) {
            entityLivingBaseIn.func_70097_a(DamageSource.field_76376_m, 0.5F * (1 + amplifier));
        }
    }

    public boolean func_76397_a(int duration, int amplifier) {
        return true;
    }

    public boolean func_76400_d() {
        return false;
    }

    @SideOnly(Side.CLIENT)
    public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
        if (mc.field_71462_r != null) {
            mc.func_110434_K().func_110577_a(icon);
            Gui.func_146110_a(x + 6, y + 7, 0.0F, 0.0F, 18, 18, 18.0F, 18.0F);
        }
    }

    @SideOnly(Side.CLIENT)
    public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
        mc.func_110434_K().func_110577_a(icon);
        Gui.func_146110_a(x + 3, y + 3, 0.0F, 0.0F, 18, 18, 18.0F, 18.0F);
    }

}

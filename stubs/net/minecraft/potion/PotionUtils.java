// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.init.PotionTypes;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** Potion data on item stacks ("Potion" type name and "CustomPotionEffects"), and effect colours. */
public class PotionUtils {
    /** getEffectsFromStack: the type's effects then the custom ones. */
    public static List<PotionEffect> func_185189_a(ItemStack stack) {
        return func_185185_a(stack.func_77978_p());
    }

    public static List<PotionEffect> func_185185_a(@Nullable NBTTagCompound tag) {
        List<PotionEffect> list = new ArrayList<PotionEffect>();
        list.addAll(func_185187_c(tag).func_185170_a());
        func_185193_a(tag, list);
        return list;
    }

    public static List<PotionEffect> func_185190_b(ItemStack stack) {
        List<PotionEffect> list = new ArrayList<PotionEffect>();
        func_185193_a(stack.func_77978_p(), list);
        return list;
    }

    public static void func_185193_a(@Nullable NBTTagCompound tag, List<PotionEffect> effects) {
        if (tag != null && tag.func_150297_b("CustomPotionEffects", 9)) {
            NBTTagList list = tag.func_150295_c("CustomPotionEffects", 10);
            for (int i = 0; i < list.func_74745_c(); ++i) {
                PotionEffect effect = PotionEffect.func_82722_b(list.func_150305_b(i));
                if (effect != null) {
                    effects.add(effect);
                }
            }
        }
    }

    /** getPotionFromItem. */
    public static PotionType func_185191_c(ItemStack stack) {
        return func_185187_c(stack.func_77978_p());
    }

    public static PotionType func_185187_c(@Nullable NBTTagCompound tag) {
        return tag == null ? PotionTypes.field_185229_a : PotionType.func_185168_a(tag.func_74779_i("Potion"));
    }

    /** addPotionToItemStack. */
    public static ItemStack func_185188_a(ItemStack stack, PotionType type) {
        if (type == PotionTypes.field_185229_a) {
            if (stack.func_77942_o()) {
                NBTTagCompound tag = stack.func_77978_p();
                tag.func_82580_o("Potion");
                if (tag.func_82582_d()) {
                    stack.func_77982_d(null);
                }
            }
        } else {
            NBTTagCompound tag = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
            tag.func_74778_a("Potion", type.getRegistryName().toString());
            stack.func_77982_d(tag);
        }
        return stack;
    }

    /** appendEffects: adds the effects as custom effects on the stack. */
    public static ItemStack func_185184_a(ItemStack stack, Collection<PotionEffect> effects) {
        if (effects.isEmpty()) {
            return stack;
        }
        NBTTagCompound tag = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
        NBTTagList list = tag.func_150295_c("CustomPotionEffects", 10);
        for (PotionEffect effect : effects) {
            list.func_74742_a(effect.func_82719_a(new NBTTagCompound()));
        }
        tag.func_74782_a("CustomPotionEffects", list);
        stack.func_77982_d(tag);
        return stack;
    }

    /** getPotionColorFromEffectList: the average colour weighted by level; 0x385DC6 when empty. */
    public static int func_185181_a(Collection<PotionEffect> effects) {
        if (effects.isEmpty()) {
            return 3694022;
        }
        float r = 0.0F;
        float g = 0.0F;
        float b = 0.0F;
        int total = 0;
        for (PotionEffect effect : effects) {
            if (effect.func_188418_e()) {
                int color = effect.func_188419_a().func_76401_j();
                int weight = effect.func_76458_c() + 1;
                r += (float) (weight * (color >> 16 & 255)) / 255.0F;
                g += (float) (weight * (color >> 8 & 255)) / 255.0F;
                b += (float) (weight * (color & 255)) / 255.0F;
                total += weight;
            }
        }
        if (total == 0) {
            return 0;
        }
        r = r / (float) total * 255.0F;
        g = g / (float) total * 255.0F;
        b = b / (float) total * 255.0F;
        return (int) r << 16 | (int) g << 8 | (int) b;
    }
}

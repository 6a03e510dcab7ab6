// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.enchantment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** Enchantments on stacks ("ench" / "StoredEnchantments" lists) and the enchanting table's random choice. */
public class EnchantmentHelper {
    /** getEnchantmentLevel. */
    public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
        if (stack.func_190926_b() || !stack.func_77942_o()) {
            return 0;
        }
        NBTTagList list = stack.func_77978_p().func_150295_c("ench", 10);
        for (int i = 0; i < list.func_74745_c(); ++i) {
            NBTTagCompound tag = list.func_150305_b(i);
            if (Enchantment.func_185262_c(tag.func_74765_d("id")) == enchantment) {
                return tag.func_74765_d("lvl");
            }
        }
        return 0;
    }

    /** addRandomEnchantment: enchants the stack as an enchanting table would at the level. */
    public static ItemStack func_77504_a(Random random, ItemStack stack, int level, boolean allowTreasure) {
        List<EnchantmentData> list = func_77513_b(random, stack, level, allowTreasure);
        for (EnchantmentData data : list) {
            NBTTagCompound root = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
            // The game turns a plain book into an enchanted book and stores the enchantments under
            // "StoredEnchantments". This stub always writes to "ench" on the stack it was given.
            String key = "ench";
            NBTTagList tags = root.func_150295_c(key, 10);
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74777_a("id", (short) Enchantment.func_185258_b(data.field_76302_b));
            tag.func_74777_a("lvl", (short) data.field_76303_c);
            tags.func_74742_a(tag);
            root.func_74782_a(key, tags);
            stack.func_77982_d(root);
        }
        return stack;
    }

    /** buildEnchantmentList. */
    public static List<EnchantmentData> func_77513_b(Random random, ItemStack stack, int level, boolean allowTreasure) {
        List<EnchantmentData> result = new ArrayList<EnchantmentData>();
        Item item = stack.func_77973_b();
        int enchantability = item.func_77619_b();
        if (enchantability <= 0) {
            return result;
        }
        level = level + 1 + random.nextInt(enchantability / 4 + 1) + random.nextInt(enchantability / 4 + 1);
        float f = (random.nextFloat() + random.nextFloat() - 1.0F) * 0.15F;
        level = Math.max(Math.round((float) level + (float) level * f), 1);
        List<EnchantmentData> candidates = func_185291_a(level, stack, allowTreasure);
        if (!candidates.isEmpty()) {
            result.add(weighted(random, candidates));
            while (random.nextInt(50) <= level) {
                removeIncompatible(candidates, result.get(result.size() - 1));
                if (candidates.isEmpty()) {
                    break;
                }
                result.add(weighted(random, candidates));
                level /= 2;
            }
        }
        return result;
    }

    private static EnchantmentData weighted(Random random, List<EnchantmentData> list) {
        int total = 0;
        for (EnchantmentData data : list) {
            total += data.field_76302_b.getWeight();
        }
        int pick = random.nextInt(total);
        for (EnchantmentData data : list) {
            pick -= data.field_76302_b.getWeight();
            if (pick < 0) {
                return data;
            }
        }
        return list.get(list.size() - 1);
    }

    private static void removeIncompatible(List<EnchantmentData> list, EnchantmentData chosen) {
        Iterator<EnchantmentData> it = list.iterator();
        while (it.hasNext()) {
            if (!chosen.field_76302_b.func_191560_c(it.next().field_76302_b)) {
                it.remove();
            }
        }
    }

    /** getEnchantmentDatas: each applicable enchantment at the highest level whose window holds the level. */
    public static List<EnchantmentData> func_185291_a(int level, ItemStack stack, boolean allowTreasure) {
        List<EnchantmentData> list = new ArrayList<EnchantmentData>();
        for (Enchantment enchantment : Enchantment.values()) {
            // The game lets a book take an enchantment whatever its type. This stub asks only the
            // type, so a book is offered only those enchantments whose type accepts it.
            if ((!enchantment.func_185261_e() || allowTreasure) && (enchantment.field_77351_y.func_77557_a(stack.func_77973_b()))) {
                for (int i = enchantment.func_77325_b(); i > enchantment.func_77319_d() - 1; --i) {
                    if (level >= enchantment.func_77321_a(i) && level <= enchantment.func_77317_b(i)) {
                        list.add(new EnchantmentData(enchantment, i));
                        break;
                    }
                }
            }
        }
        return list;
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.enchantment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;

/**
 * The vanilla enchantments by numeric id: rarity weight, level range, the enchantability window of
 * each level, what items take them, treasure-only, and which exclude each other.
 */
public class Enchantment {
    public enum Type {
        ALL, ARMOR, ARMOR_FEET, ARMOR_LEGS, ARMOR_CHEST, ARMOR_HEAD, WEAPON, DIGGER, BREAKABLE, BOW, FISHING_ROD;

        /** canEnchantItem. */
        public boolean func_77557_a(Item item) {
            switch (this) {
                case ALL:
                    return true;
                case ARMOR:
                    return item instanceof ItemArmor;
                case ARMOR_FEET:
                    return item instanceof ItemArmor && ((ItemArmor) item).field_77881_a == EntityEquipmentSlot.FEET;
                case ARMOR_LEGS:
                    return item instanceof ItemArmor && ((ItemArmor) item).field_77881_a == EntityEquipmentSlot.LEGS;
                case ARMOR_CHEST:
                    return item instanceof ItemArmor && ((ItemArmor) item).field_77881_a == EntityEquipmentSlot.CHEST;
                case ARMOR_HEAD:
                    return item instanceof ItemArmor && ((ItemArmor) item).field_77881_a == EntityEquipmentSlot.HEAD;
                case WEAPON:
                    return item instanceof ItemSword;
                case DIGGER:
                    return item instanceof ItemTool;
                case BREAKABLE:
                    return item.func_77645_m();
                // BOW and FISHING_ROD fall through to false in this stub, unlike the game, which
                // accepts a bow for BOW and a fishing rod for FISHING_ROD.
                default:
                    return false;
            }
        }
    }

    private static final List<Enchantment> REGISTRY = new ArrayList<Enchantment>();

    private final int id;
    private final String name;
    private final int weight;
    private final int maxLevel;
    private final int minBase;
    private final int minPerLevel;
    private final int maxSpan;
    private final boolean maxFromBase;
    public final Type field_77351_y;
    private final boolean treasure;
    private final int group;

    static {
        // The table has no bow or fishing-rod enchantments (power, punch, flame, infinity, luck of
        // the sea and lure, ids 48 to 51, 61 and 62 in the game). Nothing is ever offered them
        // here, unlike in the game.
        add(0, "protect.all", 10, 4, 1, 11, 11, false, Type.ARMOR, false, 1);
        add(1, "protect.fire", 5, 4, 10, 8, 8, false, Type.ARMOR, false, 1);
        add(2, "protect.fall", 5, 4, 5, 6, 6, false, Type.ARMOR_FEET, false, 0);
        add(3, "protect.explosion", 2, 4, 5, 8, 8, false, Type.ARMOR, false, 1);
        add(4, "protect.projectile", 5, 4, 3, 6, 6, false, Type.ARMOR, false, 1);
        add(5, "oxygen", 2, 3, 10, 10, 30, false, Type.ARMOR_HEAD, false, 0);
        add(6, "waterWorker", 2, 1, 1, 0, 40, false, Type.ARMOR_HEAD, false, 0);
        add(7, "thorns", 1, 3, 10, 20, 50, true, Type.ARMOR_CHEST, false, 0);
        add(8, "waterWalker", 2, 3, 10, 10, 15, false, Type.ARMOR_FEET, false, 4);
        add(9, "frostWalker", 2, 2, 10, 10, 15, false, Type.ARMOR_FEET, true, 4);
        add(10, "binding_curse", 1, 1, 25, 0, 25, false, Type.ALL, true, 0);
        add(16, "damage.all", 10, 5, 1, 11, 20, false, Type.WEAPON, false, 2);
        add(17, "damage.undead", 5, 5, 5, 8, 20, false, Type.WEAPON, false, 2);
        add(18, "damage.arthropods", 5, 5, 5, 8, 20, false, Type.WEAPON, false, 2);
        add(19, "knockback", 5, 2, 5, 20, 50, true, Type.WEAPON, false, 0);
        add(20, "fire", 2, 2, 10, 20, 50, true, Type.WEAPON, false, 0);
        add(21, "lootBonus", 2, 3, 15, 9, 50, true, Type.WEAPON, false, 3);
        add(22, "sweeping", 2, 3, 5, 9, 15, false, Type.WEAPON, false, 0);
        add(32, "digging", 10, 5, 1, 10, 50, true, Type.DIGGER, false, 0);
        add(33, "untouching", 1, 1, 15, 0, 50, true, Type.DIGGER, false, 3);
        add(34, "durability", 5, 3, 5, 8, 50, true, Type.BREAKABLE, false, 0);
        add(35, "lootBonusDigger", 2, 3, 15, 9, 50, true, Type.DIGGER, false, 3);
        add(70, "mending", 2, 1, 25, 25, 50, false, Type.BREAKABLE, true, 5);
        add(71, "vanishing_curse", 1, 1, 25, 0, 25, false, Type.ALL, true, 0);
    }

    private static void add(int id, String name, int weight, int maxLevel, int minBase, int minPerLevel, int maxSpan, boolean maxFromBase,
            Type type, boolean treasure, int group) {
        REGISTRY.add(new Enchantment(id, name, weight, maxLevel, minBase, minPerLevel, maxSpan, maxFromBase, type, treasure, group));
    }

    private Enchantment(int id, String name, int weight, int maxLevel, int minBase, int minPerLevel, int maxSpan, boolean maxFromBase,
            Type type, boolean treasure, int group) {
        this.id = id;
        this.name = name;
        this.weight = weight;
        this.maxLevel = maxLevel;
        this.minBase = minBase;
        this.minPerLevel = minPerLevel;
        this.maxSpan = maxSpan;
        this.maxFromBase = maxFromBase;
        this.field_77351_y = type;
        this.treasure = treasure;
        this.group = group;
    }

    public static List<Enchantment> values() {
        return Collections.unmodifiableList(REGISTRY);
    }

    /** getEnchantmentByID. */
    @Nullable
    public static Enchantment func_185262_c(int id) {
        for (Enchantment enchantment : REGISTRY) {
            if (enchantment.id == id) {
                return enchantment;
            }
        }
        return null;
    }

    /** getEnchantmentID. */
    public static int func_185258_b(Enchantment enchantment) {
        return enchantment.id;
    }

    public int func_77319_d() {
        return 1;
    }

    public int func_77325_b() {
        return this.maxLevel;
    }

    /** getMinEnchantability for the level. */
    public int func_77321_a(int level) {
        return this.minBase + (level - 1) * this.minPerLevel;
    }

    /** getMaxEnchantability for the level. */
    public int func_77317_b(int level) {
        return (this.maxFromBase ? 1 + level * 10 : this.func_77321_a(level)) + this.maxSpan;
    }

    public int getWeight() {
        return this.weight;
    }

    public boolean func_185261_e() {
        return this.treasure;
    }

    public String func_77320_a() {
        return "enchantment." + this.name;
    }

    /** isCompatibleWith: enchantments of the same exclusive group do not go together. */
    public final boolean func_191560_c(Enchantment other) {
        return this != other && (this.group == 0 || this.group != other.group);
    }

    public boolean func_92089_a(ItemStack stack) {
        return this.field_77351_y.func_77557_a(stack.func_77973_b());
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.SoundEvent;

public class ItemArmor extends Item {
    public final EntityEquipmentSlot field_77881_a;
    public final int field_77879_b;
    public final float field_189415_e;
    public final int field_77880_c;
    private final ItemArmor.ArmorMaterial material;

    public ItemArmor(ItemArmor.ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn) {
        this.material = materialIn;
        this.field_77881_a = equipmentSlotIn;
        this.field_77880_c = renderIndexIn;
        this.field_77879_b = materialIn.func_78044_b(equipmentSlotIn);
        this.func_77656_e(materialIn.func_78046_a(equipmentSlotIn));
        this.field_189415_e = materialIn.func_189416_e();
        // The game also sets the combat creative tab and a dispenser behaviour here; this stub
        // leaves the tab unset.
        this.field_77777_bU = 1;
    }

    /** ARMOR_MODIFIERS: the ids of worn armour's modifiers, feet to head. */
    private static final java.util.UUID[] field_185084_n = new java.util.UUID[] {java.util.UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), java.util.UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), java.util.UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), java.util.UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")};

    /** Worn in its slot, the piece adds its armour points and toughness. */
    @Override
    public com.google.common.collect.Multimap<String, net.minecraft.entity.ai.attributes.AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
        com.google.common.collect.Multimap<String, net.minecraft.entity.ai.attributes.AttributeModifier> map = super.func_111205_h(slot);
        if (slot == this.field_77881_a) {
            map.put(net.minecraft.entity.SharedMonsterAttributes.field_188791_g.func_111108_a(), new net.minecraft.entity.ai.attributes.AttributeModifier(field_185084_n[slot.func_188454_b()], "Armor modifier", this.field_77879_b, 0));
            map.put(net.minecraft.entity.SharedMonsterAttributes.field_189429_h.func_111108_a(), new net.minecraft.entity.ai.attributes.AttributeModifier(field_185084_n[slot.func_188454_b()], "Armor toughness", this.field_189415_e, 0));
        }
        return map;
    }

    @Override
    public int func_77619_b() {
        return this.material.func_78045_a();
    }

    public enum ArmorMaterial {
        /**
         * No constants here, unlike the game's leather, chain, iron, gold and diamond; materials
         * come only from create.
         */
        ;

        private String textureName;
        private int maxDamageFactor;
        private int[] damageReductionAmountArray;
        private int enchantability;
        private SoundEvent soundEvent;
        private float toughness;
        private ItemStack repairMaterial = ItemStack.field_190927_a;

        // Host: makes a new material constant at run time, as Forge's EnumHelper.addArmorMaterial does.
        public static ArmorMaterial create(String name, String textureName, int durability, int[] reductionAmounts, int enchantability, SoundEvent soundOnEquip, float toughness) {
            ArmorMaterial material = EnumConstants.newConstant(ArmorMaterial.class, name);
            material.textureName = textureName;
            material.maxDamageFactor = durability;
            material.damageReductionAmountArray = reductionAmounts.clone();
            material.enchantability = enchantability;
            material.soundEvent = soundOnEquip;
            material.toughness = toughness;
            material.repairMaterial = ItemStack.field_190927_a;
            return material;
        }

        // Index of a slot in the per-piece arrays: feet, legs, chest, head.
        private static int armorIndex(EntityEquipmentSlot slot) {
            // Hand slots throw here; the game indexes by the slot's own index, so hands read the
            // feet and legs entries.
            if (slot == EntityEquipmentSlot.FEET) {
                return 0;
            }
            if (slot == EntityEquipmentSlot.LEGS) {
                return 1;
            }
            if (slot == EntityEquipmentSlot.CHEST) {
                return 2;
            }
            if (slot == EntityEquipmentSlot.HEAD) {
                return 3;
            }
            throw new IllegalArgumentException("not an armor slot: " + slot);
        }

        // getDurability
        public int func_78046_a(EntityEquipmentSlot armorType) {
            int[] maxDamage = {13, 15, 16, 11};
            return maxDamage[armorIndex(armorType)] * this.maxDamageFactor;
        }

        // getDamageReductionAmount
        public int func_78044_b(EntityEquipmentSlot armorType) {
            return this.damageReductionAmountArray[armorIndex(armorType)];
        }

        // getEnchantability
        public int func_78045_a() {
            return this.enchantability;
        }

        // getToughness
        public float func_189416_e() {
            return this.toughness;
        }

        public ArmorMaterial setRepairItem(ItemStack stack) {
            // Forge throws if a repair item is already set or the material is a vanilla one; this
            // just overwrites.
            this.repairMaterial = stack;
            return this;
        }
    }
}

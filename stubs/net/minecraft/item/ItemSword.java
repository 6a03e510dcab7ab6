// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.item;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Unlike the game's sword, this one sets no creative tab and treats cobweb like any other block,
 * where the game mines it at speed 15 and can harvest it.
 */
public class ItemSword extends Item {
    private final Item.ToolMaterial material;

    public ItemSword(Item.ToolMaterial material) {
        this.material = material;
        this.field_77777_bU = 1;
        this.func_77656_e(material.func_77997_a());
    }

    // getItemEnchantability
    public int func_77619_b() {
        return this.material.func_77995_e();
    }

    /** A held sword adds 3 + the material's damage to attack damage, and sets attack speed to 1.6. */
    @Override
    public com.google.common.collect.Multimap<String, net.minecraft.entity.ai.attributes.AttributeModifier> func_111205_h(net.minecraft.inventory.EntityEquipmentSlot slot) {
        com.google.common.collect.Multimap<String, net.minecraft.entity.ai.attributes.AttributeModifier> map = super.func_111205_h(slot);
        if (slot == net.minecraft.inventory.EntityEquipmentSlot.MAINHAND) {
            map.put(net.minecraft.entity.SharedMonsterAttributes.field_111264_e.func_111108_a(), new net.minecraft.entity.ai.attributes.AttributeModifier(field_111210_e, "Weapon modifier", 3.0D + this.material.func_78000_c(), 0));
            map.put(net.minecraft.entity.SharedMonsterAttributes.field_188790_f.func_111108_a(), new net.minecraft.entity.ai.attributes.AttributeModifier(field_185050_h, "Weapon modifier", -2.4D, 0));
        }
        return map;
    }

    @Override
    public float func_150893_a(ItemStack stack, IBlockState state) {
        Material material = state.func_185904_a();
        return material == Material.field_151585_k || material == Material.field_151584_j ? 1.5F : 1.0F;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(1, attacker);
        return true;
    }

    @Override
    public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
        if (state.func_185887_b(worldIn, pos) != 0.0D) {
            stack.func_77972_a(2, entityLiving);
        }
        return true;
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;
import net.minecraft.util.math.BlockPos;

/**
 * Tools here take durability, efficiency, attack damage and enchantability from the material, as
 * the game does. The constructor sets no creative tab, unlike the game, which puts tools in the
 * tools tab.
 */
public class ItemTool extends Item {
    private final Set<Block> effectiveBlocks;
    protected float field_77864_a;
    protected float field_77865_bY;
    protected float field_185065_c;
    protected Item.ToolMaterial field_77862_b;
    private String toolClass;

    protected ItemTool(float attackDamageIn, float attackSpeedIn, Item.ToolMaterial materialIn, Set<Block> effectiveBlocksIn) {
        this.field_77862_b = materialIn;
        this.effectiveBlocks = effectiveBlocksIn;
        this.field_77777_bU = 1;
        this.func_77656_e(materialIn.func_77997_a());
        this.field_77864_a = materialIn.func_77998_b();
        this.field_77865_bY = attackDamageIn + materialIn.func_78000_c();
        this.field_185065_c = attackSpeedIn;
    }

    /** A held tool adds its attack damage and sets its attack speed. */
    @Override
    public com.google.common.collect.Multimap<String, net.minecraft.entity.ai.attributes.AttributeModifier> func_111205_h(net.minecraft.inventory.EntityEquipmentSlot slot) {
        com.google.common.collect.Multimap<String, net.minecraft.entity.ai.attributes.AttributeModifier> map = super.func_111205_h(slot);
        if (slot == net.minecraft.inventory.EntityEquipmentSlot.MAINHAND) {
            map.put(net.minecraft.entity.SharedMonsterAttributes.field_111264_e.func_111108_a(), new net.minecraft.entity.ai.attributes.AttributeModifier(field_111210_e, "Tool modifier", this.field_77865_bY, 0));
            map.put(net.minecraft.entity.SharedMonsterAttributes.field_188790_f.func_111108_a(), new net.minecraft.entity.ai.attributes.AttributeModifier(field_185050_h, "Tool modifier", this.field_185065_c, 0));
        }
        return map;
    }

    protected void setToolClass(String toolClass) {
        this.toolClass = toolClass;
        this.setHarvestLevel(toolClass, this.field_77862_b.func_77996_d());
    }

    // getItemEnchantability
    @Override
    public int func_77619_b() {
        return this.field_77862_b.func_77995_e();
    }

    // getDestroySpeed: the material's efficiency on blocks this tool is meant for
    @Override
    public float func_150893_a(ItemStack stack, IBlockState state) {
        Block block = state.func_177230_c();
        if (this.toolClass != null && this.toolClass.equals(block.getHarvestTool(state))) {
            return this.field_77864_a;
        }
        return this.effectiveBlocks.contains(block) ? this.field_77864_a : 1.0F;
    }

    // canHarvestBlock: the block wants this tool and the material's level reaches the block's level
    @Override
    public boolean func_150897_b(IBlockState state) {
        Block block = state.func_177230_c();
        return this.toolClass != null && this.toolClass.equals(block.getHarvestTool(state))
                && this.field_77862_b.func_77996_d() >= block.getHarvestLevel(state);
    }

    // hitEntity
    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(2, attacker);
        return true;
    }

    // onBlockDestroyed
    @Override
    public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
        if (!worldIn.field_72995_K && state.func_185887_b(worldIn, pos) != 0.0F) {
            stack.func_77972_a(1, entityLiving);
        }
        return true;
    }
}

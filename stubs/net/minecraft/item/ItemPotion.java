// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemPotion extends Item {
    public ItemPotion() {
        this.func_77625_d(1);
    }

    // onItemUseFinish: drinking applies the stack's effects and leaves a glass bottle
    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
        EntityPlayer player = entityLiving instanceof EntityPlayer ? (EntityPlayer) entityLiving : null;
        boolean creative = player != null && player.field_71075_bZ.field_75098_d;
        if (!creative) {
            stack.func_190918_g(1);
        }
        if (!worldIn.field_72995_K) {
            for (PotionEffect effect : PotionUtils.func_185189_a(stack)) {
                if (effect.func_188419_a().func_76403_b()) {
                    effect.func_188419_a().func_180793_a(player, player, entityLiving, effect.func_76458_c(), 1.0D);
                } else {
                    // Rebuilds the effect from potion, duration and amplifier only; the game
                    // copies the whole effect, so the ambient and particle flags of a stored
                    // effect are lost in this stub.
                    entityLiving.func_70690_d(new PotionEffect(effect.func_188419_a(), effect.func_76459_b(), effect.func_76458_c()));
                }
            }
        }
        if (!creative) {
            if (stack.func_190926_b()) {
                return new ItemStack(Items.field_151069_bo);
            }
            if (player != null) {
                player.field_71071_by.func_70441_a(new ItemStack(Items.field_151069_bo));
            }
        }
        return stack;
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        return 32;
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.DRINK;
    }

    // onItemRightClick: starts drinking
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        playerIn.func_184598_c(handIn);
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
    }

    @Override
    public boolean func_77636_d(ItemStack stack) {
        return super.func_77636_d(stack) || !PotionUtils.func_185189_a(stack).isEmpty();
    }
}

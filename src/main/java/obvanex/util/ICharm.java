/*
 * Declares the callbacks a charm must supply: a use length plus one method per kind of use,
 * covering a passive effect given the inventory slot, swinging, attacking, starting and finishing
 * a block break, right-clicking, holding with a charge, and finishing a hold.
 */
package obvanex.util;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface ICharm
{
	int getUseLength();
	void passiveEffect(ItemStack stack, World world, Entity entity, int charmSlot, boolean isSelected);
	boolean swingEffect(EntityLivingBase entity, ItemStack stack);
	boolean attackEffect(ItemStack stack, EntityPlayer player, Entity target);
	boolean startBreakEffect(ItemStack stack, BlockPos pos, EntityPlayer player);
	boolean finishBreakEffect(ItemStack stack, World world, IBlockState block, BlockPos pos, EntityLivingBase entity);
	ActionResult<ItemStack> rightClickEffect(World world, EntityPlayer player, EnumHand hand);
	void rightHoldEffect(ItemStack stack, EntityLivingBase entity, int charge);
	/**
	 * Unlike the right-click method above, this one also gets the facing and the hit point as
	 * three floats, and returns an EnumActionResult rather than an ActionResult, so it hands back
	 * no stack.
	 */
	EnumActionResult blockClickEffect(EntityPlayer player, World world, BlockPos blockpos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ);
	ItemStack finishHoldEffect(ItemStack stack, World world, EntityLivingBase entity);
}

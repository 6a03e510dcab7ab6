/*
 * Base for the mod's charms. Every ICharm hook either does nothing, returns 0, or passes straight
 * to the matching Item method through super, so a subclass overrides only the effects it needs.
 */
package obvanex.items.charms;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.ICharm;
import obvanex.util.handlers.IHasModel;

public class CharmBase extends Item implements IHasModel, ICharm {
	
	/**
	 * Registers the charm in SOMItems.ITEMS and the tabMagicKingdoms creative tab, the same list
	 * and tab Wand4 uses.
	 */
	public CharmBase(String name) {
		func_77655_b(name);
		setRegistryName(name);
		this.field_77777_bU = 1;
		this.func_77637_a(SOMCreativeTabs.tabMagicKingdoms);
		SOMItems.ITEMS.add(this);
	}

	@Override
	public void registerModels() {
		MainRegistry.proxy.registerItemRenderer(this, 0, "inventory");
	}
	
	/**
	 * Empty by default, so a charm without a passive effect does nothing here.
	 */
	@Override
	public void passiveEffect(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {}
	
	@Override
	public boolean swingEffect(EntityLivingBase entityLiving, ItemStack stack) {
		return super.onEntitySwing(entityLiving, stack);
	}

	@Override
	public boolean attackEffect(ItemStack stack, EntityPlayer player, Entity entity) {
		return super.onLeftClickEntity(stack, player, entity);
	}
	
	@Override
	public boolean startBreakEffect(ItemStack itemstack, BlockPos pos, EntityPlayer player) {
		return super.onBlockStartBreak(itemstack, pos, player);
	}
	
	@Override
	public boolean finishBreakEffect(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
		return super.func_179218_a(stack, worldIn, state, pos, entityLiving);
	}
	
	/**
	 * Calls Item's own method through super, so a subclass overriding func_77659_a does not change
	 * what this hook returns. CharmGarnetHolding does the reverse: it overrides this hook and
	 * routes func_77659_a into it.
	 */
	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		return super.func_77659_a(worldIn, playerIn, handIn);
	}
	
	/**
	 * Empty by default, like passiveEffect.
	 */
	@Override
	public void rightHoldEffect(ItemStack stack, EntityLivingBase player, int count) {}
	
	@Override
	public EnumActionResult blockClickEffect(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
	}
	
	/**
	 * Returns 0 for every charm that does not override it.
	 */
	@Override
	public int getUseLength() {
		return 0;
	}
	
	@Override
	public ItemStack finishHoldEffect(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
		return super.func_77654_b(stack, worldIn, entityLiving);
	}
}

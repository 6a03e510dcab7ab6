/*
 * Seed item that places its crop on the block face a player clicks and also serves as the
 * IPlantable for that crop. func_180614_a needs four things: an UP face, func_175151_a passing on
 * the position above, canSustainPlant on the clicked block, and func_175623_d on the position
 * above. It then sets getBlock()'s state there, fires an advancement trigger for EntityPlayerMP
 * players and shrinks the held stack by one. getBlock maps each listed seed instance to its crop
 * block at AGE 0, and getPlant returns that same state.
 */
package obvanex.items;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

import obvanex.blocks.landscape.plants.crops.MushroomCrop;
import obvanex.blocks.landscape.plants.crops.SOMCrop;
import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

public class SOMSeed extends Item implements IHasModel, IPlantable {

	public SOMSeed(String name) {
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(SOMCreativeTabs.tabMagicKingdoms);
		
		SOMItems.ITEMS.add(this);
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		ItemStack itemstack = player.func_184586_b(hand);
		IBlockState state = worldIn.func_180495_p(pos);

		// The four checks run left to right and stop at the first false one. canSustainPlant
		// receives the crop's own block cast to IPlantable, not this seed item.
		if (facing == EnumFacing.UP && player.func_175151_a(pos.func_177972_a(facing), facing, itemstack) && state.func_177230_c().canSustainPlant(state, worldIn, pos, EnumFacing.UP, (IPlantable) getBlock().func_177230_c()) && worldIn.func_175623_d(pos.func_177984_a())) {
			// The state goes to pos.func_177984_a(), the same position the func_175623_d check
			// tested.
			worldIn.func_175656_a(pos.func_177984_a(), getBlock());

			// The trigger takes an EntityPlayerMP, so for other player types only placement and
			// the stack shrink happen.
			if (player instanceof EntityPlayerMP) {
				CriteriaTriggers.field_193137_x.func_193173_a((EntityPlayerMP) player, pos.func_177984_a(), itemstack);
			}
			// Shrinks by one the stack fetched from the hand used, only after the block has been
			// set.
			itemstack.func_190918_g(1);
			return EnumActionResult.SUCCESS;
		} else {
			// Any failed check returns FAIL; nothing is placed and the stack is untouched.
			return EnumActionResult.FAIL;
		}
	}
	
	@Override
	public IBlockState getPlant(IBlockAccess world, BlockPos pos) {
		// Returns the same AGE-0 state that func_180614_a places.
		return getBlock();
	}
	
	/**
	 * Chained identity checks against SOMItems fields. The twelve herb seeds map to their crop
	 * blocks with SOMCrop.AGE 0, and the four mushroom seeds map to mushroom crop blocks with
	 * MushroomCrop.AGE 0. Any other instance gets null, so a new seed needs its own branch here.
	 */
	public IBlockState getBlock() {
		if (this == SOMItems.seed_foxglove) return SOMBlocks.crop_foxglove.func_176223_P().func_177226_a((IProperty) SOMCrop.AGE, 0);
		else if (this == SOMItems.seed_graveroot) return SOMBlocks.crop_graveroot.func_176223_P().func_177226_a((IProperty) SOMCrop.AGE, 0);
		else if (this == SOMItems.seed_hemlock) return SOMBlocks.crop_hemlock.func_176223_P().func_177226_a((IProperty) SOMCrop.AGE, 0);
		else if (this == SOMItems.seed_lavender) return SOMBlocks.crop_lavender.func_176223_P().func_177226_a((IProperty) SOMCrop.AGE, 0);
		else if (this == SOMItems.seed_mallow) return SOMBlocks.crop_mallow.func_176223_P().func_177226_a((IProperty) SOMCrop.AGE, 0);
		else if (this == SOMItems.seed_nightshade) return SOMBlocks.crop_nightshade.func_176223_P().func_177226_a((IProperty) SOMCrop.AGE, 0);
		else if (this == SOMItems.seed_firethorn) return SOMBlocks.crop_firethorn.func_176223_P().func_177226_a((IProperty) SOMCrop.AGE, 0);
		else if (this == SOMItems.seed_sage) return SOMBlocks.crop_sage.func_176223_P().func_177226_a((IProperty) SOMCrop.AGE, 0);
		else if (this == SOMItems.seed_valleylily) return SOMBlocks.crop_valleylily.func_176223_P().func_177226_a((IProperty) SOMCrop.AGE, 0);
		else if (this == SOMItems.seed_verbena) return SOMBlocks.crop_verbena.func_176223_P().func_177226_a((IProperty) SOMCrop.AGE, 0);
		else if (this == SOMItems.seed_wormwood) return SOMBlocks.crop_wormwood.func_176223_P().func_177226_a((IProperty) SOMCrop.AGE, 0);
		else if (this == SOMItems.seed_yarrow) return SOMBlocks.crop_yarrow.func_176223_P().func_177226_a((IProperty) SOMCrop.AGE, 0);
		else if (this == SOMItems.seed_mushroom_dark) return SOMBlocks.mushroom_crop_dark.func_176223_P().func_177226_a((IProperty) MushroomCrop.AGE, 0);
		else if (this == SOMItems.seed_mushroom_white) return SOMBlocks.mushroom_crop_white.func_176223_P().func_177226_a((IProperty) MushroomCrop.AGE, 0);
		else if (this == SOMItems.seed_mushroom_grey) return SOMBlocks.mushroom_crop_grey.func_176223_P().func_177226_a((IProperty) MushroomCrop.AGE, 0);
		else if (this == SOMItems.seed_mushroom_pink) return SOMBlocks.mushroom_crop_pink.func_176223_P().func_177226_a((IProperty) MushroomCrop.AGE, 0);
		else return null;	
	}
	
	@Override
	public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
		// Reports Crop for every seed and every position, including the mushroom seeds.
		return EnumPlantType.Crop;
	}

	@Override
	public void registerModels() {
		MainRegistry.proxy.registerItemRenderer(this, 0, "inventory");
	}
}

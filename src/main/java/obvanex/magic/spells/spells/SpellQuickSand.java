package obvanex.magic.spells.spells;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;
import obvanex.world.capabilities.banishedblocks.CapabilityBanishedBlocks;
import obvanex.world.capabilities.banishedblocks.IBanishedBlocks;

/**
 * Loosens the sand, gravel, dirt or grass in a 3x3 patch, two blocks deep, under the clicked block:
 * it gives way, and is logged in the world's banished blocks, which put it back over whatever sank
 * in after 60 ticks.
 */
public class SpellQuickSand extends Spell {

	public SpellQuickSand(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, false);
	}

	@Override
	public EnumActionResult blockClickEffect(EntityPlayer playerIn, World worldIn, BlockPos pos, ItemStack itemstack, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// The clicked block must itself be loose, or nothing is cast and no cost is paid.
		if (isLoose(worldIn.func_180495_p(pos).func_177230_c()) && castSpell(playerIn)) {
			IBanishedBlocks blocks = worldIn.getCapability(CapabilityBanishedBlocks.BANISHED_BLOCKS_CAPABILITY, null);
			// The server opens the pit and keeps the record that brings the blocks back.
			for (BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(-1, -1, -1), pos.func_177982_a(1, 0, 1))) {
				// The box runs from one layer below up to the clicked layer, 3 by 3 by 2 = 18
				// spots, the clicked block included. Spots that are not loose stay.
				if (!worldIn.field_72995_K && isLoose(worldIn.func_180495_p(posit).func_177230_c())) {
					// The state is recorded before it is replaced with air.
					blocks.addSet(posit.func_185334_h(), worldIn.func_180495_p(posit), 60);
					worldIn.func_180501_a(posit, Blocks.field_150350_a.func_176223_P(), 2);
				}
			}
			// The sound plays on both sides, even on the client, where the loop changes nothing.
			worldIn.func_184133_a(playerIn, pos, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 1.0F, 0.8F + playerIn.func_70681_au().nextFloat() * 0.4F);
			return EnumActionResult.SUCCESS;
		}
		return super.blockClickEffect(playerIn, worldIn, pos, itemstack, facing, hitX, hitY, hitZ);
	}

	/**
	 * Only these four block types count as loose, both for the clicked block and for each spot in
	 * the patch.
	 */
	private static boolean isLoose(Block block) {
		return block == Blocks.field_150354_m || block == Blocks.field_150351_n || block == Blocks.field_150346_d || block == Blocks.field_150349_c;
	}
}

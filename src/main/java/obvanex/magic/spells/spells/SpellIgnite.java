package obvanex.magic.spells.spells;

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

/**
 * Lights a fire on the clicked face of a block, as flint and steel does.
 */
public class SpellIgnite extends Spell {

	public SpellIgnite(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, false);
	}

	@Override
	public EnumActionResult blockClickEffect(EntityPlayer playerIn, World worldIn, BlockPos pos, ItemStack itemstack, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// The fire goes in the neighbour on the clicked face, so a click on a block's top lights
		// the space above it.
		BlockPos fire = pos.func_177972_a(facing);
		// Only an empty spot is lit, and only then is the cost paid.
		if (worldIn.func_175623_d(fire) && castSpell(playerIn)) {
			// The sound plays on both sides, with a pitch from 0.8 to just under 1.2.
			worldIn.func_184133_a(playerIn, fire, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, playerIn.func_70681_au().nextFloat() * 0.4F + 0.8F);
			// The server lights the fire; the client's copy follows from it.
			if (!worldIn.field_72995_K)
				worldIn.func_180501_a(fire, Blocks.field_150480_ab.func_176223_P(), 11);
			return EnumActionResult.SUCCESS;
		}
		// A filled spot or a failed cast falls through to super with nothing lit.
		return super.blockClickEffect(playerIn, worldIn, pos, itemstack, facing, hitX, hitY, hitZ);
	}
}

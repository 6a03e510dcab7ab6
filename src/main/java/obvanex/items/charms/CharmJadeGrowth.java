/*
 * A 100-durability charm that applies SpellUtils.growth to the clicked block. It costs one
 * durability point only when the spell reports SUCCESS; any other result is passed back unchanged
 * at no cost.
 */
package obvanex.items.charms;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.magic.spells.SpellUtils;

public class CharmJadeGrowth extends CharmBase {
	
	public CharmJadeGrowth(String name) {
		super(name);
		this.func_77656_e(100);
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// A fresh Random is created for each use.
		EnumActionResult result = SpellUtils.growth(player.func_184586_b(hand), worldIn, pos, player, hand, new Random());

		if (result == EnumActionResult.SUCCESS)
			player.func_184586_b(hand).func_77972_a(1, player);

		return result;
	}
}

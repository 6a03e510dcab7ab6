package obvanex.magic.spells.spells;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.entity.projectile.EntityMagicCircleWhispers;
import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;

/**
 * Places an EntityMagicCircleWhispers owned by the caster on top of the clicked block, for 2400 ticks
 * with a radius of 10. The owner removes it by attacking it.
 */
public class SpellWhispers extends Spell {

	public SpellWhispers(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, false);
	}

	@Override
	public boolean attackEffect(ItemStack stack, EntityPlayer player, Entity entity) {
		// Only the circle's owner, compared by reference, can strike it away. A hit from anyone
		// else, or on any other entity, goes to super.
		if ((entity instanceof EntityMagicCircleWhispers) && (((EntityMagicCircleWhispers) entity).getOwner() == player)) {
			entity.func_70106_y();
			return true;
		}
		return super.attackEffect(stack, player, entity);
	}

	@Override
	public EnumActionResult blockClickEffect(EntityPlayer playerIn, World worldIn, BlockPos pos, ItemStack itemstack, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// Only one circle may sit above a block; an occupied spot costs nothing.
		if (worldIn.func_72872_a(EntityMagicCircleWhispers.class, new AxisAlignedBB(pos.func_177984_a())).isEmpty() && castSpell(playerIn)) {
			// Lasts 2400 ticks, which is 120 seconds, with a radius of 10.
			EntityMagicCircleWhispers circle = new EntityMagicCircleWhispers(worldIn, 2400, 10, playerIn);
			// Centred on x and z and 1.5 up, which puts it mid-height in the block space above the
			// clicked block.
			circle.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1.5, pos.func_177952_p() + 0.5);
			// The circle is built on both sides, but only the server adds it.
			if (!worldIn.field_72995_K)
				worldIn.func_72838_d(circle);
			return EnumActionResult.SUCCESS;
		}
		return super.blockClickEffect(playerIn, worldIn, pos, itemstack, facing, hitX, hitY, hitZ);
	}
}

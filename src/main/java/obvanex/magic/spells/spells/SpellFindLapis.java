/*
 * Finds the nearest block that is, or item-matches, Blocks.field_150369_x, searching every
 * position within 20 of the player on each axis. The search happens only on the hold call with
 * count 20. Its winner is kept in the ISpellVariables capability under this spell and read back on
 * the other calls. rightHoldEffect then signals with a smoke particle aimed at the target when it
 * lies under distance 40, or with a louder sound otherwise.
 */
package obvanex.magic.spells.spells;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.CapabilitySpellVariables;
import obvanex.magic.spells.ISpellVariables;
import obvanex.magic.spells.Spell;
import obvanex.util.Utils;

public class SpellFindLapis extends Spell
{

	public SpellFindLapis(String name, float pxpBoost, int reqClass, MagicSchool reqSchool, MagicCategory category)
	{
		super(name, pxpBoost, reqClass, reqSchool, category, true);
	}

	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand hand)
	{
		playerIn.func_184598_c(hand);
		return new ActionResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
	}

	@Override
	public boolean rightHoldEffect(ItemStack stack, EntityLivingBase player, int count)
	{
		if(player instanceof EntityPlayer)
		{
			if(this.castSpell((EntityPlayer) player))
			{
				Random rand = player.func_70681_au();
				World world = player.field_70170_p;
				BlockPos position = BlockPos.field_177992_a;
				if(count == 20)
				{
					((ISpellVariables)player.getCapability(CapabilitySpellVariables.SPELL_VARIABLE_CAPABILITY, null)).setBlockPos((EntityPlayer) player, this, position);
					// The corners are offset by +20 and −20 from the player on each axis, giving
					// 41 blocks per side and 68,921 positions to check.
					for(BlockPos pos : BlockPos.func_177980_a(player.func_180425_c().func_177982_a(20, 20, 20), player.func_180425_c().func_177982_a(-20, -20, -20)))
					{
						if(world.func_180495_p(pos).func_177230_c() == Blocks.field_150369_x || OreDictionary.itemMatches(new ItemStack(Blocks.field_150369_x), new ItemStack(world.func_180495_p(pos).func_177230_c()), false))
						{
							if(position == BlockPos.field_177992_a || Utils.getDistance(pos, player.func_180425_c()) < Utils.getDistance(position, player.func_180425_c()))
							{
								position = pos;
								((ISpellVariables)player.getCapability(CapabilitySpellVariables.SPELL_VARIABLE_CAPABILITY, null)).setBlockPos((EntityPlayer) player, this, pos);
							}
						}
					}
				}
				else
				{
					position = ((ISpellVariables)player.getCapability(CapabilitySpellVariables.SPELL_VARIABLE_CAPABILITY, null)).getBlockPos(this);
				}

				if(position != BlockPos.field_177992_a && Utils.getDistance(position, player.func_180425_c()) < 40)
				{
					// Each velocity component is the gap to the block centre divided by 10 for x
					// or by 15 for y and z. For example, with ore at z 12 and the player at z 0.0,
					// the z component is 12.5 / 15 ≈ 0.83.
					world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, player.field_70165_t, player.field_70163_u + player.field_70131_O * 0.66F, player.field_70161_v, (position.func_177958_n() + 0.5D - player.field_70165_t) / 10.0D, (position.func_177956_o() + 0.5D - (player.field_70163_u + player.field_70131_O * 0.66F)) / 15.0D, (position.func_177952_p() + 0.5D - player.field_70161_v) / 15.0D, new int[0]);
					((EntityPlayer) player).func_184185_a(SoundEvents.field_187604_bf, 0.3F, rand.nextFloat() * 0.4F + 0.8F);
				}
				else
				{
					((EntityPlayer) player).func_184185_a(SoundEvents.field_187659_cY, 1.0F, rand.nextFloat() * 0.4F + 0.8F);
				}

				// Returns true whenever castSpell succeeded, found or not; false comes only from a
				// failed cast or a non-player entity.
				return true;
			}
			return false;
		}
		return false;
	}

	@Override
	public int getUseLength()
	{
		return 20;
	}

}

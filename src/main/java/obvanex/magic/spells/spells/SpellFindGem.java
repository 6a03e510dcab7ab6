/*
 * Guides the player to the nearest gem ore. Once per cast, it scans every block within 20 of the
 * player on each axis and keeps the closest match. rightClickEffect starts the hold, and
 * rightHoldEffect handles each hold call. The found position is stored in the player's
 * ISpellVariables capability, so later calls read it instead of rescanning. While a target lies
 * within distance 40, each call emits a smoke particle drifting toward it; otherwise a different,
 * louder sound plays.
 */
package obvanex.magic.spells.spells;

import java.util.Random;

import net.minecraft.block.Block;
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

import obvanex.init.SOMBlocks;
import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.CapabilitySpellVariables;
import obvanex.magic.spells.ISpellVariables;
import obvanex.magic.spells.Spell;
import obvanex.util.Utils;

public class SpellFindGem extends Spell
{

	public SpellFindGem(String name, float pxpBoost, int reqClass, MagicSchool reqSchool, MagicCategory category)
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
				// BlockPos.field_177992_a serves as the "no target" sentinel, and every check
				// below compares against it by reference with ==.
				BlockPos position = BlockPos.field_177992_a;
				// Only count 20, the value getUseLength returns, triggers the scan of 41 × 41 × 41
				// = 68,921 positions. The stored position is first reset to the sentinel so that a
				// target from an earlier cast is never reused.
				if(count == 20)
				{
					((ISpellVariables)player.getCapability(CapabilitySpellVariables.SPELL_VARIABLE_CAPABILITY, null)).setBlockPos((EntityPlayer) player, this, position);
					for(BlockPos pos : BlockPos.func_177980_a(player.func_180425_c().func_177982_a(20, 20, 20), player.func_180425_c().func_177982_a(-20, -20, -20)))
					{
						if(isGemOre(world.func_180495_p(pos).func_177230_c()))
						{
							// A block replaces the best so far only if it is strictly nearer, so
							// among equally near ores the first one met wins. Each improvement is
							// written to the capability at once.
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

				// The player may have moved since the scan, so the stored target is measured again
				// against the limit of 40.
				if(position != BlockPos.field_177992_a && Utils.getDistance(position, player.func_180425_c()) < 40)
				{
					// Particle velocity is the offset from 0.66 of the player's height to the
					// block centre, divided by 10 on x and by 15 on y and z. For example, ore at x
					// 9 with the player at x 0.0 gives (9 + 0.5) / 10 = 0.95.
					world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, player.field_70165_t, player.field_70163_u + player.field_70131_O * 0.66F, player.field_70161_v, (position.func_177958_n() + 0.5D - player.field_70165_t) / 10.0D, (position.func_177956_o() + 0.5D - (player.field_70163_u + player.field_70131_O * 0.66F)) / 15.0D, (position.func_177952_p() + 0.5D - player.field_70161_v) / 15.0D, new int[0]);
					((EntityPlayer) player).func_184185_a(SoundEvents.field_187604_bf, 0.3F, rand.nextFloat() * 0.4F + 0.8F);
				}
				else
				{
					((EntityPlayer) player).func_184185_a(SoundEvents.field_187659_cY, 1.0F, rand.nextFloat() * 0.4F + 0.8F);
				}

				return true;
			}
			return false;
		}
		return false;
	}

	private boolean isGemOre(Block block)
	{
		// Accepts fifteen SOMBlocks ores and two Blocks constants, each by identity or, for all
		// except ore_amethyst2, through a non-strict OreDictionary.itemMatches on the blocks' item
		// forms.
		return block == SOMBlocks.ore_amethyst || OreDictionary.itemMatches(new ItemStack(SOMBlocks.ore_amethyst), new ItemStack(block), false) || block == SOMBlocks.ore_amethyst2 || block == SOMBlocks.ore_garnet || OreDictionary.itemMatches(new ItemStack(SOMBlocks.ore_garnet), new ItemStack(block), false) || block == SOMBlocks.ore_citrine || OreDictionary.itemMatches(new ItemStack(SOMBlocks.ore_citrine), new ItemStack(block), false) || block == SOMBlocks.ore_jade || OreDictionary.itemMatches(new ItemStack(SOMBlocks.ore_jade), new ItemStack(block), false) || block == SOMBlocks.ore_onyx || OreDictionary.itemMatches(new ItemStack(SOMBlocks.ore_onyx), new ItemStack(block), false) || block == SOMBlocks.ore_opal || OreDictionary.itemMatches(new ItemStack(SOMBlocks.ore_opal), new ItemStack(block), false) || block == SOMBlocks.ore_pearl || OreDictionary.itemMatches(new ItemStack(SOMBlocks.ore_pearl), new ItemStack(block), false) || block == SOMBlocks.ore_peridot || OreDictionary.itemMatches(new ItemStack(SOMBlocks.ore_peridot), new ItemStack(block), false) || block == SOMBlocks.ore_rosequartz || OreDictionary.itemMatches(new ItemStack(SOMBlocks.ore_rosequartz), new ItemStack(block), false) || block == SOMBlocks.ore_ruby || OreDictionary.itemMatches(new ItemStack(SOMBlocks.ore_ruby), new ItemStack(block), false) || block == SOMBlocks.ore_sapphire || OreDictionary.itemMatches(new ItemStack(SOMBlocks.ore_sapphire), new ItemStack(block), false) || block == SOMBlocks.ore_smokyquartz || OreDictionary.itemMatches(new ItemStack(SOMBlocks.ore_smokyquartz), new ItemStack(block), false) || block == SOMBlocks.ore_sunstone || OreDictionary.itemMatches(new ItemStack(SOMBlocks.ore_sunstone), new ItemStack(block), false) || block == SOMBlocks.ore_turquoise || OreDictionary.itemMatches(new ItemStack(SOMBlocks.ore_turquoise), new ItemStack(block), false) || block == Blocks.field_150482_ag || OreDictionary.itemMatches(new ItemStack(Blocks.field_150482_ag), new ItemStack(block), false) || block == Blocks.field_150412_bA || OreDictionary.itemMatches(new ItemStack(Blocks.field_150412_bA), new ItemStack(block), false);
	}

	@Override
	public int getUseLength()
	{
		return 20;
	}

}

/*
 * Implements a held spell. A right click calls func_184598_c for the hand and reports SUCCESS.
 * Each rightHoldEffect call then tries castSpell, searches a cube around the caster for the
 * nearest matching block that passes func_175151_a, spawns that block's drops, removes it, and
 * plays a particle and a sound there. getUseLength gives 20. Unlike the other spells here, the
 * Spell constructor receives true as its last argument.
 */
package obvanex.magic.spells.spells;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.client.particles.SOMParticleType;
import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;
import obvanex.main.MainRegistry;
import obvanex.util.Utils;

public class SpellMowGrass extends Spell
{

	public SpellMowGrass(String name, float cost, int minLevel, MagicSchool school, MagicCategory category)
	{
		super(name, cost, minLevel, school, category, true);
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
		Random rand = player.func_70681_au();
		if(player instanceof EntityPlayer)
		{
			if(castSpell((EntityPlayer) player))
			{
				BlockPos pos = player.func_180425_c();
				// BlockPos.field_177992_a is the "nothing chosen yet" marker. It is compared by
				// reference (== and !=), not with equals.
				BlockPos position = BlockPos.field_177992_a;
				// pick the nearest editable tall grass within 20 blocks
				for(BlockPos posit : BlockPos.func_177980_a(pos.func_177982_a(20, 20, 20), pos.func_177982_a(-20, -20, -20)))
				{
					if(player.field_70170_p.func_180495_p(posit).func_177230_c() == Blocks.field_150329_H)
					{
						if(((EntityPlayer) player).func_175151_a(posit, null, stack))
						{
							// The first match always replaces the marker. A later match replaces
							// it only when strictly closer, so on equal distances the match found
							// earlier is kept.
							if(position == BlockPos.field_177992_a || Utils.getDistance(posit, player.func_180425_c()) < Utils.getDistance(position, player.func_180425_c()))
							{
								position = posit;
							}
						}
					}
				}
				if(position != BlockPos.field_177992_a)
				{
					if(((EntityPlayer) player).func_175151_a(position, null, stack))
					{
						// The drops are read while the block is still in place, because getDrops
						// receives the block state at position.
						List<ItemStack> stacks = Blocks.field_150329_H.getDrops(player.field_70170_p, position, player.field_70170_p.func_180495_p(position), 0);
						for(ItemStack drop : stacks)
						{
							// Item entities are spawned only where field_72995_K is false. The
							// removal, particle and sound below run on both sides.
							if(!player.field_70170_p.field_72995_K)
								InventoryHelper.func_180173_a(player.field_70170_p, position.func_177958_n() + 0.5f, position.func_177956_o() + 0.5f, position.func_177952_p() + 0.5f, drop);
						}
						player.field_70170_p.func_175698_g(position);
						// Each velocity component is 1.0 - rand.nextDouble() * 2, so it falls in
						// the range (-1, 1].
						MainRegistry.proxy.spawnParticle(SOMParticleType.LEAF, position.func_177958_n() + 0.5f, position.func_177956_o() + 0.5f, position.func_177952_p() + 0.5f, 1.0 - rand.nextDouble() * 2, 1.0 - rand.nextDouble() * 2, 1.0 - rand.nextDouble() * 2, 0f, 0f, 0f, 0f);
						player.field_70170_p.func_184134_a(position.func_177958_n() + 0.5f, position.func_177956_o() + 0.5f, position.func_177952_p() + 0.5f, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 1.0f, 0.8f + 0.4f * rand.nextFloat(), false);
					}
				}
				// Returns true whenever the cast succeeded, even if no block was found. It returns
				// false when the holder is not an EntityPlayer or castSpell fails.
				return true;
			}
		}
		return false;
	}
	
	@Override
	public int getUseLength()
	{
		return 20;
	}
	
}

/*
 * A right click only calls func_184598_c and reports SUCCESS; the work happens in
 * finishHoldEffect. That method casts the spell and scans a box set by the caster's facing. Each
 * matching block is stored, with its state and a distance-based duration, in the world's
 * IBanishedBlocks capability, then replaced by air. getAction returns BOW and getUseLength returns
 * 32.
 */
package obvanex.magic.spells.spells;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;
import obvanex.util.Utils;
import obvanex.world.capabilities.banishedblocks.CapabilityBanishedBlocks;
import obvanex.world.capabilities.banishedblocks.IBanishedBlocks;

public class SpellPartLava extends Spell {

	public SpellPartLava(String name, float cost, int level, MagicSchool school, MagicCategory category) {
		super(name, cost, level, school, category, false);
	}
	
	@Override
    public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand hand)
    {
        playerIn.func_184586_b(hand);
        Random rand = playerIn.func_70681_au();
        playerIn.func_184598_c(hand);
        return new ActionResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
    }
	
	@Override
    public ItemStack finishHoldEffect(ItemStack stack, World worldIn, EntityLivingBase entityLiving)
    {
		Random rand = entityLiving.func_70681_au();
		if(entityLiving instanceof EntityPlayer)
		{
			if(castSpell((EntityPlayer) entityLiving))
			{
				BlockPos pos = entityLiving.func_180425_c();
				IBanishedBlocks blocks = worldIn.getCapability(CapabilityBanishedBlocks.BANISHED_BLOCKS_CAPABILITY, null);
				EnumFacing facing = entityLiving.func_174811_aO();
				// temporarily clear lava in front of the player; farther blocks stay away longer
				for(BlockPos posit : BlockPos.func_177980_a(pos.func_177979_c(20).func_177967_a(facing, 30).func_177967_a(facing.func_176746_e(), 1), pos.func_177981_b(10).func_177967_a(facing, -2).func_177967_a(facing.func_176746_e(), -1)))
				{
					if(worldIn.func_180495_p(posit).func_177230_c() == Blocks.field_150353_l)
					{
						// The state is recorded before replacement so it is not lost. The duration
						// is 200 plus the distance times 20, truncated to int. For example, a
						// distance of 10 gives 200 + 200 = 400, and a distance of 0 gives 200.
						blocks.addSet(posit, worldIn.func_180495_p(posit), 200 + (int)(Utils.getDistance(posit, pos) * 20));
						// The air state is set with the flag value 2 at every matched position.
						worldIn.func_180501_a(posit, Blocks.field_150350_a.func_176223_P(), 2);
					}
				}
				// The sound plays after any successful cast, even when no block in the box
				// matched.
				entityLiving.func_184185_a(SoundEvents.field_187662_cZ, 1.0f, 0.8f + 0.4f * rand.nextFloat());
			}
		}
		// The held stack is returned unchanged whether or not the cast succeeded.
		return stack;
    }
	
	
	@Override
    public EnumAction getAction()
    {
        return EnumAction.BOW;
    }
	
	@Override
	public int getUseLength()
	{
		return 32;
	}
	
}

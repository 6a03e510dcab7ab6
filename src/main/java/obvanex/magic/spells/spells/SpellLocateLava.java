/*
 * Hold-driven search spell. Each successful rightHoldEffect scans every block within 20 on each
 * axis of the caster for Blocks.field_150353_l or Blocks.field_150356_k. It keeps the match
 * nearest by Utils.getDistance and emits one FLAME particle aimed at it plus
 * SoundEvents.field_187656_cX, or plays SoundEvents.field_187659_cY when nothing matched. Like
 * SpellLevitate, it passes true to the Spell constructor and overrides rightHoldEffect instead of
 * finishHoldEffect.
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

import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;
import obvanex.util.Utils;

public class SpellLocateLava extends Spell {


	public SpellLocateLava(String name, float cost, int minLevel, 
			MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, true);
	}
	
	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn,
			EntityPlayer playerIn, EnumHand hand) {
		playerIn.func_184598_c(hand);
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
	}
	
	@Override
	public boolean rightHoldEffect(ItemStack stack, EntityLivingBase player,
			int count) {
		if (castSpell((EntityPlayer)player)) {
			if (player instanceof EntityPlayer) {
				Random rand = player.func_70681_au();
				World world = player.field_70170_p;
			
				// BlockPos.field_177992_a acts as the nothing-found-yet marker and is tested by
				// reference further down.
				BlockPos position = BlockPos.field_177992_a;
				// The box spans offsets -20 to 20 on each axis, so 41 x 41 x 41 = 68,921 positions
				// are read on every successful call.
				for(BlockPos pos: BlockPos.func_177980_a(player.func_180425_c().func_177982_a(20, 20, 20), player.func_180425_c().func_177982_a(-20, -20, -20))) {
					if(world.func_180495_p(pos).func_177230_c() == Blocks.field_150353_l
							|| world.func_180495_p(pos).func_177230_c() == Blocks.field_150356_k) {
						// The first match simply replaces the marker. Later matches must then beat
						// the distance of the current pick.
						if (position == BlockPos.field_177992_a) {
							position = pos;
						} else if (Utils.getDistance(pos, player.func_180425_c()) < Utils.getDistance(position, player.func_180425_c())) {
							position = pos;
						}
					}
				}

				
				if (position != BlockPos.field_177992_a) {
					// The particle starts at the player's x and z, at a height of y plus 0.66
					// times field_70131_O. Its velocity is the offset to the target block's
					// centre, divided by 10 for x and by 15 for y and z. For example, a block
					// centre 5 east of the player gives an x speed of 0.5.
					world.func_175688_a(EnumParticleTypes.FLAME, player.field_70165_t, 
																 player.field_70163_u + player.field_70131_O * 0.66F, 
																 player.field_70161_v,
						(position.func_177958_n() + 0.5 - player.field_70165_t) / 10,																 
						(position.func_177956_o() + 0.5 - (player.field_70163_u + player.field_70131_O * 0.66F)) / 15,
						(position.func_177952_p() + 0.5 - player.field_70161_v) / 15, new int[0]);
					
					((EntityPlayer) player).func_184185_a(SoundEvents.field_187656_cX, 0.3F, rand.nextFloat() * 0.4F + 0.8F);
				} else {
					((EntityPlayer) player).func_184185_a(SoundEvents.field_187659_cY, 1.0F, rand.nextFloat() * 0.4F + 0.8F);
				}
				
			}
			// True is returned for any successful cast, whether or not a match was found.
			return true;
		}
		return false;
	}
	
	

	@Override
	public int getUseLength() {
		return 20;
	}

}

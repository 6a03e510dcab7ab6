package obvanex.magic.spells.spells;

import java.util.List;
import java.util.Random;

import com.google.common.collect.Lists;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;
import obvanex.util.Utils;

public class SpellBanish extends Spell {

	public SpellBanish(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, false);
	}
	
	@Override
	public boolean attackEffect(ItemStack stack, EntityPlayer player, Entity entity) {
		
		if(entity instanceof EntityLivingBase) {
			if(castSpell(player)) {
			 
				EntityLivingBase living = (EntityLivingBase)entity;
				Random rand = living.func_70681_au();
				World world = entity.field_70170_p;
				// The candidate box runs ±30 on x and z and ±15 on y: 61 × 31 × 61 = 115,351
				// positions, built on every cast.
				List<BlockPos> positions = Lists.newArrayList(BlockPos.func_177980_a(entity.func_180425_c().func_177982_a(30,15,30), entity.func_180425_c().func_177982_a(-30,-15,-30)));

				BlockPos pos = positions.get(living.func_70681_au().nextInt(positions.size()));
				int i = 0;
	
				if (living instanceof EntityEnderman) {
					((EntityEnderman)living).func_184204_a(1);
				}
				
				// Pick a random free spot with solid ground, more than 5 blocks away, giving up after 200 tries
				while (!world.func_175623_d(pos) || !world.func_175623_d(pos.func_177984_a()) || world.func_175623_d(pos.func_177977_b()) || !(Utils.getDistance(pos, entity.func_180425_c())>5)) {
					
					pos = positions.get(living.func_70681_au().nextInt(positions.size()));

					i++;
					// After 201 redraws the loop stops and no position is used.
					if (i > 200) {
						pos = null;
						break;
					}
				}
	
				// Twenty smoke particles appear within ±0.5 of the target's eye position, before
				// it moves.
				for (int k = 0; k < 20; k++)
				{
				    world.func_175688_a(EnumParticleTypes.SMOKE_LARGE, (living.field_70165_t + (rand.nextDouble()-0.5)), (living.field_70163_u + living.func_70047_e() + (rand.nextDouble()-0.5)), (living.field_70161_v + (rand.nextDouble()-0.5)), 0, 0, 0, new int[0]);
				}
				living.func_184185_a(SoundEvents.field_187534_aX, 1.0F, 1.0F);
				// When a spot was found, x and z are centred in the block, and y sits at the block's
				// base. The sound plays at both the old and new spot.
				if (pos != null) {
					living.func_70634_a(pos.func_177958_n()+0.5, pos.func_177956_o(), pos.func_177952_p()+0.5);
				}
				living.func_184185_a(SoundEvents.field_187534_aX, 1.0F, 1.0F);
				return true;
			}
		}
		// Non-living targets or a failed cast fall back to the base attack.
		return super.attackEffect(stack, player, entity);
	}
}

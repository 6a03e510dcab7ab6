/*
 * Fire spell with two modes, chosen by whether func_70093_af is true for the caster. In the first
 * mode, a successful cast places fire on a fixed ring of 16 positions at radius 3, trying three
 * heights at each, and reports each placement to CriteriaTriggers when the caster is an
 * EntityPlayerMP. In the other mode, a successful cast applies func_70653_a and func_70015_d to
 * every other living entity in a 6-block disk, then spawns FIRE_RING, smoke and flame particles.
 * Both modes play the same sound and return SUCCESS; a failed cast returns PASS.
 */
package obvanex.magic.spells.spells;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import obvanex.client.particles.SOMParticleType;
import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;
import obvanex.magic.spells.SpellUtils;
import obvanex.main.MainRegistry;

public class SpellFirering extends Spell {

	public SpellFirering(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		// Passes false to Spell, unlike the finder spells, which pass true and override
		// rightHoldEffect; only rightClickEffect is overridden here.
		super(name, cost, minLevel, school, category, false);
	}
	
	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand hand) {
		Random rand = playerIn.func_70681_au();
		
		if(playerIn.func_70093_af()) {
			if(castSpell(playerIn)) {
				BlockPos pos = playerIn.func_180425_c();

				  // Ring of positions around the player where fire is placed
				  ArrayList<BlockPos> POSITS = Lists.newArrayList(pos.func_177982_a(3, 0, 0), pos.func_177982_a(3, 0, 1), pos.func_177982_a(3, 0, -1),
						                                  pos.func_177982_a(-3, 0, 0), pos.func_177982_a(-3, 0, 1), pos.func_177982_a(-3, 0, -1),
						                                  pos.func_177982_a(0, 0, 3), pos.func_177982_a(1, 0, 3), pos.func_177982_a(-1, 0, 3),
						                                  pos.func_177982_a(0, 0, -3), pos.func_177982_a(1, 0, -3), pos.func_177982_a(-1, 0, -3),
						                                  pos.func_177982_a(2, 0, 2), pos.func_177982_a(-2, 0, 2), pos.func_177982_a(2, 0, -2), pos.func_177982_a(-2, 0, -2));
				
				  // Each of the 16 positions is tried at dy −1, 0 and 1, so up to 48 fire blocks
				  // can be placed and the ring can follow ground one step up or down.
				  for (BlockPos posit: POSITS) {
				  for (int dy = -1; dy <= 1; ++dy) {

				    IBlockState down = worldIn.func_180495_p(posit.func_177982_a(0, dy, 0).func_177977_b());
				    // Fire is placed only where the block passes func_176200_f, the block below
				    // passes func_185896_q, and func_175151_a allows the player to act there
				    // facing UP with the held stack.
				    if (worldIn.func_180495_p(posit.func_177982_a(0, dy, 0)).func_177230_c().func_176200_f(worldIn, posit.func_177982_a(0, dy, 0)) &&
				        down.func_185896_q() && playerIn.func_175151_a(posit.func_177982_a(0, dy, 0), EnumFacing.UP, playerIn.func_184586_b(hand))) {

				      worldIn.func_180501_a(posit.func_177982_a(0, dy, 0), Blocks.field_150480_ab.func_176223_P(), 11);

				      // The trigger takes an EntityPlayerMP, so it fires only for that subtype.
				      if(playerIn instanceof EntityPlayerMP) {
				        CriteriaTriggers.field_193137_x.func_193173_a((EntityPlayerMP) playerIn, posit.func_177982_a(0, dy, 0), playerIn.func_184586_b(hand));
				      }
				    }
				  }
				  }
				
				worldIn.func_184133_a(playerIn, playerIn.func_180425_c(), SoundEvents.field_187606_E, SoundCategory.PLAYERS, 1.0F, rand.nextFloat() * 0.4F + 0.8F);
				
				return ActionResult.newResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
			}
		} else {		
			if(castSpell(playerIn)) {
							
				// The disk has radius 6 and height field_70131_O around the player's position;
				// non-living entities are skipped, and func_70028_i excludes the caster.
				for(Entity entity : SpellUtils.getEntitiesWithinDisk(worldIn, new Vec3d(playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v), 6, playerIn.field_70131_O, true)) {
					if(entity instanceof EntityLivingBase && !entity.func_70028_i(playerIn)) {
						EntityLivingBase living = (EntityLivingBase) entity;

						// x and z point from the target toward the caster and are handed to
						// func_70653_a with strength 0.5.
						double x = playerIn.field_70165_t - living.field_70165_t;
						double z = playerIn.field_70161_v - living.field_70161_v;
						living.func_70653_a(playerIn, 0.5F, x , z);
						
						((EntityLivingBase) entity).func_70015_d(100);
					}
				}
				
				// i runs from 0 to 8 inclusive, so 9 particles spawn at radius 2, and the first
				// and last share the same angle because sin 0 equals sin 2π. Each particle moves
				// outward at 0.3 and gets 360 × i / 8 as an argument, for example 90 for i = 2.
				float ringSteps = 8.0F;
				
				for(int i = 0; i <= ringSteps; i++) {
					MainRegistry.proxy.spawnParticle(SOMParticleType.FIRE_RING, (playerIn.field_70165_t + Math.sin((((double)i / (double)ringSteps) * Math.PI * 2) ) * 2), playerIn.field_70163_u + (playerIn.field_70131_O * 0.4F), playerIn.field_70161_v + Math.cos((((double)i / (double)ringSteps) * Math.PI * 2)) * 2, Math.sin((((double)i / (double)ringSteps) * Math.PI * 2) ) * 0.3F, 0.0D, Math.cos((((double)i / (double)ringSteps) * Math.PI * 2)) * 0.3F, 0.0F, 360.0F * (i / ringSteps), 0.0F, 0.0F);
				}
				
				// This loop makes 31 passes (0 to 30). Smoke gets 1 − 2·nextDouble on each axis,
				// which lies in (−1, 1], and flame moves outward horizontally at 0.5 at evenly
				// spaced angles.
				float flameSteps = 30.0F;
				
				for(int i = 0; i <= flameSteps; i++) {
					worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t, playerIn.field_70163_u + 1, playerIn.field_70161_v, 1 - rand.nextDouble() * 2, 1 - rand.nextDouble() * 2, 1 - rand.nextDouble() * 2, new int[0]);
					worldIn.func_175688_a(EnumParticleTypes.FLAME, playerIn.field_70165_t, playerIn.field_70163_u + 1, playerIn.field_70161_v, Math.sin(((i / flameSteps) * Math.PI * 2)) * 0.5, 0, Math.cos(((i / flameSteps) * Math.PI * 2)) * 0.5, new int[0]);
				}
				
				worldIn.func_184133_a(playerIn, playerIn.func_180425_c(), SoundEvents.field_187606_E, SoundCategory.PLAYERS, 1.0F, playerIn.func_70681_au().nextFloat() * 0.4F + 0.8F);
				
				return ActionResult.newResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
			}
		}
		
		// Reached only when castSpell failed in either branch.
		return ActionResult.newResult(EnumActionResult.PASS, playerIn.func_184586_b(hand));
	}
}

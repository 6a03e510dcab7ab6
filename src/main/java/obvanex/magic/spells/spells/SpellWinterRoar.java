/*
 * Casts a frost roar that hurts and slows the living entities in front of the caster, then walks
 * eight steps along the look vector to freeze water and leave cloud puffs. Nothing happens, and
 * PASS is returned, when castSpell turns the caster down; on success the held stack is returned
 * unchanged with SUCCESS.
 */
package obvanex.magic.spells.spells;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import obvanex.init.SOMPotions;
import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;
import obvanex.magic.spells.SpellUtils;

/**
 * A roar of frost in a cone of range 8: living entities in it take 2 damage and are slowed and
 * frostbitten for 100 ticks, and still water along the line of sight freezes to ice.
 */
public class SpellWinterRoar extends Spell {

	public SpellWinterRoar(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, false);
	}

	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand hand) {
		if (castSpell(playerIn)) {
			Random rand = playerIn.func_70681_au();
			Vec3d look = playerIn.func_70040_Z();

			// The cone reaches 8 blocks from the caster; the caster is skipped below.
			for (Entity entity : SpellUtils.getEntitiesWithinCone(worldIn, playerIn, 8.0, 0.4, true)) {
				if (!entity.func_70028_i(playerIn)) {
					// The cast requires every entity the cone returns to be living, or it throws.
					EntityLivingBase living = (EntityLivingBase) entity;
					living.func_70097_a(DamageSource.func_76365_a(playerIn), 2.0F);
					// Slowness with amplifier 1, which is level II, for 100 ticks.
					living.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 1));
					living.func_70690_d(new PotionEffect(SOMPotions.frostbite, 100));
				}
			}

			// Freezes still water along the look vector, from the eyes down to the feet.
			for (int i = 1; i <= 8; i++) {
				for (int j = 0; j <= 2; j++) {
					// Each step i tests three blocks below the point i blocks along the look
					// vector; for a caster standing at y 64 with eye height 1.62 looking level, j
					// = 0, 1, 2 gives y 65.62, 64.62 and 63.62, which floor to blocks 65, 64 and
					// 63.
					BlockPos pos = new BlockPos(playerIn.field_70165_t + look.field_72450_a * i, playerIn.field_70163_u + playerIn.func_70047_e() + look.field_72448_b * i - j, playerIn.field_70161_v + look.field_72449_c * i);
					if (worldIn.func_180495_p(pos).func_177230_c() == Blocks.field_150355_j) {
						worldIn.func_175656_a(pos, Blocks.field_150432_aD.func_176223_P());
					}
				}
				// One cloud per step at eye height, drifting along the look vector at 0.3 of its
				// length.
				worldIn.func_175688_a(EnumParticleTypes.CLOUD, playerIn.field_70165_t + look.field_72450_a * i, playerIn.field_70163_u + playerIn.func_70047_e() + look.field_72448_b * i, playerIn.field_70161_v + look.field_72449_c * i, look.field_72450_a * 0.3, look.field_72448_b * 0.3, look.field_72449_c * 0.3);
			}
			// The pitch is random between 0.8 and 1.2.
			playerIn.func_184185_a(SoundEvents.field_191247_bq, 1.0F, rand.nextFloat() * 0.4F + 0.8F);
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
		}
		return new ActionResult<ItemStack>(EnumActionResult.PASS, playerIn.func_184586_b(hand));
	}
}

/*
 * Handles block-click casting that summons an EntitySkeleton bound to the caster through the
 * ITamed and ISummoned capabilities. After the space test and castSpell, the skeleton is created,
 * positioned and, on the server only, spawned. It is then given an owner, marked summoned and
 * given its despawn countdown, followed by smoke and a sound. The capability calls run on both
 * sides and cast getCapability's result directly, so they expect the skeleton to carry both
 * capabilities.
 */
package obvanex.magic.spells.spells;

import java.util.Random;

import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.capabilities.CapabilitySummoned;
import obvanex.capabilities.CapabilityTamed;
import obvanex.capabilities.ISummoned;
import obvanex.capabilities.ITamed;
import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;

/**
 * Raises a skeleton owned by the caster on top of the clicked block. It is a summoned creature that
 * despawns after 2400 to 3599 ticks.
 */
public class SpellRaiseSkele extends Spell {

	public SpellRaiseSkele(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, false);
	}

	@Override
	public EnumActionResult blockClickEffect(EntityPlayer playerIn, World worldIn, BlockPos pos, ItemStack itemstack, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// up is the block directly above the clicked one. The mob's feet go there, and the block
		// above up must also be free.
		BlockPos up = pos.func_177984_a();
		// Needs two free blocks above the clicked one; otherwise nothing is cast.
		if (worldIn.func_175623_d(up) && worldIn.func_175623_d(up.func_177984_a()) && castSpell(playerIn)) {
			Random rand = playerIn.func_70681_au();
			EntitySkeleton entity = new EntitySkeleton(worldIn);
			// The skeleton is centred on up by adding 0.5 to x and z. A click at (10, 64, -3)
			// places it at (10.5, 65, -2.5).
			entity.func_70107_b(up.func_177958_n() + 0.5D, up.func_177956_o(), up.func_177952_p() + 0.5D);
			// Only the server adds the entity.
			if (!worldIn.field_72995_K)
				worldIn.func_72838_d(entity);

			((ITamed) entity.getCapability(CapabilityTamed.TAMED_CAPABILITY, null)).setOwner(playerIn, entity);
			((ISummoned) entity.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null)).setSummoned(entity, true);
			((ISummoned) entity.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null)).setDespawnCountdown(entity, 2400 + rand.nextInt(1200));

			// Twenty large smoke puffs fill the two-block space. Each sits at a random spot within
			// the block on x and z, up to two blocks high, and drifts upward at 0.05.
			for (int i = 0; i < 20; i++)
				worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, up.func_177958_n() + rand.nextDouble(), up.func_177956_o() + rand.nextDouble() * 2, up.func_177952_p() + rand.nextDouble(), 0, 0.05, 0);
			// The sound plays at up, in the HOSTILE category, with a pitch from 0.8 to just under
			// 1.2.
			worldIn.func_184133_a(playerIn, up, SoundEvents.field_187899_gZ, SoundCategory.HOSTILE, 1.0F, rand.nextFloat() * 0.4F + 0.8F);
			return EnumActionResult.SUCCESS;
		}
		// A blocked space or a failed cast falls through to the parent Spell, which decides the
		// result.
		return super.blockClickEffect(playerIn, worldIn, pos, itemstack, facing, hitX, hitY, hitZ);
	}
}

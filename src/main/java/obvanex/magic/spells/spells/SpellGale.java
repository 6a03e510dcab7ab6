/*
 * A per-tick spell: a right-click starts using the wand, and each tick of that use calls
 * rightHoldEffect. That method pays through castSpell and, if the payment succeeds, adds motion
 * along the look vector to every entity in a cone 10 blocks deep.
 */
package obvanex.magic.spells.spells;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;
import obvanex.magic.spells.SpellUtils;
import obvanex.util.handlers.SOMSoundHandler;

/**
 * Held spell that blows the entities in a cone in front of the player away along the look vector
 * on every tick that a cast succeeds.
 */
public class SpellGale extends Spell {

	public SpellGale(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		// True makes the cost due on every tick of the hold and makes getUseType report "hold".
		super(name, cost, minLevel, school, category, true);
	}

	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand hand) {
		playerIn.func_184598_c(hand);
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
	}

	@Override
	public boolean rightHoldEffect(ItemStack stack, EntityLivingBase player, int count) {
		if (player instanceof EntityPlayer && castSpell((EntityPlayer) player)) {
			Random rand = player.func_70681_au();
			Vec3d look = player.func_70040_Z();

			// Spread 0.4 keeps entities whose direction has a cosine of at least 0.6 to the look,
			// about 53 degrees off it. Non-living entities such as dropped items are pushed too.
			for (Entity entity : SpellUtils.getEntitiesWithinCone(player.field_70170_p, (EntityPlayer) player, 10.0, 0.4, false)) {
				// Looking straight down puts the caster's own centre in the cone at cosine 1, so
				// the caster is skipped.
				if (!entity.func_70028_i(player)) {
					entity.field_70159_w += look.field_72450_a * 0.3D;
					// The extra 0.05 lifts targets even when the look is level.
					entity.field_70181_x += look.field_72448_b * 0.3D + 0.05D;
					entity.field_70179_y += look.field_72449_c * 0.3D;
					entity.field_70170_p.func_175688_a(EnumParticleTypes.CLOUD, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, look.field_72450_a * 0.2D, 0, look.field_72449_c * 0.2D);
					// Forces the changed motion to be sent to clients.
					entity.field_70133_I = true;
				}
			}
			player.func_184185_a(SOMSoundHandler.VOID_WIND, 1.0F, rand.nextFloat() * 0.4F + 0.8F);
			return true;
		}
		return false;
	}

	@Override
	public int getUseLength() {
		return 20;
	}
}

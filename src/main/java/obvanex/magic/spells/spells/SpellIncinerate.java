/*
 * Handles melee casting. attackEffect acts only on an EntityLivingBase, and only after castSpell
 * succeeds. It then sets the entity on fire, deals damage credited to the attacking player, shows
 * flame particles and plays a sound, returning true. Any other entity, or a failed cast, goes to
 * the parent Spell's attackEffect.
 */
package obvanex.magic.spells.spells;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;

/**
 * Striking a living entity with the wand sets it ablaze for 8 seconds and burns it for 4 damage.
 */
public class SpellIncinerate extends Spell {

	public SpellIncinerate(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
		super(name, cost, minLevel, school, category, false);
	}

	@Override
	public boolean attackEffect(ItemStack stack, EntityPlayer player, Entity entity) {
		if (entity instanceof EntityLivingBase && castSpell(player)) {
			Random rand = player.func_70681_au();
			World world = entity.field_70170_p;
			entity.func_70015_d(8);
			entity.func_70097_a(DamageSource.func_76365_a(player), 4.0F);
			for (int i = 0; i < 20; i++) {
				// Each of the 20 flames sits at the entity's x and z, raised by a random fraction
				// of field_70131_O. Its x and z speeds are 0.1 minus up to 0.2, so they range from
				// -0.1 to 0.1.
				world.func_175688_a(EnumParticleTypes.FLAME, entity.field_70165_t, entity.field_70163_u + rand.nextDouble() * entity.field_70131_O, entity.field_70161_v, 0.1 - rand.nextDouble() * 0.2, 0.1, 0.1 - rand.nextDouble() * 0.2);
			}
			player.func_184185_a(SoundEvents.field_187606_E, 1.0F, rand.nextFloat() * 0.4F + 0.8F);
			return true;
		}
		return super.attackEffect(stack, player, entity);
	}
}

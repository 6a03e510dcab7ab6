/*
 * Each call first strips SOMPotions.unlucky_wind from the bearer, before and regardless of the
 * field_72995_K check. Then, where field_72995_K is false, it pushes nearby projectiles away along
 * each axis. The scan walks the world's whole field_72996_f list by index. It keeps entities that
 * implement IProjectile, are less than 5 blocks away by func_70032_d and have field_70122_E false.
 * func_76397_a returns true for any duration, so the push repeats while a projectile stays in
 * range.
 */
package obvanex.magic.potions.potions;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.init.SOMPotions;

/**
 * Pushes projectiles away from the bearer, the opposite of PotionPojectileAttraction.
 */
public class PotionProjectileRepulsion extends Potion {
	private final ResourceLocation icon;

	public PotionProjectileRepulsion(String name, boolean isBadEffectIn, int liquidColorIn) {
		super(isBadEffectIn, liquidColorIn);
		icon = new ResourceLocation("som", "textures/potions/" + name + ".png");
		this.setRegistryName(name);
		this.func_76390_b("effect." + name);
		SOMPotions.POTIONS.add(this);
	}

	@Override
	public boolean func_76403_b() {
		return false;
	}

	@Override
	public boolean func_76398_f() {
		return false;
	}

	public boolean func_76397_a(int duration, int amplifier) {
		return true;
	}

	@Override
	public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier) {
		super.func_76394_a(entityLivingBaseIn, amplifier);
		World world = entityLivingBaseIn.func_130014_f_();

		// unlucky_wind is removed on every call, so the two effects never stay active together.
		entityLivingBaseIn.func_184589_d(SOMPotions.unlucky_wind);

		if (!world.field_72995_K) {
			for (int i = 0; i < world.field_72996_f.size(); i++) {
				Entity entityIn = world.field_72996_f.get(i);

				// Projectiles in flight within 5 blocks are pushed away from the bearer, harder
				// at higher amplifiers.
				if (entityIn instanceof IProjectile && entityIn.func_70032_d(entityLivingBaseIn) < 5.0F && !entityIn.field_70122_E) {
					// d / (|d| + 0.1) has the sign of the gap, so the push points away from the
					// bearer, and its size nears 1 as the gap grows. A projectile 2 blocks above
					// gives 2 / 2.1 ≈ 0.95 on y, and one level with the bearer gives 0 on that
					// axis.
					double x = (entityIn.field_70165_t - entityLivingBaseIn.field_70165_t) / (Math.abs(entityIn.field_70165_t - entityLivingBaseIn.field_70165_t) + 0.1D);
					double y = (entityIn.field_70163_u - entityLivingBaseIn.field_70163_u) / (Math.abs(entityIn.field_70163_u - entityLivingBaseIn.field_70163_u) + 0.1D);
					double z = (entityIn.field_70161_v - entityLivingBaseIn.field_70161_v) / (Math.abs(entityIn.field_70161_v - entityLivingBaseIn.field_70161_v) + 0.1D);

					// The scale is 0.5 * (1 + amplifier), so 0.5 at amplifier 0 and 1.0 at
					// amplifier 1. The 2-block example above passes about 0.48 on y at amplifier
					// 0.
					entityIn.func_70024_g(x * 0.5D * (1 + amplifier), y * 0.5D * (1 + amplifier), z * 0.5D * (1 + amplifier));
				}
			}
		}
	}

	public boolean func_76400_d() {
		return false;
	}

	@SideOnly(Side.CLIENT)
	public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
		if (mc.field_71462_r != null) {
			mc.func_110434_K().func_110577_a(icon);
			Gui.func_146110_a(x + 6, y + 7, 0.0F, 0.0F, 18, 18, 18.0F, 18.0F);
		}
	}

	@SideOnly(Side.CLIENT)
	public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
		mc.func_110434_K().func_110577_a(icon);
		Gui.func_146110_a(x + 3, y + 3, 0.0F, 0.0F, 18, 18, 18.0F, 18.0F);
	}

}

/*
 * Defines a potion effect that, on each func_76394_a call, calls func_184589_d with
 * SOMPotions.lucky_wind on the carrier. Where world.field_72995_K is false, it also uses
 * func_70024_g to push IProjectile entities toward the carrier if they are within 30 and their
 * field_70122_E is false. Construction sets the icon, the names and the SOMPotions.POTIONS entry,
 * and the render methods draw the icon.
 */
package obvanex.magic.potions.potions;

import java.util.Random;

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

public class PotionPojectileAttraction extends Potion {
	private final ResourceLocation icon;

	public PotionPojectileAttraction(String name, boolean isBadEffectIn, int liquidColorIn) {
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
		return true;
	}

	public boolean func_76397_a(int duration, int amplifier) {
		return true;
	}

	@Override
	public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier) {
		super.func_76394_a(entityLivingBaseIn, amplifier);
		Random rand = new Random();
		World world = entityLivingBaseIn.func_130014_f_();

		// This runs before the field_72995_K check, so it happens whichever value that flag holds.
		entityLivingBaseIn.func_184589_d(SOMPotions.lucky_wind);

		if (!world.field_72995_K) {
			for (int i = 0; i < world.field_72996_f.size(); i++) {
				Entity entityIn = null;
				// getInterfaces lists only the interfaces a class declares itself. So IProjectile
				// is looked for on the class, its superclass and the superclass above that; one
				// declared higher up, or inherited through another interface, is not found.
				for (int j = 0; j < world.field_72996_f.get(i).getClass().getInterfaces().length; j++) {
					if (world.field_72996_f.get(i).getClass().getInterfaces()[j] == IProjectile.class) {
						entityIn = world.field_72996_f.get(i);
					}
				}
				for (int j = 0; j < world.field_72996_f.get(i).getClass().getSuperclass().getInterfaces().length; j++) {
					if (world.field_72996_f.get(i).getClass().getSuperclass().getInterfaces()[j] == IProjectile.class) {
						entityIn = world.field_72996_f.get(i);
					}
				}
				for (int j = 0; j < world.field_72996_f.get(i).getClass().getSuperclass().getSuperclass().getInterfaces().length; j++) {
					if (world.field_72996_f.get(i).getClass().getSuperclass().getSuperclass().getInterfaces()[j] == IProjectile.class) {
						entityIn = world.field_72996_f.get(i);
					}
				}

				if (entityIn != null && entityIn.func_70032_d(entityLivingBaseIn) < 30.0F && !entityIn.field_70122_E) {
						double curPosX = entityIn.field_70165_t;
						double curPosY = entityIn.field_70163_u;
						double curPosZ = entityIn.field_70161_v;

						double endPosX = entityLivingBaseIn.field_70165_t;
						// The target height is posY plus the func_70047_e value.
						double endPosY = entityLivingBaseIn.field_70163_u + entityLivingBaseIn.func_70047_e();
						double endPosZ = entityLivingBaseIn.field_70161_v;

						// Each axis gets -(diff)/(|diff| + 0.1), a value strictly between -1 and 1
						// that points toward the target, where diff is the current position minus
						// the end position. The 0.1 keeps the division defined when diff is 0. For
						// example, a diff of 10 gives about -0.990 and a diff of 0.05 gives about
						// -0.333, so the push weakens only when the projectile is nearly aligned
						// on that axis.
						double x = -(curPosX - endPosX) / (Math.abs(curPosX - endPosX) + 0.1D);
						double y = -(curPosY - endPosY) / (Math.abs(curPosY - endPosY) + 0.1D);
						double z = -(curPosZ - endPosZ) / (Math.abs(curPosZ - endPosZ) + 0.1D);

						entityIn.func_70024_g(x, y, z);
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

/*
 * While the bearer's field_70122_E is true, each call scales its two horizontal motion components
 * by a factor above 1, so on the ground it keeps more speed than it otherwise would. Vertical
 * motion is left unchanged. func_76397_a returns true for any duration, so the scaling is applied
 * on every call.
 */
package obvanex.magic.potions.potions;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.init.SOMPotions;

/**
 * Makes the bearer slide about on the ground.
 */
public class PotionGreasySkin extends Potion {
	private final ResourceLocation icon;

	public PotionGreasySkin(String name, boolean isBadEffectIn, int liquidColorIn) {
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

		// On the ground the bearer slides: ground friction takes away less of its speed, as on
		// ice. Higher amplifiers make it slide further.
		if (entityLivingBaseIn.field_70122_E) {
			// The factor is 1 + 0.3 * (1 + amplifier) / (2 + amplifier), worked out in double. It
			// is 1.15 at amplifier 0, 1.2 at amplifier 1 and 1.225 at amplifier 2, and it nears
			// but never reaches 1.3 as the amplifier grows. Both axes use the same factor, so the
			// direction of travel is kept.
			entityLivingBaseIn.field_70159_w *= 1.0D + 0.3D * (1 + amplifier) / (2 + amplifier);
			entityLivingBaseIn.field_70179_y *= 1.0D + 0.3D * (1 + amplifier) / (2 + amplifier);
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

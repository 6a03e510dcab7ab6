/*
 * Each call caps how fast the bearer moves downward while field_70122_E is false, and clears
 * field_70143_R. func_76397_a returns true for any duration, so this runs on every call. Upward
 * and horizontal motion are never changed.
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
 * Lets the bearer drift down slowly and land unharmed.
 */
public class PotionSlowfall extends Potion {
	private final ResourceLocation icon;

	public PotionSlowfall(String name, boolean isBadEffectIn, int liquidColorIn) {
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

		// A falling bearer sinks no faster than 0.1 blocks per tick and takes no fall damage.
		if (!entityLivingBaseIn.field_70122_E && entityLivingBaseIn.field_70181_x < -0.1D) {
			// This line is reached only when moving down faster than -0.1. A bearer at -0.5 is set
			// to -0.1, while one at -0.05 or one rising keeps its speed.
			entityLivingBaseIn.field_70181_x = -0.1D;
		}
		// This is reset on every call, on the ground or not, so the value never builds up over a
		// long drop while the effect lasts.
		entityLivingBaseIn.field_70143_R = 0.0F;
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

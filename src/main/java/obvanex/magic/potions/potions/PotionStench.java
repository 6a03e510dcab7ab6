/*
 * Where field_72995_K is false, each call gives MobEffects.field_76431_k for 100 to each living
 * entity inside the bearer's box grown by 3 * (1 + amplifier). func_76397_a returns true for any
 * duration, so the area is searched on every call.
 */
package obvanex.magic.potions.potions;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.init.SOMPotions;

/**
 * The bearer smells so bad that those close by feel sick.
 */
public class PotionStench extends Potion {
	private final ResourceLocation icon;

	public PotionStench(String name, boolean isBadEffectIn, int liquidColorIn) {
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
		World world = entityLivingBaseIn.func_130014_f_();

		// Every creature within 3 blocks, 6 at amplifier 1, that does not stink itself gets
		// nausea for five seconds.
		if (!world.field_72995_K) {
			for (EntityLivingBase entity : world.func_72872_a(EntityLivingBase.class, entityLivingBaseIn.func_174813_aQ().func_186662_g(3.0D * (1 + amplifier)))) {
				// The bearer itself is skipped, and so is any entity that has SOMPotions.stench.
				// Entities already under field_76431_k are also skipped, so the effect is given
				// again only after it has run out instead of being renewed on every call. At
				// amplifier 1 the box grows by 6 on each side, so its corners reach further than 6
				// blocks.
				if (entity != entityLivingBaseIn && !entity.func_70644_a(SOMPotions.stench) && !entity.func_70644_a(MobEffects.field_76431_k)) {
					// The PotionEffect is built with only a duration, so this effect's own
					// amplifier has no bearing on what neighbours receive.
					entity.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 100));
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

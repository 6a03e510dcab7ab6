/*
 * Defines a potion effect that, on each func_76394_a call where world.field_72995_K is false,
 * damages nearby living entities with func_70097_a and gives them a MobEffects.field_76436_u
 * effect. Construction sets the icon, the names and the SOMPotions.POTIONS entry, and the render
 * methods draw the icon.
 */
package obvanex.magic.potions.potions;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.entity.EntityDryad;
import obvanex.entity.EntityNobleTree;
import obvanex.init.SOMPotions;

public class PotionPoisonThorned extends Potion {
	private final ResourceLocation icon;

	public PotionPoisonThorned(String name, boolean isBadEffectIn, int liquidColorIn) {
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
		Random rand = new Random();
		World world = entityLivingBaseIn.func_130014_f_();

		if (!world.field_72995_K) {
			for (int i = 0; i < world.field_72996_f.size(); i++) {
				// A target must be an EntityLivingBase closer than 1.5, must not be the carrier,
				// and must not carry SOMPotions.poison_thorned. The carrier's distance to itself
				// would pass the range test, so only the != check keeps it out. Two carriers
				// therefore do not hit each other.
				if (world.field_72996_f.get(i) instanceof EntityLivingBase && ((EntityLivingBase) world.field_72996_f.get(i)).func_70032_d(entityLivingBaseIn) < 1.5F
						&& world.field_72996_f.get(i) != entityLivingBaseIn && ((EntityLivingBase) world.field_72996_f.get(i)).func_70660_b(SOMPotions.poison_thorned) == null) {
					// EntityDryad and EntityNobleTree instances are skipped. Damage is 0.5 + 0.5 ×
					// amplifier, so 1.0 at amplifier 1. The added effect always has duration 120
					// and amplifier 0, whatever this effect's amplifier is.
					if(!((Entity)world.field_72996_f.get(i) instanceof EntityDryad) && !((Entity)world.field_72996_f.get(i) instanceof EntityNobleTree)) {
						((Entity) world.field_72996_f.get(i)).func_70097_a(DamageSource.field_76367_g, 0.5F + 0.5F * (float) amplifier);
						((EntityLivingBase) world.field_72996_f.get(i)).func_70690_d(new PotionEffect(MobEffects.field_76436_u, 120, 0));
					}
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

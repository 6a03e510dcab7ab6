/*
 * Holds the bearer in place in two ways. The constructor registers a modifier on
 * SharedMonsterAttributes.field_111263_d, and func_76394_a zeroes horizontal motion and any upward
 * motion on each call. func_111183_a returns the value from the modifier's func_111164_d without
 * using the amplifier, so every level gives the same -1.0. func_76397_a returns true for any
 * duration.
 */
package obvanex.magic.potions.potions;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.init.SOMPotions;

/**
 * Leaves the bearer unable to move.
 */
public class PotionStunned extends Potion {
	private final ResourceLocation icon;

	public PotionStunned(String name, boolean isBadEffectIn, int liquidColorIn) {
		super(isBadEffectIn, liquidColorIn);
		icon = new ResourceLocation("som", "textures/potions/" + name + ".png");
		this.setRegistryName(name);
		this.func_76390_b("effect." + name);
		// The modifier is added once per constructed object, after the instance is added to
		// SOMPotions.POTIONS. Its ID string is a literal, so every instance uses the same one.
		SOMPotions.POTIONS.add(this);
		// Operation 2 multiplies the total by (1 + amount), so -1 leaves no movement speed.
		this.func_111184_a(SharedMonsterAttributes.field_111263_d, "3E3A74C2-9B1D-4D4B-9E3C-5C2B1F6A8D10", -1.0D, 2);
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
	public double func_111183_a(int amplifier, AttributeModifier modifier) {
		// The bearer cannot move at any amplifier.
		return modifier.func_111164_d();
	}

	@Override
	public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier) {
		super.func_76394_a(entityLivingBaseIn, amplifier);

		// Knockback and jumping are stopped too; falling is not.
		entityLivingBaseIn.field_70159_w = 0.0D;
		entityLivingBaseIn.field_70179_y = 0.0D;
		// Only positive values are set to 0. A bearer in the air still falls at its usual speed,
		// while one trying to rise is held.
		if (entityLivingBaseIn.field_70181_x > 0.0D) {
			entityLivingBaseIn.field_70181_x = 0.0D;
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

/*
 * Lets a player fly while the effect is on by switching field_75101_c of its abilities on in
 * func_111185_a and off again in func_111187_a. The two methods share a flag kept in the entity's
 * CapabilityEffectVariables. The flag is set only when this effect switched the ability on, and
 * the removal step acts only when it is set. Entities that are not players, or that have no effect
 * variables, are left alone by both methods.
 */
package obvanex.magic.potions.potions;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.capabilities.CapabilityEffectVariables;
import obvanex.init.SOMPotions;

/**
 * Gives a player the power to fly while it lasts.
 */
public class PotionFlight extends Potion {
	private final ResourceLocation icon;

	public PotionFlight(String name, boolean isBadEffectIn, int liquidColorIn) {
		super(isBadEffectIn, liquidColorIn);
		// The icon is read from the som domain at textures/potions/<name>.png, which is the
		// texture both render methods bind.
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

	/**
	 * Lets a player fly when the effect starts. The grant is noted in the player's effect
	 * variables, so only flight this effect gave is taken away again.
	 */
	@Override
	public void func_111185_a(EntityLivingBase entityLivingBaseIn, AbstractAttributeMap attributeMapIn, int amplifier) {
		super.func_111185_a(entityLivingBaseIn, attributeMapIn, amplifier);
		CapabilityEffectVariables.IEffectVariables variables = CapabilityEffectVariables.getEffectVariables(entityLivingBaseIn);

		if (entityLivingBaseIn instanceof EntityPlayer && variables != null) {
			EntityPlayer player = (EntityPlayer) entityLivingBaseIn;
			// This is checked first so the flag is set only when this call actually changes the
			// ability, and func_71016_p is called only after such a change.
			if (!player.field_71075_bZ.field_75101_c) {
				player.field_71075_bZ.field_75101_c = true;
				variables.setFlightGranted(true);
				player.func_71016_p();
			}
		}
	}

	@Override
	public void func_111187_a(EntityLivingBase entityLivingBaseIn, AbstractAttributeMap attributeMapIn, int amplifier) {
		super.func_111187_a(entityLivingBaseIn, attributeMapIn, amplifier);
		CapabilityEffectVariables.IEffectVariables variables = CapabilityEffectVariables.getEffectVariables(entityLivingBaseIn);

		if (entityLivingBaseIn instanceof EntityPlayer && variables != null && variables.isFlightGranted()) {
			EntityPlayer player = (EntityPlayer) entityLivingBaseIn;
			// Both fields are cleared, field_75100_b as well, and the flag is reset. A second
			// removal with no new grant in between then does nothing.
			player.field_71075_bZ.field_75101_c = false;
			player.field_71075_bZ.field_75100_b = false;
			variables.setFlightGranted(false);
			player.func_71016_p();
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

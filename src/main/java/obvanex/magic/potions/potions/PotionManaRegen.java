/*
 * Adds a small amount of mana to a magician player on every call where field_72995_K is false,
 * since func_76397_a returns true for any duration. It has no duration gate and uses much smaller
 * steps than the mana potion. The capability lookup and the magician check are repeated on each
 * call.
 */
package obvanex.magic.potions.potions;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.init.SOMPotions;
import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.mana.IMana;

/**
 * Speeds up a magician's mana regeneration.
 */
public class PotionManaRegen extends Potion {
	private final ResourceLocation icon;

	public PotionManaRegen(String name, boolean isBadEffectIn, int liquidColorIn) {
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

		// Adds to the magician's own regeneration every tick: 1 mana a second at amplifier 0.
		if (!entityLivingBaseIn.func_130014_f_().field_72995_K && entityLivingBaseIn instanceof EntityPlayer) {
			// getCapability is passed a null side. A null result means the player has no mana
			// capability, and then nothing happens.
			IMana mana = entityLivingBaseIn.getCapability(CapabilityMana.MANA_CAPABILITY, null);
			if (mana != null && mana.isMagician()) {
				// Each step is 0.05 * (1 + amplifier), which is 0.1 at amplifier 1 and 0.15 at
				// amplifier 2, so 20 calls at amplifier 1 give 2 mana. No limit is applied here
				// before addMana is called, unlike in the exhaustion effect.
				mana.addMana(0.05F * (1 + amplifier));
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

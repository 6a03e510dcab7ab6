package obvanex.magic.potions.potions;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.init.SOMPotions;

/**
 * An effect with no tick work of its own. What it does is handled where the effect is checked,
 * in EffectEvents on the server. The effects that would change what the player sees
 * (bewilderment, blurry vision, colour blind, confusion, daze, hallucination, haze, obscuration,
 * pixelation) are only held for their time and shown by their icon: nothing draws them.
 */
public class PotionBasic extends Potion {
	private final ResourceLocation icon;
	private final boolean isInstant;

	public PotionBasic(String name, boolean isBadEffectIn, boolean isInstantIn, int liquidColorIn) {
		super(isBadEffectIn, liquidColorIn);
		// The icon path and the translation key both come from the registry name, so the texture
		// file must use the same name.
		icon = new ResourceLocation("som", "textures/potions/" + name + ".png");
		this.isInstant = isInstantIn;
		this.setRegistryName(name);
		this.func_76390_b("effect." + name);
		SOMPotions.POTIONS.add(this);
	}

	@Override
	public boolean func_76403_b() {
		return isInstant;
	}

	/**
	 * No icon from the vanilla sheet, so the draw methods below show this effect's own texture.
	 */
	public boolean func_76400_d() {
		return false;
	}

	@SideOnly(Side.CLIENT)
	public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
		// In the inventory the icon is drawn only while a screen is open.
		if (mc.field_71462_r != null) {
			mc.func_110434_K().func_110577_a(icon);
			// The whole 18 by 18 texture, drawn at the icon's place in the inventory box.
			Gui.func_146110_a(x + 6, y + 7, 0.0F, 0.0F, 18, 18, 18.0F, 18.0F);
		}
	}

	@SideOnly(Side.CLIENT)
	public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
		mc.func_110434_K().func_110577_a(icon);
		// The HUD box places the same 18 pixel texture 3 pixels in.
		Gui.func_146110_a(x + 3, y + 3, 0.0F, 0.0F, 18, 18, 18.0F, 18.0F);
	}

}

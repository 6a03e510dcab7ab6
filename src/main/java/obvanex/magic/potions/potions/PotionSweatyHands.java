/*
 * A harmful potion effect whose per-tick hook, on the server only, sometimes drops a copy of the
 * bearer's main-hand item from eye height and then empties that hand. The constructor ties the
 * registry name, the translation key and the icon texture to one name, and adds the instance to
 * SOMPotions.POTIONS. The two render methods draw that icon themselves.
 */
package obvanex.magic.potions.potions;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.init.SOMPotions;

/**
 * The bearer's held item keeps slipping out of its hand.
 */
public class PotionSweatyHands extends Potion {
	private final ResourceLocation icon;

	public PotionSweatyHands(String name, boolean isBadEffectIn, int liquidColorIn) {
		super(isBadEffectIn, liquidColorIn);
		// Texture path under the "som" domain: a name n gives textures/potions/n.png. Both render
		// methods bind this texture.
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
		// True for any duration and amplifier, so the effect method below runs on every tick the
		// potion is active.
		return true;
	}

	@Override
	public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier) {
		super.func_76394_a(entityLivingBaseIn, amplifier);
		// The roll below is 1 in 200 / (1 + amplifier) per tick: amplifier 3 gives 1 in 50, and
		// amplifier 199 gives nextInt(1), a drop on every tick.
		Random rand = new Random();

		// About once every ten seconds at amplifier 0, five at amplifier 1, the held item slips
		// out of the main hand onto the ground.
		if (!entityLivingBaseIn.func_130014_f_().field_72995_K && rand.nextInt(200 / (1 + amplifier)) == 0) {
			ItemStack stack = entityLivingBaseIn.func_184614_ca();
			// An empty hand drops nothing.
			if (!stack.func_190926_b()) {
				// The copy is dropped before the hand is cleared, so the item on the ground keeps
				// its own stack while the hand becomes empty.
				entityLivingBaseIn.func_70099_a(stack.func_77946_l(), entityLivingBaseIn.func_70047_e());
				entityLivingBaseIn.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
			}
		}
	}

	/**
	 * False skips the shared status-icon sheet; the render methods below draw the custom icon
	 * instead.
	 */
	public boolean func_76400_d() {
		return false;
	}

	@SideOnly(Side.CLIENT)
	public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
		// The icon is drawn only while a GUI screen is open. The whole 18x18 texture is placed 6
		// pixels right and 7 pixels down from the given position.
		if (mc.field_71462_r != null) {
			mc.func_110434_K().func_110577_a(icon);
			Gui.func_146110_a(x + 6, y + 7, 0.0F, 0.0F, 18, 18, 18.0F, 18.0F);
		}
	}

	@SideOnly(Side.CLIENT)
	public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
		// The HUD uses the same texture at a 3-pixel offset, with no screen check.
		mc.func_110434_K().func_110577_a(icon);
		Gui.func_146110_a(x + 3, y + 3, 0.0F, 0.0F, 18, 18, 18.0F, 18.0F);
	}

}

/*
 * A curse potion whose tick work runs only on the server. At random it shoves the bearer sideways,
 * with the shove scaled by amplifier. A possessed non-player mob also targets the nearest other
 * living entity around it. Like the other curses, it registers itself in SOMPotions.POTIONS and
 * draws its own icon in the inventory and on the HUD.
 */
package obvanex.magic.potions.potions;

import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.init.SOMPotions;

/**
 * Possession: the bearer's body jerks about, and a possessed mob attacks whatever is nearest.
 */
public class PotionDemonicPossession extends Potion {
	private final ResourceLocation icon;

	public PotionDemonicPossession(String name, boolean isBadEffectIn, int liquidColorIn) {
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

	/**
	 * Ready on every tick, so the possession work runs for the whole duration.
	 */
	public boolean func_76397_a(int duration, int amplifier) {
		return true;
	}

	@Override
	public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier) {
		super.func_76394_a(entityLivingBaseIn, amplifier);
		// A new Random is made on every tick.
		Random rand = new Random();

		if (!entityLivingBaseIn.func_130014_f_().field_72995_K) {
			// About once every two seconds the demon jerks the body in a random direction.
			if (rand.nextInt(40) == 0) {
				// Each horizontal component shifts by between -0.5 and 0.5 times (1 + amplifier);
				// at amplifier 1, the shift is up to 1 either way.
				entityLivingBaseIn.field_70159_w += (rand.nextDouble() - 0.5D) * (1 + amplifier);
				entityLivingBaseIn.field_70179_y += (rand.nextDouble() - 0.5D) * (1 + amplifier);
				entityLivingBaseIn.field_70133_I = true;
			}

			// A possessed mob turns on the nearest other creature within 8 blocks.
			if (entityLivingBaseIn instanceof EntityLiving && !(entityLivingBaseIn instanceof EntityPlayer)) {
				EntityLiving living = (EntityLiving) entityLivingBaseIn;
				// The search box is the mob's bounding box grown by 8 on every side, so its
				// corners reach farther than 8 blocks. The result can include the mob itself and
				// players.
				List<EntityLivingBase> list = living.field_70170_p.func_72872_a(EntityLivingBase.class, living.func_174813_aQ().func_186662_g(8.0D));
				EntityLivingBase nearest = null;
				for (EntityLivingBase entity : list) {
					// Squared distances are enough to order the candidates. The mob itself is
					// skipped, and on a tie the first entity found is kept.
					if (entity != living && (nearest == null || living.func_70068_e(entity) < living.func_70068_e(nearest))) {
						nearest = entity;
					}
				}
				// With no other creature in range, the previous target is kept.
				if (nearest != null) {
					living.func_70624_b(nearest);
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

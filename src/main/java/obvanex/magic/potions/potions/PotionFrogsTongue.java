/*
 * On the server, each call sets the motion of every item and experience orb near the bearer so
 * that it moves toward the bearer. The search box is the bearer's box from func_174813_aQ grown by
 * 6 * (1 + amplifier) with func_186662_g. func_76397_a returns true for any duration, so the pull
 * is applied on every call. Motion is overwritten rather than added to, so any earlier speed of
 * the item is lost.
 */
package obvanex.magic.potions.potions;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.init.SOMPotions;

/**
 * Pulls nearby items and experience to the bearer, as a frog's tongue would.
 */
public class PotionFrogsTongue extends Potion {
	private final ResourceLocation icon;

	public PotionFrogsTongue(String name, boolean isBadEffectIn, int liquidColorIn) {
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
		World world = entityLivingBaseIn.func_130014_f_();

		if (!world.field_72995_K) {
			// Items and experience orbs within 6 blocks, 12 at amplifier 1, are pulled toward the
			// bearer like the attraction effect pulls projectiles.
			for (Entity entityIn : world.func_72872_a(Entity.class, entityLivingBaseIn.func_174813_aQ().func_186662_g(6.0D * (1 + amplifier)))) {
				if (entityIn instanceof EntityItem || entityIn instanceof EntityXPOrb) {
					// Each axis is worked out on its own: -d / (|d| + 0.1) points toward the
					// bearer, its size nears 1 when the gap is large and falls toward 0 as the gap
					// closes. For an item 4 blocks east, d = 4 gives -4 / 4.1 ≈ -0.976, so
					// field_70159_w becomes about -0.29. At d = 0 the term is 0, and the 0.1 keeps
					// the division from being by zero.
					double x = -(entityIn.field_70165_t - entityLivingBaseIn.field_70165_t) / (Math.abs(entityIn.field_70165_t - entityLivingBaseIn.field_70165_t) + 0.1D);
					double y = -(entityIn.field_70163_u - entityLivingBaseIn.field_70163_u) / (Math.abs(entityIn.field_70163_u - entityLivingBaseIn.field_70163_u) + 0.1D);
					double z = -(entityIn.field_70161_v - entityLivingBaseIn.field_70161_v) / (Math.abs(entityIn.field_70161_v - entityLivingBaseIn.field_70161_v) + 0.1D);

					// The axes are not scaled together, so an item off on a diagonal moves faster
					// overall than one lined up along a single axis.
					entityIn.field_70159_w = x * 0.3D;
					entityIn.field_70181_x = y * 0.3D;
					entityIn.field_70179_y = z * 0.3D;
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

/*
 * Defines a potion effect that, on each func_76394_a call where world.field_72995_K is false,
 * finds creepers closer than 5 to the carrier and calls func_70653_a on each one, with a strength
 * that grows with the amplifier. The constructor builds the icon location from the name under the
 * "som" domain, sets the registry and func_76390_b names, and adds the instance to
 * SOMPotions.POTIONS. The two render methods bind that icon and draw it 18 by 18.
 */
package obvanex.magic.potions.potions;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.init.SOMPotions;

public class PotionCreepersBane extends Potion {
	private final ResourceLocation icon;

	public PotionCreepersBane(String name, boolean isBadEffectIn, int liquidColorIn) {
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

	/**
	 * Returns true for every duration and amplifier; both arguments are ignored.
	 */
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
				// Only entries whose class is EntityCreeper itself or a direct subclass match, so
				// a subclass two levels down fails both getClass tests. The strength is 0.5 + 0.5
				// × amplifier, so amplifier 0 gives 0.5 and amplifier 2 gives 1.5.
				if ((world.field_72996_f.get(i).getClass() == EntityCreeper.class
						|| world.field_72996_f.get(i).getClass().getSuperclass() == EntityCreeper.class) && ((EntityLiving) world.field_72996_f.get(i)).func_70032_d(entityLivingBaseIn) < 5F) {
					// x and z are the carrier's field_70165_t and field_70161_v minus the
					// creeper's values. They are passed to func_70653_a together with the creeper
					// itself as its first argument.
					double x = entityLivingBaseIn.field_70165_t - ((Entity) world.field_72996_f.get(i)).field_70165_t;
					double z = entityLivingBaseIn.field_70161_v - ((Entity) world.field_72996_f.get(i)).field_70161_v;

					((EntityLiving) world.field_72996_f.get(i)).func_70653_a((EntityLiving) world.field_72996_f.get(i), 0.5F + 0.5F * (float) amplifier, x, z);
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

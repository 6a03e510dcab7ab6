/*
 * On the server side only, when field_72995_K is false, this potion type moves the bearer to the
 * top of a random nearby column on a one in a hundred chance per call of func_76394_a.
 * func_76397_a returns true for any duration, so that chance is rolled on every call. The
 * constructor builds the icon location from the name, sets the registry and translation names and
 * adds the instance to SOMPotions.POTIONS. The two render methods draw that icon.
 */
package obvanex.magic.potions.potions;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.init.SOMPotions;

/**
 * Now and then moves the bearer to a random spot nearby.
 */
public class PotionDislocation extends Potion {
	private final ResourceLocation icon;

	public PotionDislocation(String name, boolean isBadEffectIn, int liquidColorIn) {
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
		Random rand = new Random();
		World world = entityLivingBaseIn.func_130014_f_();

		// About once every five seconds the bearer is moved to the top of a random column up to
		// 8 blocks away, 16 at amplifier 1.
		if (!world.field_72995_K && rand.nextInt(100) == 0) {
			// The offset rand.nextInt(2 * range + 1) - range runs from -range to +range inclusive.
			// With range 8, nextInt(17) gives 0 to 16, so the offset is -8 to 8 on each of x and
			// z.
			int range = 8 * (1 + amplifier);
			BlockPos pos = world.func_175645_m(new BlockPos(entityLivingBaseIn.field_70165_t + rand.nextInt(2 * range + 1) - range, 0, entityLivingBaseIn.field_70161_v + rand.nextInt(2 * range + 1) - range));
			// Adding 0.5 to x and z puts the bearer in the middle of the chosen block rather than
			// on its corner. The y coordinate is used just as func_175645_m returned it.
			entityLivingBaseIn.func_70634_a(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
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

/*
 * Defines a potion effect that scans a box of block positions around the carrier on each
 * func_76394_a call. It calls func_70015_d(5) on the carrier for every position that holds one of
 * the five listed Blocks. The constructor sets the icon, the registry and func_76390_b names, and
 * adds the instance to SOMPotions.POTIONS; the render methods draw the icon.
 */
package obvanex.magic.potions.potions;

import com.google.common.collect.Lists;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.init.SOMPotions;

public class PotionFlamability extends Potion {
	private final ResourceLocation icon;

	public PotionFlamability(String name, boolean isBadEffectIn, int liquidColorIn) {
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

		// The box runs from func_180425_c() offset by (field_70130_N + 2, field_70131_O + 2,
		// field_70130_N + 2) to the same offset negated. For example, field_70130_N 0.6 and
		// field_70131_O 1.8 give offsets of 2.6, 3.8 and 2.6 on each side. The positions are
		// copied into a list before the loop.
		for (BlockPos pos : Lists.newArrayList(BlockPos.func_177980_a(entityLivingBaseIn.func_180425_c().func_177963_a(entityLivingBaseIn.field_70130_N + 2.0, entityLivingBaseIn.field_70131_O + 2.0, entityLivingBaseIn.field_70130_N + 2.0),
				entityLivingBaseIn.func_180425_c().func_177963_a(-entityLivingBaseIn.field_70130_N - 2.0, -entityLivingBaseIn.field_70131_O - 2.0, -entityLivingBaseIn.field_70130_N - 2.0)))) {
			// There is no field_72995_K check, so this runs whatever that flag holds. Each
			// matching position makes its own func_70015_d(5) call with the same argument.
			if (world.func_180495_p(pos).func_177230_c() == Blocks.field_150480_ab || world.func_180495_p(pos).func_177230_c() == Blocks.field_150353_l || world.func_180495_p(pos).func_177230_c() == Blocks.field_189877_df
					|| world.func_180495_p(pos).func_177230_c() == Blocks.field_150478_aa || world.func_180495_p(pos).func_177230_c() == Blocks.field_150356_k) {
				entityLivingBaseIn.func_70015_d(5);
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

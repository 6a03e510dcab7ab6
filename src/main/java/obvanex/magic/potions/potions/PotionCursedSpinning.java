/*
 * Defines a potion effect that, on each func_76394_a call, adds 3 × (amplifier + 1) to seven
 * fields of the carrier. For non-player EntityLiving carriers it also changes field_191988_bg and
 * keeps a priority-1 EntityAILookIdle task in field_70714_bg. Construction sets the icon, the
 * names and the SOMPotions.POTIONS entry, and the render methods draw the icon.
 */
package obvanex.magic.potions.potions;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.init.SOMPotions;

public class PotionCursedSpinning extends Potion {
	private final ResourceLocation icon;

	public PotionCursedSpinning(String name, boolean isBadEffectIn, int liquidColorIn) {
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
		entityLivingBaseIn.func_130014_f_();

		// Amplifier 0 adds 3 to each field per call and amplifier 1 adds 6; no bound is applied to
		// the results here.
		entityLivingBaseIn.field_70126_B += 3 * (amplifier + 1);
		entityLivingBaseIn.field_70760_ar += 3 * (amplifier + 1);
		entityLivingBaseIn.field_70758_at += 3 * (amplifier + 1);
		entityLivingBaseIn.field_70177_z += 3 * (amplifier + 1);
		entityLivingBaseIn.field_70761_aq += 3 * (amplifier + 1);
		entityLivingBaseIn.field_70759_as += 3 * (amplifier + 1);
		entityLivingBaseIn.field_70704_bt += 3 * (amplifier + 1);

		// Players have already had the seven fields above changed. Only non-player EntityLiving
		// carriers get the field_191988_bg change and the task handling.
		if (entityLivingBaseIn instanceof EntityLiving && !(entityLivingBaseIn instanceof EntityPlayer)) {
			EntityLiving livingBase = (EntityLiving) entityLivingBaseIn;
			livingBase.field_191988_bg += 3 * (amplifier + 1);
			// A fresh task is built on every call, but it is used only when the search below finds
			// no match.
			EntityAILookIdle ailooki = new EntityAILookIdle(livingBase);
			boolean hasLooki = false;

			// The loop does not break, so if several priority-1 EntityAILookIdle entries exist,
			// the last one is kept and is the one that may be removed.
			for (EntityAITasks.EntityAITaskEntry ai : livingBase.field_70714_bg.field_75782_a) {
				if (ai.field_75733_a instanceof EntityAILookIdle && ai.field_75731_b == 1) {
					hasLooki = true;
					ailooki = (EntityAILookIdle) ai.field_75733_a;
				}
			}

			if (!hasLooki) {
				// Added at priority 1 when no look idle task at priority 1 is found.
				livingBase.field_70714_bg.func_75776_a(1, ailooki);
			}

			// Once the value read from this entity's own effect drops below 2, the priority 1 look
			// idle task is removed.
			if (livingBase.func_70660_b(this).func_76459_b() < 2) {
				// Adding happens before this check. So on a call where the value is already below
				// 2 and no task was found, the task is added and removed in the same call.
				livingBase.field_70714_bg.func_85156_a(ailooki);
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

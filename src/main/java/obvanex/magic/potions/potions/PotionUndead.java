/*
 * Extends Potion so that undead-flagged monsters stop targeting the affected entity, which also
 * gets func_70015_d calls under certain world conditions and occasional hostile sounds. Everything
 * in func_76394_a runs only where world.field_72995_K is false. The work follows a fixed order:
 * first the retargeting pass over world.field_72996_f, then the func_70015_d check, then a random
 * sound roll. Construction and the icon rendering follow the same pattern as the other potion
 * classes here.
 */
package obvanex.magic.potions.potions;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.init.SOMPotions;

public class PotionUndead extends Potion {
	private final ResourceLocation icon;
	
	public PotionUndead(String name, boolean isBadEffectIn, int liquidColorIn) {
		super(isBadEffectIn, liquidColorIn);
		this.icon = new ResourceLocation("som", "textures/potions/" + name + ".png");
		this.setRegistryName(name);
		this.func_76390_b("effect." + name);
		SOMPotions.POTIONS.add(this);
	}

	public boolean func_76403_b() {
        return false;
    }
	
	public boolean func_76398_f() {
        return true;
    }
	
	public boolean func_76397_a(int p_76397_1_, int p_76397_2_) {
		return true;
	}
	
	public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier) {
		super.func_76394_a(entityLivingBaseIn, amplifier);
		
		Random rand = new Random();
		World world = entityLivingBaseIn.func_130014_f_();
		
		if (!world.field_72995_K) {
			for (int i = 0; i < world.field_72996_f.size(); i++) {
				// A monster is changed only if it passes isCreatureType(MONSTER, false), its
				// func_70662_br is true and its func_70638_az is the carrier. Its target is then
				// cleared with func_70624_b(null).
				if (((Entity)world.field_72996_f.get(i)).isCreatureType(EnumCreatureType.MONSTER, false)) {
					if (((EntityLiving)world.field_72996_f.get(i)).func_70662_br()) {
						if (((EntityLiving)world.field_72996_f.get(i)).func_70638_az() == entityLivingBaseIn) {
							((EntityLiving)world.field_72996_f.get(i)).func_70624_b(null);
							// The inner loop keeps overwriting entityIn, so it ends as the last
							// entry in world.field_72996_f that is not the carrier; e.g. with
							// entries [A, carrier, B] it is B. It stays null when the carrier is
							// the only entry.
							Entity entityIn = null;
							for (int j = 0; j < world.field_72996_f.size(); j++) {
								if (world.field_72996_f.get(j) != entityLivingBaseIn) entityIn = (Entity)world.field_72996_f.get(j);
							}
							((EntityLiving)world.field_72996_f.get(i)).func_70625_a(entityIn, 0.0F, 0.0F);
						}
					}
				}
			}
			
			// func_70015_d(2) runs on every call where func_175710_j holds for the carrier's
			// position, func_72935_r holds, and func_70026_G is false.
			if (world.func_175710_j(entityLivingBaseIn.func_180425_c()) && world.func_72935_r() && !entityLivingBaseIn.func_70026_G()) {
				entityLivingBaseIn.func_70015_d(2);
			}
			
			// nextInt(250) == 0 gives a 1 in 250 chance per call. nextInt(2) then picks either
			// sound with equal odds, each at volume 1.0 and pitch from 2.8 up to 3.2.
			if (rand.nextInt(250) == 0) {
				if (rand.nextInt(2) == 1) world.func_184134_a(entityLivingBaseIn.field_70165_t, entityLivingBaseIn.field_70163_u, entityLivingBaseIn.field_70161_v, SoundEvents.field_187854_fc, SoundCategory.HOSTILE, 1.0F, rand.nextFloat() * 0.4F + 2.8F, false);
				else world.func_184134_a(entityLivingBaseIn.field_70165_t, entityLivingBaseIn.field_70163_u, entityLivingBaseIn.field_70161_v, SoundEvents.field_187899_gZ, SoundCategory.HOSTILE, 1.0F, rand.nextFloat() * 0.4F + 2.8F, false);
			}
		}
	}
	
    public boolean func_76400_d() {
        return false;
    }
    
    @SideOnly(Side.CLIENT)
    public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
    	if (mc.field_71462_r != null) {
        mc.func_110434_K().func_110577_a(this.icon);
        Gui.func_146110_a(x + 6, y + 7, 0, 0, 18, 18, 18, 18);
    	}
    }

    @SideOnly(Side.CLIENT)
    public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
        mc.func_110434_K().func_110577_a(this.icon);
        Gui.func_146110_a(x + 3, y + 3, 0, 0, 18, 18, 18, 18);
    }

}

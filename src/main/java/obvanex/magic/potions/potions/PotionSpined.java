/*
 * Extends Potion so that func_76394_a damages living entities close to the affected entity. It
 * does this only where world.field_72995_K is false. Within that branch it scans
 * world.field_72996_f and applies DamageSource.field_76367_g to each qualifying EntityLivingBase.
 * Construction and the two client-only icon render methods follow the same pattern as the
 * repellant potion.
 */
package obvanex.magic.potions.potions;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.entity.EntityDryad;
import obvanex.entity.EntityNobleTree;
import obvanex.init.SOMPotions;

public class PotionSpined extends Potion {
	private final ResourceLocation icon;
	
	public PotionSpined(String name, boolean isBadEffectIn, int liquidColorIn) {
		super(isBadEffectIn, liquidColorIn);
		// Icon path is built from the registry name, so the texture file must share that name.
		this.icon = new ResourceLocation("som", "textures/potions/" + name + ".png");
		this.setRegistryName(name);
		this.func_76390_b("effect." + name);
		SOMPotions.POTIONS.add(this);
	}

	public boolean func_76403_b() {
        return false;
    }
	
	public boolean func_76398_f() {
        return false;
    }
	
	public boolean func_76397_a(int p_76397_1_, int p_76397_2_) {
		return true;
	}
	
	public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier) {
		super.func_76394_a(entityLivingBaseIn, amplifier);
		
		Random rand = new Random();
		World world = entityLivingBaseIn.func_130014_f_();
		
		// The scan and damage run only when field_72995_K is false, so the other side deals none
		// of it.
		if (!world.field_72995_K) {
			for (int i = 0; i < world.field_72996_f.size(); i++) {
				if (world.field_72996_f.get(i) instanceof EntityLivingBase) {
					// An entity is hit only if it is under 1.5 away, is not the carrier, has no
					// SOMPotions.spined effect of its own, and is neither an EntityDryad nor an
					// EntityNobleTree. The spined check keeps two carriers side by side from
					// hurting each other. Damage is 0.5 + 0.5 × amplifier, e.g. 0.5 at amplifier 0
					// and 2.0 at amplifier 3.
					if (((EntityLivingBase)world.field_72996_f.get(i)).func_70032_d(entityLivingBaseIn) < 1.5F && world.field_72996_f.get(i) != entityLivingBaseIn && ((EntityLivingBase)world.field_72996_f.get(i)).func_70660_b(SOMPotions.spined) == null && !(world.field_72996_f.get(i) instanceof EntityDryad) && !(world.field_72996_f.get(i) instanceof EntityNobleTree)) {
						((Entity)world.field_72996_f.get(i)).func_70097_a(DamageSource.field_76367_g, 0.5F + 0.5F * amplifier);
					}
				}
			}
		}
	}
	
    public boolean func_76400_d() {
        return false;
    }
    
    @SideOnly(Side.CLIENT)
    public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
    	// Same guard as the HUD path lacks: drawing waits for mc.field_71462_r to be non-null.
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

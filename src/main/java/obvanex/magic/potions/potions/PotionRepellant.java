/*
 * Extends Potion so that func_76394_a acts on arthropod EntityLiving objects near the affected
 * entity, and on the affected entity itself when it is an arthropod. On each call it passes every
 * arthropod within 5.0 to func_70653_a with a strength that grows with the amplifier. It deals 1.0
 * damage to an arthropod carrier only on some calls. The constructor fixes the icon path from the
 * given name and appends the instance to SOMPotions.POTIONS, and both client-only render methods
 * bind and draw that icon.
 */
package obvanex.magic.potions.potions;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.init.SOMPotions;

public class PotionRepellant extends Potion {
	/**
	 * Set once as som:textures/potions/<name>.png and read by both render methods, so renaming the
	 * texture means passing a different name to the constructor.
	 */
	private final ResourceLocation icon;
	
	public PotionRepellant(String name, boolean isBadEffectIn, int liquidColorIn) {
		super(isBadEffectIn, liquidColorIn);
		this.icon = new ResourceLocation("som", "textures/potions/" + name + ".png");
		this.setRegistryName(name);
		this.func_76390_b("effect." + name);
		// Each construction appends another entry, so building the same potion twice leaves two
		// entries in SOMPotions.POTIONS.
		SOMPotions.POTIONS.add(this);
	}

	public boolean func_76403_b() {
        return false;
    }
	
	public boolean func_76398_f() {
        return false;
    }
	
	/**
	 * Ignores both arguments and returns true for every pair.
	 */
	public boolean func_76397_a(int p_76397_1_, int p_76397_2_) {
		return true;
	}
	
	public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier) {
		super.func_76394_a(entityLivingBaseIn, amplifier);
		
		Random rand = new Random();
		World world = entityLivingBaseIn.func_130014_f_();
		for (int i = 0; i < world.field_72996_f.size(); i++) {
			// Matches only EntityLiving entries whose func_70668_bt is ARTHROPOD, that are not the
			// affected entity, and whose func_70032_d to it is under 5.0; the identity check stops
			// an arthropod carrier from acting on itself.
			if (world.field_72996_f.get(i) instanceof EntityLiving && ((EntityLiving)world.field_72996_f.get(i)).func_70668_bt() == EnumCreatureAttribute.ARTHROPOD && world.field_72996_f.get(i) != entityLivingBaseIn && ((EntityLiving)world.field_72996_f.get(i)).func_70032_d(entityLivingBaseIn) < 5.0F) {
				// x and z are the carrier's coordinates minus the arthropod's; the strength passed
				// with them is 0.5 + 0.5 × amplifier, e.g. 0.5 at amplifier 0 and 1.5 at amplifier
				// 2.
				double x = entityLivingBaseIn.field_70165_t - ((Entity) world.field_72996_f.get(i)).field_70165_t;
				double z = entityLivingBaseIn.field_70161_v - ((Entity) world.field_72996_f.get(i)).field_70161_v;
				((EntityLiving)world.field_72996_f.get(i)).func_70653_a((EntityLiving)world.field_72996_f.get(i), 0.5F + 0.5F * amplifier, x, z);
			}
		}
		
		if (entityLivingBaseIn.func_70668_bt() == EnumCreatureAttribute.ARTHROPOD) {
			// Damage applies only when func_76459_b is a multiple of 20, e.g. at 100 and 80 but
			// not at 99.
			if (entityLivingBaseIn.func_70660_b(this).func_76459_b() % 20 == 0) {
				entityLivingBaseIn.func_70097_a(DamageSource.field_82727_n, 1.0F);
			}
		}
	}
	
    public boolean func_76400_d() {
        return false;
    }
    
    @SideOnly(Side.CLIENT)
    public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
    	// The inventory icon is drawn only while mc.field_71462_r is non-null.
    	if (mc.field_71462_r != null) {
        mc.func_110434_K().func_110577_a(this.icon);
        Gui.func_146110_a(x + 6, y + 7, 0, 0, 18, 18, 18, 18);
    	}
    }

    @SideOnly(Side.CLIENT)
    public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
        mc.func_110434_K().func_110577_a(this.icon);
        // The HUD draws at offset (3, 3), while the inventory uses (6, 7); both use 18 for every
        // size argument.
        Gui.func_146110_a(x + 3, y + 3, 0, 0, 18, 18, 18, 18);
    }

}

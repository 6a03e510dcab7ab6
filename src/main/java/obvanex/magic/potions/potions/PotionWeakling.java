/*
 * Applies three attribute modifiers and does nothing per call, since it has no func_76394_a
 * override. The constructor registers each modifier through func_111184_a with its own UUID
 * string, amount 0D and operation 2. func_111183_a then supplies the real amount by matching the
 * modifier's UUID and scaling by the amplifier. The icon and render methods follow the same
 * pattern as the other potion classes here.
 */
package obvanex.magic.potions.potions;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.init.SOMPotions;

public class PotionWeakling extends Potion {
	private final ResourceLocation icon;
	
	public PotionWeakling(String name, boolean isBadEffectIn, int liquidColorIn) {
		super(isBadEffectIn, liquidColorIn);
		this.icon = new ResourceLocation("som", "textures/potions/" + name + ".png");
		this.setRegistryName(name);
		this.func_76390_b("effect." + name);
		SOMPotions.POTIONS.add(this);
		// These UUID strings must stay identical to those in func_111183_a, because amounts are
		// looked up by UUID; the 0D given here is not what func_111183_a returns for them.
		this.func_111184_a(SharedMonsterAttributes.field_111264_e, "8CF2D30E-63B4-11E9-A923-1681BE663D3E", 0D, 2);
		this.func_111184_a(SharedMonsterAttributes.field_188790_f, "8CF2D5DE-63B4-11E9-A923-1681BE663D3E", 0D, 2);
		this.func_111184_a(SharedMonsterAttributes.field_111267_a, "8CF2D9C6-63B4-11E9-A923-1681BE663D3E", 0D, 2);
	}
	
	public double func_111183_a(int amplifier, AttributeModifier modifier) {
		// Amounts grow linearly with amplifier: −0.2, −0.1 and −0.15 per level for the three
		// UUIDs. For example, amplifier 1 gives −0.4, −0.2 and −0.3. The UUID strings are parsed
		// again on every call.
		if (modifier.func_111167_a().equals(UUID.fromString("8CF2D30E-63B4-11E9-A923-1681BE663D3E"))) return -0.2D * (1 + amplifier);
		else if (modifier.func_111167_a().equals(UUID.fromString("8CF2D5DE-63B4-11E9-A923-1681BE663D3E"))) return -0.1D * (1 + amplifier);
		else if (modifier.func_111167_a().equals(UUID.fromString("8CF2D9C6-63B4-11E9-A923-1681BE663D3E"))) return -0.15D * (1 + amplifier);
		
		// Modifiers with any other UUID fall back to the superclass amount.
		return super.func_111183_a(amplifier, modifier);
	}

	public boolean func_76403_b() {
        return false;
    }
	
	public boolean func_76398_f() {
        // Returns true here, whereas the repellant and spined classes return false.
        return true;
    }
	
	public boolean func_76397_a(int p_76397_1_, int p_76397_2_) {
		return true;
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

/*
 * Axe item that sets its name, registry name and creative tab, and adds itself to SOMItems.ITEMS
 * when built.
 */
package obvanex.items;

import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

public class SOMAxe extends ItemAxe implements IHasModel {

	/**
	 * damage and speed are passed straight to ItemAxe. The other tool classes here take only a
	 * material.
	 */
	public SOMAxe(String name, ToolMaterial material, float damage, float speed) {
		super(material, damage, speed);
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(SOMCreativeTabs.tabMagicKingdoms);
		
		SOMItems.ITEMS.add(this);
	}

	@Override
	public void registerModels() {
		MainRegistry.proxy.registerItemRenderer(this, 0, "inventory");		
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_77636_d(ItemStack stack) {
		// This is an identity test against the single axe_light field, so only that instance
		// returns true. Every other SOMAxe gets ItemAxe's answer.
		if (this == SOMItems.axe_light) {
            return true;
        }
        return super.func_77636_d(stack);
	}
}

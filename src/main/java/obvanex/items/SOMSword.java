/*
 * Sword item that sets its name, registry name and creative tab, and adds itself to SOMItems.ITEMS
 * when built.
 */
package obvanex.items;

import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

public class SOMSword extends ItemSword implements IHasModel {

	public SOMSword(String name, ToolMaterial material) {
		// Only the material reaches ItemSword; no damage or speed arguments are taken here.
		super(material);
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
		// This is an identity test against the sword_light field, so only that instance returns
		// true. Other SOMSword items defer to ItemSword.
		if (this == SOMItems.sword_light) {
            return true;
        }
        return super.func_77636_d(stack);
	}
}

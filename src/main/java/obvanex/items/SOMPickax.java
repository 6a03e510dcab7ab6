/*
 * Pickaxe item that sets its name, registry name and creative tab, and adds itself to
 * SOMItems.ITEMS when built.
 */
package obvanex.items;

import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

public class SOMPickax extends ItemPickaxe implements IHasModel {

	public SOMPickax(String name, ToolMaterial material) {
		// Only the material is passed on; ItemPickaxe gets no extra damage or speed arguments
		// here.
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
		// This is an identity test against the pickaxe_light field, so only that instance returns
		// true. Other SOMPickax items keep ItemPickaxe's result.
		if (this == SOMItems.pickaxe_light) {
            return true;
        }
        return super.func_77636_d(stack);
	}
}

/*
 * Item that always reports a container item. The container it returns is a copy of the used stack
 * with damage raised by one, or the empty stack once that damage equals func_77612_l().
 */
package obvanex.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

public class SOMSandpaper extends Item implements IHasModel {

	public SOMSandpaper(String name) {
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.field_77777_bU = 1;
		this.func_77656_e(10);
		this.func_77637_a(SOMCreativeTabs.tabMagicKingdoms);
		
		SOMItems.ITEMS.add(this);
	}

	@Override
	public void registerModels() {
		MainRegistry.proxy.registerItemRenderer(this, 0, "inventory");		
	}
	
	@Override
	public Item func_77642_a(Item containerItem) {
		return super.func_77642_a(containerItem);
	}
	
	@Override
	public boolean hasContainerItem(ItemStack itemStack) {
		// Returns true for every stack, so getContainerItem below always decides what is left
		// behind.
		return true;
	}
	
	@Override
	public ItemStack getContainerItem(ItemStack itemStack) {
		// copy
		ItemStack stack = itemStack.func_77946_l();

		// increase damage; the sandpaper is used up once it reaches max damage
		stack.func_77964_b(stack.func_77952_i() + 1);
		// This is an equality test, not >=. If func_77612_l() returns 10, a stack at damage 9
		// becomes 10 here and is replaced by the empty stack, so a fresh stack at 0 gives ten
		// uses.
		if (stack.func_77952_i() == func_77612_l()) {
			stack = ItemStack.field_190927_a;
		}
		return stack;
	}
}

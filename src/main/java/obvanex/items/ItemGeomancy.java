/*
 * Plain item for the mod's creative tab, where one instance, the nether star shard, always shows
 * the enchantment glint.
 */
package obvanex.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

public class ItemGeomancy extends Item implements IHasModel
{
	//Takes in item and register name, then finalizes item setup
	public ItemGeomancy(String name)
	{
		this.func_77655_b(name);
		this.setRegistryName(name);
		// No stack size is set here, so the default stack size applies.
		this.func_77637_a(SOMCreativeTabs.tabMagicKingdoms);
		
		SOMItems.ITEMS.add(this);
	}
	
	//Registers item render with main registry
	@Override
	public void registerModels() 
	{
		MainRegistry.proxy.registerItemRenderer(this, 0, "inventory");
	}
	
	//Activates custom foiling
	@Override
	@SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack)
    {
    	// Identity comparison with the registered instance means only the shard object always
    	// glows, while every other ItemGeomancy falls back to the parent rule, which glows only
    	// for enchanted stacks.
    	if(this == SOMItems.shard_netherstar)
		{
			return true;
		}
    	else 
    	{
    		return super.func_77636_d(stack);
    	}
    }
	
}

/*
 * Half form of a slab, with func_176552_j returning false. The constructor registers the item for
 * the whole pair: an ItemSlab linking this half with the given double slab under this block's
 * name.
 */
package obvanex.blocks.landscape;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemSlab;

import obvanex.init.SOMItems;

public class SOMHalfSlab extends SOMSlab
{
   public SOMHalfSlab(String name, float hardness, float resistance, Material material, CreativeTabs tab, SOMDoubleSlab doubleslab)
   {
      super(name, hardness, resistance, material, tab);
      SOMItems.ITEMS.add(new ItemSlab(this, this, doubleslab).setRegistryName(name));
   }
   
   @Override
   public boolean func_176552_j()
   {
      return false;
   }
   
   public String func_150002_b(int meta)
   {
      return this.func_149732_F();
   }
}

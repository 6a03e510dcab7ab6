/*
 * Full-block form of a slab. func_176552_j returns true, which SOMSlab uses to skip setting the
 * half in the default state and to store meta 0.
 */
package obvanex.blocks.landscape;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class SOMDoubleSlab extends SOMSlab
{
   public SOMDoubleSlab(String name, float hardness, float resistance, Material material, CreativeTabs tab)
   {
      super(name, hardness, resistance, material, tab);
   }

   @Override
   public boolean func_176552_j()
   {
      return true;
   }
   
   public String func_150002_b(int meta)
   {
      return this.func_149732_F();
   }
}

/*
 * Shared base for half and double slabs, which differ only through func_176552_j. A half slab
 * keeps field_176554_a in its state and metadata, while a double slab stores meta 0. Both report
 * DUMMY_VARIANT as their variant property, with false as an item's value. Drops are chosen by
 * matching keywords in func_149739_a against the half slab fields in SOMBlocks.
 */
package obvanex.blocks.landscape;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import obvanex.init.SOMBlocks;
import obvanex.main.MainRegistry;
import obvanex.util.DummyBlockProperty;
import obvanex.util.handlers.IHasModel;

public abstract class SOMSlab extends BlockSlab implements IHasModel
{
   public static final DummyBlockProperty DUMMY_VARIANT = DummyBlockProperty.create("dummy");
   
   public SOMSlab(String name, float hardness, float resistance, Material material, CreativeTabs tab)
   {
      super(material);
      this.func_149663_c(name);
      this.setRegistryName(name);
      this.func_149647_a(tab);
      this.func_149711_c(hardness);
      this.func_149752_b(resistance);
      IBlockState iblockstate = this.field_176227_L.func_177621_b();
      // Only half slabs get their default half set to BOTTOM here.
      if (!this.func_176552_j())
      {
         iblockstate = iblockstate.func_177226_a(field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM);
      }
      this.func_180632_j(iblockstate);
      this.field_149783_u = true;
      SOMBlocks.BLOCKS.add(this);
   }
   
   @Override
   public void registerModels()
   {
      MainRegistry.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
   }
   
   @Override
   public IProperty<?> func_176551_l()
   {
      return DUMMY_VARIANT;
   }

   @Override
   public Comparable<?> func_185674_a(ItemStack stack)
   {
      return false;
   }
   
   public int func_180651_a(IBlockState state)
   {
      return 0;
   }
   
   @Override
   public IBlockState func_176203_a(int meta)
   {
      if (!this.func_176552_j())
      {
         // The half comes from meta modulo the number of EnumBlockHalf values, so with two values
         // meta 3 gives index 1. Double slabs ignore meta.
         return this.func_176223_P().func_177226_a(field_176554_a, BlockSlab.EnumBlockHalf.values()[meta % BlockSlab.EnumBlockHalf.values().length]);
      }
      return this.func_176223_P();
   }
   
   @Override
   public int func_176201_c(IBlockState state)
   {
      if (this.func_176552_j())
      {
         return 0;
      }
      return ((BlockSlab.EnumBlockHalf)state.func_177229_b(field_176554_a)).ordinal();
   }
   
   @Override
   public Item func_180660_a(IBlockState state, Random rand, int fortune)
   {
      Block block = null;
      // Each keyword is tested in turn and later matches overwrite earlier ones, so a name
      // containing both "ash" and "pine" gives the pine half slab. Half and double slabs alike
      // resolve to a half slab item.
      if (this.func_149739_a().contains("ash"))
      {
         block = SOMBlocks.halfslab_ash;
      }
      if (this.func_149739_a().contains("elder"))
      {
         block = SOMBlocks.halfslab_elder;
      }
      if (this.func_149739_a().contains("pine"))
      {
         block = SOMBlocks.halfslab_pine;
      }
      if (this.func_149739_a().contains("willow"))
      {
         block = SOMBlocks.halfslab_willow;
      }
      if (this.func_149739_a().contains("yew"))
      {
         block = SOMBlocks.halfslab_yew;
      }
      if (this.func_149739_a().contains("verde"))
      {
         block = SOMBlocks.halfslab_verde;
      }
      return Item.func_150898_a(block);
   }
            
   @Override
   protected BlockStateContainer func_180661_e()
   {
      return new BlockStateContainer(this, new IProperty[] {field_176554_a, DUMMY_VARIANT});
   }
}

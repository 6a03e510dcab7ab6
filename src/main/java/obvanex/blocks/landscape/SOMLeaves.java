/*
 * One leaves class shared by several tree types, each told apart by comparing the state's block
 * with fields in SOMBlocks. func_180660_a picks the matching sapling, and func_176234_a drops a
 * tree-specific item with a 1-in-35 chance. Rendering and opacity follow Minecraft.func_71375_t(),
 * whose value is cached in field_185686_c. Two boolean properties are packed into metadata values
 * 0 to 3 by a pair of inverse methods, and placement clears both.
 */
package obvanex.blocks.landscape;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

public class SOMLeaves extends BlockLeaves implements IHasModel
{  
   public SOMLeaves(String name)
   {
      this.func_149675_a(true);
      this.setRegistryName(name);
      this.func_149647_a(SOMCreativeTabs.tabMagicKingdoms);
		this.func_149663_c(name);
      
      // The block and an ItemBlock with the same registry name are added to the shared
      // registration lists.
      SOMBlocks.BLOCKS.add(this);
		SOMItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
   }  
        
   @SideOnly(Side.CLIENT)
   @Override
   public BlockRenderLayer func_180664_k()
   {
      // Uses the translucent layer when func_71375_t() is true and the solid layer otherwise.
      return Minecraft.func_71375_t() ? BlockRenderLayer.TRANSLUCENT : BlockRenderLayer.SOLID;
   }
   
   @SideOnly(Side.CLIENT)
   @Override
   public void func_150122_b(boolean fancy)
   {
      // The fancy argument is ignored; the flag is refreshed from func_71375_t() instead.
      // func_149662_c then reports opaque only while the flag is false.
      this.field_185686_c = Minecraft.func_71375_t();
   }

   @SideOnly(Side.CLIENT)
   @Override
   public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
   {
      // With func_71375_t() true, a face next to the same leaves block returns true; every other
      // case is left to the superclass.
      return Minecraft.func_71375_t() && blockAccess.func_180495_p(pos.func_177972_a(side)).func_177230_c() == this ? true : super.func_176225_a(blockState, blockAccess, pos, side);
   }

   @Override
   public boolean func_149662_c(IBlockState iBlockState)
   {
      return !this.field_185686_c;
   }
   
   @Override
   public Item func_180660_a(IBlockState state, Random rand, int fortune)
   {
      // Checks run in order and the first matching leaves type wins. Any leaves block not listed
      // falls back to Blocks.field_150345_g.
      if (state.func_177230_c() == SOMBlocks.leaves_ash)
      {
         return Item.func_150898_a(SOMBlocks.sapling_ash);
      }
      if (state.func_177230_c() == SOMBlocks.leaves_elder)
      {
         return Item.func_150898_a(SOMBlocks.sapling_elder);
      }
      if (state.func_177230_c() == SOMBlocks.leaves_pine)
      {
         return Item.func_150898_a(SOMBlocks.sapling_pine);
      }
      if (state.func_177230_c() == SOMBlocks.leaves_willow)
      {
         return Item.func_150898_a(SOMBlocks.sapling_willow);
      }
      if (state.func_177230_c() == SOMBlocks.leaves_yew)
      {
         return Item.func_150898_a(SOMBlocks.sapling_yew);
      }
      if (state.func_177230_c() == SOMBlocks.leaves_verde)
      {
         return Item.func_150898_a(SOMBlocks.sapling_verde);
      }
      return Item.func_150898_a(Blocks.field_150345_g);
   }
   
   @Override
   protected void func_176234_a(World worldIn, BlockPos pos, IBlockState state, int chance)
   {
      // Items.field_151034_e is the default drop, so leaves_verde and any unlisted leaves keep it.
      // The five matched types swap in their own item, each using func_180651_a for the damage
      // value.
      ItemStack stack = new ItemStack(Items.field_151034_e, 1, this.func_180651_a(state));
      if (state.func_177230_c() == SOMBlocks.leaves_ash)
      {
         stack = new ItemStack(SOMItems.tree_ashwisp, 1, this.func_180651_a(state));
      }
      else if (state.func_177230_c() == SOMBlocks.leaves_elder)
      {
         stack = new ItemStack(SOMItems.tree_elderberry, 1, this.func_180651_a(state));
      }
      else if (state.func_177230_c() == SOMBlocks.leaves_pine)
      {
         stack = new ItemStack(SOMItems.tree_pinecone, 1, this.func_180651_a(state));
      }
      else if (state.func_177230_c() == SOMBlocks.leaves_willow)
      {
         stack = new ItemStack(SOMItems.tree_willowbranch, 1, this.func_180651_a(state));
      }
      else if (state.func_177230_c() == SOMBlocks.leaves_yew)
      {
         stack = new ItemStack(SOMItems.tree_yewberry, 1, this.func_180651_a(state));
      }
      
      // The chance argument is not read. A new Random gives a fixed 1-in-35 roll, and the stack
      // spawns at pos only when field_72995_K is false.
      Random rand = new Random();
      int i = 35;
            
      if (rand.nextInt(i) == 0 && !worldIn.field_72995_K)
      {
         InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack);
      }
   }

   @Override
   public void registerModels()
   {
      MainRegistry.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
   }
         
   @Override
   public IBlockState func_176203_a(int meta)
   {
      // The meta values decode as follows: 0 is (field_176237_a false, field_176236_b true), 1 is
      // (false, false), 2 is (true, true) and 3 is (true, false). Any other value decodes like 2.
      switch(meta)
      {
         case 0:
         {
            return this.field_176227_L.func_177621_b().func_177226_a(field_176237_a, Boolean.valueOf(false)).func_177226_a(field_176236_b, Boolean.valueOf(true));
         }
         case 1:
         {
            return this.field_176227_L.func_177621_b().func_177226_a(field_176237_a, Boolean.valueOf(false)).func_177226_a(field_176236_b, Boolean.valueOf(false));
         }
         case 2:
         {
            return this.field_176227_L.func_177621_b().func_177226_a(field_176237_a, Boolean.valueOf(true)).func_177226_a(field_176236_b, Boolean.valueOf(true));
         }
         case 3:
         {
            return this.field_176227_L.func_177621_b().func_177226_a(field_176237_a, Boolean.valueOf(true)).func_177226_a(field_176236_b, Boolean.valueOf(false));
         }
         default:
         {
            return this.field_176227_L.func_177621_b().func_177226_a(field_176237_a, Boolean.valueOf(true)).func_177226_a(field_176236_b, Boolean.valueOf(true));
         }
      }
   }
   
   @Override
   public int func_176201_c(IBlockState state)
   {      
      // Inverse of func_176203_a, so every state maps to one of 0 to 3 and decodes back to the
      // same pair.
      if (((Boolean)state.func_177229_b(field_176237_a)).booleanValue())
      {
         if (((Boolean)state.func_177229_b(field_176236_b)).booleanValue())
         {
            return 2;
         }
         return 3;
      }
      else if (((Boolean)state.func_177229_b(field_176236_b)).booleanValue())
      {
         return 0;
      }
      return 1;
   }
   
   @Override
   public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
   {
      // Whatever meta the item carries, placed leaves start with both properties false, which
      // func_176201_c stores as meta 1.
      return this.func_176203_a(meta).func_177226_a(field_176237_a, Boolean.valueOf(false)).func_177226_a(field_176236_b, Boolean.valueOf(false));
   }

   @Override
   protected BlockStateContainer func_180661_e()
   {
      return new BlockStateContainer(this, new IProperty[] {field_176237_a, field_176236_b});
   }

   @Override
   public BlockPlanks.EnumType func_176233_b(int meta)
   {
      return null;
   }
   
   @Override
   public List<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune)
   {
      return null;
   }
}

/*
 * Top block of a palm trunk that acts as wood and now and then grows coconuts. A tick grows one
 * only when field_72995_K is false, light above is at least 9, a 1-in-7 roll passes and a palm log
 * sits directly below. It then picks one of four directions and places a coconut beside that log
 * if the spot passes func_175623_d. The remaining overrides give it a narrow shape, mark it as
 * wood that holds leaves and make it flammable.
 */
package obvanex.blocks.landscape;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import obvanex.blocks.SOMBlock;
import obvanex.init.SOMBlocks;
import obvanex.tabs.SOMCreativeTabs;

public class PalmTop extends SOMBlock
{
   /**
    * Trunk box is inset by 0.125 on each horizontal side and spans the full height.
    */
   protected static final AxisAlignedBB LOG_AABB = new AxisAlignedBB(0.125D, 0.0D, 0.125D, 0.875D, 1.0D, 0.875D);
   
   public PalmTop(String name)
   {
      super(name, Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms);
      this.func_149752_b(0.8F);
      this.func_149672_a(SoundType.field_185848_a);
      this.func_149675_a(true);
   }
   
   @Override
   public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
   {
      if (!worldIn.field_72995_K)
      {
         super.func_180650_b(worldIn, pos, state, rand);

         if (worldIn.func_175671_l(pos.func_177984_a()) >= 9 && rand.nextInt(7) == 0 && worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == SOMBlocks.log_palm)
         {
            // A single roll picks one direction, so at most one coconut appears per tick, and an
            // occupied side means nothing grows this time. Each coconut's facing is fixed by the
            // side it is placed on.
            int direction = rand.nextInt(4);
            
            if (worldIn.func_175623_d(pos.func_177977_b().func_177974_f()) && direction == 0)
            {
               worldIn.func_175656_a(pos.func_177977_b().func_177974_f(), SOMBlocks.coconut.func_176223_P().func_177226_a(Coconut.field_185512_D, EnumFacing.WEST));
            }
            if (worldIn.func_175623_d(pos.func_177977_b().func_177976_e()) && direction == 1)
            {
               worldIn.func_175656_a(pos.func_177977_b().func_177976_e(), SOMBlocks.coconut.func_176223_P().func_177226_a(Coconut.field_185512_D, EnumFacing.EAST));
            }
            if (worldIn.func_175623_d(pos.func_177977_b().func_177968_d()) && direction == 2)
            {
               worldIn.func_175656_a(pos.func_177977_b().func_177968_d(), SOMBlocks.coconut.func_176223_P().func_177226_a(Coconut.field_185512_D, EnumFacing.NORTH));
            }
            if (worldIn.func_175623_d(pos.func_177977_b().func_177978_c()) && direction == 3)
            {
               worldIn.func_175656_a(pos.func_177977_b().func_177978_c(), SOMBlocks.coconut.func_176223_P().func_177226_a(Coconut.field_185512_D, EnumFacing.SOUTH));
            }
         }
      }
   }
   
   @Override
   public boolean canBeConnectedTo(IBlockAccess world, BlockPos pos, EnumFacing facing)
   {
      // Never reports a connection on any face.
      return false;
   }
   
   @Override
   public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
   {
      return LOG_AABB;
   }
   
   @Override
   public boolean func_149686_d(IBlockState state)
   {
      return false;
   }
   
   @Override
   public boolean func_149662_c(IBlockState state)
   {
      return false;
   }
   
   @Override
   public boolean isWood(IBlockAccess world, BlockPos pos)
   {
      return true;
   }
   
   @Override
   public boolean canSustainLeaves(IBlockState state, IBlockAccess world, BlockPos pos)
   {
      return true;
   }
               
   @Override
   public boolean isFlammable(IBlockAccess world, BlockPos pos, EnumFacing face)
   {
      return true;
   }
   
   @Override
   public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face)
   {
      // The same flammability value of 5 applies for every face and position.
      return 5;
   }    
}

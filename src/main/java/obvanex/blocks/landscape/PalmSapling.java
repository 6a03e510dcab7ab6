/*
 * Palm sapling block that builds a palm trunk one block per growth step. Both func_180650_b and
 * the IGrowable override func_176474_b go through grow, which first moves STAGE from 0 to 1 and on
 * the next call runs generateTree. generateTree turns the sapling into a palm_top, turns the
 * palm_top under it into a vertical log, moves the side leaves up one block and may place a fresh
 * stage-0 sapling above. The tree therefore climbs one sapling at a time until the trunk count
 * stops it.
 */
package obvanex.blocks.landscape;

import java.util.Random;

import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockLog;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

public class PalmSapling extends BlockBush implements IHasModel, IGrowable
{
   /**
    * Two growth steps: 0 is a fresh sapling, and 1 means the next grow call builds the trunk
    * segment.
    */
   public static final PropertyInteger STAGE = PropertyInteger.func_177719_a("stage", 0, 1);
   /**
    * Shape box is about 0.1 to 0.9 across and 0.8 high, and func_185496_a returns it for every
    * state.
    */
   protected static final AxisAlignedBB SAPLING_AABB = new AxisAlignedBB(0.09999999403953552D, 0.0D, 0.09999999403953552D, 0.8999999761581421D, 0.800000011920929D, 0.8999999761581421D);
   
   public PalmSapling(String name)
   {
      super(Material.field_151585_k);
      this.setRegistryName(name);
      this.func_149647_a(SOMCreativeTabs.tabMagicKingdoms);
		this.func_149663_c(name);
		this.func_149713_g(1);
		this.func_149672_a(SoundType.field_185850_c);
		// The default state starts at STAGE 0. The block and a matching ItemBlock with the same
		// registry name are then added to the SOMBlocks and SOMItems lists.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(STAGE, Integer.valueOf(0)));
		SOMBlocks.BLOCKS.add(this);
		SOMItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
   }
   
   protected boolean func_185514_i(IBlockState state)
   {
      // Accepts exactly four block types as ground: three from Blocks plus SOMBlocks.palm_top. The
      // palm_top entry is what lets each new sapling stand on the trunk top placed by
      // generateTree.
      return state.func_177230_c() == Blocks.field_150346_d || state.func_177230_c() == Blocks.field_150349_c || state.func_177230_c() == Blocks.field_150354_m || state.func_177230_c() == SOMBlocks.palm_top;
   }
   
   @Override
   public void registerModels()
   {
      MainRegistry.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
   }
   
   @Override
   public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
   {
      return SAPLING_AABB;
   }
   
   @Override
   public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
   {
      // Growth runs only when field_72995_K is false. Super is called first, then a light check on
      // the block above (at least 9) and a 1-in-7 roll decide whether grow is called.
      if (!worldIn.field_72995_K)
      {
         super.func_180650_b(worldIn, pos, state, rand);

         if (worldIn.func_175671_l(pos.func_177984_a()) >= 9 && rand.nextInt(7) == 0)
         {
            this.grow(worldIn, pos, state, rand);
         }
      }
   }
   
   public void grow(World worldIn, BlockPos pos, IBlockState state, Random rand)
   {
      // A stage-0 sapling only advances to stage 1 through func_177231_a with flag 4, while a
      // stage-1 sapling builds the next trunk segment, so each block of height takes two
      // successful calls.
      if (((Integer)state.func_177229_b(STAGE)).intValue() == 0)
      {
         worldIn.func_180501_a(pos, state.func_177231_a(STAGE), 4);
      }
      else
      {
         this.generateTree(worldIn, pos, state, rand);
      }
   }
   
   // Grows the trunk by one block: the old top becomes a log, its leaves move up and a new sapling may be placed above.
   public void generateTree(World worldIn, BlockPos pos, IBlockState state, Random rand)
   {
      // Counts palm logs and palm tops straight below pos, stopping at 14, which keeps 15 - height
      // at least 1 for the nextInt call further down.
      int height = 0;
      BlockPos below = pos.func_177977_b();
      while (height < 14 && (worldIn.func_180495_p(below).func_177230_c() == SOMBlocks.log_palm || worldIn.func_180495_p(below).func_177230_c() == SOMBlocks.palm_top))
      {
         height++;
         below = below.func_177977_b();
      }
      
      // The previous top becomes a Y-axis log, so only the newest segment is a palm_top.
      if (worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == SOMBlocks.palm_top)
      {
         worldIn.func_180501_a(pos.func_177977_b(), SOMBlocks.log_palm.func_176223_P().func_177226_a(PalmLog.LOG_AXIS, BlockLog.EnumAxis.Y), 2);
      }
      
      // Palm leaves on the four sides one block down belong to the previous top, so they are
      // cleared before new leaves are placed around pos.
      if (worldIn.func_180495_p(pos.func_177974_f().func_177977_b()).func_177230_c() == SOMBlocks.leaves_palm)
      {
         worldIn.func_175698_g(pos.func_177974_f().func_177977_b());
      }
      if (worldIn.func_180495_p(pos.func_177976_e().func_177977_b()).func_177230_c() == SOMBlocks.leaves_palm)
      {
         worldIn.func_175698_g(pos.func_177976_e().func_177977_b());
      }
      if (worldIn.func_180495_p(pos.func_177968_d().func_177977_b()).func_177230_c() == SOMBlocks.leaves_palm)
      {
         worldIn.func_175698_g(pos.func_177968_d().func_177977_b());
      }
      if (worldIn.func_180495_p(pos.func_177978_c().func_177977_b()).func_177230_c() == SOMBlocks.leaves_palm)
      {
         worldIn.func_175698_g(pos.func_177978_c().func_177977_b());
      }
      
      // The sapling itself is replaced with a palm_top.
      worldIn.func_175656_a(pos, SOMBlocks.palm_top.func_176223_P());
      // The chance of continuing shrinks as the trunk grows. At height 0 the sapling is skipped
      // only when nextInt(15) is 0 (1 in 15), and at height 10 it is 1 in 5. At height 14,
      // nextInt(1) is always 0, so no sapling is placed and growth ends.
      if (worldIn.func_175623_d(pos.func_177984_a()) && rand.nextInt(15 - height) != 0)
      {
         worldIn.func_175656_a(pos.func_177984_a(), SOMBlocks.sapling_palm.func_176223_P().func_177226_a(STAGE, 0));
      }
      
      // Each side gets palm leaves only if the spot passes func_175623_d or its block's
      // func_176200_f check, so other neighbours are kept. The leaf facing is fixed per side.
      if (worldIn.func_175623_d(pos.func_177974_f()) || worldIn.func_180495_p(pos.func_177974_f()).func_177230_c().func_176200_f(worldIn, pos.func_177974_f()))
      {
         worldIn.func_175656_a(pos.func_177974_f(), SOMBlocks.leaves_palm.func_176223_P().func_177226_a(PalmLeaves.field_185512_D, EnumFacing.WEST));
      }
      if (worldIn.func_175623_d(pos.func_177976_e()) || worldIn.func_180495_p(pos.func_177976_e()).func_177230_c().func_176200_f(worldIn, pos.func_177976_e()))
      {
         worldIn.func_175656_a(pos.func_177976_e(), SOMBlocks.leaves_palm.func_176223_P().func_177226_a(PalmLeaves.field_185512_D, EnumFacing.EAST));
      }
      if (worldIn.func_175623_d(pos.func_177968_d()) || worldIn.func_180495_p(pos.func_177968_d()).func_177230_c().func_176200_f(worldIn, pos.func_177968_d()))
      {
         worldIn.func_175656_a(pos.func_177968_d(), SOMBlocks.leaves_palm.func_176223_P().func_177226_a(PalmLeaves.field_185512_D, EnumFacing.NORTH));
      }
      if (worldIn.func_175623_d(pos.func_177978_c()) || worldIn.func_180495_p(pos.func_177978_c()).func_177230_c().func_176200_f(worldIn, pos.func_177978_c()))
      {
         worldIn.func_175656_a(pos.func_177978_c(), SOMBlocks.leaves_palm.func_176223_P().func_177226_a(PalmLeaves.field_185512_D, EnumFacing.SOUTH));
      }
   }
   
   /**
    * True only when the block at pos is this exact block instance.
    */
   public boolean isTypeAt(World worldIn, BlockPos pos)
   {
      IBlockState blockState = worldIn.func_180495_p(pos);
      return blockState.func_177230_c() == this;
   }
   
   @Override
   public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient)
   {
      return true;
   }
   
   /**
    * Succeeds 45 percent of the time, drawing from the world's field_73012_v rather than the rand
    * argument.
    */
   @Override
   public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state)
   {
      return (double)worldIn.field_73012_v.nextFloat() < 0.45D;
   }
   
   @Override
   public void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state)
   {
      this.grow(worldIn, pos, state, rand);
   }
   
   @Override
   public IBlockState func_176203_a(int meta)
   {
      // Stage lives in bit 3 of the metadata, matching func_176201_c: meta 8 gives stage 1, and
      // meta 0 to 7 give stage 0.
      return this.func_176223_P().func_177226_a(STAGE, Integer.valueOf(meta >> 3));
   }
   
   @Override
   public int func_176201_c(IBlockState state)
   {
      int j = 0;
      j = j | ((Integer)state.func_177229_b(STAGE)).intValue() << 3;
      return j;
   }
   
   protected BlockStateContainer func_180661_e()
   {
      return new BlockStateContainer(this, new IProperty[] {STAGE});
   }
}

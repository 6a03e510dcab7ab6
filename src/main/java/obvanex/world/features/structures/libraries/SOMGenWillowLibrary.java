/*
 * Places the "som" template named by structureName, rotated at random, on log_willow stilts, and
 * fills its chest markers. The WorldGenerator override counts the positions between position and
 * position offset by (13, 20, 13) that fail isReplacable, and only at 15 or fewer does it call
 * genStructure. That method places the template, has placeStilts drive placePoll at twelve
 * offsets, then turns each "chest_library" data marker into a chest with a seeded loot table.
 */
package obvanex.world.features.structures.libraries;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockLog;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;
import net.minecraft.world.storage.loot.LootTableList;

import obvanex.init.SOMBlocks;
import obvanex.util.IStructure;

public class SOMGenWillowLibrary extends WorldGenerator implements IStructure
{
   public static String structureName;

   public SOMGenWillowLibrary()
   {
      this.structureName = "library_willow";
   }

   /**
    * Returns true once the structure was attempted; 16 or more non-replaceable positions give
    * false and leave the world untouched. For example, 15 pass and 16 fail.
    */
   @Override
   public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
   {
      int count = 0;
      for(BlockPos pos : BlockPos.func_177980_a(position, position.func_177982_a(13, 20, 13)))
         if(!isReplacable(worldIn.func_180495_p(pos)))
            count++;

      if(count <= 15)
      {
         genStructure(worldIn, position, rand);
         return true;
      } else
         return false;
   }

   @SuppressWarnings("deprecation")
   public void genStructure(World world, BlockPos pos, Random rand)
   {
      MinecraftServer mcServer = world.func_73046_m();
      TemplateManager manager = ((WorldServer) world).func_184163_y();
      ResourceLocation location = new ResourceLocation("som", this.structureName);
      Template template = manager.func_189942_b(mcServer, location);

      // A missing template ends the call without placing anything, while the caller still returns
      // true.
      if(template == null)
         return;

      // The rand argument is overwritten with a Random derived from the chunk at pos and a long
      // from the world, so the rotation and chest seeds follow that chunk.
      rand = world.func_175726_f(pos).func_76617_a(world.func_72905_C());

      Mirror mirror = Mirror.NONE;
      // Each Rotation value is equally likely, and mirroring is fixed at NONE.
      Rotation rotation = Rotation.values()[rand.nextInt(Rotation.values().length)];

      PlacementSettings settings = new PlacementSettings().func_186214_a(mirror).func_186220_a(rotation).func_186225_a(Blocks.field_189881_dj).func_189950_a(rand);

      BlockPos spawnPos = template.func_189961_a(pos, mirror, rotation);

      if(spawnPos != BlockPos.field_177992_a)
      {
         IBlockState state = world.func_180495_p(spawnPos);
         world.func_184138_a(pos, state, state, 3);

         template.func_189962_a(world, spawnPos, settings, 3);

         // Stilt offsets come from pos, not spawnPos, and do not follow the chosen rotation.
         this.placeStilts(world, pos);

         Map<BlockPos, String> map = template.func_186258_a(spawnPos, settings);
         for(Map.Entry<BlockPos, String> entry : map.entrySet())
         {
            if(entry.getValue().equals("chest_library"))
            {
               BlockPos position = entry.getKey();
               world.func_180501_a(position, Blocks.field_150486_ae.func_176223_P(), 3);
               // The chest state is set first so this tile entity can be cast to TileEntityChest;
               // each loot seed is the next long from the reseeded rand.
               TileEntity entity1 = world.func_175625_s(position);
               ((TileEntityChest) entity1).func_189404_a(LootTableList.field_186426_h, rand.nextLong());
            }
         }
      }
   }

   /**
    * Columns sit at x and z offsets of 1, 4, 9 and 12: an inner square at 4 and 9, plus pairs such
    * as (12,4) and (12,9) on each edge.
    */
   private void placeStilts(World world, BlockPos pos)
   {
      this.placePoll(world, pos.func_177982_a(4, 0, 1));
      this.placePoll(world, pos.func_177982_a(1, 0, 4));
      this.placePoll(world, pos.func_177982_a(4, 0, 4));
      this.placePoll(world, pos.func_177982_a(9, 0, 1));
      this.placePoll(world, pos.func_177982_a(1, 0, 9));
      this.placePoll(world, pos.func_177982_a(9, 0, 9));
      this.placePoll(world, pos.func_177982_a(9, 0, 4));
      this.placePoll(world, pos.func_177982_a(4, 0, 9));
      this.placePoll(world, pos.func_177982_a(12, 0, 4));
      this.placePoll(world, pos.func_177982_a(4, 0, 12));
      this.placePoll(world, pos.func_177982_a(12, 0, 9));
      this.placePoll(world, pos.func_177982_a(9, 0, 12));
   }

   /**
    * From pos.func_177979_c(1) onward, num grows by one while each position passes isReplacable,
    * and that position gets the log_willow state with axis Y. The first failing position ends the
    * column.
    */
   private void placePoll(World world, BlockPos pos)
   {
      IBlockState block = SOMBlocks.log_willow.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y);
      int num = 1;
      while(isReplacable(world.func_180495_p(pos.func_177979_c(num))))
      {
         world.func_180501_a(pos.func_177979_c(num), block, 3);
         num++;
      }
   }

   /**
    * Matches exactly four Material constants; the result sets both the space count and how long
    * each stilt grows.
    */
   private boolean isReplacable(IBlockState state)
   {
      if(state.func_185904_a() == Material.field_151586_h || state.func_185904_a() == Material.field_151584_j || state.func_185904_a() == Material.field_151585_k
            || state.func_185904_a() == Material.field_151579_a)
         return true;
      else
         return false;
   }

}

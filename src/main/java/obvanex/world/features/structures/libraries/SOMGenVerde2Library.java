/*
 * Loads the "som" template named by structureName, places it with a random rotation, then props it
 * on log columns and fills its chest markers. The WorldGenerator override first counts the
 * positions between position and position offset by (13, 20, 13) that fail isReplacable. It calls
 * genStructure only when at most 15 do. genStructure then places the template, runs placeStilts,
 * which calls placePoll twelve times, and finally turns each "chest_library" data marker into a
 * chest with a loot table.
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

public class SOMGenVerde2Library extends WorldGenerator implements IStructure
{
   public static String structureName;

   public SOMGenVerde2Library()
   {
      this.structureName = "library_verde2";
   }

   /**
    * Returns true once genStructure has run; 16 or more blocking positions in the box mean nothing
    * is placed and false is returned. For example, 15 solid blocks pass and 16 fail.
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

      // A missing template places nothing, yet the caller still returns true.
      if(template == null)
         return;

      // The caller's rand is replaced by a Random taken from the chunk at pos and a long from the
      // world, so the rotation and chest seeds depend on those, not on the caller.
      rand = world.func_175726_f(pos).func_76617_a(world.func_72905_C());

      Mirror mirror = Mirror.NONE;
      // Each Rotation value has an equal chance; mirroring stays NONE.
      Rotation rotation = Rotation.values()[rand.nextInt(Rotation.values().length)];

      PlacementSettings settings = new PlacementSettings().func_186214_a(mirror).func_186220_a(rotation).func_186225_a(Blocks.field_189881_dj).func_189950_a(rand);

      BlockPos spawnPos = template.func_189961_a(pos, mirror, rotation);

      if(spawnPos != BlockPos.field_177992_a)
      {
         IBlockState state = world.func_180495_p(spawnPos);
         world.func_184138_a(pos, state, state, 3);

         template.func_189962_a(world, spawnPos, settings, 3);

         // Stilt offsets are added to pos, not spawnPos, and stay the same whatever rotation was
         // chosen.
         this.placeStilts(world, pos);

         Map<BlockPos, String> map = template.func_186258_a(spawnPos, settings);
         for(Map.Entry<BlockPos, String> entry : map.entrySet())
         {
            if(entry.getValue().equals("chest_library"))
            {
               BlockPos position = entry.getKey();
               world.func_180501_a(position, Blocks.field_150486_ae.func_176223_P(), 3);
               // The chest is set first so the tile entity read here can be cast to
               // TileEntityChest; each chest's loot seed is a further draw from the reseeded rand.
               TileEntity entity1 = world.func_175625_s(position);
               ((TileEntityChest) entity1).func_189404_a(LootTableList.field_186426_h, rand.nextLong());
            }
         }
      }
   }

   /**
    * Grid values 1, 4, 9 and 12 on x and z: the inner square (4,4), (4,9), (9,4), (9,9) plus two
    * columns on each edge, such as (4,1) and (9,1).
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
    * Starting at pos.func_177979_c(1) and raising num each pass, it sets the log_verde state with
    * axis Y while the position passes isReplacable. It stops at the first one that fails, so a
    * position that fails at once gets no logs.
    */
   private void placePoll(World world, BlockPos pos)
   {
      IBlockState block = SOMBlocks.log_verde.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y);
      int num = 1;
      while(isReplacable(world.func_180495_p(pos.func_177979_c(num))))
      {
         world.func_180501_a(pos.func_177979_c(num), block, 3);
         num++;
      }
   }

   /**
    * True for four Material constants only; this one test drives both the space count and the
    * stilt length.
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

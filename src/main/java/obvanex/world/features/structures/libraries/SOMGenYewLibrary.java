/*
 * Puts the "som" template named by structureName into the world with a random rotation, adds
 * log_yew stilts under it and fills its chest markers. The WorldGenerator override counts the
 * positions between position and position offset by (13, 20, 13) that fail isReplacable, and goes
 * on only at 15 or fewer. genStructure places the template, then runs placeStilts, whose twelve
 * placePoll calls grow the columns. Last, it turns every "chest_library" marker into a chest with
 * a seeded loot table.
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

public class SOMGenYewLibrary extends WorldGenerator implements IStructure
{
   public static String structureName;

   public SOMGenYewLibrary()
   {
      this.structureName = "library_yew";
   }

   /**
    * True means genStructure ran; 16 or more blocking positions return false with nothing placed.
    * A box with 15 solid blocks still passes.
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

      // If no template loads, nothing is placed, yet the caller still returns true.
      if(template == null)
         return;

      // The caller's rand is replaced by one from the chunk at pos, seeded with a long from the
      // world, and it drives the rotation and the chest seeds.
      rand = world.func_175726_f(pos).func_76617_a(world.func_72905_C());

      Mirror mirror = Mirror.NONE;
      // Any Rotation value may come up with equal chance; no mirroring is applied.
      Rotation rotation = Rotation.values()[rand.nextInt(Rotation.values().length)];

      PlacementSettings settings = new PlacementSettings().func_186214_a(mirror).func_186220_a(rotation).func_186225_a(Blocks.field_189881_dj).func_189950_a(rand);

      BlockPos spawnPos = template.func_189961_a(pos, mirror, rotation);

      if(spawnPos != BlockPos.field_177992_a)
      {
         IBlockState state = world.func_180495_p(spawnPos);
         world.func_184138_a(pos, state, state, 3);

         template.func_189962_a(world, spawnPos, settings, 3);

         // Stilts are measured from pos, not spawnPos, at fixed offsets that ignore the rotation.
         this.placeStilts(world, pos);

         Map<BlockPos, String> map = template.func_186258_a(spawnPos, settings);
         for(Map.Entry<BlockPos, String> entry : map.entrySet())
         {
            if(entry.getValue().equals("chest_library"))
            {
               BlockPos position = entry.getKey();
               world.func_180501_a(position, Blocks.field_150486_ae.func_176223_P(), 3);
               // Setting the chest first means this tile entity can be cast to TileEntityChest;
               // each chest's loot seed is another long from the reseeded rand.
               TileEntity entity1 = world.func_175625_s(position);
               ((TileEntityChest) entity1).func_189404_a(LootTableList.field_186426_h, rand.nextLong());
            }
         }
      }
   }

   /**
    * Offsets of 1, 4, 9 and 12 on x and z give an inner square of four columns at 4 and 9, plus
    * two per edge, such as (4,12) and (9,12).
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
    * Starting from pos.func_177979_c(1), it sets the log_yew state with axis Y and raises num
    * while each position passes isReplacable. The loop stops at the first position that fails.
    */
   private void placePoll(World world, BlockPos pos)
   {
      IBlockState block = SOMBlocks.log_yew.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y);
      int num = 1;
      while(isReplacable(world.func_180495_p(pos.func_177979_c(num))))
      {
         world.func_180501_a(pos.func_177979_c(num), block, 3);
         num++;
      }
   }

   /**
    * True for four Material constants only; the same test bounds the space count and the stilt
    * length.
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

/*
 * Places the "treasure_room" template when the ground is mostly clear, then props it up on ash log
 * posts and fills its marked spots. Generation counts the blocks in a box from the start position
 * that isReplacable rejects and only builds when there are at most 15. genStructure loads the
 * template, places it with a random rotation, adds twelve posts at fixed offsets, and walks the
 * template's data markers to run the treasure trove generator or to place a charming table holding
 * one item. genStructure casts the world to WorldServer, so it needs a server world.
 */
package obvanex.world.features.structures;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockLog;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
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

import obvanex.init.SOMBlocks;
import obvanex.tileentity.TileCharmingTable;
import obvanex.util.IStructure;
import obvanex.world.generators.SOMGenTreasureTrove;

public class SOMGenTreasureRoom extends WorldGenerator implements IStructure
{
    /**
     * Static but assigned in the constructor, so it holds "treasure_room" only once an instance
     * has been created.
     */
    public static String structureName;

    public SOMGenTreasureRoom()
    {
        structureName = "treasure_room";
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        int i = 0;

        // Count the blocks in the footprint that would be overwritten
        for (BlockPos pos : BlockPos.func_177980_a(position, position.func_177982_a(13, 20, 13)))
        {
            if(!isReplacable(worldIn.func_180495_p(pos)))
            {
                i++;
            }
        }

        // Up to 15 blocked positions are tolerated; a sixteenth makes generation return false
        // without placing anything.
        if (i <= 15)
        {
            genStructure(worldIn, position, rand);
            return true;
        }

        return false;
    }

    public void genStructure(World world, BlockPos pos, Random rand)
    {
        MinecraftServer mcServer = world.func_73046_m();
        TemplateManager manager = ((WorldServer)world).func_184163_y();
        ResourceLocation location = new ResourceLocation("som", structureName);
        Template template = manager.func_189942_b(mcServer, location);

        if (template != null)
        {
            // The passed rand is replaced with one obtained from the chunk object at pos, and that
            // Random then drives the rotation, the placement settings and the treasure trove.
            rand = world.func_175726_f(pos).func_76617_a(world.func_72905_C());
            Mirror mirror = Mirror.NONE;

            Rotation[] rotations = Rotation.values();
            Rotation rotation = rotations[rand.nextInt(rotations.length)];
            
            PlacementSettings settings = new PlacementSettings().func_186214_a(mirror)
            .func_186220_a(rotation).func_186225_a(Blocks.field_189881_dj)
            .func_189950_a(rand);
            BlockPos spawnPos = template.func_189961_a(pos, mirror, rotation);

            if(spawnPos != BlockPos.field_177992_a)
            {
                IBlockState state = world.func_180495_p(spawnPos);
                world.func_184138_a(pos, state, state, 3);
                template.func_189962_a(world, spawnPos, settings, 3);
              
                placeStilts(world, pos);

                // Data markers come back keyed by their position for placement at spawnPos, and
                // each marker's string decides what is built there.
                Map<BlockPos, String> map = template.func_186258_a(spawnPos, settings);
                                
                for (Map.Entry<BlockPos, String> entry : map.entrySet())
                {
                    if (entry.getValue().equals("treasure_trove")) 
                    {
                        BlockPos position = entry.getKey();
                        WorldGenerator treasureTrove = new SOMGenTreasureTrove();
                        treasureTrove.func_180709_b(world, rand, position);
                    }
                    if (entry.getValue().equals("charming_table"))
                    {
                    	BlockPos position = entry.getKey();
                    	world.func_180501_a(position, SOMBlocks.charming_table.func_176223_P(), 3);
                    	
                    	// The tile entity is cast directly, relying on the charming table block
                    	// just set having created a TileCharmingTable; one item goes into slot 0
                    	// with simulate set to false.
                    	TileEntity entity = world.func_175625_s(position);
                    	((TileCharmingTable)entity).handler.insertItem(0, new ItemStack(Items.field_151156_bN), false);
                    	
                    }
                }
            }
        }
    }

    private void placeStilts(World world, BlockPos pos)
    {
        // Posts are placed at fixed offsets from pos, not from spawnPos.
        placePoll(world, pos.func_177982_a(4, 0, 1));
        placePoll(world, pos.func_177982_a(1, 0, 4));
        placePoll(world, pos.func_177982_a(4, 0, 4));

        placePoll(world, pos.func_177982_a(9, 0, 1));
        placePoll(world, pos.func_177982_a(1, 0, 9));
        placePoll(world, pos.func_177982_a(9, 0, 9));
        
        placePoll(world, pos.func_177982_a(9, 0, 4));
        placePoll(world, pos.func_177982_a(4, 0, 9));

        placePoll(world, pos.func_177982_a(12, 0, 4));
        placePoll(world, pos.func_177982_a(4, 0, 12));
        placePoll(world, pos.func_177982_a(12, 0, 9));
        placePoll(world, pos.func_177982_a(9, 0, 12));

    }

    private void placePoll(World world, BlockPos pos)
    {
        int num = 1;
        IBlockState block = SOMBlocks.log_ash.func_176223_P()
        .func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y);
        
        // Starting at offset 1 via func_177979_c, Y-axis ash logs are set while each position is
        // still replaceable; there is no step limit, so a post ends only at the first state
        // isReplacable rejects.
        while(isReplacable(world.func_180495_p(pos.func_177979_c(num))))
        {
            world.func_180501_a(pos.func_177979_c(num), block, 3);
            num++;
        }
    }

    private boolean isReplacable(IBlockState state)
    {
        // True only for the four listed materials; any other material counts as blocking, both for
        // the footprint count and for the posts.
        if (state.func_185904_a() != Material.field_151586_h
        && state.func_185904_a() != Material.field_151584_j
        && state.func_185904_a() != Material.field_151585_k
        && state.func_185904_a() != Material.field_151579_a) return false;
        else return true;
    }

}

/*
 * Places one of twenty hall templates from the "som" domain, turned a quarter turn clockwise, then
 * replaces its data markers with vases and spike trap bases. The world-gen entry point hands off
 * to genStructure. genStructure picks the hall name with the caller's random, loads the template
 * through the server's template manager and places it. The marker positions are then read back
 * with the same placement settings. A pass over them sets block states and configures vase tile
 * entities, using a random seeded from the world seed and the chunk.
 */
package obvanex.world.features.structures.ziggurat;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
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

import obvanex.blocks.constructs.TrapSpikeBase;
import obvanex.blocks.constructs.VaseLarge;
import obvanex.blocks.constructs.VaseMedium;
import obvanex.blocks.constructs.VaseSmall;
import obvanex.init.SOMBlocks;
import obvanex.tileentity.TileSmallVase;
import obvanex.tileentity.TileUndeadVase;
import obvanex.tileentity.TileWitherVase;
import obvanex.util.IStructure;

public class ZigNSHall extends WorldGenerator implements IStructure
{
    /**
     * Returns true even when the template could not be loaded and nothing was placed.
     */
    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        genStructure(worldIn, position, rand);

        return true;
    }

    public void genStructure(World world, BlockPos pos, Random rand)
    {
    	String name = "hall1";
    	
    	// Each of the 20 possible rolls selects a distinct name: roll n gives "hall" followed by n
    	// + 2, so halls 2 to 21 are equally likely. For example, a roll of 7 yields "hall9". This
    	// roll uses the caller's random, not the chunk-seeded one created after loading.
    	switch (rand.nextInt(20))
    	{
    	case 0:
    		name = "hall2";
    		break;
    	case 1:
    		name = "hall3";
    		break;
    	case 2:
    		name = "hall4";
    		break;
    	case 3:
    		name = "hall5";
    		break;
    	case 4:
    		name = "hall6";
    		break;
    	case 5:
    		name = "hall7";
    		break;
    	case 6:
    		name = "hall8";
    		break;
    	case 7:
    		name = "hall9";
    		break;
    	case 8:
    		name = "hall10";
    		break;
    	case 9:
    		name = "hall11";
    		break;
    	case 10:
    		name = "hall12";
    		break;
    	case 11:
    		name = "hall13";
    		break;
    	case 12:
    		name = "hall14";
    		break;
    	case 13:
    		name = "hall15";
    		break;
    	case 14:
    		name = "hall16";
    		break;
    	case 15:
    		name = "hall17";
    		break;
    	case 16:
    		name = "hall18";
    		break;
    	case 17:
    		name = "hall19";
    		break;
    	case 18:
    		name = "hall20";
    		break;
    	case 19:
    		name = "hall21";
    		break;
    	default:
    		break;
    	}
    	
    	MinecraftServer mcServer = world.func_73046_m();
        TemplateManager manager = ((WorldServer) world).func_184163_y();
        // The lookup key takes the form "som:hall9".
        ResourceLocation location = new ResourceLocation("som", name);
        // The template manager returns null when no template exists under the key, and the check
        // below then skips all placement.
        Template template = manager.func_189942_b(mcServer, location);
        
        if (template != null)
        {  
        	// Loot and vase contents use the chunk-seeded random
        	rand = world.func_175726_f(pos).func_76617_a(world.func_72905_C());
            Mirror mirror = Mirror.NONE;
            // The quarter-turn rotation also applies to the marker positions read back after
            // placement, so they line up with the rotated blocks.
            Rotation rotation = Rotation.CLOCKWISE_90;

            PlacementSettings settings = (new PlacementSettings()).func_186214_a(mirror).func_186220_a(rotation);
            // The template origin sits one block east, one block down and eight blocks north
            // (negative z) of the requested position. For example, pos (100, 64, 200) gives (101,
            // 63, 192).
            BlockPos spawnPos = pos.func_177982_a(1, -1, -8);

            if (spawnPos != BlockPos.field_177992_a)
            {
            	IBlockState state = world.func_180495_p(spawnPos);

                for (BlockPos clearPos : BlockPos.func_177980_a(spawnPos.func_177982_a(-1, -1, -8), spawnPos.func_177982_a(1, 5, 8)))
                {
                    if (world.func_175623_d(pos))
                    {
                        world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                    }
                }

            	world.func_184138_a(pos, state, state, 3);
                // Flag 3 both triggers block updates and sends the changes to clients.
                template.func_189962_a(world, spawnPos, settings, 3);
                // Maps each data-marker position, transformed by the settings, to its marker
                // string. It must use the same spawnPos and settings as the placement above, or
                // the positions would not match the placed blocks.
                Map<BlockPos, String> map = template.func_186258_a(spawnPos, settings);
                
                // Each marker string is compared against the names below. A marker whose string
                // matches none of them gets no block set here.
                for (Map.Entry<BlockPos, String> entry : map.entrySet())
                {
                	if (entry.getValue().equals("small_vase_e"))
                	{
                		BlockPos position = entry.getKey();
                		
                		// The block is set first so that the tile entity fetched next belongs to
                		// this new vase.
                		world.func_175656_a(position, SOMBlocks.vase1.func_176223_P().func_177226_a(VaseSmall.FACING, EnumFacing.NORTH));
                		
                		// The loot seed is drawn from the chunk-seeded random, so it depends on
                		// the world seed and this chunk rather than on the caller's random.
                		TileEntity entity = world.func_175625_s(position);
                		
                        ((TileSmallVase)entity).func_189404_a(LootTableList.field_186429_k, rand.nextLong());

                        ((TileSmallVase)entity).func_184281_d(null);
                	}
                	
                	// Uses the same small-vase setup as the branch above, with only the facing
                	// changed.
                	if (entry.getValue().equals("small_vase_n"))
                	{
                		BlockPos position = entry.getKey();
                		
                		world.func_175656_a(position, SOMBlocks.vase1.func_176223_P().func_177226_a(VaseSmall.FACING, EnumFacing.EAST));
                		
                		TileEntity entity = world.func_175625_s(position);
                		
                        ((TileSmallVase)entity).func_189404_a(LootTableList.field_186429_k, rand.nextLong());

                        ((TileSmallVase)entity).func_184281_d(null);
                	}
                	
                	// The medium vase spans two blocks: the lower half sits at the marker and the
                	// upper half directly above it, both with the same facing.
                	if (entry.getValue().equals("large_jar_e"))
                	{
                		BlockPos position = entry.getKey();
                		
                		world.func_175656_a(position, SOMBlocks.vase_big1.func_176223_P().func_177226_a(VaseMedium.FACING, EnumFacing.NORTH).func_177226_a(VaseMedium.HALF, VaseMedium.EnumBlockHalf.LOWER));
                		world.func_175656_a(position.func_177984_a(), SOMBlocks.vase_big1.func_176223_P().func_177226_a(VaseMedium.FACING, EnumFacing.NORTH).func_177226_a(VaseMedium.HALF, VaseMedium.EnumBlockHalf.UPPER));
                		
                		// The tile entity is read from the lower half. One roll in three
                		// (nextInt(3) == 0) marks the vase empty.
                		TileUndeadVase vase = ((TileUndeadVase)world.func_175625_s(position));

                		vase.setEmpty(rand.nextInt(3) == 0);
                	}
                	
                	// Uses the same two-block setup as large_jar_e, facing the other way.
                	if (entry.getValue().equals("large_jar_n"))
                	{
                		BlockPos position = entry.getKey();
                		
                		world.func_175656_a(position, SOMBlocks.vase_big1.func_176223_P().func_177226_a(VaseMedium.FACING, EnumFacing.EAST).func_177226_a(VaseMedium.HALF, VaseMedium.EnumBlockHalf.LOWER));
                		world.func_175656_a(position.func_177984_a(), SOMBlocks.vase_big1.func_176223_P().func_177226_a(VaseMedium.FACING, EnumFacing.EAST).func_177226_a(VaseMedium.HALF, VaseMedium.EnumBlockHalf.UPPER));
                		
                		TileUndeadVase vase = ((TileUndeadVase)world.func_175625_s(position));

                		vase.setEmpty(rand.nextInt(3) == 0);
                	}
                	
                	// The large vase spans three blocks: the lower part at the marker, the middle
                	// one block up and the upper two blocks up.
                	if (entry.getValue().equals("large_vase_e"))
                	{
                		BlockPos position = entry.getKey();
                		
                		world.func_175656_a(position, SOMBlocks.vase_big2.func_176223_P().func_177226_a(VaseLarge.FACING, EnumFacing.NORTH).func_177226_a(VaseLarge.HALF, VaseLarge.EnumBlockHalf.LOWER));
                		world.func_175656_a(position.func_177984_a(), SOMBlocks.vase_big2.func_176223_P().func_177226_a(VaseLarge.FACING, EnumFacing.NORTH).func_177226_a(VaseLarge.HALF, VaseLarge.EnumBlockHalf.MIDDLE));
                		world.func_175656_a(position.func_177981_b(2), SOMBlocks.vase_big2.func_176223_P().func_177226_a(VaseLarge.FACING, EnumFacing.NORTH).func_177226_a(VaseLarge.HALF, VaseLarge.EnumBlockHalf.UPPER));
                		
                		// The tile entity sits on the lowest block and gets the same one-in-three
                		// empty roll.
                		TileWitherVase vase = ((TileWitherVase)world.func_175625_s(position));

                		vase.setEmpty(rand.nextInt(3) == 0);
                	}
                	
                	if (entry.getValue().equals("large_vase_n"))
                	{
                		BlockPos position = entry.getKey();
                		
                		world.func_175656_a(position, SOMBlocks.vase_big2.func_176223_P().func_177226_a(VaseLarge.FACING, EnumFacing.EAST).func_177226_a(VaseLarge.HALF, VaseLarge.EnumBlockHalf.LOWER));
                		world.func_175656_a(position.func_177984_a(), SOMBlocks.vase_big2.func_176223_P().func_177226_a(VaseLarge.FACING, EnumFacing.EAST).func_177226_a(VaseLarge.HALF, VaseLarge.EnumBlockHalf.MIDDLE));
                		world.func_175656_a(position.func_177981_b(2), SOMBlocks.vase_big2.func_176223_P().func_177226_a(VaseLarge.FACING, EnumFacing.EAST).func_177226_a(VaseLarge.HALF, VaseLarge.EnumBlockHalf.UPPER));
                		
                		TileWitherVase vase = ((TileWitherVase)world.func_175625_s(position));

                		vase.setEmpty(rand.nextInt(3) == 0);
                	}
                	
                	// Spear markers only set a block state. They create no tile entity and draw
                	// nothing from the random.
                	if (entry.getValue().equals("spear_n"))
                	{
                		BlockPos position = entry.getKey();
                		
                		world.func_175656_a(position, SOMBlocks.trap_spike_base.func_176223_P().func_177226_a(TrapSpikeBase.FACING, EnumFacing.EAST));
                	}
                	
                	if (entry.getValue().equals("spear_s"))
                	{
                		BlockPos position = entry.getKey();
                		
                		world.func_175656_a(position, SOMBlocks.trap_spike_base.func_176223_P().func_177226_a(TrapSpikeBase.FACING, EnumFacing.WEST));
                	}
                }
            }
        }
    }
}

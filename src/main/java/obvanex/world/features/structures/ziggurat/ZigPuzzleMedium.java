/*
 * Places the "puzzle_medium" template from the "som" domain with no rotation or mirroring, offset
 * from the requested position, with no handling of data markers. The world-gen entry point
 * delegates to genStructure, which loads the template from the server's template manager and
 * places it.
 */
package obvanex.world.features.structures.ziggurat;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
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

import obvanex.util.IStructure;

public class ZigPuzzleMedium extends WorldGenerator implements IStructure
{
    /**
     * Returns true unconditionally, even when loading fails.
     */
    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        genStructure(worldIn, position, rand);

        return true;
    }

    public void genStructure(World world, BlockPos pos, Random rand)
    {
    	MinecraftServer mcServer = world.func_73046_m();
        // The cast means this generator must run in a server world to reach the template manager.
        TemplateManager manager = ((WorldServer) world).func_184163_y();
        ResourceLocation location = new ResourceLocation("som", "puzzle_medium");
        // A missing "som:puzzle_medium" template returns null, and no blocks are placed.
        Template template = manager.func_189942_b(mcServer, location);
        
        if (template != null)
        {  
        	rand = world.func_175726_f(pos).func_76617_a(world.func_72905_C());
            Mirror mirror = Mirror.NONE;
            Rotation rotation = Rotation.NONE;

            PlacementSettings settings = (new PlacementSettings()).func_186214_a(mirror).func_186220_a(rotation);
            // The template corner lies eight blocks west, eight north and one below pos. For
            // example, pos (16, 60, 32) gives (8, 59, 24).
            BlockPos spawnPos = pos.func_177982_a(-8, -1, -8);

            if (spawnPos != BlockPos.field_177992_a)
            {
            	IBlockState state = world.func_180495_p(spawnPos);

                for (BlockPos clearPos : BlockPos.func_177980_a(spawnPos.func_177982_a(-8, -1, -8), spawnPos.func_177982_a(8, 5, 8)))
                {
                    if (world.func_175623_d(pos))
                    {
                        world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                    }
                }

            	world.func_184138_a(pos, state, state, 3);
                // Passing 3 as the flag both updates neighbours and sends the changes to clients.
                template.func_189962_a(world, spawnPos, settings, 3);
            }
        }
    }
}

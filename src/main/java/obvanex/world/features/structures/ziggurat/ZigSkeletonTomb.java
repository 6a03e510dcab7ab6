/*
 * Loads the som:skeleton_tomb template and places it unrotated with its corner at the given
 * position shifted by (-8, -1, -8). No data markers are processed afterwards, so the result is
 * exactly the template's blocks. The generate hook delegates here and reports success even when
 * the template resource is absent and nothing is placed.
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

public class ZigSkeletonTomb extends WorldGenerator implements IStructure {

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		
		genStructure(worldIn, position, rand);
		
		return true;
	}

	public void genStructure(World world, BlockPos pos, Random rand) {
		
		MinecraftServer mcServer = world.func_73046_m();
        TemplateManager manager = ((WorldServer) world).func_184163_y();
        ResourceLocation location = new ResourceLocation("som", "skeleton_tomb");
        // get yields null for an absent resource, so generation stops without touching the world.
        Template template = manager.func_189942_b(mcServer, location);

        if (template == null) return;
               
        // Reseeded from the chunk and the world seed; nothing later in this method draws from it.
        rand = world.func_175726_f(pos).func_76617_a(world.func_72905_C());
        
        Mirror mirror = Mirror.NONE;
        Rotation rotation = Rotation.NONE;
        PlacementSettings settings = new PlacementSettings().func_186214_a(mirror).func_186220_a(rotation);
        
        // For pos (0, 70, 0) the template corner is (-8, 69, -8).
        BlockPos spawnPos = pos.func_177982_a(-8, -1, -8);
        if(spawnPos != BlockPos.field_177992_a){
        	
            IBlockState state = world.func_180495_p(spawnPos);

            for(BlockPos posit : BlockPos.func_177980_a(spawnPos.func_177982_a(-8, -1, -8), spawnPos.func_177982_a(8, 5, 8))) {
                if (world.func_175623_d(pos)) world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
            }
            
            world.func_184138_a(pos, state, state, 3);
            
            // Flag 3 sends block updates and client sync for each placed block.
            template.func_189962_a(world, spawnPos, settings, 3);
            
        }
        
	}

}

/*
 * Loads the som:slimey_swamp template, places it with its corner offset (-8, -1, -8) from the
 * given position, then spawns five slimes at each data marker named slimes. Each slime goes to a
 * nearby air block found by random probing, is given a random size through an NBT round trip, and
 * is spawned only when the world is not remote. The generate hook delegates and returns true.
 */
package obvanex.world.features.structures.ziggurat;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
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

public class ZigSlimeySwamp extends WorldGenerator implements IStructure {

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		
		genStructure(worldIn, position, rand);
		
		return true;
	}

	public void genStructure(World world, BlockPos pos, Random rand) {
		
		MinecraftServer mcServer = world.func_73046_m();
        TemplateManager manager = ((WorldServer) world).func_184163_y();
        ResourceLocation location = new ResourceLocation("som", "slimey_swamp");
        Template template = manager.func_189942_b(mcServer, location);

        if (template == null) return;
               
        // Seeded from the chunk and the world seed; it drives the spawn offsets and slime sizes
        // below.
        rand = world.func_175726_f(pos).func_76617_a(world.func_72905_C());
        
        Mirror mirror = Mirror.NONE;
        Rotation rotation = Rotation.NONE;
        PlacementSettings settings = new PlacementSettings().func_186214_a(mirror).func_186220_a(rotation);
        
        BlockPos spawnPos = pos.func_177982_a(-8, -1, -8);
        if(spawnPos != BlockPos.field_177992_a){
            IBlockState state = world.func_180495_p(spawnPos);

            for(BlockPos posit : BlockPos.func_177980_a(spawnPos.func_177982_a(-8, -1, -8), spawnPos.func_177982_a(8, 5, 8))) {
                if (world.func_175623_d(pos)) world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
            }
            
            world.func_184138_a(pos, state, state, 3);
            
            template.func_189962_a(world, spawnPos, settings, 3);
			
            // Get data block markers
            Map<BlockPos, String> map = template.func_186258_a(spawnPos, settings);
        	
            // Check for markers
            for(Map.Entry<BlockPos, String> entry : map.entrySet()) {
            	if(entry.getValue().equals("slimes")) {
            		
            		BlockPos position = entry.getKey();
            		
            		// Five slimes per marker, so two markers give ten.
            		for(int r = 0; r < 5; r++) {
            			
            			BlockPos spawn = position;
            			
            			// Up to ten tries; each axis offset is nextInt(2) - nextInt(2), which is
            			// -1, 0 or +1 with chances 1/4, 1/2 and 1/4. The first air block found is
            			// used; if none of the ten is air, the last offset tried is used anyway.
            			for(int t = 0; t < 10; t++){
            				spawn = position.func_177982_a(rand.nextInt(2) - rand.nextInt(2), rand.nextInt(2) - rand.nextInt(2), rand.nextInt(2) - rand.nextInt(2));
            				if(world.func_175623_d(spawn)) break;
            			}
            			
            			// Size is set by writing the slime's state into a tag, overwriting Size
            			// with a value from 0 to 3, and reading the tag back, so the other saved
            			// fields keep their current values.
            			EntitySlime cube = new EntitySlime(world);
            			NBTTagCompound tag = cube.getEntityData();
            			cube.func_70014_b(tag);
            			tag.func_74768_a("Size", rand.nextInt(4));
            			cube.func_70037_a(tag);
            			// Adding 0.5 on each axis centres the slime in the chosen block.
            			cube.func_70107_b((double)spawn.func_177958_n() + 0.5D, (double)spawn.func_177956_o() + 0.5D, (double)spawn.func_177952_p() + 0.5D);
            			
            			if(!world.field_72995_K) world.func_72838_d(cube);
            			
            		}
            		
            	}
            	
            }
            
        }
        
	}

}

/*
 * Places the som:spike_trap_rising_curse template with its corner offset (-8, -1, -8) from the
 * given position, then turns each data marker named dark_crystal_rising into a dark crystal block.
 * Each crystal's tile entity is given the cursed_rising potion as its effect, by numeric id, and
 * is marked demonic and activated. The generate hook delegates and returns true.
 */
package obvanex.world.features.structures.ziggurat;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.potion.Potion;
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

import obvanex.init.SOMBlocks;
import obvanex.init.SOMPotions;
import obvanex.tileentity.TileDarkCrystal;
import obvanex.util.IStructure;

public class ZigSpikeTrapRisingCurse extends WorldGenerator implements IStructure {

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		
		genStructure(worldIn, position, rand);
		
		return true;
	}

	public void genStructure(World world, BlockPos pos, Random rand) {
		
		MinecraftServer mcServer = world.func_73046_m();
        TemplateManager manager = ((WorldServer) world).func_184163_y();
        ResourceLocation location = new ResourceLocation("som", "spike_trap_rising_curse");
        Template template = manager.func_189942_b(mcServer, location);

        if (template == null) return;
               
        // Reseeded from the chunk and the world seed; this generator draws nothing from it
        // afterwards.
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
            
            // Markers are read only after placement, and each crystal then overwrites its marker
            // block.
            template.func_189962_a(world, spawnPos, settings, 3);
            
            // Get data block markers
            Map<BlockPos, String> map = template.func_186258_a(spawnPos, settings);
        	
            // Check for markers
            for(Map.Entry<BlockPos, String> entry : map.entrySet()) {
            	// Only this exact marker name is acted on; any other marker keeps whatever the
            	// template placed.
            	if(entry.getValue().equals("dark_crystal_rising")) {
            		
            		BlockPos position = entry.getKey();
            		
            		world.func_175656_a(position, SOMBlocks.dark_crystal.func_176223_P());
            		// setBlockState runs first so the tile exists, and the cast assumes
            		// dark_crystal creates a TileDarkCrystal.
            		TileDarkCrystal crystal = (TileDarkCrystal) world.func_175625_s(position);
            		// The effect is passed as the potion's registry id from
            		// Potion.getIdFromPotion, not as the Potion object.
            		crystal.setEffect(Potion.func_188409_a(SOMPotions.cursed_rising));
            		crystal.setDemonic(true);
            		crystal.setActivated(true);
            		
            		
            		
            	}
            	
            }
            
        }
        
	}

}

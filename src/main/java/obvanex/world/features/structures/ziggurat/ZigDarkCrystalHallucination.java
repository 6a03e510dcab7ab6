/*
 * Places the "dark_crystal_hallucination" template from the "som" domain unmirrored and unrotated,
 * anchored at pos shifted by (-8, -1, -8). After placement it reads the template's data markers at
 * that same origin. Each marker named "dark_crystal_hallucination" is turned into a dark crystal
 * whose tile entity carries the mod's hallucination effect and is set demonic and activated. Doing
 * this after placement ensures the crystal replaces whatever the template wrote at the marker.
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

public class ZigDarkCrystalHallucination extends WorldGenerator implements IStructure{
	
	public ZigDarkCrystalHallucination(){}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		genStructure(worldIn, position, rand);
		return true;
	}

	public void genStructure(World world, BlockPos pos, Random rand) {
		MinecraftServer mcServer = world.func_73046_m();
	    TemplateManager manager = ((WorldServer) world).func_184163_y();
		ResourceLocation location = new ResourceLocation("som", "dark_crystal_hallucination");
	    Template template = manager.func_189942_b(mcServer, location);

	    if (template != null) 
	    {
	    	rand = world.func_175726_f(pos).func_76617_a(world.func_72905_C());
	    	Mirror mirror = Mirror.NONE;
	    	Rotation rotation = Rotation.NONE;
	    	PlacementSettings settings = (new PlacementSettings()).func_186214_a(mirror).func_186220_a(rotation);
	    	BlockPos spawnPos = pos.func_177982_a(-8, -1, -8);
	    	if (spawnPos != BlockPos.field_177992_a)
	    	{
	    		IBlockState state = world.func_180495_p(spawnPos);
	    		for(BlockPos posit : BlockPos.func_177980_a(spawnPos.func_177982_a(-8, -1, -8), spawnPos.func_177982_a(8, 5,8)))
	    		{
	    			if(world.func_175623_d(pos))
	    			{
	    				world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
	    			}
	    		}
	    		world.func_184138_a(pos, state, state, 3);
	    		template.func_189962_a(world, spawnPos, settings, 3);
	    		// Same origin and settings as the placement, so the map keys line up with where
	    		// each marker actually landed in the world.
	    		Map<BlockPos, String> map = template.func_186258_a(spawnPos, settings);

	    		for(Map.Entry<BlockPos, String> entry : map.entrySet())
	    		{
	    			// Only this one marker name is handled; any other data marker stays as placed.
	    			if(entry.getValue().equals("dark_crystal_hallucination"))
	    			{
	    				BlockPos position = entry.getKey();
	    				world.func_175656_a(position, SOMBlocks.dark_crystal.func_176223_P());
	    				// The cast assumes the freshly set dark crystal block already has a
	    				// TileDarkCrystal; the configuration below mutates that tile directly.
	    				TileDarkCrystal crystal = (TileDarkCrystal) world.func_175625_s(position);
	    				// The effect is passed as its integer registry id from
	    				// Potion.getIdFromPotion.
	    				crystal.setEffect(Potion.func_188409_a(SOMPotions.hallucination));
	    				crystal.setDemonic(true);
	    				crystal.setActivated(true);
	    			}
	    		}
	    	}
	    }
	}

}

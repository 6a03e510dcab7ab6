/*
 * Places the "som:water_trap_sinking_curse" template, unrotated and unmirrored, offset from the
 * given position. It then turns every position the template tags as "dark_crystal_sinking" into a
 * configured dark crystal. Tags are handled only after the template is placed, so the crystals
 * overwrite whatever the template put at those spots.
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

public class ZigWaterTrapSinkingCurse extends WorldGenerator implements IStructure
{
	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
		this.genStructure(worldIn, position, rand);
        return true;
    }
	
	public void genStructure(World world, BlockPos pos, Random rand)
	{
		MinecraftServer mcServer = world.func_73046_m();
		// Only a server world can be cast here; a client world throws ClassCastException.
		TemplateManager manager = ((WorldServer) world).func_184163_y();
		ResourceLocation location = new ResourceLocation("som", "water_trap_sinking_curse");
		Template template = manager.func_189942_b(mcServer, location);
		
		if(template != null)
		{
			rand = world.func_175726_f(pos).func_76617_a(world.func_72905_C());
			Mirror mirror = Mirror.NONE;
			Rotation rotation = Rotation.NONE;
			PlacementSettings settings = new PlacementSettings().func_186214_a(mirror).func_186220_a(rotation);
			// The shift is (-8, -1, -8): pos (0, 70, 0) gives spawnPos (-8, 69, -8).
			BlockPos spawnPos = pos.func_177982_a(-8, -1, -8);
			
			if(spawnPos != BlockPos.field_177992_a)
			{
				IBlockState state = world.func_180495_p(spawnPos);
				Iterable<BlockPos> area = BlockPos.func_177980_a(spawnPos.func_177982_a(-8, -1, -8), spawnPos.func_177982_a(8, 5, 8));
				for(BlockPos posit : area)
				{
					if(world.func_175623_d(pos))
					{
						world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
					}
				}
				world.func_184138_a(pos, state, state, 3);
				template.func_189962_a(world, spawnPos, settings, 3);

				// The map is built from the same spawnPos and settings used for placement, so its
				// keys are world positions that match where the template landed.
				Map<BlockPos, String> map = template.func_186258_a(spawnPos, settings);

				for(Map.Entry<BlockPos, String> entry : map.entrySet())
				{
					if(entry.getValue().equals("dark_crystal_sinking"))
					{
						BlockPos position = entry.getKey();
						world.func_175656_a(position, SOMBlocks.dark_crystal.func_176223_P());
						// The cast assumes the dark crystal block creates a TileDarkCrystal; if it
						// does not, this throws ClassCastException.
						TileDarkCrystal crystal = (TileDarkCrystal) world.func_175625_s(position);
						// The crystal gets the value Potion computes for the cursed sinking
						// potion, and is then flagged demonic and activated before the loop moves
						// on.
						crystal.setEffect(Potion.func_188409_a(SOMPotions.cursed_sinking));
						crystal.setDemonic(true);
						crystal.setActivated(true);
					}
				}
			}
		}
	}
}

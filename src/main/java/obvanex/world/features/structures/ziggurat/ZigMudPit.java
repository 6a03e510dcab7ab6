/*
 * Places the mud pit template in a server world at the given position shifted by (-8, -1, -8),
 * with no mirror or rotation. genStructure loads the template by resource name and places it with
 * block flag 3. Unlike the other rooms in this package, it reads no data markers after placement.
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

public class ZigMudPit extends WorldGenerator implements IStructure
{

	public ZigMudPit()
	{
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		genStructure(worldIn, position, rand);
		return true;
	}

	public void genStructure(World world, BlockPos pos, Random rand)
	{
		MinecraftServer mcServer = world.func_73046_m();
		// The cast requires a server world and throws on a client one.
		WorldServer worldServer = (WorldServer) world;
		TemplateManager manager = worldServer.func_184163_y();
		ResourceLocation location = new ResourceLocation("som", "mud_pit");
		Template template = manager.func_189942_b(mcServer, location);

		// A missing template leaves the world untouched.
		if (template != null)
		{
			// Chunk-seeded random so the structure's contents are reproducible
			rand = world.func_175726_f(pos).func_76617_a(world.func_72905_C());

			Mirror mirror = Mirror.NONE;
			Rotation rotation = Rotation.NONE;

			PlacementSettings settings = new PlacementSettings().func_186214_a(mirror).func_186220_a(rotation);

			// Example: pos (8, 64, 8) puts the template corner at (0, 63, 0).
			BlockPos spawnPos = pos.func_177982_a(-8, -1, -8);

			if (spawnPos != BlockPos.field_177992_a)
			{
				IBlockState state = world.func_180495_p(spawnPos);

				for (BlockPos posit : BlockPos.func_177980_a(spawnPos.func_177982_a(-8, -1, -8), spawnPos.func_177982_a(8, 5, 8)))
				{
					if (world.func_175623_d(pos))
					{
						world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
					}
				}

				world.func_184138_a(pos, state, state, 3);

				// Flag 3 notifies neighbouring blocks and sends the placed blocks to clients.
				// Generation ends here, with no marker processing.
				template.func_189962_a(world, spawnPos, settings, 3);
			}
		}
	}
}

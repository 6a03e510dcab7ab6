/*
 * Places the maze template in a server world and hands each loot data marker to
 * ZigUtils.randomLoot with a facing taken from the marker name. genStructure loads the template by
 * name, reseeds the random from the chunk and places the corner at the given position offset by
 * (-8, -1, -8), with no mirror or rotation. It then walks the marker map for that placement. The
 * suffixes e, n, w and s select EAST, NORTH, WEST and SOUTH.
 */
package obvanex.world.features.structures.ziggurat;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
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

import obvanex.util.IStructure;

public class ZigMaze extends WorldGenerator implements IStructure
{

	public ZigMaze()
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
		// Generation needs a server world; the cast throws on any other.
		WorldServer worldServer = (WorldServer) world;
		TemplateManager manager = worldServer.func_184163_y();
		ResourceLocation location = new ResourceLocation("som", "maze");
		Template template = manager.func_189942_b(mcServer, location);

		if (template != null)
		{
			// Chunk-seeded random so the structure's contents are reproducible
			rand = world.func_175726_f(pos).func_76617_a(world.func_72905_C());

			Mirror mirror = Mirror.NONE;
			Rotation rotation = Rotation.NONE;

			// Without mirror or rotation, the facings chosen from the marker suffix match the
			// template as saved.
			PlacementSettings settings = new PlacementSettings().func_186214_a(mirror).func_186220_a(rotation);

			// Example: pos (200, 80, -40) gives the corner (192, 79, -48).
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

				template.func_189962_a(world, spawnPos, settings, 3);

				// The positions in this map are world coordinates for the placement just made.
				Map<BlockPos, String> map = template.func_186258_a(spawnPos, settings);

				// Every loot marker shares one rand, so the order of the entries decides which
				// draws each call to ZigUtils.randomLoot receives. Unknown marker names are
				// skipped.
				for (Map.Entry<BlockPos, String> entry : map.entrySet())
				{
					if (entry.getValue().equals("loot_e"))
					{
						BlockPos position = entry.getKey();
						// Passes the marker's world position, the chunk-seeded rand and the facing
						// taken from the marker suffix.
						ZigUtils.randomLoot(world, position, rand, EnumFacing.EAST);
					}

					if (entry.getValue().equals("loot_n"))
					{
						BlockPos position = entry.getKey();
						ZigUtils.randomLoot(world, position, rand, EnumFacing.NORTH);
					}

					if (entry.getValue().equals("loot_w"))
					{
						BlockPos position = entry.getKey();
						ZigUtils.randomLoot(world, position, rand, EnumFacing.WEST);
					}

					if (entry.getValue().equals("loot_s"))
					{
						BlockPos position = entry.getKey();
						ZigUtils.randomLoot(world, position, rand, EnumFacing.SOUTH);
					}
				}
			}
		}
	}
}

/*
 * Places the magma pit template in a server world and spawns five magma cubes around each
 * magma_pit data marker. genStructure loads the template, reseeds the random from the chunk and
 * places the template corner at the given position offset by (-8, -1, -8). Then, for every marker,
 * it searches a few nearby spots for air before creating each cube. The chunk-seeded random drives
 * both the spot search and the cube sizes.
 */
package obvanex.world.features.structures.ziggurat;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.monster.EntityMagmaCube;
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

public class ZigMagmaPit extends WorldGenerator implements IStructure
{

	public ZigMagmaPit()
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
		// A client world makes this cast throw, so the pit can only be generated server-side.
		WorldServer worldServer = (WorldServer) world;
		TemplateManager manager = worldServer.func_184163_y();
		ResourceLocation location = new ResourceLocation("som", "magma_pit");
		Template template = manager.func_189942_b(mcServer, location);

		if (template != null)
		{
			// Chunk-seeded random so the structure's contents are reproducible
			rand = world.func_175726_f(pos).func_76617_a(world.func_72905_C());

			Mirror mirror = Mirror.NONE;
			Rotation rotation = Rotation.NONE;

			PlacementSettings settings = new PlacementSettings().func_186214_a(mirror).func_186220_a(rotation);

			// Example: pos (50, 30, 50) puts the corner at (42, 29, 42).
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

				// Marker keys are already world positions, since the same corner and settings are
				// used as for placement.
				Map<BlockPos, String> map = template.func_186258_a(spawnPos, settings);

				for (Map.Entry<BlockPos, String> entry : map.entrySet())
				{
					if (entry.getValue().equals("magma_pit"))
					{
						BlockPos position = entry.getKey();
						
						// Five cubes per marker, so a template with two magma_pit markers spawns
						// ten.
						for(int r = 0; r < 5; r++)
						{
							BlockPos spawn = position;
							
							// Try a few nearby spots to find an air block for the cube
							for(int t = 0; t < 10; t++)
							{
								// Each axis offset is nextInt(2) - nextInt(2), which is -1, 0 or 1
								// with chances 1/4, 1/2 and 1/4, so every try lands in the 3x3x3
								// cube around the marker. If none of the 10 tries is air, spawn
								// keeps the tenth offset rather than the marker itself.
								spawn = position.func_177982_a(rand.nextInt(2) - rand.nextInt(2), rand.nextInt(2) - rand.nextInt(2), rand.nextInt(2) - rand.nextInt(2));
								
								if(world.func_175623_d(spawn)) break;
							}
							
							EntityMagmaCube cube = new EntityMagmaCube(world);
							// The cube's current state is written into the tag, Size is
							// overwritten and the tag is read back, so Size is the only value
							// changed. nextInt(4) gives a Size from 0 to 3.
							NBTTagCompound tag = cube.getEntityData();
							cube.func_70014_b(tag);
							tag.func_74768_a("Size", rand.nextInt(4));
							cube.func_70037_a(tag);
							// Adding 0.5 on each axis centres the cube in the chosen block.
							cube.func_70107_b(spawn.func_177958_n() + 0.5, spawn.func_177956_o() + 0.5, spawn.func_177952_p() + 0.5);
							
							// The cube is only added to the world when it is not a client world.
							if(!world.field_72995_K)
								world.func_72838_d(cube);
						}
					}
				}
			}
		}
	}
}

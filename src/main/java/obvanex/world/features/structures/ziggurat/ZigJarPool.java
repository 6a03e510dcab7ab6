/*
 * Places the jar pool template in a server world, then replaces its data markers with vase blocks.
 * The world generator entry point hands straight to genStructure. genStructure loads the template
 * by resource name and reseeds the random from the chunk. It puts the template's corner 8 blocks
 * west, 1 down and 8 north of the given position, then walks the marker map for that placement.
 * Small vase markers get a loot table and seed, while jar and large vase markers become two- or
 * three-block vases whose tile entity is marked empty about one time in three.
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

import obvanex.blocks.constructs.VaseLarge;
import obvanex.blocks.constructs.VaseMedium;
import obvanex.blocks.constructs.VaseSmall;
import obvanex.init.SOMBlocks;
import obvanex.tileentity.TileSmallVase;
import obvanex.tileentity.TileUndeadVase;
import obvanex.tileentity.TileWitherVase;
import obvanex.util.IStructure;

public class ZigJarPool extends WorldGenerator implements IStructure
{

	public ZigJarPool()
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
		// The cast needs a server world; called with a client world it throws ClassCastException
		// before anything is placed.
		WorldServer worldServer = (WorldServer) world;
		TemplateManager manager = worldServer.func_184163_y();
		ResourceLocation location = new ResourceLocation("som", "jar_pool");
		Template template = manager.func_189942_b(mcServer, location);

		// If there is no template, nothing is placed and the random passed in is never drawn from.
		if (template != null)
		{
			// Chunk-seeded random so the structure's contents are reproducible
			rand = world.func_175726_f(pos).func_76617_a(world.func_72905_C());

			Mirror mirror = Mirror.NONE;
			Rotation rotation = Rotation.NONE;

			// With no mirror or rotation, template offsets map one-to-one onto world offsets, so
			// the east and north facings below stay as written.
			PlacementSettings settings = new PlacementSettings().func_186214_a(mirror).func_186220_a(rotation);

			// Example: pos (100, 64, 200) gives a template corner at (92, 63, 192).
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

				// Flag 3 notifies neighbouring blocks and sends the change to clients.
				template.func_189962_a(world, spawnPos, settings, 3);

				// The same corner and settings are passed as for placement, so the returned keys
				// are already world positions and are used directly below.
				Map<BlockPos, String> map = template.func_186258_a(spawnPos, settings);

				// The name checks are separate ifs, and each marker name matches at most one of
				// them; names not listed are ignored. Every matching branch draws from rand, so
				// the order of the entries decides which draw each vase receives.
				for (Map.Entry<BlockPos, String> entry : map.entrySet())
				{
					if (entry.getValue().equals("small_vase_e"))
					{
						BlockPos position = entry.getKey();
						// The block has to be set before the tile entity lookup, since the cast
						// that follows expects the TileSmallVase that this block creates.
						world.func_175656_a(position, SOMBlocks.vase1.func_176223_P().func_177226_a(VaseSmall.FACING, EnumFacing.EAST));

						// The loot table is seeded with a draw from the chunk-seeded rand, and the
						// call after it receives null.
						TileEntity entity = world.func_175625_s(position);
						((TileSmallVase) entity).func_189404_a(LootTableList.field_186429_k, rand.nextLong());
						((TileSmallVase) entity).func_184281_d(null);
					}

					if (entry.getValue().equals("small_vase_n"))
					{
						BlockPos position = entry.getKey();
						world.func_175656_a(position, SOMBlocks.vase1.func_176223_P().func_177226_a(VaseSmall.FACING, EnumFacing.NORTH));

						TileEntity entity = world.func_175625_s(position);
						((TileSmallVase) entity).func_189404_a(LootTableList.field_186429_k, rand.nextLong());
						((TileSmallVase) entity).func_184281_d(null);
					}

					if (entry.getValue().equals("large_jar_e"))
					{
						BlockPos position = entry.getKey();
						// The jar is two blocks with one facing: LOWER at the marker and UPPER one
						// block above.
						world.func_175656_a(position, SOMBlocks.vase_big1.func_176223_P().func_177226_a(VaseMedium.FACING, EnumFacing.EAST).func_177226_a(VaseMedium.HALF, VaseMedium.EnumBlockHalf.LOWER));
						world.func_175656_a(position.func_177984_a(), SOMBlocks.vase_big1.func_176223_P().func_177226_a(VaseMedium.FACING, EnumFacing.EAST).func_177226_a(VaseMedium.HALF, VaseMedium.EnumBlockHalf.UPPER));

						// Only the lower half's tile entity is read, at the marker position
						// itself.
						TileUndeadVase vase = (TileUndeadVase) world.func_175625_s(position);
						// nextInt(3) == 0 holds for one of its three values (0, 1, 2), so about
						// one jar in three is set empty.
						vase.setEmpty(rand.nextInt(3) == 0);
					}

					if (entry.getValue().equals("large_jar_n"))
					{
						BlockPos position = entry.getKey();
						// Same as the east jar except for the NORTH facing.
						world.func_175656_a(position, SOMBlocks.vase_big1.func_176223_P().func_177226_a(VaseMedium.FACING, EnumFacing.NORTH).func_177226_a(VaseMedium.HALF, VaseMedium.EnumBlockHalf.LOWER));
						world.func_175656_a(position.func_177984_a(), SOMBlocks.vase_big1.func_176223_P().func_177226_a(VaseMedium.FACING, EnumFacing.NORTH).func_177226_a(VaseMedium.HALF, VaseMedium.EnumBlockHalf.UPPER));

						TileUndeadVase vase = (TileUndeadVase) world.func_175625_s(position);
						vase.setEmpty(rand.nextInt(3) == 0);
					}

					if (entry.getValue().equals("large_vase_e"))
					{
						BlockPos position = entry.getKey();
						// Large vases span three blocks: LOWER at the marker, MIDDLE one up and
						// UPPER two up.
						world.func_175656_a(position, SOMBlocks.vase_big2.func_176223_P().func_177226_a(VaseLarge.FACING, EnumFacing.EAST).func_177226_a(VaseLarge.HALF, VaseLarge.EnumBlockHalf.LOWER));
						world.func_175656_a(position.func_177984_a(), SOMBlocks.vase_big2.func_176223_P().func_177226_a(VaseLarge.FACING, EnumFacing.EAST).func_177226_a(VaseLarge.HALF, VaseLarge.EnumBlockHalf.MIDDLE));
						world.func_175656_a(position.func_177981_b(2), SOMBlocks.vase_big2.func_176223_P().func_177226_a(VaseLarge.FACING, EnumFacing.EAST).func_177226_a(VaseLarge.HALF, VaseLarge.EnumBlockHalf.UPPER));

						// The tile entity again comes from the lowest block, and the cast expects
						// the TileWitherVase that vase_big2 creates.
						TileWitherVase vase = (TileWitherVase) world.func_175625_s(position);
						vase.setEmpty(rand.nextInt(3) == 0);
					}

					if (entry.getValue().equals("large_vase_n"))
					{
						BlockPos position = entry.getKey();
						// Same three-block stack as the east large vase, facing north.
						world.func_175656_a(position, SOMBlocks.vase_big2.func_176223_P().func_177226_a(VaseLarge.FACING, EnumFacing.NORTH).func_177226_a(VaseLarge.HALF, VaseLarge.EnumBlockHalf.LOWER));
						world.func_175656_a(position.func_177984_a(), SOMBlocks.vase_big2.func_176223_P().func_177226_a(VaseLarge.FACING, EnumFacing.NORTH).func_177226_a(VaseLarge.HALF, VaseLarge.EnumBlockHalf.MIDDLE));
						world.func_175656_a(position.func_177981_b(2), SOMBlocks.vase_big2.func_176223_P().func_177226_a(VaseLarge.FACING, EnumFacing.NORTH).func_177226_a(VaseLarge.HALF, VaseLarge.EnumBlockHalf.UPPER));

						TileWitherVase vase = (TileWitherVase) world.func_175625_s(position);
						vase.setEmpty(rand.nextInt(3) == 0);
					}
				}
			}
		}
	}
}

/*
 * Places the "som" undead_tomb template eight blocks west and north of the given position and one
 * block below it. It then turns each "grave" data marker into a chest with a loot table. The
 * chest's loot seed is drawn from a Random reseeded from the chunk and world seed, so a given
 * chunk rolls the same seeds each time.
 */
package obvanex.world.features.structures.ziggurat;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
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

import obvanex.util.IStructure;

public class ZigUndeadTomb extends WorldGenerator implements IStructure{

	/**
	 * Delegates to genStructure and returns true even when no template is placed.
	 */
	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		genStructure(worldIn, position, rand);
		return true;
	}

	// Undead tomb structure generator
	public void genStructure(World world, BlockPos pos, Random rand) {
		MinecraftServer mcServer = world.func_73046_m();
		TemplateManager manager = ((WorldServer) world).func_184163_y();
		ResourceLocation location = new ResourceLocation("som", "undead_tomb");
		// Looks up som:undead_tomb; the null check skips all placement when no template is
		// returned.
		Template template = manager.func_189942_b(mcServer, location);
		if(template != null)
		{
			// Chunk-seeded Random, so the loot seeds drawn below repeat for this chunk and world
			// seed.
			rand = world.func_175726_f(pos).func_76617_a(world.func_72905_C());
			//Rotations of the structure
			Mirror mirror = Mirror.NONE;
			Rotation rotation = Rotation.NONE;
			PlacementSettings settings = new PlacementSettings().func_186214_a(mirror).func_186220_a(rotation);
			BlockPos spawnPos = pos.func_177982_a(-8, -1, -8);
			if(spawnPos != BlockPos.field_177992_a){
				//Records the block state at the spawn position.
				IBlockState state = world.func_180495_p(spawnPos);
				//Sets the origin to air if it is already air, once per block in the surrounding area.
				for (final BlockPos posit : BlockPos.func_177980_a(spawnPos.func_177982_a(-8, -1, -8), spawnPos.func_177982_a(8, 5, 8)))
				{
					if(world.func_175623_d(pos))
						world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
				}
				//Sends a block update at the origin.
				world.func_184138_a(pos, state, state, 3);
				//Generates the structure with the correct settings
				template.func_189962_a(world, spawnPos, settings, 3);
				// Marker positions are already offset by spawnPos, and with no rotation or mirror
				// each sits at its stored template offset.
				Map<BlockPos, String> map = template.func_186258_a(spawnPos, settings);
				//random loot chests
				for(final Map.Entry<BlockPos, String> entry : map.entrySet()){
					// Only markers whose text is exactly "grave" are handled; all others are
					// ignored.
					if(entry.getValue().equals("grave")){
						BlockPos position = entry.getKey();
						// Flag 3 triggers a block update and sends the change to clients; the
						// chest must exist before its tile entity is fetched on the next line.
						world.func_180501_a(position, Blocks.field_150486_ae.func_176223_P(), 3);
						// The cast expects the tile entity here to be the chest just placed. Its
						// loot table is set with a seed from rand.nextLong(), so the contents are
						// rolled later from that fixed seed.
						TileEntity entity = world.func_175625_s(position);
						((TileEntityChest)entity).func_189404_a(LootTableList.field_186385_aj, rand.nextLong());
					}
				}
			}
		}
    }

}

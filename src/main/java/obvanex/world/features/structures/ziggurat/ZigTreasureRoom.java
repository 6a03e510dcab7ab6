/*
 * Places the "som" zig_treasure_room template eight blocks west and north of the given position
 * and one block below it, then acts on its data markers. "chest" markers go to ZigUtils.randomLoot
 * with a north facing. "treasure" markers run a SOMGenTreasureTrove generator at the marker. Both
 * use a Random reseeded from the chunk and world seed, so results repeat for that chunk.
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
import obvanex.world.generators.SOMGenTreasureTrove;

public class ZigTreasureRoom extends WorldGenerator implements IStructure{

	/**
	 * Delegates to genStructure and returns true whether or not the template was found.
	 */
	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		genStructure(worldIn, position, rand);
		return true;
	}

	// Treasure room structure generator
	public void genStructure(World world, BlockPos pos, Random rand) {
		MinecraftServer mcServer = world.func_73046_m();
		TemplateManager manager = ((WorldServer) world).func_184163_y();
		ResourceLocation location = new ResourceLocation("som", "zig_treasure_room");
		// Looks up som:zig_treasure_room; a null result skips placement and all markers.
		Template template = manager.func_189942_b(mcServer, location);
		if(template != null)
		{
			// Chunk-seeded Random, shared by the chest loot and the treasure generator below.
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
				// Markers come back in world coordinates, e.g. a marker stored at (3, 1, 3) with
				// spawnPos (92, 63, 192) maps to (95, 64, 195).
				Map<BlockPos, String> map = template.func_186258_a(spawnPos, settings);
				//random loot chests and treasure
				for(final Map.Entry<BlockPos, String> entry : map.entrySet()){
					// Only the exact texts "chest" and "treasure" are handled; other markers are
					// left as placed.
					if(entry.getValue().equals("chest")){
						BlockPos position = entry.getKey();
						ZigUtils.randomLoot(world, position, rand, EnumFacing.NORTH);
					}
					if(entry.getValue().equals("treasure")){
						BlockPos position = entry.getKey();
						// A fresh generator is built for each treasure marker and given the
						// chunk-seeded Random, so its draws continue the same sequence as the
						// chest loot.
						WorldGenerator TREASURE = new SOMGenTreasureTrove();
						TREASURE.func_180709_b(world, rand, position);
					}
				}
			}
		}
    }

}

/*
 * Places the "som" storage_room template at the same offset the other ziggurat rooms use, then
 * fills in its data markers. "loot_e" and "loot_w" markers go to ZigUtils.randomStorageLoot with
 * an east or west facing. "hanging" markers may get a fully aged drying herb. The caller's Random
 * is first replaced by one seeded from the chunk and the world seed, so loot and herb choices
 * repeat for a given chunk.
 */
package obvanex.world.features.structures.ziggurat;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.properties.IProperty;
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

import obvanex.blocks.constructs.DryingHerb;
import obvanex.init.SOMBlocks;
import obvanex.util.IStructure;

public class ZigStorageRoom extends WorldGenerator implements IStructure{

	/**
	 * Delegates to genStructure and returns true even when no template is placed.
	 */
	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		genStructure(worldIn, position, rand);
		return true;
	}

	// Storage room structure generator
	public void genStructure(World world, BlockPos pos, Random rand) {
		MinecraftServer mcServer = world.func_73046_m();
		TemplateManager manager = ((WorldServer) world).func_184163_y();
		ResourceLocation location = new ResourceLocation("som", "storage_room");
		// Looks up som:storage_room; everything below is skipped if no template comes back.
		Template template = manager.func_189942_b(mcServer, location);
		if(template != null)
		{
			// Chunk-seeded Random, so the loot and herb draws below repeat for the same chunk and
			// world seed.
			rand = world.func_175726_f(pos).func_76617_a(world.func_72905_C());
			//Rotations of the structure
			Mirror mirror = Mirror.NONE;
			Rotation rotation = Rotation.NONE;
			PlacementSettings settings = new PlacementSettings().func_186214_a(mirror).func_186220_a(rotation);
			// spawnPos lies eight blocks west and north of pos and one block below it, for example
			// (100, 64, 200) becomes (92, 63, 192).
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
				// Marker positions are already in world coordinates because spawnPos and the
				// unrotated settings are applied.
				Map<BlockPos, String> map = template.func_186258_a(spawnPos, settings);
				//random loot chests and hanging herbs
				for(final Map.Entry<BlockPos, String> entry : map.entrySet()){
					// loot_e and loot_w differ only in the facing passed to
					// ZigUtils.randomStorageLoot.
					if(entry.getValue().equals("loot_e")){
						BlockPos position = entry.getKey();
						ZigUtils.randomStorageLoot(world, position, rand, EnumFacing.EAST);
					}
					if(entry.getValue().equals("loot_w")){
						BlockPos position = entry.getKey();
						ZigUtils.randomStorageLoot(world, position, rand, EnumFacing.WEST);
					}
					if(entry.getValue().equals("hanging")){
						BlockPos position = entry.getKey();
						// nextInt(20) gives 0 to 19. Lavender, sunflower, mallow, sage and
						// wormwood each come up for one value and wheat for three (3, 6 and 7).
						// The other twelve values place nothing, so about 3 in 5 hanging markers
						// stay as placed.
						switch(rand.nextInt(20)){
						case 0:
							// Every herb is set with AGE 4.
							world.func_175656_a(position, SOMBlocks.drying_lavender.func_176223_P().func_177226_a((IProperty) DryingHerb.AGE, 4));
							break;
						case 1:
							world.func_175656_a(position, SOMBlocks.drying_sunflower.func_176223_P().func_177226_a((IProperty) DryingHerb.AGE, 4));
							break;
						case 2:
							world.func_175656_a(position, SOMBlocks.drying_mallow.func_176223_P().func_177226_a((IProperty) DryingHerb.AGE, 4));
							break;
						case 3:
							world.func_175656_a(position, SOMBlocks.drying_wheat.func_176223_P().func_177226_a((IProperty) DryingHerb.AGE, 4));
							break;
						case 4:
							world.func_175656_a(position, SOMBlocks.drying_sage.func_176223_P().func_177226_a((IProperty) DryingHerb.AGE, 4));
							break;
						case 5:
							world.func_175656_a(position, SOMBlocks.drying_wormwood.func_176223_P().func_177226_a((IProperty) DryingHerb.AGE, 4));
							break;
						case 6:
							world.func_175656_a(position, SOMBlocks.drying_wheat.func_176223_P().func_177226_a((IProperty) DryingHerb.AGE, 4));
							break;
						case 7:
							world.func_175656_a(position, SOMBlocks.drying_wheat.func_176223_P().func_177226_a((IProperty) DryingHerb.AGE, 4));
							break;
						}
					}
				}
			}
		}
    }

}

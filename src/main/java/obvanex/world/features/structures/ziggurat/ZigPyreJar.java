/*
 * Loads the som:pyre_jar structure template and stamps it into the world with its corner 8 blocks
 * west, 8 north and 1 below the given position. It then walks the template's data markers and
 * replaces each recognized marker with a vase block facing east or north. Small vases get a loot
 * table and seed and are filled at once. Two- and three-block vases get their upper parts stacked
 * above the marker and a one-in-three empty flag. All randomness after loading comes from a
 * generator seeded from the chunk and the world seed, and the WorldGenerator entry point just
 * delegates.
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

public class ZigPyreJar extends WorldGenerator implements IStructure {

	/**
	 * Vanilla generate hook; it returns true even when the template is missing and nothing is
	 * placed.
	 */
	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		
		genStructure(worldIn, position, rand);
		
		return true;
	}

	/**
	 * Precondition: world must be a WorldServer, because the cast to reach the template manager
	 * throws a ClassCastException for any other World.
	 */
	public void genStructure(World world, BlockPos pos, Random rand) {
		
		MinecraftServer mcServer = world.func_73046_m();
        TemplateManager manager = ((WorldServer) world).func_184163_y();
        ResourceLocation location = new ResourceLocation("som", "pyre_jar");
        // TemplateManager.get returns null instead of an empty template when the resource is
        // absent, which is what the check below relies on.
        Template template = manager.func_189942_b(mcServer, location);

        if (template == null) return;
               
        // The caller's Random is discarded; this one is seeded from the chunk containing pos and
        // the world seed, and it supplies every loot seed and empty flag below.
        rand = world.func_175726_f(pos).func_76617_a(world.func_72905_C());
        
        Mirror mirror = Mirror.NONE;
        Rotation rotation = Rotation.NONE;
        // With no mirror or rotation, marker positions returned later are plain offsets from
        // spawnPos, and the EAST and NORTH facings below stay as written.
        PlacementSettings settings = new PlacementSettings().func_186214_a(mirror).func_186220_a(rotation);
        
        // Template corner: for pos (100, 64, 200) this is (92, 63, 192).
        BlockPos spawnPos = pos.func_177982_a(-8, -1, -8);
        if(spawnPos != BlockPos.field_177992_a){
        	
            IBlockState state = world.func_180495_p(spawnPos);

            // The box runs from spawnPos offset by (-8, -1, -8) to spawnPos offset by (8, 5, 8),
            // which is 17 x 7 x 17 positions; with spawnPos (92, 63, 192) that is (84, 62, 184) to
            // (100, 68, 200).
            for(BlockPos posit : BlockPos.func_177980_a(spawnPos.func_177982_a(-8, -1, -8), spawnPos.func_177982_a(8, 5, 8))) {
                if (world.func_175623_d(pos)) world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
            }
            
            world.func_184138_a(pos, state, state, 3);
            
            // Flag 3 makes each placed block send block updates and sync to clients.
            template.func_189962_a(world, spawnPos, settings, 3);
            
            // Get data block markers
            Map<BlockPos, String> map = template.func_186258_a(spawnPos, settings);
        	
            // Check for markers
            for(Map.Entry<BlockPos, String> entry : map.entrySet()) {
            	// Marker names are matched exactly and case-sensitively; a marker with any other
            	// name keeps whatever block the template placed there.
            	if(entry.getValue().equals("small_vase_e")) {
            		
            		BlockPos position = entry.getKey();
            		
            		// The vase overwrites the marker block, and the cast below assumes this block
            		// creates a TileSmallVase at that position.
            		world.func_175656_a(position, SOMBlocks.vase1.func_176223_P().func_177226_a(VaseSmall.FACING, EnumFacing.EAST));
            		// A loot table and a seed drawn from rand are set, then fillWithLoot(null)
            		// rolls the contents right away with no player context instead of waiting for
            		// the vase to be opened.
            		TileEntity entity = world.func_175625_s(position);

            		((TileSmallVase) entity).func_189404_a(LootTableList.field_186429_k, rand.nextLong());
            		((TileSmallVase) entity).func_184281_d(null);
            		
            	}
            	if(entry.getValue().equals("small_vase_n")) {
            		
            		BlockPos position = entry.getKey();
            		
            		world.func_175656_a(position, SOMBlocks.vase1.func_176223_P().func_177226_a(VaseSmall.FACING, EnumFacing.NORTH));
            		TileEntity entity = world.func_175625_s(position);

            		((TileSmallVase) entity).func_189404_a(LootTableList.field_186429_k, rand.nextLong());
            		((TileSmallVase) entity).func_184281_d(null);
            		
            	}
            	// Two-block vase: the LOWER half sits on the marker and the UPPER half one block
            	// above; the tile entity is read from the lower half.
            	if(entry.getValue().equals("large_jar_e")) {
            		
            		BlockPos position = entry.getKey();
            		
            		world.func_175656_a(position, SOMBlocks.vase_big1.func_176223_P().func_177226_a(VaseMedium.FACING, EnumFacing.EAST).func_177226_a(VaseMedium.HALF, VaseMedium.EnumBlockHalf.LOWER));
            		world.func_175656_a(position.func_177984_a(), SOMBlocks.vase_big1.func_176223_P().func_177226_a(VaseMedium.FACING, EnumFacing.EAST).func_177226_a(VaseMedium.HALF, VaseMedium.EnumBlockHalf.UPPER));
            		TileUndeadVase vase = (TileUndeadVase) world.func_175625_s(position);
            		// nextInt(3) == 0 holds for one of three equally likely values, so setEmpty
            		// receives true about a third of the time.
            		vase.setEmpty(rand.nextInt(3) == 0);
            		
            	}
				if(entry.getValue().equals("large_jar_n")) {
            		
            		BlockPos position = entry.getKey();
            		
            		world.func_175656_a(position, SOMBlocks.vase_big1.func_176223_P().func_177226_a(VaseMedium.FACING, EnumFacing.NORTH).func_177226_a(VaseMedium.HALF, VaseMedium.EnumBlockHalf.LOWER));
            		world.func_175656_a(position.func_177984_a(), SOMBlocks.vase_big1.func_176223_P().func_177226_a(VaseMedium.FACING, EnumFacing.NORTH).func_177226_a(VaseMedium.HALF, VaseMedium.EnumBlockHalf.UPPER));
            		TileUndeadVase vase = (TileUndeadVase) world.func_175625_s(position);
            		vase.setEmpty(rand.nextInt(3) == 0);
            		
            	}
            	// Three-block vase: LOWER at the marker, MIDDLE one up, UPPER two up; a marker at
            	// y 70 fills 70, 71 and 72.
            	if(entry.getValue().equals("large_vase_e")) {
            		
            		BlockPos position = entry.getKey();
            		
            		world.func_175656_a(position, SOMBlocks.vase_big2.func_176223_P().func_177226_a(VaseLarge.FACING, EnumFacing.EAST).func_177226_a(VaseLarge.HALF, VaseLarge.EnumBlockHalf.LOWER));
            		world.func_175656_a(position.func_177984_a(), SOMBlocks.vase_big2.func_176223_P().func_177226_a(VaseLarge.FACING, EnumFacing.EAST).func_177226_a(VaseLarge.HALF, VaseLarge.EnumBlockHalf.MIDDLE));
            		world.func_175656_a(position.func_177981_b(2), SOMBlocks.vase_big2.func_176223_P().func_177226_a(VaseLarge.FACING, EnumFacing.EAST).func_177226_a(VaseLarge.HALF, VaseLarge.EnumBlockHalf.UPPER));
            		// The cast assumes the lower block of vase_big2 carries a TileWitherVase.
            		TileWitherVase vase = (TileWitherVase) world.func_175625_s(position);
            		vase.setEmpty(rand.nextInt(3) == 0);
            		
            	}
            	if(entry.getValue().equals("large_vase_n")) {
            		
            		BlockPos position = entry.getKey();
            		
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

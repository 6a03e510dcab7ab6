/*
 * Builds the "dark_crystal_blindness" room. It loads that "som" template, places it unrotated with
 * its corner at pos offset by (-8, -1, -8), then walks the template's data markers and swaps each
 * recognised marker for a real block. Markers become a demonic, activated dark crystal carrying
 * blindness, loot-filled small vases, or two- and three-block-tall vases whose emptiness is rolled
 * per vase. Markers are resolved only after placement, so these blocks overwrite whatever the
 * template put at the same spots. Each tile entity is configured right after its block is set.
 */
package obvanex.world.features.structures.ziggurat;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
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
import obvanex.tileentity.TileDarkCrystal;
import obvanex.tileentity.TileSmallVase;
import obvanex.tileentity.TileUndeadVase;
import obvanex.tileentity.TileWitherVase;
import obvanex.util.IStructure;

public class ZigDarkCrystalBlindness extends WorldGenerator implements IStructure{
	
	public ZigDarkCrystalBlindness(){}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		genStructure(worldIn, position, rand);
		return true;
	}

	public void genStructure(World world, BlockPos pos, Random rand) {
		MinecraftServer mcServer = world.func_73046_m();
	    TemplateManager manager = ((WorldServer) world).func_184163_y();
		ResourceLocation location = new ResourceLocation("som", "dark_crystal_blindness");
	    Template template = manager.func_189942_b(mcServer, location);

	    if (template != null) 
	    {
	    	// Reseeds from the chunk holding pos and the world seed. Loot seeds and vase emptiness
	    	// therefore come out the same for the same world and chunk, rather than depending on
	    	// the caller's random.
	    	rand = world.func_175726_f(pos).func_76617_a(world.func_72905_C());
	    	Mirror mirror = Mirror.NONE;
	    	Rotation rotation = Rotation.NONE;
	    	// No mirror or rotation keeps the template's own axes, so the _e and _n marker
	    	// suffixes map straight onto EAST and NORTH facings below.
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
	    		// Uses the same origin and settings as the placement, so each returned key is the
	    		// world position where that marker landed. Each value is the string stored in the
	    		// template's data marker.
	    		Map<BlockPos, String> map = template.func_186258_a(spawnPos, settings);

	    		// Each entry is tested against every marker name; names not listed here are left
	    		// as the template placed them.
	    		for(Map.Entry<BlockPos, String> entry : map.entrySet())
	    		{
	    			if(entry.getValue().equals("dark_crystal_blindness"))
	    			{
	    				BlockPos position = entry.getKey();
	    				world.func_175656_a(position, SOMBlocks.dark_crystal.func_176223_P());
	    				// The cast relies on the dark crystal block creating a TileDarkCrystal as
	    				// soon as it is set; otherwise this line throws.
	    				TileDarkCrystal crystal = (TileDarkCrystal) world.func_175625_s(position);
	    				// setEffect receives the effect's integer registry id, not the Potion
	    				// object.
	    				crystal.setEffect(Potion.func_188409_a(MobEffects.field_76440_q));//blindness
	    				crystal.setDemonic(true);
	    				crystal.setActivated(true);
	    			}
	    			if(entry.getValue().equals("small_vase_e"))
	    			{
	    				BlockPos position = entry.getKey();
	    				world.func_175656_a(position, SOMBlocks.vase1.func_176223_P().func_177226_a(VaseSmall.FACING, EnumFacing.EAST));
	    				// The loot table seed comes from the reseeded rand, so the contents a vase
	    				// rolls are reproducible for the chunk.
	    				TileEntity entity = world.func_175625_s(position);
	    				((TileSmallVase)entity).func_189404_a(LootTableList.field_186429_k, rand.nextLong());
	    				((TileSmallVase)entity).func_184281_d(null);
	    			}
	    			if(entry.getValue().equals("small_vase_n"))
	    			{
	    				BlockPos position = entry.getKey();
	    				world.func_175656_a(position, SOMBlocks.vase1.func_176223_P().func_177226_a(VaseSmall.FACING, EnumFacing.NORTH));
	    				TileEntity entity = world.func_175625_s(position);
	    				((TileSmallVase)entity).func_189404_a(LootTableList.field_186429_k, rand.nextLong());
	    				((TileSmallVase)entity).func_184281_d(null);
	    			}
	    			if(entry.getValue().equals("large_jar_e"))
	    			{
	    				BlockPos position = entry.getKey();
	    				// The two halves are written separately: the lower one at the marker and
	    				// the upper one a block above, both facing east. The tile entity is read
	    				// from the lower half.
	    				world.func_175656_a(position, SOMBlocks.vase_big1.func_176223_P().func_177226_a(VaseMedium.FACING, EnumFacing.EAST).func_177226_a(VaseMedium.HALF, VaseMedium.EnumBlockHalf.LOWER));
	    				world.func_175656_a(position.func_177984_a(), SOMBlocks.vase_big1.func_176223_P().func_177226_a(VaseMedium.FACING, EnumFacing.EAST).func_177226_a(VaseMedium.HALF, VaseMedium.EnumBlockHalf.UPPER));
	    				TileUndeadVase vase = (TileUndeadVase) world.func_175625_s(position);
	    				// nextInt(3) yields 0, 1 or 2, so roughly one jar in three is marked
	    				// empty: a roll of 0 gives true, and 1 or 2 give false.
	    				vase.setEmpty(rand.nextInt(3) == 0);
	    			}
	    			if(entry.getValue().equals("large_jar_n"))
	    			{
	    				BlockPos position = entry.getKey();
	    				world.func_175656_a(position, SOMBlocks.vase_big1.func_176223_P().func_177226_a(VaseMedium.FACING, EnumFacing.NORTH).func_177226_a(VaseMedium.HALF, VaseMedium.EnumBlockHalf.LOWER));
	    				world.func_175656_a(position.func_177984_a(), SOMBlocks.vase_big1.func_176223_P().func_177226_a(VaseMedium.FACING, EnumFacing.NORTH).func_177226_a(VaseMedium.HALF, VaseMedium.EnumBlockHalf.UPPER));
	    				TileUndeadVase vase = (TileUndeadVase) world.func_175625_s(position);
	    				vase.setEmpty(rand.nextInt(3) == 0);
	    			}
	    			if(entry.getValue().equals("large_vase_e"))
	    			{
	    				BlockPos position = entry.getKey();
	    				// Three-tall vase: LOWER at the marker, MIDDLE one above, UPPER two above.
	    				// The marker's own block holds the TileWitherVase read below.
	    				world.func_175656_a(position, SOMBlocks.vase_big2.func_176223_P().func_177226_a(VaseLarge.FACING, EnumFacing.EAST).func_177226_a(VaseLarge.HALF, VaseLarge.EnumBlockHalf.LOWER));
	    				world.func_175656_a(position.func_177984_a(), SOMBlocks.vase_big2.func_176223_P().func_177226_a(VaseLarge.FACING, EnumFacing.EAST).func_177226_a(VaseLarge.HALF, VaseLarge.EnumBlockHalf.MIDDLE));
	    				world.func_175656_a(position.func_177981_b(2), SOMBlocks.vase_big2.func_176223_P().func_177226_a(VaseLarge.FACING, EnumFacing.EAST).func_177226_a(VaseLarge.HALF, VaseLarge.EnumBlockHalf.UPPER));
	    				TileWitherVase vase = (TileWitherVase) world.func_175625_s(position);
	    				vase.setEmpty(rand.nextInt(3) == 0);
	    			}
	    			if(entry.getValue().equals("large_vase_n"))
	    			{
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

}

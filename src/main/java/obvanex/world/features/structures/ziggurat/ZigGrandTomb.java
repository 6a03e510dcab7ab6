/*
 * Places the "grand_tomb" template and turns four kinds of data marker into contents: small vases
 * with loot, dark crystals set to weakness, three-block east-facing large vases, and loot chests.
 * genStructure loads the template and re-seeds the random source per chunk, so loot seeds and the
 * vase roll repeat for the same world and chunk. It pastes the blocks at an offset corner, then
 * visits each marker once. The marker texts all differ, so each entry matches at most one branch.
 * Each branch places its block before fetching the tile entity, because the tile entity is created
 * along with the block.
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
import net.minecraft.tileentity.TileEntityChest;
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
import obvanex.init.SOMBlocks;
import obvanex.tileentity.TileDarkCrystal;
import obvanex.tileentity.TileSmallVase;
import obvanex.tileentity.TileWitherVase;
import obvanex.util.IStructure;

public class ZigGrandTomb extends WorldGenerator implements IStructure
{
    /**
     * Always returns true, including when no template is found.
     */
    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        genStructure(worldIn, position, rand);
        return true;
    }

    public void genStructure(World world, BlockPos pos, Random rand)
    {
        MinecraftServer minecraftserver = world.func_73046_m();
        TemplateManager templatemanager = ((WorldServer)world).func_184163_y();
        ResourceLocation rl = new ResourceLocation("som", "grand_tomb");
        Template template = templatemanager.func_189942_b(minecraftserver, rl);
        if(template != null)
        {
            // A chunk-seeded random source replaces the caller's one, so the same world and chunk
            // give the same loot seeds and vase rolls.
            rand = world.func_175726_f(pos).func_76617_a(world.func_72905_C());
            Mirror mirror = Mirror.NONE;
            Rotation rotation = Rotation.NONE;
            PlacementSettings placementsettings = (new PlacementSettings()).func_186214_a(mirror).func_186220_a(rotation);
            // For a position of (100, 64, 200), the template corner is (92, 63, 192).
            BlockPos blockpos = pos.func_177982_a(-8, -1, -8);
            if(blockpos != BlockPos.field_177992_a)
            {
                IBlockState state = world.func_180495_p(blockpos);
                Iterable<BlockPos> area = BlockPos.func_177980_a(blockpos.func_177982_a(-8, -1, -8), blockpos.func_177982_a(8, 5, 8));
                for(BlockPos posit : area)
                {
                    if(world.func_175623_d(pos))
                    {
                        world.func_175656_a (pos, Blocks.field_150350_a.func_176223_P());
                    }
                }
                world.func_184138_a (pos, state, state, 3);
                template.func_189962_a(world, blockpos, placementsettings, 3);
                // Marker positions come back already moved by the placement settings, so they can
                // be used directly as world positions.
                Map<BlockPos, String> map = template.func_186258_a(blockpos, placementsettings);
                for(Map.Entry<BlockPos, String> entry : map.entrySet())
                {
                    if(entry.getValue().equals("small_jar"))
                    {
                        BlockPos position = entry.getKey();
                        world.func_180501_a(position, SOMBlocks.vase2.func_176223_P(), 3);
                        TileEntity tileentity = world.func_175625_s(position);
                        ((TileSmallVase)tileentity).func_189404_a(LootTableList.field_186429_k, rand.nextLong());
                        ((TileSmallVase)tileentity).func_184281_d(null);
                    }
                    if(entry.getValue().equals("dark_crystal_weakness"))
                    {
                        BlockPos position = entry.getKey();
                        world.func_175656_a (position, SOMBlocks.dark_crystal.func_176223_P());
                        TileDarkCrystal tileentity = (TileDarkCrystal)world.func_175625_s(position);
                        // The effect is stored as the potion's numeric registry id for weakness,
                        // not as the potion object.
                        tileentity.setEffect(Potion.func_188409_a(MobEffects.field_76437_t));
                        tileentity.setDemonic(true);
                        tileentity.setActivated(true);
                    }
                    if(entry.getValue().equals("large_vase_e"))
                    {
                        BlockPos position = entry.getKey();
                        // The vase stands three blocks tall: the lower part at the marker, the
                        // middle part one block up and the upper part two blocks up, all facing
                        // east.
                        world.func_175656_a (position, SOMBlocks.vase_big2.func_176223_P().func_177226_a(VaseLarge.FACING, EnumFacing.EAST).func_177226_a(VaseLarge.HALF, VaseLarge.EnumBlockHalf.LOWER));
                        world.func_175656_a (position.func_177984_a(), SOMBlocks.vase_big2.func_176223_P().func_177226_a(VaseLarge.FACING, EnumFacing.EAST).func_177226_a(VaseLarge.HALF, VaseLarge.EnumBlockHalf.MIDDLE));
                        world.func_175656_a (position.func_177981_b(2), SOMBlocks.vase_big2.func_176223_P().func_177226_a(VaseLarge.FACING, EnumFacing.EAST).func_177226_a(VaseLarge.HALF, VaseLarge.EnumBlockHalf.UPPER));
                        // The tile entity is read from the lower block, so the emptiness flag is
                        // kept there.
                        TileWitherVase vase = (TileWitherVase)world.func_175625_s(position);
                        // nextInt(3) == 0 gives a one-in-three chance that the vase is marked
                        // empty.
                        vase.setEmpty(rand.nextInt(3) == 0);
                    }
                    if(entry.getValue().equals("grave"))
                    {
                        BlockPos position = entry.getKey();
                        // A plain chest is placed first so that a chest tile entity exists; it
                        // then gets a loot table and a seed drawn from the chunk-seeded source,
                        // and that seed fixes which items the table yields.
                        world.func_180501_a(position, Blocks.field_150486_ae.func_176223_P(), 3);
                        TileEntity tileentity = world.func_175625_s(position);
                        ((TileEntityChest)tileentity).func_189404_a(LootTableList.field_186385_aj, rand.nextLong());
                    }
                }
            }
        }

    }
}

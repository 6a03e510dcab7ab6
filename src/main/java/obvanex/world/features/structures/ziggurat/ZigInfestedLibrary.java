/*
 * Places the "infested_library" template and turns each "chest" data marker into a chest with a
 * loot table. genStructure loads the template and re-seeds the random source from the world seed
 * and the chunk. It pastes the blocks with the corner 8 blocks back and one down from the given
 * position, then scans the marker map. Markers with any other text are left as they are.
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

public class ZigInfestedLibrary extends WorldGenerator implements IStructure
{
    /**
     * Returns true even when nothing was placed.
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
        ResourceLocation rl = new ResourceLocation("som", "infested_library");
        // A null result means no template with this name exists, and nothing is generated.
        Template template = templatemanager.func_189942_b(minecraftserver, rl);
        if(template != null)
        {
            // Re-seeding from the chunk makes the chest loot seeds repeat for the same world and
            // chunk.
            rand = world.func_175726_f(pos).func_76617_a(world.func_72905_C());
            Mirror mirror = Mirror.NONE;
            Rotation rotation = Rotation.NONE;
            PlacementSettings placementsettings = (new PlacementSettings()).func_186214_a(mirror).func_186220_a(rotation);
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
                // Keys are world positions after the placement settings are applied; values are
                // the marker text from the template.
                Map<BlockPos, String> map = template.func_186258_a(blockpos, placementsettings);
                for(Map.Entry<BlockPos, String> entry : map.entrySet())
                {
                    if(entry.getValue().equals("chest"))
                    {
                        BlockPos position = entry.getKey();
                        // The chest is placed first, with flag 3, so that its tile entity exists
                        // before the cast below.
                        world.func_180501_a(position, Blocks.field_150486_ae.func_176223_P(), 3);
                        // The seed comes from the chunk-seeded source, so the same world and chunk
                        // always give the same chest contents.
                        TileEntity tileentity = world.func_175625_s(position);
                        ((TileEntityChest)tileentity).func_189404_a(LootTableList.field_186426_h, rand.nextLong());
                    }
                }
            }
        }

    }
}

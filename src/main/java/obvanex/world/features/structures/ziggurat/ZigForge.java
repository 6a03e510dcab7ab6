/*
 * Places the "forge" structure template from the "som" namespace into a server world. generate
 * hands off to genStructure, which loads the template and re-seeds the random source from the
 * chunk. It then pastes the blocks with no mirror or rotation, with the corner offset from the
 * given position. Unlike the other ziggurat rooms, it reads no data markers, so nothing is filled
 * in after the paste.
 */
package obvanex.world.features.structures.ziggurat;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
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

public class ZigForge extends WorldGenerator implements IStructure
{
    /**
     * Returns true whether or not the template was found.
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
        ResourceLocation rl = new ResourceLocation("som", "forge");
        // A null template means the name was not found, and all placement is skipped.
        Template template = templatemanager.func_189942_b(minecraftserver, rl);
        if(template != null)
        {
            // Replaces the passed random source with one seeded from the world seed and the chunk
            // at pos.
            rand = world.func_175726_f(pos).func_76617_a(world.func_72905_C());
            Mirror mirror = Mirror.NONE;
            Rotation rotation = Rotation.NONE;
            PlacementSettings placementsettings = (new PlacementSettings()).func_186214_a(mirror).func_186220_a(rotation);
            // The corner lands at pos plus (-8, -1, -8); for example, (100, 64, 200) gives (92,
            // 63, 192).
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
                // Flag 3 gives block updates and sends the changes to clients.
                template.func_189962_a(world, blockpos, placementsettings, 3);
            }
        }

    }
}

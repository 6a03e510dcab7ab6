/*
 * Loads the "som:zombie_dungeon" structure template and places it in a server world. The template
 * is anchored 8 blocks back on X and Z and one block below the requested position. The generation
 * entry point delegates to genStructure and reports success whether or not the template was found.
 * Unlike the wolf den, it spawns no entities and reads no data markers.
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

public class ZigZombieDungeon extends WorldGenerator implements IStructure
{
    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        genStructure(worldIn, position, rand);
        return true;
    }

    public void genStructure(World world, BlockPos pos, Random rand)
    {

        MinecraftServer mcServer = world.func_73046_m();
        // The cast has no check, so a world that is not a WorldServer throws ClassCastException.
        WorldServer worldServer = (WorldServer) world;
        TemplateManager templateManager = worldServer.func_184163_y();

        ResourceLocation location = new ResourceLocation("som", "zombie_dungeon");
        Template template = templateManager.func_189942_b(mcServer, location);

        // A missing template leaves the world untouched.
        if (template != null)
        {
            rand = world.func_175726_f(pos).func_76617_a(world.func_72905_C());

            Mirror mirror = Mirror.NONE;
            Rotation rotation = Rotation.NONE;
            PlacementSettings settings = (new PlacementSettings()).func_186214_a(mirror).func_186220_a(rotation);

            // For example, pos (0, 70, 0) puts the template's corner at (-8, 69, -8).
            BlockPos spawnPos = pos.func_177982_a(-8, -1, -8);

            if (spawnPos != BlockPos.field_177992_a)
            {
                IBlockState state = world.func_180495_p(spawnPos);
                Iterable<BlockPos> iterable = BlockPos.func_177980_a(spawnPos.func_177982_a(-8, -1, -8), spawnPos.func_177982_a(8, 5, 8));

                for (BlockPos blockPos : iterable)
                {
                    if (world.func_175623_d(pos))
                    {
                        world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                    }
                }

                world.func_184138_a(pos, state, state, 3);

                // Flag 3 updates neighbours and sends block changes to clients as the template's
                // blocks are placed.
                template.func_189962_a(world, spawnPos, settings, 3);
            }

        }
    }
}

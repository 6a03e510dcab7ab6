/*
 * Places the "som:wolf_den" structure template into a server world and then fills it with wolves.
 * The world-generation entry point hands straight to genStructure. That method loads the template,
 * anchors it at an offset from the requested position and places its blocks. It then reads the
 * template's data markers and spawns five player-hunting wolves around each marker named "wolves".
 * The Random passed in is replaced by one seeded from the chunk and the world seed, so wolf
 * positions repeat for the same world and chunk.
 */
package obvanex.world.features.structures.ziggurat;

import com.google.common.base.Predicate;

import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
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

public class ZigWolfDen extends WorldGenerator implements IStructure
{
    /**
     * Always reports success, even when the template cannot be loaded and nothing is placed.
     */
    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        genStructure(worldIn, position, rand);
        return true;
    }

    public void genStructure(World world, BlockPos pos, Random rand)
    {

        MinecraftServer mcServer = world.func_73046_m();
        // The cast has no check, so a world that is not a WorldServer throws ClassCastException
        // here.
        WorldServer worldServer = (WorldServer) world;
        TemplateManager templateManager = worldServer.func_184163_y();

        ResourceLocation location = new ResourceLocation("som", "wolf_den");
        Template template = templateManager.func_189942_b(mcServer, location);

        // A missing template leaves the world untouched and spawns no wolves.
        if (template != null)
        {
            // With a chunk-seeded generator, wolf placement depends only on the world seed and the
            // chunk containing pos, not on the caller's Random.
            rand = world.func_175726_f(pos).func_76617_a(world.func_72905_C());

            Mirror mirror = Mirror.NONE;
            Rotation rotation = Rotation.NONE;
            PlacementSettings settings = (new PlacementSettings()).func_186214_a(mirror).func_186220_a(rotation);

            // The template's corner sits 8 blocks back on X and Z and one block below pos; for
            // example, pos (100, 64, 200) gives a corner at (92, 63, 192).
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

                // Flag 3 both updates neighbours and sends the block changes to clients.
                template.func_189962_a(world, spawnPos, settings, 3);


                // Data markers come back keyed by world position under the same anchor and
                // settings used for placement, so each key is an absolute spot inside the placed
                // structure.
                Map<BlockPos, String> map = template.func_186258_a(spawnPos, settings);

                for (Map.Entry<BlockPos, String> entry : map.entrySet())
                {
                    if (entry.getValue().equals("wolves"))
                    {
                        BlockPos position = entry.getKey();

                        // Each "wolves" marker gets five wolves, so a template with two such
                        // markers yields ten.
                        for (int r = 0; r < 5; r++)
                        {
                            // Try a few nearby spots to find an air block for the wolf
                            BlockPos spawn = position;
                            // Each axis offset is nextInt(2) - nextInt(2), which is -1, 0 or 1. Up
                            // to ten candidates are tried, and if none is air the last one tried
                            // is used anyway.
                            for (int t = 0; t < 10; t++)
                            {
                                spawn = position.func_177982_a(rand.nextInt(2) - rand.nextInt(2), rand.nextInt(2) - rand.nextInt(2), rand.nextInt(2) - rand.nextInt(2));
                                if (world.func_175623_d(spawn))
                                {
                                    break;
                                }
                            }

                            EntityWolf wolf = new EntityWolf(world);
                            // Adding 0.5 centres the wolf in the chosen block.
                            wolf.func_70107_b(spawn.func_177958_n() + 0.5D, spawn.func_177956_o() + 0.5D, spawn.func_177952_p() + 0.5D);
                            // This is a target task at priority 3 that does not require line of
                            // sight (false) and limits targets to nearby players (true). The
                            // predicate accepts any non-null player.
                            wolf.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget<>(wolf, EntityPlayer.class, 10, false, true, new Predicate<EntityPlayer>()
                            {
                                @Override
                                public boolean apply(@Nullable EntityPlayer p_apply_1_)
                                {
                                    return p_apply_1_ != null;
                                }
                            }));

                            // Wolves are only added on the server side; on a remote world each
                            // wolf is built but never spawned.
                            if (!world.field_72995_K)
                            {
                                world.func_72838_d(wolf);
                            }
                        }
                    }
                }

            }

        }
    }

}

/*
 * Places the "invisible_spiders" template and, at each marker with that same text, spawns five
 * spiders that carry a long, hidden invisibility effect. genStructure loads the template, re-seeds
 * the random source from the chunk, and pastes it at the offset corner. For each matching marker
 * it then picks spawn spots near the marker, preferring air. Spawning happens only when the world
 * is not a client world.
 */
package obvanex.world.features.structures.ziggurat;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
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

public class ZigInvisibleSpiders extends WorldGenerator implements IStructure
{
    /**
     * Always returns true, whether or not the template loaded.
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
        ResourceLocation rl = new ResourceLocation("som", "invisible_spiders");
        Template template = templatemanager.func_189942_b(minecraftserver, rl);
        if(template != null)
        {
            // The chunk-seeded source makes the spider spawn spots repeat for the same world and
            // chunk.
            rand = world.func_175726_f(pos).func_76617_a(world.func_72905_C());
            Mirror mirror = Mirror.NONE;
            Rotation rotation = Rotation.NONE;
            PlacementSettings placementsettings = (new PlacementSettings()).func_186214_a(mirror).func_186220_a(rotation);
            // The corner is offset by (-8, -1, -8); for example, (100, 64, 200) becomes (92, 63,
            // 192).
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
                Map<BlockPos, String> map = template.func_186258_a(blockpos, placementsettings);
                for(Map.Entry<BlockPos, String> entry : map.entrySet())
                {
                    if(entry.getValue().equals("invisible_spiders"))
                    {
                        BlockPos position = entry.getKey();
                        // Each marker spawns exactly five spiders; there is no random count here.
                        for(int r = 0; r < 5; r++)
                        {
                            BlockPos spawn = position;
                            for(int t = 0; t < 10; t++)
                            {
                                // Each axis offset is -1, 0 or 1, with chances of a quarter, a
                                // half and a quarter, so spots stay within one block of the
                                // marker.
                                spawn = position.func_177982_a(rand.nextInt(2) - rand.nextInt(2), rand.nextInt(2) - rand.nextInt(2), rand.nextInt(2) - rand.nextInt(2));
                                // Stops at the first air block found; after ten misses, the last
                                // candidate is used anyway.
                                if(world.func_175623_d(spawn))
                                {
                                    break;
                                }
                            }

                            EntitySpider spiderSpawn = new EntitySpider(world);
                            // The 0.5 offsets centre the spider in the chosen block.
                            spiderSpawn.func_70107_b(spawn.func_177958_n() + 0.5D, spawn.func_177956_o() + 0.5D, spawn.func_177952_p() + 0.5D);
                            // 12000000 ticks at 20 ticks a second is 600000 seconds, about 167
                            // hours. Amplifier 0 is level I, and the two false flags make the
                            // effect non-ambient with no particles, so nothing visible gives the
                            // spider away.
                            spiderSpawn.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 12000000, 0, false, false));
                            // Spiders are added to the world only on the server side.
                            if(!world.field_72995_K)
                            {
                                world.func_72838_d(spiderSpawn);
                            }
                        }
                    }
                }
            }
        }

    }
}

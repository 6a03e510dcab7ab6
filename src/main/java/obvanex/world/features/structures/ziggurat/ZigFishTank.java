/*
 * Places the "fish_tank" structure template from the "som" namespace into a server world, then
 * fills in its data markers. The generate entry point hands off to genStructure. That method loads
 * the template, re-seeds the random source from the chunk at the given position, and pastes the
 * blocks with no mirror or rotation. It then walks the template's data-marker map: "small_jar"
 * markers become small vases with a loot table and seed, and "fish" markers spawn one to four
 * guardians nearby. The world passed in is cast to WorldServer, so it must be a server world.
 */
package obvanex.world.features.structures.ziggurat;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.monster.EntityGuardian;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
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

import obvanex.init.SOMBlocks;
import obvanex.tileentity.TileSmallVase;
import obvanex.util.IStructure;

public class ZigFishTank extends WorldGenerator implements IStructure
{
    /**
     * Always reports success to the caller, even when the template cannot be loaded and nothing is
     * placed.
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
        ResourceLocation rl = new ResourceLocation("som", "fish_tank");
        // The template manager returns null when no template with this name is found, and in that
        // case the method places nothing.
        Template template = templatemanager.func_189942_b(minecraftserver, rl);
        if(template != null)
        {
            // Replaces the caller's random source with one seeded from the world seed and this
            // chunk, so the same world and chunk always give the same loot seeds and spawn counts.
            rand = world.func_175726_f(pos).func_76617_a(world.func_72905_C());
            Mirror mirror = Mirror.NONE;
            Rotation rotation = Rotation.NONE;
            PlacementSettings placementsettings = (new PlacementSettings()).func_186214_a(mirror).func_186220_a(rotation);
            // The template's corner sits 8 blocks back on x and z and one block below the given
            // position; for example, a position of (100, 64, 200) puts the corner at (92, 63,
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
                // Flag 3 makes each placed block trigger a block update and be sent to clients.
                template.func_189962_a(world, blockpos, placementsettings, 3);
                // Markers come back keyed by their world position, already moved by the same
                // placement settings, and valued by the marker text saved in the template.
                Map<BlockPos, String> map = template.func_186258_a(blockpos, placementsettings);
                for(Map.Entry<BlockPos, String> entry : map.entrySet())
                {
                    if(entry.getValue().equals("small_jar"))
                    {
                        BlockPos position = entry.getKey();
                        // The vase block is placed first so that a tile entity exists at the
                        // marker for the next lines to read.
                        world.func_180501_a(position, SOMBlocks.vase2.func_176223_P(), 3);
                        TileEntity tileentity = world.func_175625_s(position);
                        ((TileSmallVase)tileentity).func_189404_a(LootTableList.field_186429_k, rand.nextLong());
                        ((TileSmallVase)tileentity).func_184281_d(null);
                    }
                    if(entry.getValue().equals("fish"))
                    {
                        BlockPos position = entry.getKey();
                        // nextInt(4) yields 0 to 3, so each fish marker spawns 1 to 4 guardians.
                        int count = rand.nextInt(4) + 1;
                        for(int r = 0; r < count; r++)
                        {
                            BlockPos spawn = position;
                            for(int t = 0; t < 10; t++)
                            {
                                // Each axis moves by nextInt(2) minus nextInt(2), which is -1, 0
                                // or 1 with chances of a quarter, a half and a quarter, so
                                // candidates stay inside the 3 by 3 by 3 cube around the marker.
                                spawn = position.func_177982_a(rand.nextInt(2) - rand.nextInt(2), rand.nextInt(2) - rand.nextInt(2), rand.nextInt(2) - rand.nextInt(2));
                                // Up to ten candidates are tried; if none of them is air, the last
                                // one tried is still used as the spawn spot.
                                if(world.func_175623_d(spawn))
                                {
                                    break;
                                }
                            }

                            EntityGuardian fishSpawn = new EntityGuardian(world);
                            // Adding 0.5 to each coordinate centres the guardian in its block.
                            fishSpawn.func_70107_b(spawn.func_177958_n() + 0.5D, spawn.func_177956_o() + 0.5D, spawn.func_177952_p() + 0.5D);
                            // Entities are added only on the server side, never on a client world.
                            if(!world.field_72995_K)
                            {
                                world.func_72838_d(fishSpawn);
                            }
                        }
                    }
                }
            }
        }

    }
}

/*
 * Builds a library on stilts from the "som:library_pine" template. func_180709_b requires a
 * 14×21×14 box at the target to be almost fully replaceable before calling genStructure.
 * genStructure places the rotated template, runs twelve pine-log stilts downward with placeStilts,
 * and puts loot into chests at "chest_library" markers. The same isReplacable test governs both
 * the space check and the stilt depth.
 */
package obvanex.world.features.structures.libraries;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockLog;
import net.minecraft.block.material.Material;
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

import obvanex.init.SOMBlocks;
import obvanex.util.IStructure;

public class SOMGenPineLibrary extends WorldGenerator implements IStructure
{
    /**
     * This is static, so all instances share it; the constructor writes "library_pine", which
     * genStructure uses to locate the template.
     */
    public static String structureName;
    public SOMGenPineLibrary() {
        this.structureName = "library_pine";
    }

    public boolean func_180709_b(World world, Random rand, BlockPos position)
    {
        int solidBlockCount = 0;
        // Iterates 4116 positions, the inclusive box from position to position+(13,20,13), and
        // tallies those that are not replaceable.
        for(BlockPos pos : BlockPos.func_177980_a(position, position.func_177982_a(13, 20, 13)))
        {
            if(!isReplacable(world.func_180495_p(pos)))
            {
                solidBlockCount++;
            }
        }
        // A tally of 15 still builds; 16 or more returns false and places nothing.
        if(solidBlockCount <= 15)
        {
            genStructure(world, position, rand);
            return true;
        }
        return false;
    }

    public void genStructure(World world, BlockPos pos, Random rand)
    {
        MinecraftServer mcServer = world.func_73046_m();
        TemplateManager manager = ((WorldServer) world).func_184163_y();
        ResourceLocation location = new ResourceLocation("som", this.structureName);
        // With no template found, the method does nothing, although the caller has already
        // returned true.
        Template template = manager.func_189942_b(mcServer, location);
        if(template != null)
        {
            // The rand argument is replaced, so every later draw, including the chest seeds, comes
            // from this Random.
            rand = world.func_175726_f(pos).func_76617_a(world.func_72905_C());
            Mirror mirror = Mirror.NONE;
            Rotation[] allRotations = Rotation.values();
            // Picks one of the four Rotation values with equal chance, by array index.
            Rotation rotation = allRotations[rand.nextInt(allRotations.length)];
            PlacementSettings settings = new PlacementSettings().func_186214_a(mirror).func_186220_a(rotation).func_186225_a(Blocks.field_189881_dj).func_189950_a(rand);
            BlockPos spawnPos = template.func_189961_a(pos, mirror, rotation);
            // Only a spawnPos that is a different object from BlockPos.field_177992_a leads to
            // placement.
            if(spawnPos != BlockPos.field_177992_a)
            {
                IBlockState state = world.func_180495_p(spawnPos);
                world.func_184138_a(pos, state, state, 3);
                // The template goes in first; the stilts are added afterwards, relative to pos
                // rather than spawnPos.
                template.func_189962_a(world, spawnPos, settings, 3);
                placeStilts(world, pos);
                // The marker positions are computed with the same spawnPos and settings, so they
                // line up with the placed blocks.
                Map<BlockPos, String> map = template.func_186258_a(spawnPos, settings);
                for(Map.Entry<BlockPos, String> entry : map.entrySet())
                {
                    // Only the exact name "chest_library" matches; other markers stay as placed.
                    if(entry.getValue().equals("chest_library"))
                    {
                        BlockPos position = entry.getKey();
                        // The block is set before the tile entity is read, so the TileEntityChest
                        // cast and the loot seed act on the new chest.
                        world.func_180501_a(position, Blocks.field_150486_ae.func_176223_P(), 3);
                        TileEntity entity = world.func_175625_s(position);
                        ((TileEntityChest)entity).func_189404_a(LootTableList.field_186426_h, rand.nextLong());
                    }
                }
            }
        }
    }

    /**
     * Uses twelve offsets with x and z from {1, 4, 9, 12}. Under (x,z)→(13−z,x), (9,4) goes to
     * (9,9) and (4,12) goes to (1,4), so the layout is rotation-symmetric.
     */
    private void placeStilts(World world, BlockPos pos)
    {
        placePoll(world, pos.func_177982_a(4, 0, 1));
        placePoll(world, pos.func_177982_a(1, 0, 4));
        placePoll(world, pos.func_177982_a(4, 0, 4));
        placePoll(world, pos.func_177982_a(9, 0, 1));
        placePoll(world, pos.func_177982_a(1, 0, 9));
        placePoll(world, pos.func_177982_a(9, 0, 9));
        placePoll(world, pos.func_177982_a(9, 0, 4));
        placePoll(world, pos.func_177982_a(4, 0, 9));
        placePoll(world, pos.func_177982_a(12, 0, 4));
        placePoll(world, pos.func_177982_a(4, 0, 12));
        placePoll(world, pos.func_177982_a(12, 0, 9));
        placePoll(world, pos.func_177982_a(9, 0, 12));
    }

    private void placePoll(World world, BlockPos pos)
    {
        IBlockState block = SOMBlocks.log_pine.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y);
        int num = 1;
        // Begins at num = 1, one step below pos, and places Y-axis pine logs until the first
        // non-replaceable state.
        while(isReplacable(world.func_180495_p(pos.func_177979_c(num))))
        {
            world.func_180501_a(pos.func_177979_c(num), block, 3);
            num++;
        }
    }

    private boolean isReplacable(IBlockState state)
    {
        // Only these four materials are treated as replaceable, for both the space check and the
        // stilts.
        if(state.func_185904_a() == Material.field_151586_h || state.func_185904_a() == Material.field_151584_j || state.func_185904_a() == Material.field_151585_k || state.func_185904_a() == Material.field_151579_a)
        {
            return true;
        }
        return false;
    }
}

package obvanex.world.features.structures;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

import obvanex.init.SOMBiomes;

/**
 * Places the mod's stand-alone structures while chunks are populated. The treasure room stands on
 * ash stilts, so it is raised among the trees of the Ash Woods.
 */
public class SOMGenStructureGenerator implements IWorldGenerator {

    private final WorldGenerator treasureRoom = new SOMGenTreasureRoom();

    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        // Only dimension 0 gets structures. Every other dimension falls through and gets nothing.
        switch (world.field_73011_w.getDimension()) {
            case 0:
                // One chunk in 300 of the Ash Woods gets a treasure room.
                if (random.nextInt(300) == 0) {
                    // The +8 offset keeps the room inside chunks that already exist, as the
                    // biome decorators do.
                    int x = chunkX * 16 + 8;
                    int z = chunkZ * 16 + 8;
                    // The column of the top block, where the room's stilts meet the ground.
                    BlockPos pos = world.func_175645_m(new BlockPos(x, 0, z));

                    // The biome test comes after the roll. The real rate is therefore 1 in 300 of
                    // those chunks whose middle column lies in the Ash Woods.
                    if (world.func_180494_b(pos) == SOMBiomes.ASHWOODS) {
                        // The room is set 0 to 3 blocks above the top block, and its stilts run
                        // down to the ground.
                        this.treasureRoom.func_180709_b(world, random, pos.func_177981_b(random.nextInt(4)));
                    }
                }
                break;
            default:
        }
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.Random;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IThreadListener;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.structure.template.TemplateManager;
import net.minecraft.world.storage.WorldInfo;

/** The server world of one dimension, owned by the MinecraftServer. */
public class WorldServer extends World implements IThreadListener {
    private final MinecraftServer server;
    private TemplateManager templateManager;
    private World clientView;
    /**
     * These are blank instances. The game passes the world's own generator and provider to
     * GameRegistry.generateWorld.
     */
    private final IChunkGenerator chunkGenerator = new IChunkGenerator() {
    };
    private final IChunkProvider chunkProvider = new IChunkProvider() {
    };
    /** Host: the chunks unloaded by unloadChunk; every other chunk is loaded. */
    private final java.util.Set<net.minecraft.util.math.ChunkPos> unloadedChunks = new java.util.HashSet<net.minecraft.util.math.ChunkPos>();

    public WorldServer(MinecraftServer server, WorldInfo info, int dimension) {
        super(info, WorldProvider.forDimension(dimension), false);
        this.server = server;
        initCapabilities();
    }

    @Override
    public MinecraftServer func_73046_m() {
        return server;
    }

    /**
     * addScheduledTask: runs the task on the server thread; the stand-in is that thread, so it runs at once. A
     * failing task is reported and the failure returned, as the game logs it and goes on.
     */
    @Override
    public ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule) {
        try {
            runnableToSchedule.run();
            return Futures.immediateFuture(null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return Futures.<Object>immediateFailedFuture(e);
        }
    }

    /** isCallingFromMinecraftThread: everything runs on the one stand-in thread. */
    @Override
    public boolean func_152345_ab() {
        return true;
    }

    /** getStructureTemplateManager */
    public TemplateManager func_184163_y() {
        if (templateManager == null) {
            templateManager = new TemplateManager();
        }
        return templateManager;
    }

    /**
     * Host: generates a new chunk's terrain as a plain world generator would: the given biome for its columns,
     * plain stone ground up to the sea level turned by the biome into its surface (top and filler blocks, bedrock
     * at the bottom). It is not populated until populate runs for it.
     */
    public void generateChunk(int chunkX, int chunkZ, net.minecraft.world.biome.Biome biome) {
        net.minecraft.world.chunk.ChunkPrimer primer = new net.minecraft.world.chunk.ChunkPrimer();
        Random rand = new Random(chunkX * 341873128712L + chunkZ * 132897987541L);
        for (int i = 0; i < 16; i++) {
            for (int j = 0; j < 16; j++) {
                for (int y = 0; y <= func_181545_F(); y++) {
                    primer.func_177855_a(j, y, i, net.minecraft.init.Blocks.field_150348_b.func_176223_P());
                }
                biome.func_180622_a(this, rand, primer, chunkX * 16 + i, chunkZ * 16 + j, 0.0D);
                BlockPos column = new BlockPos(chunkX * 16 + i, 0, chunkZ * 16 + j);
                setBiome(column, biome);
                for (int y = 0; y <= func_181545_F(); y++) {
                    func_180501_a(column.func_177981_b(y), primer.func_177856_a(j, y, i), 2);
                }
            }
        }
    }

    /**
     * Host: populates a chunk as the game does once its terrain is there: with a Random seeded from the world
     * seed and the chunk's coordinates, the biome at the chunk's middle decorates it, then the mods' world
     * generators (GameRegistry.generateWorld) run.
     */
    public void populate(int chunkX, int chunkZ) {
        long seed = func_72905_C();
        Random rand = new Random(seed);
        long a = rand.nextLong() / 2L * 2L + 1L;
        long b = rand.nextLong() / 2L * 2L + 1L;
        rand.setSeed((long) chunkX * a + (long) chunkZ * b ^ seed);
        BlockPos corner = new BlockPos(chunkX * 16, 0, chunkZ * 16);
        // The game's overworld population also places lakes, dungeons, structures, snow, ice and
        // first animals, and fires Forge populate events. Here only the biome decorates and the
        // mods' generators run.
        func_180494_b(corner.func_177982_a(16, 0, 16)).func_180624_a(this, rand, corner);
        net.minecraftforge.fml.common.registry.GameRegistry.generateWorld(chunkX, chunkZ, this, chunkGenerator, chunkProvider);
    }

    /**
     * Host: unloads a chunk as the game does once no player is near: its blocks stay saved, but getHeight answers
     * 0 there until something loads the chunk again (getChunkFromBlockCoords).
     */
    public void unloadChunk(int chunkX, int chunkZ) {
        unloadedChunks.add(new net.minecraft.util.math.ChunkPos(chunkX, chunkZ));
    }

    /** getHeight: 0 for a chunk not loaded, as the game answers without loading it. */
    @Override
    public BlockPos func_175645_m(BlockPos pos) {
        return unloadedChunks.contains(new net.minecraft.util.math.ChunkPos(pos)) ? new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p()) : super.func_175645_m(pos);
    }

    /** getChunkFromBlockCoords: loads the chunk first, as the game does. */
    @Override
    public net.minecraft.world.chunk.Chunk func_175726_f(BlockPos pos) {
        unloadedChunks.remove(new net.minecraft.util.math.ChunkPos(pos));
        return super.func_175726_f(pos);
    }

    /**
     * Host: the client's world of this dimension (isRemote true), made once. It shares this world's blocks,
     * tile entities, entities, time and weather, as the single-player client sees them.
     */
    public World clientView() {
        if (clientView == null) {
            clientView = new ClientView(this);
        }
        return clientView;
    }

    /** The client world: a view on its server world's storage. */
    private static final class ClientView extends World {
        /**
         * In the game the client world keeps its own copy, filled by packets. Here a change on the
         * server shows at once.
         */
        ClientView(WorldServer server) {
            super(server, WorldProvider.forDimension(server.field_73011_w.getDimension()), true);
            initCapabilities();
        }

        /** The server world runs every tick of the shared storage; the view has nothing of its own to run. */
        @Override
        public void tick() {
        }
    }
}

// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world;

import com.google.common.base.Predicate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A world kept in memory: blocks in a map (absent = air), tile entities, entities, players, time, weather,
 * scheduled block updates and a host {@link #tick()}. A client view (see WorldServer.clientView) shares the
 * storage of its server world.
 */
public abstract class World implements IBlockAccess, net.minecraftforge.common.capabilities.ICapabilityProvider {
    /** Everything a server world and its client view share. */
    protected static final class Storage {
        final Map<Long, IBlockState> blocks = new HashMap<Long, IBlockState>();
        final Map<Long, Integer> columnTop = new HashMap<Long, Integer>();
        /** Number of stored (non-air) blocks in each 16x16x16 section, for random ticks. */
        final Map<Long, Integer> sectionCounts = new HashMap<Long, Integer>();
        /** Positions of the light-giving blocks. */
        final Map<Long, BlockPos> emitters = new HashMap<Long, BlockPos>();
        final Map<Long, TileEntity> tiles = new HashMap<Long, TileEntity>();
        final List<TileEntity> loadedTiles = new ArrayList<TileEntity>();
        final List<Entity> entities = new ArrayList<Entity>();
        final Map<Integer, Entity> entitiesById = new HashMap<Integer, Entity>();
        final List<EntityPlayer> players = new ArrayList<EntityPlayer>();
        final List<Entity> weatherEffects = new ArrayList<Entity>();
        final List<ScheduledUpdate> scheduled = new ArrayList<ScheduledUpdate>();
        final Map<Long, Biome> biomes = new HashMap<Long, Biome>();
        final WorldInfo info;
        final MapStorage perWorldStorage;
        final List<TileEntity> addedTiles = new ArrayList<TileEntity>();
        boolean tickingTiles;
        long scheduleCounter;
        /** Blocks a client view changed during a click's client pass: position, old state, old tile entity. */
        Map<Long, Object[]> clientPass;

        Storage(WorldInfo info) {
            this.info = info;
            this.perWorldStorage = new MapStorage();
        }
    }

    /** A block update asked for with {@link #func_175684_a}. */
    protected static final class ScheduledUpdate {
        final BlockPos pos;
        final Block block;
        final long time;
        final long order;

        ScheduledUpdate(BlockPos pos, Block block, long time, long order) {
            this.pos = pos;
            this.block = block;
            this.time = time;
            this.order = order;
        }
    }

    protected final Storage storage;
    /** isRemote */
    public final boolean field_72995_K;
    /** loadedEntityList */
    public final List<Entity> field_72996_f;
    /** loadedTileEntityList */
    public final List<TileEntity> field_147482_g;
    /** playerEntities */
    protected final List<EntityPlayer> field_73010_i;
    /** weatherEffects */
    protected final List<Entity> field_73007_j;
    /** rand */
    public Random field_73012_v;
    /** provider */
    public final WorldProvider field_73011_w;
    public boolean restoringBlockSnapshots = false;
    /** Host: while not null, each block set is noted (position, old state), as Forge captures an item use's placements. */
    public List<Object[]> hostPlaced;
    private CapabilityDispatcher capabilities;

    /** A new world with its own empty storage. */
    protected World(WorldInfo info, WorldProvider provider, boolean isRemote) {
        this(new Storage(info), provider, isRemote);
    }

    /** A view on the storage of another world (the client world of single player). */
    protected World(World shared, WorldProvider provider, boolean isRemote) {
        this(shared.storage, provider, isRemote);
    }

    private World(Storage storage, WorldProvider provider, boolean isRemote) {
        this.storage = storage;
        this.field_72995_K = isRemote;
        this.field_72996_f = storage.entities;
        this.field_147482_g = storage.loadedTiles;
        this.field_73010_i = storage.players;
        this.field_73007_j = storage.weatherEffects;
        this.field_73012_v = new Random();
        this.field_73011_w = provider;
        provider.func_76558_a(this);
    }

    /** Attaches the world's capabilities (AttachCapabilitiesEvent), once the world is fully made. */
    protected void initCapabilities() {
        this.capabilities = net.minecraftforge.event.ForgeEventFactory.gatherCapabilities(World.class, this, null);
    }

    // ------------------------------------------------------------------ positions

    protected static long key(int x, int y, int z) {
        return ((long) (x & 0x3FFFFFF) << 38) | ((long) (z & 0x3FFFFFF) << 12) | (long) (y & 0xFFF);
    }

    protected static long key(BlockPos pos) {
        return key(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    protected static long columnKey(int x, int z) {
        return ((long) x << 32) | (z & 0xFFFFFFFFL);
    }

    public static boolean func_189509_E(BlockPos pos) {
        return pos.func_177956_o() < 0 || pos.func_177956_o() >= 256;
    }

    /** isBlockLoaded: every column is held in memory, so any position inside the build height is loaded. */
    public boolean func_175667_e(BlockPos pos) {
        return !func_189509_E(pos);
    }

    private static BlockPos copy(BlockPos pos) {
        return new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    // ------------------------------------------------------------------ blocks

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = storage.blocks.get(key(pos));
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    @Override
    public boolean func_175623_d(BlockPos pos) {
        IBlockState state = func_180495_p(pos);
        return state.func_177230_c().isAir(state, this, pos);
    }

    /** setBlockState with flags 3 (notify neighbours, send to clients). */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /** setBlockToAir */
    public boolean func_175698_g(BlockPos pos) {
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    /**
     * setBlockState: flag 1 notifies the neighbours, flag 2 sends the change to clients (shared here).
     * The old block's breakBlock and the new block's onBlockAdded run on the server side, as the game does;
     * the tile entity of the old block is dropped and the new block's one is made.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags) {
        if (func_189509_E(pos)) {
            return false;
        }
        pos = copy(pos);
        long k = key(pos);
        IBlockState oldState = func_180495_p(pos);
        if (oldState == newState) {
            return false;
        }
        if (this.hostPlaced != null) {
            this.hostPlaced.add(new Object[] {pos, oldState});
        }
        if (this.field_72995_K && storage.clientPass != null && !storage.clientPass.containsKey(k)) {
            storage.clientPass.put(k, new Object[] {pos, oldState, storage.tiles.get(k)});
        }
        Block oldBlock = oldState.func_177230_c();
        Block newBlock = newState.func_177230_c();
        if (newBlock == Blocks.field_150350_a) {
            if (storage.blocks.remove(k) != null) {
                countSection(pos, -1);
            }
        } else {
            if (storage.blocks.put(k, newState) == null) {
                countSection(pos, 1);
            }
            long ck = columnKey(pos.func_177958_n(), pos.func_177952_p());
            Integer top = storage.columnTop.get(ck);
            if (top == null || top < pos.func_177956_o()) {
                storage.columnTop.put(ck, pos.func_177956_o());
            }
        }
        if (newState.func_185906_d() > 0) {
            storage.emitters.put(k, pos);
        } else {
            storage.emitters.remove(k);
        }
        if (oldBlock != newBlock) {
            if (!this.field_72995_K) {
                oldBlock.func_180663_b(this, pos, oldState);
            }
            func_175713_t(pos);
        }
        if (newBlock.hasTileEntity(newState) && storage.tiles.get(k) == null) {
            TileEntity te = newBlock.createTileEntity(this, newState);
            if (te != null) {
                func_175690_a(pos, te);
            }
        }
        if (!this.field_72995_K && oldBlock != newBlock && storage.blocks.get(k) == newState) {
            newBlock.func_176213_c(this, pos, newState);
        }
        IBlockState now = func_180495_p(pos);
        if ((flags & 2) != 0) {
            func_184138_a(pos, oldState, now, flags);
        }
        if (!this.field_72995_K && (flags & 1) != 0) {
            func_175685_c(pos, oldBlock, true);
        }
        return true;
    }

    /** Host: whether a click's client pass is running on this world's storage. */
    public boolean hostInClientPass() {
        return storage.clientPass != null;
    }

    /**
     * Host: starts (true) or ends (false) a click's client pass. The blocks a client view changed in the pass
     * are put back with their tile entities when it ends, as the server's block updates replace the client's.
     */
    public void hostClientPass(boolean start) {
        Map<Long, Object[]> journal = storage.clientPass;
        storage.clientPass = start ? new HashMap<Long, Object[]>() : null;
        if (start || journal == null) {
            return;
        }
        for (Map.Entry<Long, Object[]> e : journal.entrySet()) {
            long k = e.getKey();
            BlockPos pos = (BlockPos) e.getValue()[0];
            IBlockState old = (IBlockState) e.getValue()[1];
            TileEntity oldTile = (TileEntity) e.getValue()[2];
            if (old.func_177230_c() == Blocks.field_150350_a) {
                if (storage.blocks.remove(k) != null) {
                    countSection(pos, -1);
                }
            } else if (storage.blocks.put(k, old) == null) {
                countSection(pos, 1);
            }
            if (old.func_185906_d() > 0) {
                storage.emitters.put(k, pos);
            } else {
                storage.emitters.remove(k);
            }
            if (storage.tiles.get(k) != oldTile) {
                func_175713_t(pos);
                if (oldTile != null) {
                    oldTile.func_145829_t();
                    storage.tiles.put(k, oldTile);
                    storage.loadedTiles.add(oldTile);
                }
            }
        }
    }

    private static long sectionKey(int sx, int sy, int sz) {
        return key(sx, sy, sz);
    }

    private void countSection(BlockPos pos, int delta) {
        long sk = sectionKey(pos.func_177958_n() >> 4, pos.func_177956_o() >> 4, pos.func_177952_p() >> 4);
        Integer n = storage.sectionCounts.get(sk);
        int now = (n == null ? 0 : n) + delta;
        if (now <= 0) {
            storage.sectionCounts.remove(sk);
        } else {
            storage.sectionCounts.put(sk, now);
        }
    }

    /** destroyBlock: drops the block's items when asked, then sets air. */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        IBlockState state = func_180495_p(pos);
        if (state.func_177230_c().isAir(state, this, pos)) {
            return false;
        }
        if (dropBlock && !this.field_72995_K) {
            state.func_177230_c().func_176226_b(this, pos, state, 0);
        }
        return func_175698_g(pos);
    }

    /** notifyBlockUpdate: the client view shares this world's storage, so no listener needs the change. */
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
    }

    /** notifyNeighborsOfStateChange: each of the six neighbours' neighborChanged. */
    public void func_175685_c(BlockPos pos, Block blockType, boolean updateObservers) {
        // This stub tells the neighbours in EnumFacing order and ignores updateObservers. The game
        // goes west, east, down, up, north, south, posts Forge's NeighborNotifyEvent first and
        // updates observers when asked.
        for (EnumFacing facing : EnumFacing.values()) {
            BlockPos side = pos.func_177972_a(facing);
            IBlockState state = func_180495_p(side);
            state.func_177230_c().func_189540_a(state, this, side, blockType, pos);
        }
    }

    /** scheduleUpdate: the block's updateTick runs after delay ticks if the block is still there. */
    public void func_175684_a(BlockPos pos, Block block, int delay) {
        if (func_189509_E(pos)) {
            return;
        }
        for (ScheduledUpdate u : storage.scheduled) {
            if (u.block == block && key(u.pos) == key(pos)) {
                return;
            }
        }
        // This body also schedules on a client world. The game's base World leaves this call
        // empty, so only the server world schedules there.
        storage.scheduled.add(new ScheduledUpdate(copy(pos), block, func_82737_E() + Math.max(delay, 0), storage.scheduleCounter++));
    }

    /** isBlockFullCube */
    public boolean func_175665_u(BlockPos pos) {
        IBlockState state = func_180495_p(pos);
        AxisAlignedBB box = state.func_185890_d(this, pos);
        return box != null && box != Block.field_185506_k
                && box.field_72340_a <= 0.0D && box.field_72338_b <= 0.0D && box.field_72339_c <= 0.0D
                && box.field_72336_d >= 1.0D && box.field_72337_e >= 1.0D && box.field_72334_f >= 1.0D;
    }

    /** isBlockNormalCube: an opaque full cube; outside the world the given default. */
    public boolean func_175677_d(BlockPos pos, boolean _default) {
        if (func_189509_E(pos)) {
            return _default;
        }
        IBlockState state = func_180495_p(pos);
        Material m = state.func_185904_a();
        return m.func_76220_a() && !m.func_76224_d() && state.func_185913_b() && func_175665_u(pos);
    }

    @Override
    public boolean isSideSolid(BlockPos pos, EnumFacing side, boolean _default) {
        if (func_189509_E(pos)) {
            return _default;
        }
        IBlockState state = func_180495_p(pos);
        return state.func_177230_c().isSideSolid(state, this, pos, side);
    }

    public boolean isSideSolid(BlockPos pos, EnumFacing side) {
        return isSideSolid(pos, side, false);
    }

    /** getHeight (of the world) */
    public int func_72800_K() {
        return 256;
    }

    /** getSeaLevel */
    public int func_181545_F() {
        return 63;
    }

    /** Highest y holding a block in the column, or -1. */
    protected int columnTop(int x, int z) {
        Integer top = storage.columnTop.get(columnKey(x, z));
        if (top == null) {
            return -1;
        }
        for (int y = top; y >= 0; y--) {
            if (storage.blocks.containsKey(key(x, y, z))) {
                if (y != top) {
                    storage.columnTop.put(columnKey(x, z), y);
                }
                return y;
            }
        }
        storage.columnTop.remove(columnKey(x, z));
        return -1;
    }

    /** The y just above the highest block of the column that takes light (the game's height map). */
    protected int heightMap(int x, int z) {
        for (int y = columnTop(x, z); y >= 0; y--) {
            IBlockState state = storage.blocks.get(key(x, y, z));
            if (state != null && state.func_185891_c() > 0) {
                return y + 1;
            }
        }
        return 0;
    }

    /** getHeight(pos): the position just above the highest light-taking block of the column. */
    public BlockPos func_175645_m(BlockPos pos) {
        return new BlockPos(pos.func_177958_n(), heightMap(pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p());
    }

    /** getTopSolidOrLiquidBlock: above the highest block that blocks movement and is not leaves (liquids are passed). */
    public BlockPos func_175672_r(BlockPos pos) {
        int x = pos.func_177958_n();
        int z = pos.func_177952_p();
        for (int y = columnTop(x, z); y >= 0; y--) {
            BlockPos p = new BlockPos(x, y, z);
            IBlockState state = func_180495_p(p);
            Material m = state.func_185904_a();
            if (m.func_76220_a() && m != Material.field_151584_j
                    && !state.func_177230_c().isLeaves(state, this, p)) {
                return new BlockPos(x, y + 1, z);
            }
        }
        return new BlockPos(x, 0, z);
    }

    /** canSeeSky: no light-taking block at or above the position. */
    public boolean func_175710_j(BlockPos pos) {
        return pos.func_177956_o() >= heightMap(pos.func_177958_n(), pos.func_177952_p());
    }

    /**
     * The sky light (index 0) and block light (index 1) at a position: light spreads from open sky (15) and from
     * light-giving blocks, losing one level per block it passes and the light opacity of the blocks it enters.
     */
    protected int[] lightAt(BlockPos pos) {
        if (func_189509_E(pos)) {
            return new int[] {pos.func_177956_o() < 0 ? 0 : 15, 0};
        }
        IBlockState here = func_180495_p(pos);
        int ownLight = here.func_185906_d();
        if (here.func_185891_c() >= 15) {
            return new int[] {0, ownLight};
        }
        int sky = 0;
        int block = ownLight;
        boolean emitterNear = false;
        for (BlockPos e : storage.emitters.values()) {
            if (Math.abs(e.func_177958_n() - pos.func_177958_n()) + Math.abs(e.func_177956_o() - pos.func_177956_o())
                    + Math.abs(e.func_177952_p() - pos.func_177952_p()) < 15) {
                emitterNear = true;
                break;
            }
        }
        if (!emitterNear) {
            // nothing gives light near enough: only the sky is looked for
            block = 15;
        }
        Map<Long, Integer> cost = new HashMap<Long, Integer>();
        java.util.PriorityQueue<long[]> queue = new java.util.PriorityQueue<long[]>(64, new java.util.Comparator<long[]>() {
            @Override
            public int compare(long[] a, long[] b) {
                return Long.compare(a[0], b[0]);
            }
        });
        queue.add(new long[] {0, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()});
        cost.put(key(pos), 0);
        while (!queue.isEmpty()) {
            long[] cell = queue.poll();
            int d = (int) cell[0];
            if (15 - d <= Math.min(sky, block) || d >= 15) {
                break;
            }
            BlockPos at = new BlockPos((int) cell[1], (int) cell[2], (int) cell[3]);
            Integer known = cost.get(key(at));
            if (known != null && known < d) {
                continue;
            }
            IBlockState atState = func_189509_E(at) ? null : func_180495_p(at);
            if (d > 0 && atState != null) {
                block = Math.max(block, atState.func_185906_d() - d);
                if (atState.func_185891_c() >= 15) {
                    // an opaque light-giving block: its light counts, nothing passes through it
                    continue;
                }
            }
            if (atState == null ? at.func_177956_o() >= 256 : func_175710_j(at)) {
                sky = Math.max(sky, 15 - d);
            }
            for (EnumFacing f : EnumFacing.values()) {
                BlockPos next = at.func_177972_a(f);
                if (next.func_177956_o() < 0) {
                    continue;
                }
                int opacity = func_189509_E(next) ? 0 : func_180495_p(next).func_185891_c();
                int emits = func_189509_E(next) ? 0 : func_180495_p(next).func_185906_d();
                if (opacity >= 15 && emits == 0) {
                    continue;
                }
                int nd = d + 1 + (opacity >= 15 ? 0 : opacity);
                Integer old = cost.get(key(next));
                if (old == null || old > nd) {
                    cost.put(key(next), nd);
                    queue.add(new long[] {nd, next.func_177958_n(), next.func_177956_o(), next.func_177952_p()});
                }
            }
        }
        return new int[] {Math.max(0, sky), emitterNear ? Math.max(0, block) : ownLight};
    }

    /** getLight(pos): the brightest of sky and block light, without the time of day. */
    public int func_175699_k(BlockPos pos) {
        int[] light = lightAt(pos);
        return Math.max(light[0], light[1]);
    }

    /** getLightFromNeighbors: sky light darkened by the time of day and weather, or block light if brighter. */
    public int func_175671_l(BlockPos pos) {
        // Blocks that use neighbour brightness read their own position in this stub. The game
        // gives them the brightest of five neighbours.
        int[] light = lightAt(pos);
        return Math.max(light[0] - skylightSubtracted(), light[1]);
    }

    /** isAreaLoaded: every part of this world is kept in memory. */
    public boolean func_175707_a(BlockPos from, BlockPos to) {
        return to.func_177956_o() >= 0 && from.func_177956_o() < 256;
    }

    /** getChunkFromBlockCoords */
    public Chunk func_175726_f(BlockPos pos) {
        // Each call makes a new Chunk, where the game returns the same loaded chunk object.
        return new Chunk(this, pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
    }

    // ------------------------------------------------------------------ biomes

    @Override
    public Biome func_180494_b(BlockPos pos) {
        Biome b = storage.biomes.get(columnKey(pos.func_177958_n(), pos.func_177952_p()));
        return b != null ? b : field_73011_w.defaultBiome();
    }

    /** Host method: sets the biome of the column holding pos. */
    public void setBiome(BlockPos pos, Biome biome) {
        storage.biomes.put(columnKey(pos.func_177958_n(), pos.func_177952_p()), biome);
    }

    // ------------------------------------------------------------------ tile entities

    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        if (func_189509_E(pos)) {
            return null;
        }
        TileEntity te = storage.tiles.get(key(pos));
        if (te == null) {
            IBlockState state = func_180495_p(pos);
            if (state.func_177230_c().hasTileEntity(state)) {
                te = state.func_177230_c().createTileEntity(this, state);
                if (te != null) {
                    func_175690_a(pos, te);
                }
            }
        }
        return te;
    }

    /** setTileEntity: binds the tile to this world and position, replacing any tile there. */
    public void func_175690_a(BlockPos pos, TileEntity te) {
        // This stub stores the tile whatever block stands there. The game skips an invalid tile,
        // and its chunk keeps a tile only where the block has one.
        pos = copy(pos);
        func_175713_t(pos);
        te.func_145834_a(this);
        te.func_174878_a(pos);
        te.func_145829_t();
        storage.tiles.put(key(pos), te);
        if (storage.tickingTiles) {
            storage.addedTiles.add(te);
        } else {
            storage.loadedTiles.add(te);
        }
        te.onLoad();
    }

    /** removeTileEntity */
    public void func_175713_t(BlockPos pos) {
        TileEntity te = storage.tiles.remove(key(pos));
        if (te != null) {
            te.func_145843_s();
            if (!storage.tickingTiles) {
                storage.loadedTiles.remove(te);
            }
            storage.addedTiles.remove(te);
        }
    }

    // ------------------------------------------------------------------ entities

    /**
     * spawnEntity: adds the entity under its id (every entity gets a unique one when made, as in the game) and
     * makes this its world.
     */
    public boolean func_72838_d(Entity entity) {
        // This stub posts no EntityJoinWorldEvent and accepts items during
        // restoringBlockSnapshots. With Forge the game posts the event and, on the server, refuses
        // such items.
        if (storage.entities.contains(entity)) {
            return false;
        }
        int id = entity.func_145782_y();
        entity.field_70170_p = this;
        entity.field_71093_bK = field_73011_w.getDimension();
        if (entity instanceof EntityPlayer) {
            storage.players.add((EntityPlayer) entity);
        }
        storage.entities.add(entity);
        storage.entitiesById.put(id, entity);
        return true;
    }

    /** addWeatherEffect: keeps the entity (a lightning bolt) in the weather effects list, which the tick updates. */
    public boolean func_72942_c(Entity entity) {
        entity.field_70170_p = this;
        storage.weatherEffects.add(entity);
        return true;
    }

    /** removeEntityDangerously: takes the entity out of this world's lists at once, without killing it. */
    public void func_72973_f(Entity entity) {
        // This stub leaves the entity alive. The game's version also marks it dead, with its item
        // drops turned off.
        storage.entities.remove(entity);
        storage.entitiesById.remove(entity.func_145782_y());
        storage.players.remove(entity);
    }

    /** getEntityByID */
    public Entity func_73045_a(int id) {
        return storage.entitiesById.get(id);
    }

    /** getPlayerEntityByUUID */
    public EntityPlayer func_152378_a(UUID uuid) {
        for (EntityPlayer player : storage.players) {
            if (uuid.equals(player.func_110124_au())) {
                return player;
            }
        }
        return null;
    }

    protected static boolean intersects(AxisAlignedBB a, AxisAlignedBB b) {
        return a.field_72340_a < b.field_72336_d && a.field_72336_d > b.field_72340_a
                && a.field_72338_b < b.field_72337_e && a.field_72337_e > b.field_72338_b
                && a.field_72339_c < b.field_72334_f && a.field_72334_f > b.field_72339_c;
    }

    /** getEntitiesWithinAABB: the loaded entities of the class whose box meets the given box, spectators left out. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB box) {
        List<T> list = new ArrayList<T>();
        for (Entity e : new ArrayList<Entity>(storage.entities)) {
            boolean spectator = e instanceof EntityPlayer && ((EntityPlayer) e).func_175149_v();
            if (clazz.isInstance(e) && !spectator && intersects(e.func_174813_aQ(), box)) {
                list.add((T) e);
            }
        }
        return list;
    }

    /** getEntities(class, predicate) */
    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_175644_a(Class<? extends T> clazz, Predicate<? super T> filter) {
        List<T> list = new ArrayList<T>();
        for (Entity e : new ArrayList<Entity>(storage.entities)) {
            if (clazz.isInstance(e) && filter.apply((T) e)) {
                list.add((T) e);
            }
        }
        return list;
    }

    /** checkNoEntityCollision: no live entity's box intersects the given box. */
    public boolean func_72855_b(AxisAlignedBB box) {
        // Any live entity blocks here. The game counts only entities with preventEntitySpawning
        // set, so items and experience orbs do not block there.
        for (Entity e : storage.entities) {
            if (!e.field_70128_L && intersects(e.func_174813_aQ(), box)) {
                return false;
            }
        }
        return true;
    }

    // ------------------------------------------------------------------ ray tracing

    /**
     * rayTraceBlocks: walks the blocks the segment start-end passes through and returns the first hit of a
     * block's box (liquids only when stopOnLiquid, blocks without collision box skipped when
     * ignoreBlockWithoutBoundingBox); if none is hit, a MISS at the last block passed when
     * returnLastUncollidableBlock, else null.
     */
    public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
        double x0 = start.field_72450_a, y0 = start.field_72448_b, z0 = start.field_72449_c;
        double dx = end.field_72450_a - x0, dy = end.field_72448_b - y0, dz = end.field_72449_c - z0;
        int x = MathHelper.func_76128_c(x0), y = MathHelper.func_76128_c(y0), z = MathHelper.func_76128_c(z0);
        int xEnd = MathHelper.func_76128_c(end.field_72450_a), yEnd = MathHelper.func_76128_c(end.field_72448_b), zEnd = MathHelper.func_76128_c(end.field_72449_c);
        int sx = dx > 0 ? 1 : -1, sy = dy > 0 ? 1 : -1, sz = dz > 0 ? 1 : -1;
        double tdx = dx == 0 ? Double.POSITIVE_INFINITY : Math.abs(1.0D / dx);
        double tdy = dy == 0 ? Double.POSITIVE_INFINITY : Math.abs(1.0D / dy);
        double tdz = dz == 0 ? Double.POSITIVE_INFINITY : Math.abs(1.0D / dz);
        double tmx = dx == 0 ? Double.POSITIVE_INFINITY : (dx > 0 ? (x + 1 - x0) : (x0 - x)) * tdx;
        double tmy = dy == 0 ? Double.POSITIVE_INFINITY : (dy > 0 ? (y + 1 - y0) : (y0 - y)) * tdy;
        double tmz = dz == 0 ? Double.POSITIVE_INFINITY : (dz > 0 ? (z + 1 - z0) : (z0 - z)) * tdz;
        BlockPos last = null;
        EnumFacing entered = EnumFacing.UP;
        for (int steps = 0; steps <= 200; steps++) {
            BlockPos pos = new BlockPos(x, y, z);
            IBlockState state = func_180495_p(pos);
            Material m = state.func_185904_a();
            boolean air = state.func_177230_c().isAir(state, this, pos);
            // Any liquid stops the ray here when stopOnLiquid. The game stops only on source
            // blocks (level 0) and asks each block's own collisionRayTrace.
            if (!air && (stopOnLiquid || !m.func_76224_d())) {
                AxisAlignedBB collision = state.func_185890_d(this, pos);
                if (ignoreBlockWithoutBoundingBox && (collision == null || collision == Block.field_185506_k)) {
                    last = pos;
                } else {
                    AxisAlignedBB box = state.func_185900_c(this, pos);
                    if (box != null) {
                        RayTraceResult hit = box.func_186670_a(pos).func_72327_a(start, end);
                        if (hit != null) {
                            return new RayTraceResult(hit.field_72307_f, hit.field_178784_b, pos);
                        }
                    }
                    last = pos;
                }
            }
            if (x == xEnd && y == yEnd && z == zEnd) {
                break;
            }
            if (tmx < tmy && tmx < tmz) {
                if (tmx > 1.0D) break;
                x += sx;
                tmx += tdx;
                entered = sx > 0 ? EnumFacing.WEST : EnumFacing.EAST;
            } else if (tmy < tmz) {
                if (tmy > 1.0D) break;
                y += sy;
                tmy += tdy;
                entered = sy > 0 ? EnumFacing.DOWN : EnumFacing.UP;
            } else {
                if (tmz > 1.0D) break;
                z += sz;
                tmz += tdz;
                entered = sz > 0 ? EnumFacing.NORTH : EnumFacing.SOUTH;
            }
        }
        // The game's MISS instead marks the last block passed that could not be hit, air included,
        // at the point where the ray entered it.
        if (returnLastUncollidableBlock && last != null) {
            return new RayTraceResult(RayTraceResult.Type.MISS, end, entered, last);
        }
        return null;
    }

    // ------------------------------------------------------------------ sound and particles (nothing to play)

    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
    }

    /**
     * These bodies are empty: nothing is played and no PlaySoundAtEntityEvent is posted. The game
     * passes sounds and particles to its world listeners.
     */
    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
    }

    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
    }

    // ------------------------------------------------------------------ time, weather, rules

    /** getWorldInfo */
    public WorldInfo func_72912_H() {
        return storage.info;
    }

    /** getSeed */
    public long func_72905_C() {
        return storage.info.func_76063_b();
    }

    /** getWorldTime */
    public long func_72820_D() {
        return storage.info.func_76073_f();
    }

    /** setWorldTime */
    public void func_72877_b(long time) {
        storage.info.func_76068_b(time);
    }

    /** getTotalWorldTime */
    public long func_82737_E() {
        return storage.info.func_82573_f();
    }

    /** isRaining */
    public boolean func_72896_J() {
        // This stub reads stored flags, so rain and thunder switch at once. The game reports them
        // from strengths that fade in and out over several ticks.
        return storage.info.func_76059_o();
    }

    /** isThundering */
    public boolean func_72911_I() {
        return storage.info.func_76059_o() && storage.info.func_76061_m();
    }

    /** isRainingAt: rain falls there (raining, open sky, a biome where it rains and is not too cold for snow). */
    public boolean func_175727_C(BlockPos pos) {
        if (!func_72896_J() || !func_175710_j(pos)) {
            return false;
        }
        // This stub checks the light height map. The game checks the precipitation height, so
        // there a roof that blocks movement but lets light through keeps the rain off.
        if (func_175645_m(pos).func_177956_o() > pos.func_177956_o()) {
            return false;
        }
        Biome biome = func_180494_b(pos);
        return !biome.func_76746_c() && biome.func_76738_d() && biome.func_180626_a(pos) >= 0.15F;
    }

    /** getGameRules */
    public GameRules func_82736_K() {
        return storage.info.func_82574_x();
    }

    /** getDifficulty */
    public EnumDifficulty func_175659_aa() {
        return storage.info.func_176130_y();
    }

    /** The sun's angle, 0 at noon, 0.5 at midnight. */
    protected float celestialAngle() {
        // This stub takes the angle from the time in every dimension. The game asks the world
        // provider, whose nether and end angles are fixed.
        int t = (int) (func_72820_D() % 24000L);
        float f = t / 24000.0F - 0.25F;
        if (f < 0.0F) {
            f += 1.0F;
        }
        if (f > 1.0F) {
            f -= 1.0F;
        }
        float g = 1.0F - (float) ((Math.cos(f * Math.PI) + 1.0D) / 2.0D);
        return f + (g - f) / 3.0F;
    }

    /** How much the sky light is darkened by night, rain and thunder (0 to 11). */
    protected int skylightSubtracted() {
        float f = 1.0F - (float) (Math.cos(celestialAngle() * Math.PI * 2.0D) * 2.0D + 0.5D);
        f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
        f = 1.0F - f;
        if (func_72896_J()) {
            f *= 1.0F - 5.0F / 16.0F;
        }
        if (func_72911_I()) {
            f *= 1.0F - 5.0F / 16.0F;
        }
        f = 1.0F - f;
        return (int) (f * 11.0F);
    }

    /** isDaytime */
    public boolean func_72935_r() {
        return skylightSubtracted() < 4;
    }

    // ------------------------------------------------------------------ server, storage, capabilities

    /** getMinecraftServer: null on a client world, as the game does. */
    public MinecraftServer func_73046_m() {
        return null;
    }

    public MapStorage getPerWorldStorage() {
        return storage.perWorldStorage;
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return capabilities != null && capabilities.hasCapability(capability, facing);
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        return capabilities == null ? null : capabilities.getCapability(capability, facing);
    }

    // ------------------------------------------------------------------ tick

    /**
     * Host tick: advances the world by one tick as the server does: weather and time (kept by the overworld),
     * scheduled block updates,
     * entities (dead ones removed), ticking tile entities, with the world tick events around it.
     */
    public void tick() {
        Side side = field_72995_K ? Side.CLIENT : Side.SERVER;
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(side, TickEvent.Phase.START, this));
        if (field_73011_w.func_186058_p() == DimensionType.OVERWORLD) {
            // The nether and the end see the overworld's time and weather, as the game's derived world info does.
            updateWeather();
            WorldInfo info = storage.info;
            info.func_82572_b(info.func_82573_f() + 1L);
            if (storage.info.func_82574_x().func_82766_b("doDaylightCycle")) {
                info.func_76068_b(info.func_76073_f() + 1L);
            }
        }
        tickScheduledUpdates();
        tickRandomBlocks();
        tickEntities();
        tickTileEntities();
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(side, TickEvent.Phase.END, this));
    }

    /**
     * This stub never reads the doWeatherCycle rule, where the game's countdown stops while that
     * rule is false.
     */
    protected void updateWeather() {
        WorldInfo info = storage.info;
        int clear = info.func_176133_A();
        if (clear > 0) {
            info.func_176142_i(clear - 1);
            info.func_76090_f(info.func_76059_o() ? 1 : 2);
            info.func_76080_g(info.func_76059_o() ? 1 : 2);
        }
        int thunderTime = info.func_76071_n();
        if (thunderTime <= 0) {
            info.func_76090_f(info.func_76061_m() ? field_73012_v.nextInt(12000) + 3600 : field_73012_v.nextInt(168000) + 12000);
        } else {
            info.func_76090_f(thunderTime - 1);
            if (thunderTime - 1 <= 0) {
                info.func_76069_a(!info.func_76061_m());
            }
        }
        int rainTime = info.func_76083_p();
        if (rainTime <= 0) {
            info.func_76080_g(info.func_76059_o() ? field_73012_v.nextInt(12000) + 12000 : field_73012_v.nextInt(168000) + 12000);
        } else {
            info.func_76080_g(rainTime - 1);
            if (rainTime - 1 <= 0) {
                info.func_76084_b(!info.func_76059_o());
            }
        }
    }

    protected void tickScheduledUpdates() {
        long now = func_82737_E();
        List<ScheduledUpdate> due = new ArrayList<ScheduledUpdate>();
        for (Iterator<ScheduledUpdate> it = storage.scheduled.iterator(); it.hasNext(); ) {
            ScheduledUpdate u = it.next();
            if (u.time <= now) {
                due.add(u);
                it.remove();
            }
        }
        java.util.Collections.sort(due, new java.util.Comparator<ScheduledUpdate>() {
            @Override
            public int compare(ScheduledUpdate a, ScheduledUpdate b) {
                return a.time != b.time ? Long.compare(a.time, b.time) : Long.compare(a.order, b.order);
            }
        });
        for (ScheduledUpdate u : due) {
            IBlockState state = func_180495_p(u.pos);
            if (state.func_177230_c() == u.block) {
                u.block.func_180650_b(this, u.pos, state, field_73012_v);
            }
        }
    }

    /**
     * Random ticks: in each 16x16x16 section holding blocks, randomTickSpeed positions are picked at random and
     * a block there that ticks randomly gets its randomTick.
     */
    protected void tickRandomBlocks() {
        int speed = storage.info.func_82574_x().func_180263_c("randomTickSpeed");
        if (speed <= 0) {
            return;
        }
        // This stub ticks every section holding a block. The game skips sections without randomly
        // ticking blocks and also rolls lightning, ice and snow per chunk in this step.
        for (Long sk : new ArrayList<Long>(storage.sectionCounts.keySet())) {
            long v = sk;
            int sx = (int) (v >> 38);
            int sz = (int) (v << 26 >> 38);
            int sy = (int) (v & 0xFFF);
            for (int i = 0; i < speed; i++) {
                int r = field_73012_v.nextInt(4096);
                BlockPos pos = new BlockPos((sx << 4) + (r & 15), (sy << 4) + ((r >> 8) & 15), (sz << 4) + ((r >> 4) & 15));
                IBlockState state = storage.blocks.get(key(pos));
                if (state != null && state.func_177230_c().func_149653_t()) {
                    state.func_177230_c().func_180645_a(this, pos, state, field_73012_v);
                }
            }
        }
    }

    protected void tickEntities() {
        for (Entity e : new ArrayList<Entity>(storage.weatherEffects)) {
            e.field_70173_aa++;
            e.func_70071_h_();
            if (e.field_70128_L) {
                storage.weatherEffects.remove(e);
            }
        }
        for (Entity e : new ArrayList<Entity>(storage.entities)) {
            if (!e.field_70128_L) {
                e.field_70173_aa++;
                if (e.func_184218_aH()) {
                    e.func_70098_U();
                } else {
                    e.func_70071_h_();
                }
            }
            if (e.field_70128_L) {
                storage.entities.remove(e);
                storage.entitiesById.remove(e.func_145782_y());
                storage.players.remove(e);
                storage.weatherEffects.remove(e);
            }
        }
    }

    protected void tickTileEntities() {
        storage.tickingTiles = true;
        try {
            for (Iterator<TileEntity> it = storage.loadedTiles.iterator(); it.hasNext(); ) {
                TileEntity te = it.next();
                if (te.func_145837_r()) {
                    it.remove();
                    continue;
                }
                if (te instanceof ITickable) {
                    ((ITickable) te).func_73660_a();
                }
                if (te.func_145837_r()) {
                    it.remove();
                }
            }
        } finally {
            storage.tickingTiles = false;
        }
        storage.loadedTiles.addAll(storage.addedTiles);
        storage.addedTiles.clear();
    }

    /** Host method: runs n ticks. */
    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            tick();
        }
    }
}

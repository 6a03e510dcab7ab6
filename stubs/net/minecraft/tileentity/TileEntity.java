// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;
import net.minecraftforge.event.ForgeEventFactory;

/** Extra data and behaviour kept at one block position. */
public abstract class TileEntity implements net.minecraftforge.common.capabilities.ICapabilitySerializable<NBTTagCompound> {
    private static final Map<ResourceLocation, Class<? extends TileEntity>> REGISTRY = new HashMap<ResourceLocation, Class<? extends TileEntity>>();
    private static final Map<Class<? extends TileEntity>, ResourceLocation> KEYS = new HashMap<Class<? extends TileEntity>, ResourceLocation>();

    static {
        // Only these two ids are known here; the game registers every vanilla tile entity, so
        // other saved ids make create return null.
        func_190560_a("chest", TileEntityChest.class);
        func_190560_a("brewing_stand", TileEntityBrewingStand.class);
    }

    /** world */
    protected World field_145850_b;
    /** pos */
    protected BlockPos field_174879_c = BlockPos.field_177992_a;
    /** tileEntityInvalid */
    protected boolean field_145846_f;
    /** blockMetadata (-1 until read from the world) */
    private int field_145847_g = -1;
    /** blockType */
    protected Block field_145854_h;

    private NBTTagCompound customTileData;
    private final CapabilityDispatcher capabilities;

    public TileEntity() {
        this.capabilities = ForgeEventFactory.gatherCapabilities(TileEntity.class, this, null);
    }

    // ---- registry (GameRegistry.registerTileEntity lands here) --------------------------------

    /** register(id, class): the id under which a tile entity class is saved. */
    public static void func_190560_a(String id, Class<? extends TileEntity> clazz) {
        ResourceLocation key = new ResourceLocation(id);
        REGISTRY.put(key, clazz);
        KEYS.put(clazz, key);
    }

    /** getKey(class): the registered id of a tile entity class, or null. */
    @Nullable
    public static ResourceLocation func_190559_a(Class<? extends TileEntity> clazz) {
        return KEYS.get(clazz);
    }

    /** create(world, nbt): a new tile entity of the saved id, read from the tag (null when the id is unknown). */
    @Nullable
    public static TileEntity func_190200_a(World world, NBTTagCompound nbt) {
        Class<? extends TileEntity> clazz = REGISTRY.get(new ResourceLocation(nbt.func_74779_i("id")));
        if (clazz == null) {
            return null;
        }
        // A class that cannot be built throws here and a failing read goes on up; the game logs
        // both and returns null.
        try {
            TileEntity te = clazz.newInstance();
            te.func_145834_a(world);
            te.func_145839_a(nbt);
            return te;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to create block entity " + nbt.func_74779_i("id"), e);
        }
    }

    // ---- world and position -------------------------------------------------------------------

    /** getWorld() */
    public World func_145831_w() {
        return field_145850_b;
    }

    /** setWorld(world) */
    public void func_145834_a(World world) {
        this.field_145850_b = world;
    }

    /** hasWorld() */
    public boolean func_145830_o() {
        return field_145850_b != null;
    }

    /** getPos() */
    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    /** setPos(pos) */
    public void func_174878_a(BlockPos pos) {
        this.field_174879_c = pos.func_185334_h();
    }

    /** getBlockType(): the block at the tile entity's position. */
    public Block func_145838_q() {
        if (this.field_145854_h == null && this.field_145850_b != null) {
            this.field_145854_h = this.field_145850_b.func_180495_p(this.field_174879_c).func_177230_c();
        }
        return this.field_145854_h;
    }

    /** getBlockMetadata(): the metadata of the block at the tile entity's position. */
    public int func_145832_p() {
        // With no world this stays -1; the game reads the world anyway and fails without one.
        if (this.field_145847_g == -1 && this.field_145850_b != null) {
            IBlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
            this.field_145847_g = state.func_177230_c().func_176201_c(state);
        }
        return this.field_145847_g;
    }

    /** updateContainingBlockInfo(): forget the cached block and metadata. */
    public void func_145836_u() {
        this.field_145854_h = null;
        this.field_145847_g = -1;
    }

    /** markDirty(): the block's state may have changed; re-read the metadata. */
    public void func_70296_d() {
        // Only the metadata is refreshed; the game also marks the chunk for saving and updates
        // comparators.
        if (this.field_145850_b != null) {
            IBlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
            this.field_145847_g = state.func_177230_c().func_176201_c(state);
        }
    }

    /** getDistanceSq(x, y, z): from the centre of the block. */
    public double func_145835_a(double x, double y, double z) {
        double dx = this.field_174879_c.func_177958_n() + 0.5D - x;
        double dy = this.field_174879_c.func_177956_o() + 0.5D - y;
        double dz = this.field_174879_c.func_177952_p() + 0.5D - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** isInvalid() */
    public boolean func_145837_r() {
        return field_145846_f;
    }

    /** invalidate(): the tile entity was removed from the world. */
    public void func_145843_s() {
        this.field_145846_f = true;
    }

    /** validate() */
    public void func_145829_t() {
        this.field_145846_f = false;
    }

    /** Forge: called when the tile entity is added to a loaded world. */
    public void onLoad() {
    }

    /** Forge: whether the tile entity goes when the state changes (by default: when the block changes). */
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    // ---- NBT ------------------------------------------------------------------------------------

    /** readFromNBT(nbt) */
    public void func_145839_a(NBTTagCompound nbt) {
        this.field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
        if (nbt.func_150297_b("ForgeData", 10)) {
            this.customTileData = nbt.func_74775_l("ForgeData");
        }
        if (this.capabilities != null && nbt.func_150297_b("ForgeCaps", 10)) {
            this.capabilities.deserializeNBT(nbt.func_74775_l("ForgeCaps"));
        }
    }

    /** writeToNBT(nbt): id, position, Forge data and capabilities. */
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        return this.writeInternal(nbt);
    }

    private NBTTagCompound writeInternal(NBTTagCompound nbt) {
        ResourceLocation id = KEYS.get(this.getClass());
        if (id == null) {
            throw new RuntimeException(this.getClass() + " is missing a mapping! This is a bug!");
        }
        nbt.func_74778_a("id", id.toString());
        nbt.func_74768_a("x", this.field_174879_c.func_177958_n());
        nbt.func_74768_a("y", this.field_174879_c.func_177956_o());
        nbt.func_74768_a("z", this.field_174879_c.func_177952_p());
        if (this.customTileData != null) {
            nbt.func_74782_a("ForgeData", this.customTileData);
        }
        if (this.capabilities != null) {
            nbt.func_74782_a("ForgeCaps", this.capabilities.serializeNBT());
        }
        return nbt;
    }

    /** getUpdateTag(): what a client needs when the chunk is sent. */
    public NBTTagCompound func_189517_E_() {
        return this.writeInternal(new NBTTagCompound());
    }

    /** getUpdatePacket(): none unless a tile entity sends one. */
    @Nullable
    public SPacketUpdateTileEntity func_189518_D_() {
        return null;
    }

    /** Forge: a client receives the update packet. */
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
    }

    /** Forge: a client receives the update tag. */
    public void handleUpdateTag(NBTTagCompound tag) {
        this.func_145839_a(tag);
    }

    /** Forge: free-form data kept with the tile entity (saved under "ForgeData"). */
    public NBTTagCompound getTileData() {
        if (this.customTileData == null) {
            this.customTileData = new NBTTagCompound();
        }
        return this.customTileData;
    }

    @Override
    public NBTTagCompound serializeNBT() {
        return this.func_189515_b(new NBTTagCompound());
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        this.func_145839_a(nbt);
    }

    // ---- capabilities ---------------------------------------------------------------------------

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
        return this.capabilities != null && this.capabilities.hasCapability(capability, facing);
    }

    @Override
    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        return this.capabilities == null ? null : this.capabilities.getCapability(capability, facing);
    }
}

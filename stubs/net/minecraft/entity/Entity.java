// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.common.FMLCommonHandler;

/**
 * A thing in a world: position, motion, rotation, size, fire, riding, NBT and capabilities.
 * Movement stops at blocks whose material blocks movement (checked per block column).
 */
public abstract class Entity implements net.minecraft.command.ICommandSender, net.minecraftforge.common.capabilities.ICapabilitySerializable<NBTTagCompound> {
    private static int nextEntityId;

    private int entityId;
    public World field_70170_p;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70142_S;
    public double field_70137_T;
    public double field_70136_U;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;
    public boolean field_70122_E;
    public boolean field_70123_F;
    public boolean field_70133_I;
    public boolean field_70160_al;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public float field_70143_R;
    public float field_70138_W = 0.6F;
    public boolean field_70145_X;
    public int field_70173_aa;
    public int field_70172_ad;
    public boolean field_70178_ae;
    public int field_71093_bK;
    public Random field_70146_Z = new Random();
    protected EntityDataManager field_70180_af;
    protected boolean field_70171_ac;
    private int fire = -1;
    /**
     * Air, sneaking, sprinting, invisibility, silence, no gravity and the custom name are plain
     * fields in this stub, so nothing is synced to clients. The game keeps them as data manager
     * entries.
     */
    private int air = 300;
    private boolean sneaking;
    private boolean sprinting;
    private boolean invisible;
    private boolean invulnerable;
    private boolean noGravity;
    private boolean silent;
    private String customName = "";
    protected UUID field_96093_i = UUID.randomUUID();
    private Entity ridingEntity;
    private final List<Entity> passengers = new ArrayList<Entity>();
    private AxisAlignedBB boundingBox;
    private NBTTagCompound customEntityData;
    private CapabilityDispatcher capabilities;

    public Entity(World worldIn) {
        this.entityId = nextEntityId++;
        this.field_70170_p = worldIn;
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        if (worldIn != null && worldIn.field_73011_w != null) {
            this.field_71093_bK = worldIn.field_73011_w.getDimension();
        }
        // This stub registers no data manager keys of its own here. The game defines its shared
        // flags, air, custom name, silent and no-gravity entries before it calls entityInit.
        this.field_70180_af = new EntityDataManager(this);
        this.func_70088_a();
        this.capabilities = ForgeEventFactory.gatherCapabilities(Entity.class, this, null);
    }

    /** entityInit: registers data manager keys; subclasses add theirs. */
    protected void func_70088_a() {
    }

    public int func_145782_y() {
        return this.entityId;
    }

    public void func_145769_d(int id) {
        this.entityId = id;
    }

    public EntityDataManager func_184212_Q() {
        return this.field_70180_af;
    }

    public World func_130014_f_() {
        return this.field_70170_p;
    }

    public void func_70029_a(World worldIn) {
        this.field_70170_p = worldIn;
    }

    public UUID func_110124_au() {
        return this.field_96093_i;
    }

    public void func_184221_a(UUID id) {
        this.field_96093_i = id;
    }

    public UUID getPersistentID() {
        return this.field_96093_i;
    }

    public String func_189512_bd() {
        return this.field_96093_i.toString();
    }

    // ---------------------------------------------------------------- position and size

    public void func_70105_a(float width, float height) {
        // When the width grows, the game keeps the box's minimum corner and may move the entity
        // back. This stub always rebuilds the box centred on the position.
        if (width != this.field_70130_N || height != this.field_70131_O) {
            this.field_70130_N = width;
            this.field_70131_O = height;
            this.updateBoundingBox();
        }
    }

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        this.updateBoundingBox();
    }

    private void updateBoundingBox() {
        double half = this.field_70130_N / 2.0D;
        this.boundingBox = new AxisAlignedBB(this.field_70165_t - half, this.field_70163_u, this.field_70161_v - half,
                this.field_70165_t + half, this.field_70163_u + this.field_70131_O, this.field_70161_v + half);
    }

    public AxisAlignedBB func_174813_aQ() {
        return this.boundingBox;
    }

    public void func_174826_a(AxisAlignedBB bb) {
        this.boundingBox = bb;
    }

    /**
     * Unlike the game, this stub clamps neither the coordinates nor the pitch; the game keeps
     * pitch within -90 to 90 degrees.
     */
    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        this.field_70169_q = this.field_70165_t = x;
        this.field_70167_r = this.field_70163_u = y;
        this.field_70166_s = this.field_70161_v = z;
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        this.func_70107_b(x, y, z);
        this.func_70101_b(yaw, pitch);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70142_S = this.field_70169_q = this.field_70165_t = x;
        this.field_70137_T = this.field_70167_r = this.field_70163_u = y;
        this.field_70136_U = this.field_70166_s = this.field_70161_v = z;
        this.field_70126_B = this.field_70177_z = yaw;
        this.field_70127_C = this.field_70125_A = pitch;
        this.func_70107_b(x, y, z);
    }

    public void func_174828_a(BlockPos pos, float yaw, float pitch) {
        this.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, yaw, pitch);
    }

    public void func_70634_a(double x, double y, double z) {
        this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
    }

    protected void func_70101_b(float yaw, float pitch) {
        this.field_70177_z = yaw % 360.0F;
        this.field_70125_A = pitch % 360.0F;
    }

    public BlockPos func_180425_c() {
        return new BlockPos(this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v);
    }

    public Vec3d func_174791_d() {
        return new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }

    public float func_70047_e() {
        return this.field_70131_O * 0.85F;
    }

    /**
     * partialTicks is ignored, so the eyes sit at the current position. The game interpolates from
     * the previous position when partialTicks is not 1.
     */
    public Vec3d func_174824_e(float partialTicks) {
        return new Vec3d(this.field_70165_t, this.field_70163_u + this.func_70047_e(), this.field_70161_v);
    }

    public EnumFacing func_174811_aO() {
        return EnumFacing.func_176731_b((int) Math.floor(this.field_70177_z * 4.0F / 360.0F + 0.5D) & 3);
    }

    public EnumFacing func_184172_bi() {
        return this.func_174811_aO();
    }

    protected final Vec3d func_174806_f(float pitch, float yaw) {
        double f = Math.cos(-yaw * 0.017453292F - Math.PI);
        double f1 = Math.sin(-yaw * 0.017453292F - Math.PI);
        double f2 = -Math.cos(-pitch * 0.017453292F);
        double f3 = Math.sin(-pitch * 0.017453292F);
        return new Vec3d(f1 * f2, f3, f * f2);
    }

    /**
     * partialTicks is ignored, so the look always uses the current pitch and yaw. The game blends
     * in the previous rotation when partialTicks is not 1.
     */
    public Vec3d func_70676_i(float partialTicks) {
        return this.func_174806_f(this.field_70125_A, this.field_70177_z);
    }

    public Vec3d func_70040_Z() {
        return this.func_70676_i(1.0F);
    }

    /** rayTrace: the first block hit along the look vector within the distance (or null). */
    @Nullable
    public RayTraceResult func_174822_a(double distance, float partialTicks) {
        Vec3d eyes = this.func_174824_e(partialTicks);
        Vec3d look = this.func_70676_i(partialTicks);
        Vec3d end = new Vec3d(eyes.field_72450_a + look.field_72450_a * distance, eyes.field_72448_b + look.field_72448_b * distance,
                eyes.field_72449_c + look.field_72449_c * distance);
        return this.field_70170_p.func_147447_a(eyes, end, false, false, true);
    }

    public float func_70032_d(Entity other) {
        return (float) Math.sqrt(this.func_70068_e(other));
    }

    public double func_70068_e(Entity other) {
        return this.func_70092_e(other.field_70165_t, other.field_70163_u, other.field_70161_v);
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = this.field_70165_t - x;
        double dy = this.field_70163_u - y;
        double dz = this.field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70011_f(double x, double y, double z) {
        return Math.sqrt(this.func_70092_e(x, y, z));
    }

    public double func_174831_c(BlockPos pos) {
        return this.func_70092_e(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    public double func_174818_b(BlockPos pos) {
        return this.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D);
    }

    // ---------------------------------------------------------------- motion

    public void func_70024_g(double x, double y, double z) {
        this.field_70159_w += x;
        this.field_70181_x += y;
        this.field_70179_y += z;
        this.field_70160_al = true;
    }

    public void func_70018_K() {
        this.field_70133_I = true;
    }

    public boolean func_189652_ae() {
        return this.noGravity;
    }

    public void func_189654_d(boolean noGravity) {
        this.noGravity = noGravity;
    }

    /** True when the block at the given point stops movement: its collision box reaches that height. */
    protected boolean isSolidAt(double x, double y, double z) {
        return y < this.solidTop(x, y, z);
    }

    /** The top of the collision box of the movement-blocking block at the given point (none: -infinity). */
    private double solidTop(double x, double y, double z) {
        if (this.field_70170_p == null) {
            return Double.NEGATIVE_INFINITY;
        }
        BlockPos pos = new BlockPos(x, y, z);
        IBlockState state = this.field_70170_p.func_180495_p(pos);
        AxisAlignedBB box = state.func_185904_a().func_76230_c() ? state.func_185890_d(this.field_70170_p, pos) : null;
        return box == null ? Double.NEGATIVE_INFINITY : pos.func_177956_o() + box.field_72337_e;
    }

    private boolean columnBlocked(double x, double y, double z) {
        int bottom = (int) Math.floor(y);
        int top = (int) Math.floor(y + Math.max(this.field_70131_O, 0.01F) - 0.01D);
        for (int i = bottom; i <= top; i++) {
            if (this.isSolidAt(x, Math.max(i + 0.5D, y + 0.01D), z)) {
                return true;
            }
        }
        return false;
    }

    /** move: moves by the offsets, stopping at solid blocks; lands on the ground when falling onto one. */
    public void func_70091_d(MoverType type, double x, double y, double z) {
        if (this.field_70145_X) {
            this.func_70107_b(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z);
            return;
        }
        if (this.field_70134_J) {
            // caught in a web: a quarter of the way across, a twentieth up or down, and no motion kept
            this.field_70134_J = false;
            x *= 0.25D;
            y *= 0.05000000074505806D;
            z *= 0.25D;
            this.field_70159_w = 0.0D;
            this.field_70181_x = 0.0D;
            this.field_70179_y = 0.0D;
        }
        double nx = this.field_70165_t + x;
        double ny = this.field_70163_u;
        double nz = this.field_70161_v + z;
        this.field_70123_F = false;
        if (x != 0.0D && this.columnBlocked(nx, ny, this.field_70161_v)) {
            nx = this.field_70165_t;
            this.field_70159_w = 0.0D;
            this.field_70123_F = true;
        }
        if (z != 0.0D && this.columnBlocked(nx, ny, nz)) {
            nz = this.field_70161_v;
            this.field_70179_y = 0.0D;
            this.field_70123_F = true;
        }
        boolean landed = false;
        if (y < 0.0D) {
            double target = ny + y;
            if (this.isSolidAt(nx, target, nz)) {
                ny = Math.min(this.field_70163_u, this.solidTop(nx, target, nz));
                landed = true;
                this.field_70181_x = 0.0D;
            } else {
                ny = target;
            }
        } else if (y > 0.0D) {
            double target = ny + y;
            if (this.isSolidAt(nx, target + this.field_70131_O, nz)) {
                this.field_70181_x = 0.0D;
            } else {
                ny = target;
            }
        } else {
            landed = this.field_70122_E;
        }
        double fell = this.field_70163_u - ny;
        this.func_70107_b(nx, ny, nz);
        this.field_70122_E = landed;
        if (landed && this.field_70170_p != null) {
            BlockPos below = new BlockPos(this.field_70165_t, this.field_70163_u - 0.2D, this.field_70161_v);
            this.field_70170_p.func_180495_p(below).func_177230_c().func_176199_a(this.field_70170_p, below, this);
        }
        this.func_145775_I();
        if (landed) {
            if (this.field_70143_R > 0.0F) {
                // The game passes landing through the block below (its onFallenUpon), so blocks
                // such as hay or slime change the outcome. This stub calls fall directly.
                this.func_180430_e(this.field_70143_R, 1.0F);
                this.field_70143_R = 0.0F;
            }
        } else if (fell > 0.0D) {
            this.field_70143_R += (float) fell;
        }
        this.updateInWater();
    }

    /** doBlockCollisions: every block the entity's box is inside is told the entity touches it. */
    protected void func_145775_I() {
        if (this.field_70170_p == null || this.boundingBox == null) {
            return;
        }
        AxisAlignedBB box = this.boundingBox;
        int x0 = (int) Math.floor(box.field_72340_a + 0.001D);
        int y0 = (int) Math.floor(box.field_72338_b + 0.001D);
        int z0 = (int) Math.floor(box.field_72339_c + 0.001D);
        int x1 = (int) Math.floor(box.field_72336_d - 0.001D);
        int y1 = (int) Math.floor(box.field_72337_e - 0.001D);
        int z1 = (int) Math.floor(box.field_72334_f - 0.001D);
        for (int x = x0; x <= x1; ++x) {
            for (int y = y0; y <= y1; ++y) {
                for (int z = z0; z <= z1; ++z) {
                    BlockPos pos = new BlockPos(x, y, z);
                    IBlockState state = this.field_70170_p.func_180495_p(pos);
                    state.func_177230_c().func_180634_a(this.field_70170_p, pos, state, this);
                    if (this.field_70128_L) {
                        return;
                    }
                }
            }
        }
    }

    /** fall: called on landing with the distance fallen. */
    public void func_180430_e(float distance, float damageMultiplier) {
    }

    private void updateInWater() {
        if (this.field_70170_p == null) {
            return;
        }
        // Water is sampled at one block just above the feet. The game tests the whole bounding box
        // and also pushes the entity along flowing water.
        IBlockState state = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u + 0.1D, this.field_70161_v));
        this.field_70171_ac = state.func_185904_a() == Material.field_151586_h;
        if (this.field_70171_ac) {
            this.field_70143_R = 0.0F;
            this.func_70066_B();
        }
    }

    public boolean func_70090_H() {
        return this.field_70171_ac;
    }

    public boolean func_180799_ab() {
        if (this.field_70170_p == null) {
            return false;
        }
        return this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u + 0.1D, this.field_70161_v)).func_185904_a() == Material.field_151587_i;
    }

    /** isWet: in water or standing in rain. */
    public boolean func_70026_G() {
        if (this.field_70171_ac) {
            return true;
        }
        BlockPos pos = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        return this.field_70170_p != null && (this.field_70170_p.func_175727_C(pos)
                || this.field_70170_p.func_175727_C(new BlockPos(this.field_70165_t, this.field_70163_u + this.field_70131_O, this.field_70161_v)));
    }

    // ---------------------------------------------------------------- update

    public void func_70071_h_() {
        this.func_70030_z();
        if (this.ridingEntity != null) {
            this.ridingEntity.func_184232_k(this);
        }
    }

    /** onCollideWithPlayer: a player touches this entity. */
    public void func_70100_b_(EntityPlayer player) {
    }

    /** onEntityUpdate: previous values, riding, fire, water and the void. */
    public void func_70030_z() {
        if (this.ridingEntity != null && this.ridingEntity.field_70128_L) {
            this.func_184210_p();
        }
        this.field_70142_S = this.field_70169_q = this.field_70165_t;
        this.field_70137_T = this.field_70167_r = this.field_70163_u;
        this.field_70136_U = this.field_70166_s = this.field_70161_v;
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
        this.updateInWater();
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
            if (this.fire > 0) {
                if (this.field_70178_ae) {
                    this.fire -= 4;
                    if (this.fire < 0) {
                        this.fire = 0;
                    }
                } else {
                    if (this.fire % 20 == 0) {
                        this.func_70097_a(DamageSource.field_76370_b, 1.0F);
                    }
                    --this.fire;
                }
            }
            if (this.func_180799_ab()) {
                if (!this.field_70178_ae) {
                    this.func_70097_a(DamageSource.field_76371_c, 4.0F);
                    this.func_70015_d(15);
                }
                this.field_70143_R *= 0.5F;
            }
        }
        if (this.field_70172_ad > 0) {
            --this.field_70172_ad;
        }
        if (this.field_70163_u < -64.0D) {
            this.func_70076_C();
        }
    }

    /** outOfWorld: the void kills. */
    protected void func_70076_C() {
        this.func_70106_y();
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    public boolean func_70089_S() {
        return !this.field_70128_L;
    }

    // ---------------------------------------------------------------- fire, flags

    public void func_70015_d(int seconds) {
        // The game shortens this time for living entities by their fire protection enchantment;
        // this stub does not.
        int ticks = seconds * 20;
        if (this.fire < ticks) {
            this.fire = ticks;
        }
    }

    public void func_70066_B() {
        this.fire = 0;
    }

    /** isInWeb (set by a cobweb the entity touches; movement is slowed while set). */
    protected boolean field_70134_J;

    /** setInWeb() (added by the blocks owner for BlockWeb) */
    public void func_70110_aj() {
        this.field_70134_J = true;
    }

    public boolean func_70027_ad() {
        return !this.field_70178_ae && this.fire > 0;
    }

    public boolean func_70045_F() {
        return this.field_70178_ae;
    }

    public boolean func_90999_ad() {
        return this.func_70027_ad();
    }

    public int func_70086_ai() {
        return this.air;
    }

    public void func_70050_g(int air) {
        this.air = air;
    }

    public boolean func_70093_af() {
        return this.sneaking;
    }

    public void func_70095_a(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean func_70051_ag() {
        return this.sprinting;
    }

    public void func_70031_b(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean func_82150_aj() {
        return this.invisible;
    }

    public void func_82142_c(boolean invisible) {
        this.invisible = invisible;
    }

    public boolean func_174814_R() {
        return this.silent;
    }

    public void func_174810_b(boolean silent) {
        this.silent = silent;
    }

    public boolean func_190530_aW() {
        return this.invulnerable;
    }

    public void func_184224_h(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public boolean func_180431_b(DamageSource source) {
        return this.invulnerable && source != DamageSource.field_76380_i
                && !(source.func_76346_g() instanceof EntityPlayer && ((EntityPlayer) source.func_76346_g()).field_71075_bZ.field_75098_d);
    }

    public boolean func_145773_az() {
        return false;
    }

    /** canBeCollidedWith: whether projectiles and clicks hit this entity. */
    public boolean func_70067_L() {
        return false;
    }

    /** canBeAttackedWithItem. */
    public boolean func_70075_an() {
        return true;
    }

    public boolean func_70104_M() {
        return false;
    }

    public boolean func_70028_i(Entity other) {
        return this == other;
    }

    public boolean func_96092_aw() {
        return true;
    }

    public boolean func_184222_aU() {
        return true;
    }

    // ---------------------------------------------------------------- damage and collisions

    /** attackEntityFrom: a plain entity only notes the hit; living entities take damage. */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source)) {
            return false;
        }
        this.func_70018_K();
        return false;
    }

    /** applyEntityCollision: pushes both entities apart. */
    public void func_70108_f(Entity other) {
        if (this.func_184223_x(other) || other.field_70145_X || this.field_70145_X) {
            return;
        }
        double dx = other.field_70165_t - this.field_70165_t;
        double dz = other.field_70161_v - this.field_70161_v;
        double max = Math.max(Math.abs(dx), Math.abs(dz));
        if (max >= 0.01D) {
            max = Math.sqrt(max);
            dx /= max;
            dz /= max;
            double scale = Math.min(1.0D, 1.0D / max);
            dx *= scale * 0.05D;
            dz *= scale * 0.05D;
            if (this.pushableAlone()) {
                this.func_70024_g(-dx, 0.0D, -dz);
            }
            if (other.pushableAlone()) {
                other.func_70024_g(dx, 0.0D, dz);
            }
        }
    }

    /**
     * An entity is pushed only with no passengers and canBePushed true. The game's
     * applyEntityCollision does not ask canBePushed, so an entity with the default false is moved
     * there but never here.
     */
    private boolean pushableAlone() {
        return this.passengers.isEmpty() && this.func_70104_M();
    }

    public void func_70077_a(EntityLightningBolt bolt) {
        // The game adds one to the fire counter and sets eight seconds of fire only if that makes
        // it zero, that is, only if the entity was not burning. This stub always raises fire to at
        // least 160 ticks.
        this.func_70097_a(DamageSource.field_180137_b, 5.0F);
        this.func_70015_d(8);
    }

    public EntityItem func_145779_a(Item item, int count) {
        return this.func_145778_a(item, count, 0.0F);
    }

    public EntityItem func_145778_a(Item item, int count, float offsetY) {
        return this.func_70099_a(new ItemStack(item, count, 0), offsetY);
    }

    /** entityDropItem: spawns the stack as an item entity on the server. */
    @Nullable
    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b()) {
            return null;
        }
        EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + offsetY, this.field_70161_v, stack);
        item.func_174869_p();
        if (this.captureDrops) {
            this.capturedDrops.add(item);
        } else if (this.field_70170_p != null) {
            this.field_70170_p.func_72838_d(item);
        }
        return item;
    }

    public boolean captureDrops;
    public final ArrayList<EntityItem> capturedDrops = new ArrayList<EntityItem>();

    // ---------------------------------------------------------------- riding

    public boolean func_184205_a(Entity mount, boolean force) {
        for (Entity e = mount; e != null; e = e.ridingEntity) {
            if (e == this) {
                return false;
            }
        }
        if (!force && (!this.func_184228_n(mount) || !mount.func_184219_q(this))) {
            return false;
        }
        if (this.ridingEntity != null) {
            this.func_184210_p();
        }
        this.ridingEntity = mount;
        mount.passengers.add(this);
        return true;
    }

    public boolean func_184220_m(Entity mount) {
        return this.func_184205_a(mount, false);
    }

    /** canBeRidden: whether this entity may ride the given one. */
    protected boolean func_184228_n(Entity mount) {
        // Always true here, while the game refuses while the ride cooldown is above zero.
        return true;
    }

    /** canFitPassenger. */
    protected boolean func_184219_q(Entity passenger) {
        return this.passengers.isEmpty();
    }

    public void func_184210_p() {
        if (this.ridingEntity != null) {
            Entity mount = this.ridingEntity;
            this.ridingEntity = null;
            mount.passengers.remove(this);
        }
    }

    public void func_184226_ay() {
        for (int i = this.passengers.size() - 1; i >= 0; --i) {
            this.passengers.get(i).func_184210_p();
        }
    }

    public void func_184232_k(Entity passenger) {
        if (this.func_184196_w(passenger)) {
            passenger.func_70107_b(this.field_70165_t, this.field_70163_u + this.func_70042_X() + passenger.func_70033_W(), this.field_70161_v);
        }
    }

    public double func_70042_X() {
        return this.field_70131_O * 0.75D;
    }

    public double func_70033_W() {
        return 0.0D;
    }

    /** updateRidden: a passenger follows its mount. */
    public void func_70098_U() {
        this.field_70159_w = 0.0D;
        this.field_70181_x = 0.0D;
        this.field_70179_y = 0.0D;
        this.func_70071_h_();
        if (this.ridingEntity != null) {
            this.ridingEntity.func_184232_k(this);
        }
    }

    public boolean func_184196_w(Entity passenger) {
        return this.passengers.contains(passenger);
    }

    public boolean func_184218_aH() {
        return this.ridingEntity != null;
    }

    public boolean func_184207_aI() {
        return !this.passengers.isEmpty();
    }

    @Nullable
    public Entity func_184187_bx() {
        return this.ridingEntity;
    }

    public List<Entity> func_184188_bt() {
        return new ArrayList<Entity>(this.passengers);
    }

    public boolean func_184223_x(Entity other) {
        return this.ridingEntity == other || other.ridingEntity == this;
    }

    public boolean shouldRiderSit() {
        return true;
    }

    /** playSound: sounds are not played by the stand-in. */
    public void func_184185_a(net.minecraft.util.SoundEvent soundIn, float volume, float pitch) {
    }

    /** changeDimension: on the server, a copy of this entity goes to the other dimension's world and this one is removed. */
    @Nullable
    public Entity func_184204_a(int dimensionIn) {
        // The game fires Forge's travel event and sends the entity through the target world's
        // teleporter (portal search or creation, the End's spawn platform). This stub only scales
        // Nether coordinates by 8.
        if (this.field_70170_p == null || this.field_70170_p.field_72995_K || this.field_70128_L) {
            return null;
        }
        MinecraftServer server = this.func_184102_h();
        if (server == null) {
            return null;
        }
        net.minecraft.world.WorldServer target = server.func_71218_a(dimensionIn);
        if (target == null) {
            return null;
        }
        Entity copy;
        try {
            copy = this.getClass().getConstructor(World.class).newInstance(target);
        } catch (ReflectiveOperationException e) {
            return null;
        }
        NBTTagCompound data = this.func_189511_e(new NBTTagCompound());
        data.func_82580_o("Dimension");
        copy.func_70020_e(data);
        double x = this.field_70165_t;
        double z = this.field_70161_v;
        if (dimensionIn == -1 && this.field_71093_bK == 0) {
            x /= 8.0D;
            z /= 8.0D;
        } else if (dimensionIn == 0 && this.field_71093_bK == -1) {
            x *= 8.0D;
            z *= 8.0D;
        }
        copy.field_71093_bK = dimensionIn;
        copy.func_70012_b(x, this.field_70163_u, z, this.field_70177_z, this.field_70125_A);
        this.func_70106_y();
        target.func_72838_d(copy);
        return copy;
    }

    // ---------------------------------------------------------------- interaction

    /** processInitialInteract: right click by a player; false when nothing happens. */
    public boolean func_184230_a(EntityPlayer player, net.minecraft.util.EnumHand hand) {
        return false;
    }

    /** Forge's isCreatureType: whether this entity counts as the given spawn type. */
    public boolean isCreatureType(EnumCreatureType type, boolean forSpawnCount) {
        return type.func_75598_a().isAssignableFrom(this.getClass());
    }

    // ---------------------------------------------------------------- command sender

    public String func_70005_c_() {
        if (this.func_145818_k_()) {
            return this.customName;
        }
        // The game translates "entity.<name>.name" for the current language. This stub returns the
        // name untranslated, or "generic".
        String name = EntityList.getEntityName(this);
        return name == null ? "generic" : name;
    }

    public boolean func_145818_k_() {
        return !this.customName.isEmpty();
    }

    public String func_95999_t() {
        return this.customName;
    }

    public void func_96094_a(String name) {
        this.customName = name == null ? "" : name;
    }

    public ITextComponent func_145748_c_() {
        // The game adds team formatting, a hover event and the UUID as insertion; this stub gives
        // only the plain name.
        return new TextComponentString(this.func_70005_c_());
    }

    public void func_145747_a(ITextComponent component) {
    }

    public boolean func_70003_b(int permLevel, String commandName) {
        return true;
    }

    public MinecraftServer func_184102_h() {
        // The game asks the entity's world, which gives null outside server worlds. This stub
        // gives FML's server instance whatever the world is.
        return FMLCommonHandler.instance().getMinecraftServerInstance();
    }

    // ---------------------------------------------------------------- NBT

    public NBTTagCompound getEntityData() {
        if (this.customEntityData == null) {
            this.customEntityData = new NBTTagCompound();
        }
        return this.customEntityData;
    }

    /** writeToNBTOptional: writes with the entity's id; false for dead entities. */
    public boolean func_70039_c(NBTTagCompound compound) {
        String id = EntityList.func_75621_b(this);
        // The game also returns false while the entity rides another, since passengers are written
        // inside their mount. This stub neither checks riding nor writes passengers.
        if (this.field_70128_L || id == null) {
            return false;
        }
        compound.func_74778_a("id", id);
        this.func_189511_e(compound);
        return true;
    }

    public NBTTagCompound func_189511_e(NBTTagCompound compound) {
        // Position, motion and rotation go under PosX, MotionX, Yaw and similar keys here, while
        // the game writes Pos, Motion and Rotation lists. Saved data does not carry between this
        // stub and the game.
        compound.func_74780_a("PosX", this.field_70165_t);
        compound.func_74780_a("PosY", this.field_70163_u);
        compound.func_74780_a("PosZ", this.field_70161_v);
        compound.func_74780_a("MotionX", this.field_70159_w);
        compound.func_74780_a("MotionY", this.field_70181_x);
        compound.func_74780_a("MotionZ", this.field_70179_y);
        compound.func_74776_a("Yaw", this.field_70177_z);
        compound.func_74776_a("Pitch", this.field_70125_A);
        compound.func_74776_a("FallDistance", this.field_70143_R);
        compound.func_74777_a("Fire", (short) this.fire);
        compound.func_74777_a("Air", (short) this.air);
        compound.func_74757_a("OnGround", this.field_70122_E);
        compound.func_74768_a("Dimension", this.field_71093_bK);
        compound.func_74757_a("Invulnerable", this.invulnerable);
        compound.func_186854_a("UUID", this.field_96093_i);
        if (this.func_145818_k_()) {
            compound.func_74778_a("CustomName", this.customName);
        }
        if (this.silent) {
            compound.func_74757_a("Silent", true);
        }
        if (this.noGravity) {
            compound.func_74757_a("NoGravity", true);
        }
        if (this.customEntityData != null) {
            compound.func_74782_a("ForgeData", this.customEntityData);
        }
        if (this.capabilities != null) {
            compound.func_74782_a("ForgeCaps", this.capabilities.serializeNBT());
        }
        this.func_70014_b(compound);
        return compound;
    }

    public void func_70020_e(NBTTagCompound compound) {
        this.field_70165_t = compound.func_74769_h("PosX");
        this.field_70163_u = compound.func_74769_h("PosY");
        this.field_70161_v = compound.func_74769_h("PosZ");
        this.field_70142_S = this.field_70169_q = this.field_70165_t;
        this.field_70137_T = this.field_70167_r = this.field_70163_u;
        this.field_70136_U = this.field_70166_s = this.field_70161_v;
        // The game zeroes each motion component larger than 10 in size when reading; this stub
        // keeps the stored values.
        this.field_70159_w = compound.func_74769_h("MotionX");
        this.field_70181_x = compound.func_74769_h("MotionY");
        this.field_70179_y = compound.func_74769_h("MotionZ");
        this.field_70126_B = this.field_70177_z = compound.func_74760_g("Yaw");
        this.field_70127_C = this.field_70125_A = compound.func_74760_g("Pitch");
        this.field_70143_R = compound.func_74760_g("FallDistance");
        this.fire = compound.func_74765_d("Fire");
        this.air = compound.func_74764_b("Air") ? compound.func_74765_d("Air") : 300;
        this.field_70122_E = compound.func_74767_n("OnGround");
        if (compound.func_74764_b("Dimension")) {
            this.field_71093_bK = compound.func_74762_e("Dimension");
        }
        this.invulnerable = compound.func_74767_n("Invulnerable");
        if (compound.func_186855_b("UUID")) {
            this.field_96093_i = compound.func_186857_a("UUID");
        }
        this.customName = compound.func_74779_i("CustomName");
        this.silent = compound.func_74767_n("Silent");
        this.noGravity = compound.func_74767_n("NoGravity");
        if (compound.func_74764_b("ForgeData")) {
            this.customEntityData = compound.func_74775_l("ForgeData");
        }
        if (this.capabilities != null && compound.func_74764_b("ForgeCaps")) {
            this.capabilities.deserializeNBT(compound.func_74775_l("ForgeCaps"));
        }
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        this.func_70037_a(compound);
    }

    /** readEntityFromNBT: the subclass's own data. */
    protected void func_70037_a(NBTTagCompound compound) {
    }

    /** writeEntityToNBT: the subclass's own data. */
    protected void func_70014_b(NBTTagCompound compound) {
    }

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound compound = new NBTTagCompound();
        String id = EntityList.func_75621_b(this);
        if (id != null) {
            compound.func_74778_a("id", id);
        }
        return this.func_189511_e(compound);
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        this.func_70020_e(nbt);
    }

    // ---------------------------------------------------------------- capabilities

    /** Host: the entity's capabilities, so a click's client pass can put their state back as the server's sync does. */
    @Nullable
    public CapabilityDispatcher hostCapabilities() {
        return this.capabilities;
    }

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
        return this.capabilities != null && this.capabilities.hasCapability(capability, facing);
    }

    @Override
    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        return this.capabilities == null ? null : this.capabilities.getCapability(capability, facing);
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "['" + this.func_70005_c_() + "'/" + this.entityId + ", x=" + this.field_70165_t
                + ", y=" + this.field_70163_u + ", z=" + this.field_70161_v + "]";
    }
}

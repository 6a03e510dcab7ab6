// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * A particle: position, motion, box, age, colour and texture cell. It moves and ages when
 * updated, colliding with the world's blocks; drawing draws nothing.
 */
public class Particle {
    /** Where the camera is, for drawing. */
    public static double field_70556_an;
    public static double field_70554_ao;
    public static double field_70555_ap;

    protected World field_187122_b;
    protected double field_187123_c;
    protected double field_187124_d;
    protected double field_187125_e;
    protected double field_187126_f;
    protected double field_187127_g;
    protected double field_187128_h;
    protected double field_187129_i;
    protected double field_187130_j;
    protected double field_187131_k;
    private AxisAlignedBB boundingBox;
    protected boolean field_187132_l;
    protected boolean field_190017_n;
    protected boolean field_187133_m;
    protected float field_187134_n = 0.6F;
    protected float field_187135_o = 1.8F;
    protected Random field_187136_p = new Random();
    protected int field_94054_b;
    protected int field_94055_c;
    protected float field_70548_b;
    protected float field_70549_c;
    protected int field_70546_d;
    protected int field_70547_e;
    protected float field_70544_f;
    protected float field_70545_g;
    protected float field_70552_h;
    protected float field_70553_i;
    protected float field_70551_j;
    protected float field_82339_as = 1.0F;
    protected TextureAtlasSprite field_187119_C;

    protected Particle(World worldIn, double posXIn, double posYIn, double posZIn) {
        this.boundingBox = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
        this.field_187122_b = worldIn;
        this.func_187115_a(0.2F, 0.2F);
        this.func_187109_b(posXIn, posYIn, posZIn);
        this.field_187123_c = posXIn;
        this.field_187124_d = posYIn;
        this.field_187125_e = posZIn;
        this.field_70552_h = 1.0F;
        this.field_70553_i = 1.0F;
        this.field_70551_j = 1.0F;
        this.field_70548_b = this.field_187136_p.nextFloat() * 3.0F;
        this.field_70549_c = this.field_187136_p.nextFloat() * 3.0F;
        this.field_70544_f = (this.field_187136_p.nextFloat() * 0.5F + 0.5F) * 2.0F;
        this.field_70547_e = (int) (4.0F / (this.field_187136_p.nextFloat() * 0.9F + 0.1F));
        this.field_70546_d = 0;
        this.field_190017_n = true;
    }

    /** A particle with a start speed: the given speed with some randomness, scaled down, a little upward. */
    public Particle(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn) {
        this(worldIn, xCoordIn, yCoordIn, zCoordIn);
        this.field_187129_i = xSpeedIn + (Math.random() * 2.0D - 1.0D) * 0.4D;
        this.field_187130_j = ySpeedIn + (Math.random() * 2.0D - 1.0D) * 0.4D;
        this.field_187131_k = zSpeedIn + (Math.random() * 2.0D - 1.0D) * 0.4D;
        float speed = (float) (Math.random() + Math.random() + 1.0D) * 0.15F;
        float length = MathHelper.func_76133_a(this.field_187129_i * this.field_187129_i + this.field_187130_j * this.field_187130_j + this.field_187131_k * this.field_187131_k);
        this.field_187129_i = this.field_187129_i / (double) length * (double) speed * 0.4D;
        this.field_187130_j = this.field_187130_j / (double) length * (double) speed * 0.4D + 0.1D;
        this.field_187131_k = this.field_187131_k / (double) length * (double) speed * 0.4D;
    }

    /** One tick: remembers the last position, ages (expiring at its maximum age), falls, moves and slows. */
    public void func_189213_a() {
        this.field_187123_c = this.field_187126_f;
        this.field_187124_d = this.field_187127_g;
        this.field_187125_e = this.field_187128_h;
        if (this.field_70546_d++ >= this.field_70547_e) {
            this.func_187112_i();
        }
        this.field_187130_j -= 0.04D * (double) this.field_70545_g;
        this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
        this.field_187129_i *= 0.98D;
        this.field_187130_j *= 0.98D;
        this.field_187131_k *= 0.98D;
        if (this.field_187132_l) {
            this.field_187129_i *= 0.7D;
            this.field_187131_k *= 0.7D;
        }
    }

    /** Draws the particle (nothing is drawn in the stand-in). */
    public void func_180434_a(BufferBuilder buffer, Entity entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
    }

    /** Which drawing layer the particle is in: 0 particle sheet, 1 block atlas, 3 own drawing. */
    public int func_70537_b() {
        return 0;
    }

    public void func_187117_a(TextureAtlasSprite texture) {
        // Unlike the game, which throws unless the layer is 1, any layer accepts a sprite here.
        this.field_187119_C = texture;
    }

    /** Picks the cell of the 16x16 particle sheet. */
    public void func_70536_a(int particleTextureIndex) {
        // The game throws here unless the layer is 0; this stub never checks.
        this.field_94054_b = particleTextureIndex % 16;
        this.field_94055_c = particleTextureIndex / 16;
    }

    /** Marks the particle for removal. */
    public void func_187112_i() {
        this.field_187133_m = true;
    }

    public boolean func_187113_k() {
        return !this.field_187133_m;
    }

    /** Sets the size, growing or shrinking the box about its base centre. */
    protected void func_187115_a(float particleWidth, float particleHeight) {
        if (particleWidth != this.field_187134_n || particleHeight != this.field_187135_o) {
            this.field_187134_n = particleWidth;
            this.field_187135_o = particleHeight;
            AxisAlignedBB box = this.func_187116_l();
            this.func_187108_a(new AxisAlignedBB(box.field_72340_a, box.field_72338_b, box.field_72339_c,
                    box.field_72340_a + (double) this.field_187134_n, box.field_72338_b + (double) this.field_187135_o, box.field_72339_c + (double) this.field_187134_n));
        }
    }

    /** Places the particle, its box centred on x and z with its base at y. */
    public void func_187109_b(double x, double y, double z) {
        this.field_187126_f = x;
        this.field_187127_g = y;
        this.field_187128_h = z;
        float half = this.field_187134_n / 2.0F;
        float height = this.field_187135_o;
        this.func_187108_a(new AxisAlignedBB(x - (double) half, y, z - (double) half, x + (double) half, y + (double) height, z + (double) half));
    }

    /** Moves by the amounts, stopped by block collision boxes when it collides; notes ground and stopped axes. */
    public void func_187110_a(double x, double y, double z) {
        double origX = x;
        double origY = y;
        double origZ = z;
        if (this.field_190017_n) {
            List<AxisAlignedBB> boxes = this.collisionBoxes(this.func_187116_l().func_72321_a(x, y, z));
            for (AxisAlignedBB box : boxes) {
                y = offsetY(box, this.func_187116_l(), y);
            }
            this.func_187108_a(this.func_187116_l().func_72317_d(0.0D, y, 0.0D));
            for (AxisAlignedBB box : boxes) {
                x = offsetX(box, this.func_187116_l(), x);
            }
            this.func_187108_a(this.func_187116_l().func_72317_d(x, 0.0D, 0.0D));
            for (AxisAlignedBB box : boxes) {
                z = offsetZ(box, this.func_187116_l(), z);
            }
            this.func_187108_a(this.func_187116_l().func_72317_d(0.0D, 0.0D, z));
        } else {
            this.func_187108_a(this.func_187116_l().func_72317_d(x, y, z));
        }
        this.func_187118_j();
        this.field_187132_l = origY != y && origY < 0.0D;
        if (origX != x) {
            this.field_187129_i = 0.0D;
        }
        if (origZ != z) {
            this.field_187131_k = 0.0D;
        }
    }

    /** Sets the position from the box (centre of x and z, base y). */
    protected void func_187118_j() {
        AxisAlignedBB box = this.func_187116_l();
        this.field_187126_f = (box.field_72340_a + box.field_72336_d) / 2.0D;
        this.field_187127_g = box.field_72338_b;
        this.field_187128_h = (box.field_72339_c + box.field_72334_f) / 2.0D;
    }

    /** Packed light at the particle (sky light in the high half, block light in the low half). */
    public int func_189214_a(float partialTick) {
        BlockPos pos = new BlockPos(this.field_187126_f, this.field_187127_g, this.field_187128_h);
        // The game gives 0 only where the block is not loaded and otherwise the world's combined
        // light; this stub checks the height range instead.
        if (pos.func_177956_o() < 0 || pos.func_177956_o() >= 256) {
            return 0;
        }
        int sky = this.field_187122_b.func_175699_k(pos);
        int block = this.field_187122_b.func_180495_p(pos).func_185906_d();
        return sky << 20 | block << 4;
    }

    public AxisAlignedBB func_187116_l() {
        return this.boundingBox;
    }

    public void func_187108_a(AxisAlignedBB bb) {
        this.boundingBox = bb;
    }

    /** The collision boxes of the blocks touching the area. */
    private List<AxisAlignedBB> collisionBoxes(AxisAlignedBB area) {
        List<AxisAlignedBB> boxes = new ArrayList<AxisAlignedBB>();
        int x0 = MathHelper.func_76128_c(area.field_72340_a) - 1;
        int x1 = MathHelper.func_76128_c(area.field_72336_d) + 1;
        int y0 = Math.max(MathHelper.func_76128_c(area.field_72338_b) - 1, 0);
        int y1 = Math.min(MathHelper.func_76128_c(area.field_72337_e) + 1, 255);
        int z0 = MathHelper.func_76128_c(area.field_72339_c) - 1;
        int z1 = MathHelper.func_76128_c(area.field_72334_f) + 1;
        for (int x = x0; x <= x1; ++x) {
            for (int y = y0; y <= y1; ++y) {
                for (int z = z0; z <= z1; ++z) {
                    BlockPos pos = new BlockPos(x, y, z);
                    IBlockState state = this.field_187122_b.func_180495_p(pos);
                    // Unlike the game, where a block can add several boxes, as stairs and fences
                    // do, only one box per block is taken.
                    AxisAlignedBB box = state.func_185890_d(this.field_187122_b, pos);
                    if (box != null) {
                        AxisAlignedBB placed = box.func_186670_a(pos);
                        if (placed.func_72326_a(area)) {
                            boxes.add(placed);
                        }
                    }
                }
            }
        }
        return boxes;
    }

    /** How far the moving box can go along x before it meets the fixed box. */
    private static double offsetX(AxisAlignedBB fixed, AxisAlignedBB moving, double dx) {
        if (moving.field_72337_e > fixed.field_72338_b && moving.field_72338_b < fixed.field_72337_e
                && moving.field_72334_f > fixed.field_72339_c && moving.field_72339_c < fixed.field_72334_f) {
            if (dx > 0.0D && moving.field_72336_d <= fixed.field_72340_a) {
                dx = Math.min(dx, fixed.field_72340_a - moving.field_72336_d);
            } else if (dx < 0.0D && moving.field_72340_a >= fixed.field_72336_d) {
                dx = Math.max(dx, fixed.field_72336_d - moving.field_72340_a);
            }
        }
        return dx;
    }

    /** How far the moving box can go along y before it meets the fixed box. */
    private static double offsetY(AxisAlignedBB fixed, AxisAlignedBB moving, double dy) {
        if (moving.field_72336_d > fixed.field_72340_a && moving.field_72340_a < fixed.field_72336_d
                && moving.field_72334_f > fixed.field_72339_c && moving.field_72339_c < fixed.field_72334_f) {
            if (dy > 0.0D && moving.field_72337_e <= fixed.field_72338_b) {
                dy = Math.min(dy, fixed.field_72338_b - moving.field_72337_e);
            } else if (dy < 0.0D && moving.field_72338_b >= fixed.field_72337_e) {
                dy = Math.max(dy, fixed.field_72337_e - moving.field_72338_b);
            }
        }
        return dy;
    }

    /** How far the moving box can go along z before it meets the fixed box. */
    private static double offsetZ(AxisAlignedBB fixed, AxisAlignedBB moving, double dz) {
        if (moving.field_72336_d > fixed.field_72340_a && moving.field_72340_a < fixed.field_72336_d
                && moving.field_72337_e > fixed.field_72338_b && moving.field_72338_b < fixed.field_72337_e) {
            if (dz > 0.0D && moving.field_72334_f <= fixed.field_72339_c) {
                dz = Math.min(dz, fixed.field_72339_c - moving.field_72334_f);
            } else if (dz < 0.0D && moving.field_72339_c >= fixed.field_72334_f) {
                dz = Math.max(dz, fixed.field_72334_f - moving.field_72339_c);
            }
        }
        return dz;
    }
}

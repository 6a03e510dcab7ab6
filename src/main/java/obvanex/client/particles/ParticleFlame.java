/*
 * Client-side flame particle with a random tick limit that shrinks as it ages while its block
 * light rises. The constructor keeps a sliver of the superclass velocity on top of the passed
 * speeds, jitters the position slightly, and picks field_70547_e between 12 and 44. Each tick,
 * func_189213_a saves the previous position, advances field_70546_d, moves, and damps motion.
 * func_180434_a and func_189214_a both derive their effect from the same ratio of age to limit.
 */
package obvanex.client.particles;

import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.proxy.ClientProxy;

@SideOnly(Side.CLIENT)
public class ParticleFlame extends Particle {
	private final float flameScale;

	public ParticleFlame(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn) {
		super(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);
		// Keeps about 1% of the velocity the superclass stored and adds the passed speed. For
		// example, a stored 0.2 and an input of 0.05 give 0.002 + 0.05 = 0.052.
		this.field_187129_i = this.field_187129_i * 0.009999999776482582D + xSpeedIn;
		this.field_187130_j = this.field_187130_j * 0.009999999776482582D + ySpeedIn;
		this.field_187131_k = this.field_187131_k * 0.009999999776482582D + zSpeedIn;
		// The difference of two random floats times 0.05 shifts each coordinate by a value in
		// (-0.05, 0.05).
		this.field_187126_f += (double)((this.field_187136_p.nextFloat() - this.field_187136_p.nextFloat()) * 0.05F);
		this.field_187127_g += (double)((this.field_187136_p.nextFloat() - this.field_187136_p.nextFloat()) * 0.05F);
		this.field_187128_h += (double)((this.field_187136_p.nextFloat() - this.field_187136_p.nextFloat()) * 0.05F);
		// Captured once, so the per-frame resize in func_180434_a scales from the starting size
		// instead of compounding.
		this.flameScale = this.field_70544_f;
		this.field_70552_h = 1.0F;
		this.field_70553_i = 1.0F;
		this.field_70551_j = 1.0F;
		// The denominator lies in [0.2, 1.0), so 8 divided by it is just over 8 up to 40.
		// Truncated and plus 4, that gives 12 to 44.
		this.field_70547_e = (int)(8.0D / (Math.random() * 0.8D + 0.2D)) + 4;
		this.field_94054_b = 0;
		this.field_94055_c = 5;
	}
	
	public int func_70537_b() {
        return 2;
    }

	@Override
	public void func_187110_a(double x, double y, double z) {
		// Replaces the inherited movement: the bounding box is shifted by (x, y, z) and then
		// func_187118_j is called.
		this.func_187108_a(this.func_187116_l().func_72317_d(x, y, z));
		this.func_187118_j();
	}

	@Override
	public void func_180434_a(BufferBuilder buffer, Entity entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
		FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(ClientProxy.particleTexturesLocation);
        // Age fraction. With field_70546_d 10, partialTicks 0 and a limit of 20, f is 0.5, so the
        // size is flameScale * (1 - 0.125). At f = 1 the size reaches half of flameScale.
        float f = (this.field_70546_d + partialTicks) / this.field_70547_e;
        this.field_70544_f = this.flameScale * (1.0F - f * f * 0.5F);
        super.func_180434_a(buffer, entityIn, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
	}

	@Override
	public int func_189214_a(float partialTicks) {
		float f = (this.field_70546_d + partialTicks) / this.field_70547_e;
        // Clamped to 0..1 so the added light never goes negative or past 240.
        f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
        int bright = super.func_189214_a(partialTicks);
        // Splits the packed value into its low byte and the byte starting at bit 16.
        int bLight = bright & 255;
        int sLight = bright >> 16 & 255;
        // Adds up to 240 as age rises. For example, f 0.5 adds 120, turning 48 into 168. Anything
        // above 240 is capped.
        bLight = bLight + (int)(f * 15.0F * 16.0F);
        if (bLight > 240) {
            bLight = 240;
        }
        return bLight | sLight << 16;
	}
	
	public void func_189213_a() {
		this.field_187123_c = this.field_187126_f;
		this.field_187124_d = this.field_187127_g;
		this.field_187125_e = this.field_187128_h;
        // The post-increment compares the old value, so with a limit of 12 the call happens as the
        // age goes from 12 to 13. The movement below still runs on that tick.
        if (this.field_70546_d++ >= this.field_70547_e) {
            this.func_187112_i();
        }
        this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
        // Velocity decays by about 4% each tick; for example, 0.05 becomes 0.048.
        this.field_187129_i *= 0.9599999785423279D;
        this.field_187130_j *= 0.9599999785423279D;
        this.field_187131_k *= 0.9599999785423279D;
        // While field_187132_l is set, horizontal speed is cut by a further 30%. Vertical speed is
        // left alone.
        if (this.field_187132_l) {
            this.field_187129_i *= 0.699999988079071D;
            this.field_187131_k *= 0.699999988079071D;
        }
	}

}

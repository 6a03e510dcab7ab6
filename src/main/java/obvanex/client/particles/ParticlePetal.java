/*
 * Client-side petal particle with a randomised pink-purple tint that drifts down while its
 * horizontal speed wobbles. It uses the same motion, lifetime and texture stepping as the leaf
 * particle, but takes its colour from a fixed base instead of the world. The constructor sets
 * colour and motion, a tick limit scaled by lifeScale, and a random starting age. func_189213_a
 * advances age, steps the texture index once every six ticks, subtracts a small pull from
 * field_187130_j, moves, and damps motion. Rendering wraps the inherited draw in GlStateManager
 * changes that are undone afterward.
 */
package obvanex.client.particles;

import java.awt.Color;
import java.util.Random;

import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.proxy.ClientProxy;

@SideOnly(Side.CLIENT)
public class ParticlePetal extends Particle {
	private float defaultParticleScale;
	private int texture = 0;
	private int counter = 0;

	public ParticlePetal(World world, double xCoordIn, double yCoordIn, double zCoordIn, double motionXIn, double motionYIn, double motionZIn) {
		this(world, xCoordIn, yCoordIn, zCoordIn, motionXIn, motionYIn, motionZIn, 1.0F);
	}

	public ParticlePetal(World world, double xCoordIn, double yCoordIn, double zCoordIn, double motionXIn, double motionYIn, double motionZIn, float lifeScale) {
		super(world, xCoordIn, yCoordIn, zCoordIn, 0.0D, 0.0D, 0.0D);
		// Each channel of this base is shifted by its own random amount in (-60, 60] before
		// scaling by 255, so petals differ slightly in tint.
		Color color = new Color(0xcd96cd);
		Random random = new Random();
		// 60 - 120x with x in [0,1) gives the offset. The red, blue and green channels each draw a
		// separate number.
		this.field_70552_h = (float) (color.getRed() + 60 - 120 * random.nextDouble()) / 255.0F;
		this.field_70551_j = (float) (color.getBlue() + 60 - 120 * random.nextDouble()) / 255.0F;
		this.field_70553_i = (float) (color.getGreen() + 60 - 120 * random.nextDouble()) / 255.0F;
		// Overwritten on the first tick by the texture cycle in func_189213_a.
		this.field_94054_b = 0;
		this.field_94055_c = 7;
		// Super received zero speeds. This keeps 10% of what it stored and adds the passed motion.
		this.field_187129_i *= 0.10000000149011612D;
		this.field_187130_j *= 0.10000000149011612D;
		this.field_187131_k *= 0.10000000149011612D;
		this.field_187129_i += motionXIn;
		this.field_187130_j += motionYIn;
		this.field_187131_k += motionZIn;
		// The base limit is 64 to 320: just over 8 up to 40 from the division, times 8, truncated.
		// lifeScale 2 turns 100 into 200.
		this.field_70547_e = (int) (8D / (Math.random() * 0.8D + 0.2D) * 8D);
		this.field_70547_e = (int) (this.field_70547_e * lifeScale);
		// Random starting age of 0 to 2, which shortens the life by that many ticks.
		this.field_70546_d = world.field_73012_v.nextInt(3);
		this.field_82339_as = 1.0f;
		// Subtracted from field_187130_j each tick in func_189213_a.
		this.field_70545_g = 0.003F;
		this.field_190017_n = true;
		this.func_187115_a(0.3f, 0.3f);
	}

	@Override
	public int func_70537_b() {
		return 2;
	}

	@Override
	public void func_180434_a(BufferBuilder buffer, Entity entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
		FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(ClientProxy.particleTexturesLocation);
		GlStateManager.func_179132_a(false);
		GlStateManager.func_179147_l();
		GlStateManager.func_179112_b(770, 1);
		super.func_180434_a(buffer, entity, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
		GlStateManager.func_179084_k();
		GlStateManager.func_179132_a(true);
	}

	@Override
	public void func_189213_a() {
		this.field_187123_c = this.field_187126_f;
		this.field_187124_d = this.field_187127_g;
		this.field_187125_e = this.field_187128_h;
		this.field_70546_d++;
		// counter wraps every six ticks, and texture advances only on the wrap. So the index is 0
		// for ticks 1 to 5, 1 for ticks 6 to 11, and returns to 0 after 5.
		this.counter++;
		if (this.field_70546_d >= this.field_70547_e) {
			this.func_187112_i();
		}
		this.counter %= 6;
		if (counter == 0) {
			this.texture++;
		}
		this.field_94054_b = texture %= 6;
		this.field_187130_j -= (double) this.field_70545_g;
		this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
		// The horizontal factors lie in (0.95, 1.03], since 1.03 - 0.08x with x in [0,1). The
		// vertical factor is a fixed 0.99.
		this.field_187129_i *= 0.99 + (0.04 - (0.08 * this.field_187136_p.nextDouble()));
		this.field_187130_j *= 0.99;
		this.field_187131_k *= 0.99 + (0.04 - (0.08 * this.field_187136_p.nextDouble()));
		// Applied after the cycle assignment, so the index is forced to 0 on this tick and
		// horizontal speed is cut by 30%.
		if (this.field_187132_l) {
			this.field_94054_b = 0;
			this.field_187129_i *= 0.699999988079071D;
			this.field_187131_k *= 0.699999988079071D;
		}
	}

}

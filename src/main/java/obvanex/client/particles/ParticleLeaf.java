/*
 * Client-side leaf particle tinted by a BiomeColorHelper colour at its spawn block, drifting down
 * while its horizontal speed wobbles. The constructor sets colour and motion, a tick limit scaled
 * by lifeScale, and a random starting age. func_189213_a advances age, steps the texture index
 * once every six ticks, subtracts a small pull from field_187130_j, moves, and damps motion with
 * random horizontal jitter. While field_187132_l is set, the index is reset to 0 and horizontal
 * speed is cut. Rendering wraps the inherited draw in GlStateManager changes that are undone
 * afterward.
 */
package obvanex.client.particles;

import java.awt.Color;

import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeColorHelper;
import net.minecraftforge.fml.client.FMLClientHandler;

import obvanex.proxy.ClientProxy;

public class ParticleLeaf extends Particle {
	private float defaultParticleScale;
	private int texture = 0;
	private int counter = 0;
	
	public ParticleLeaf(World world, double xCoordIn, double yCoordIn, double zCoordIn, double motionXIn, double motionYIn, double motionZIn) {
		this(world, xCoordIn, yCoordIn, zCoordIn, motionXIn, motionYIn, motionZIn, 1.0F);
	}
	
	public ParticleLeaf(World world, double xCoordIn, double yCoordIn, double zCoordIn, double motionXIn, double motionYIn, double motionZIn, float lifeScale) {
		super(world, xCoordIn, yCoordIn, zCoordIn, 0.0D, 0.0D, 0.0D);
		// The packed RGB colour is split into channels scaled to 0..1; for example, a green of 128
		// gives about 0.5.
		Color color = new Color(BiomeColorHelper.func_180287_b(world, new BlockPos((int)xCoordIn, (int)yCoordIn, (int)zCoordIn)));
		this.field_70552_h = color.getRed() / 255.0F;
		this.field_70551_j = color.getBlue() / 255.0F;
		this.field_70553_i = color.getGreen() / 255.0F;
        // Lasts only until the first tick, when func_189213_a overwrites field_94054_b from
        // texture.
        this.field_94054_b = 7;
        this.field_94055_c = 3;
        // Super received zero speeds. This keeps 10% of whatever it stored and adds the passed
        // motion.
        this.field_187129_i *= 0.10000000149011612D;
        this.field_187130_j *= 0.10000000149011612D;
        this.field_187131_k *= 0.10000000149011612D;
        this.field_187129_i += motionXIn;
        this.field_187130_j += motionYIn;
        this.field_187131_k += motionZIn;
        // The base limit is 64 to 320: 8 divided by a value in [0.2, 1.0) is just over 8 up to 40,
        // times 8, truncated. lifeScale then scales it, so 0.5 turns 100 into 50.
        this.field_70547_e = (int)(8D / (Math.random() * 0.8D + 0.2D) * 8D);
        this.field_70547_e = (int)(this.field_70547_e * lifeScale);
        this.field_70546_d = world.field_73012_v.nextInt(3);
        this.field_82339_as = 1.0f;
        // Subtracted from field_187130_j on every tick.
        this.field_70545_g = 0.003F;
        this.field_190017_n=true;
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
        // counter wraps every six ticks, and texture steps only on the wrap. So field_94054_b is 0
        // on ticks 1 to 5, 1 on ticks 6 to 11, and so on, returning to 0 after 5.
        this.counter++;
        if (this.field_70546_d >= this.field_70547_e) {
            this.func_187112_i();
		}
        this.counter%=6;
        if (counter == 0) {
        	this.texture++;
        }
        this.field_94054_b = texture%=6;
        this.field_187130_j -= (double)this.field_70545_g;
        this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
        // The horizontal factor is 1.03 - 0.08x with x in [0,1), so it lies in (0.95, 1.03]. The
        // vertical factor is a fixed 0.99.
        this.field_187129_i *= 0.99 + (0.04 - (0.08 * this.field_187136_p.nextDouble()));
        this.field_187130_j *= 0.99;
        this.field_187131_k *= 0.99 + (0.04 - (0.08 * this.field_187136_p.nextDouble()));
        // Runs after the cycle assignment, so it overrides the index for this tick only.
        if (this.field_187132_l) {
            this.field_94054_b = 0;
            this.field_187129_i *= 0.699999988079071D;
            this.field_187131_k *= 0.699999988079071D;
        }
	}

}

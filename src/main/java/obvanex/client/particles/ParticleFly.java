/*
 * Client-side particle that wanders around its spawn point and starts one block above it, cycling
 * a texture index through 0 to 5. The constructor stores the spawn position and the passed motion,
 * sets a tick limit of 40 to 49, and starts field_70546_d at a random 0 to 5. Each func_189213_a
 * call advances age and frame, moves, randomly rescales each velocity component, and then
 * overwrites the position as an offset from the spawn point shaped by the age fraction. Rendering
 * binds ClientProxy.particleTexturesLocation and changes GlStateManager state around the inherited
 * draw, undoing it afterward.
 */
package obvanex.client.particles;

import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;

import obvanex.proxy.ClientProxy;

public class ParticleFly extends Particle {
	private float defaultParticleScale;
	private final double portalPosX;
	private final double portalPosY;
	private final double portalPosZ;
	private int texture = 0;
	
	public ParticleFly(World world, double xCoordIn, double yCoordIn, double zCoordIn, double motionXIn, double motionYIn, double motionZIn) {
		// Zero speeds go to super; the real motion is assigned right after.
		super(world, xCoordIn, yCoordIn, zCoordIn, 0, 0, 0);
		this.field_94054_b = 0;
        this.field_94055_c = 2;
        this.field_187129_i = motionXIn;
        this.field_187130_j = motionYIn;
        this.field_187131_k = motionZIn;
        // Anchor for the position formula at the end of func_189213_a.
        this.portalPosX = this.field_187126_f;
        this.portalPosY = this.field_187127_g;
        this.portalPosZ = this.field_187128_h;
        this.field_70547_e = (int)(Math.random() * 10D) + 40;
        // A random head start of 0 to 5 ticks shortens the remaining life.
        this.field_70546_d = this.field_187136_p.nextInt(6);
        this.field_190017_n=false;
        this.func_187115_a(0.3f, 0.3f);
	}
	
	@Override
	public void func_187110_a(double x, double y, double z) {
		this.func_187108_a(this.func_187116_l().func_72317_d(x, y, z));
		this.func_187118_j();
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

	public void func_189213_a() {
        this.field_187123_c = this.field_187126_f;
        this.field_187124_d = this.field_187127_g;
        this.field_187125_e = this.field_187128_h;
        this.field_70546_d++;
        this.texture++;
        
        if (this.field_70546_d >= this.field_70547_e){this.func_187112_i();}
        // texture wraps after 5, so field_94054_b runs 1, 2, 3, 4, 5, 0, and so on.
        this.field_94054_b = texture%=6;
        
        this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
        // Each factor is random in (0.5, 1.5], so every component drifts in size from tick to
        // tick.
        this.field_187129_i *= 1D + (0.5D - this.field_187136_p.nextDouble());
        this.field_187130_j *= 1D + (0.5D - this.field_187136_p.nextDouble());
        this.field_187131_k *= 1D + (0.5D - this.field_187136_p.nextDouble());
        float progress = (float)this.field_70546_d / (float)this.field_70547_e;
        // f1 = 2p² - p dips to -0.125 at p = 0.25 and reaches 1 at p = 1. So f2 peaks at 1.125 and
        // falls to 0, and the offset from the spawn point swells slightly and then shrinks away.
        float f1 = -progress + progress * progress * 2.0F;
        float f2 = 1.0F - f1;
        // These assignments overwrite the position reached through func_187110_a. The result
        // depends only on the spawn point, the current velocity and progress.
        this.field_187126_f = this.portalPosX + this.field_187129_i * (double)f2;
        // The extra (1 - progress) starts at one block up and ends at zero. For example, at
        // progress 0.5, f2 is 1 and Y is the spawn Y plus the Y velocity plus 0.5.
        this.field_187127_g = this.portalPosY + this.field_187130_j * (double)f2 + (double)(1.0F - progress);
        this.field_187128_h = this.portalPosZ + this.field_187131_k * (double)f2;

    }

}

/*
 * Client-side particle that lives seven ticks and draws its own flat square, two blocks across in
 * X and Z and half a block above its position, instead of using the inherited drawing.
 * func_189213_a counts life up, calls func_187112_i when life equals lifeTime, and then runs the
 * superclass update. func_180434_a calls func_78381_a on the shared tessellator and binds
 * ClientProxy.fire_ring. It then writes four vertices whose texture window depends on life and
 * partialTicks, calls func_78381_a again, and restarts the buffer in mode 7 with field_181704_d so
 * that particles drawn after it find the same buffer setup.
 */
package obvanex.client.particles;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.proxy.ClientProxy;

@SideOnly(Side.CLIENT)
public class ParticleFireRing extends Particle {
	private static final VertexFormat VERTEX_FORMAT = (new VertexFormat()).func_181721_a(DefaultVertexFormats.field_181713_m).func_181721_a(DefaultVertexFormats.field_181715_o).func_181721_a(DefaultVertexFormats.field_181714_n).func_181721_a(DefaultVertexFormats.field_181716_p).func_181721_a(DefaultVertexFormats.field_181717_q).func_181721_a(DefaultVertexFormats.field_181718_r);
	/**
	 * Incremented once per tick by func_189213_a. It is also the base of the texture frame in
	 * func_180434_a.
	 */
	private int life;
	private int ticksExisted;
	/**
	 * Tick at which func_189213_a calls func_187112_i. It is also the divisor that spreads three
	 * frame steps across the life.
	 */
	private final int lifeTime = 7;
	private final TextureManager textureManager;
	private final float rotX;
	private final float rotY;
	private final float rotZ;

	public ParticleFireRing(World worldIn, double x, double y, double z, double xSpeedIn, double ySpeedIn, double zSpeedIn, float rotationX, float rotationY, float rotationZ) {
		super(worldIn, x, y, z, xSpeedIn, ySpeedIn, zSpeedIn);
		this.field_70544_f = 1.0F;
		this.field_190017_n=false;
		this.field_70545_g= 0.0F;
		this.textureManager = Minecraft.func_71410_x().func_110434_K();
		this.field_70552_h = 1.0F;
		this.field_70553_i = 1.0F;
		this.field_70551_j = 1.0F;
		this.rotX = rotationX;
		this.rotY = rotationY;
		this.rotZ = rotationZ;
		// Assigned after super, so the inherited update moves the particle by exactly the passed
		// speeds.
		this.field_187129_i = xSpeedIn;
		this.field_187130_j = ySpeedIn;
		this.field_187131_k = zSpeedIn;
	}

	@Override
	public int func_70537_b() {
		return 2;
	}

	@Override
	public void func_180434_a(BufferBuilder buffer, Entity entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
		// The frame grows from 0 toward 3 over the life; the division is done in float because
		// life plus partialTicks is a float. For example, life 3 with partialTicks 0.5 gives 3.5 /
		// 7 * 3 = 1.5, which truncates to 1.
		int frame = (int) ((life + partialTicks) / lifeTime * 3);
		Tessellator tessellator = Tessellator.func_178181_a();
		// Called before the texture switch, so vertices already in the shared buffer are handled
		// while the previous texture is still bound.
		tessellator.func_78381_a();
		FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(ClientProxy.fire_ring);
		buffer.func_181668_a(7, DefaultVertexFormats.field_181704_d);
		// While life is at most 7, (life + 1) / 7 * 3 stays below 3.5, so the frame is at most 3
		// and this branch runs.
		if (frame <= 7) {
			// Picks a cell a quarter wide and half tall. Frame 1 gives u 0.25..0.5 and v 0..0.5.
			// Frame 2 gives u 0.5..0.75 and v 0.5..1.0.
			float u = (frame % 4) / 4f;
			float u1 = u + 0.25f;
			float v = (frame / 2) / 2f;
			float v1 = v + 0.5f;
			float scale = field_70544_f;
			// Blends the previous and current coordinate by partialTicks, then subtracts the
			// static field_70556_an offset. For example, previous 10, current 11 and partialTicks
			// 0.25 give 10.25 before the offset.
			float x = (float)(this.field_187123_c + (this.field_187126_f - this.field_187123_c) * partialTicks - field_70556_an);
			float y = (float)(this.field_187124_d + (this.field_187127_g - this.field_187124_d) * partialTicks - field_70554_ao);
			float z = (float)(this.field_187125_e + (this.field_187128_h - this.field_187125_e) * partialTicks - field_70555_ap);
			float r = this.field_70552_h;
			float g = this.field_70553_i;
			float b = this.field_70551_j;
			this.func_189214_a(partialTicks);
			// Every vertex gets the fixed pair 0 and 240, so the ring's light does not depend on
			// its surroundings.
			int bLight = 0;
			int skyLight = 240;
			GlStateManager.func_179094_E();
			// The corners run (-1,+1), (+1,+1), (+1,-1), (-1,-1) in X/Z, paired with texture
			// corners (u1,v1), (u1,v), (u,v), (u,v1), so the chosen cell fills the square.
			buffer.func_181662_b(x-1.0, y+0.5, z+1.0).func_187315_a(u1, v1).func_181666_a(r, g, b, this.field_82339_as).func_187314_a(bLight, skyLight).func_181675_d();
			buffer.func_181662_b(x+1.0, y+0.5, z+1.0).func_187315_a(u1, v).func_181666_a(r, g, b, this.field_82339_as).func_187314_a(bLight, skyLight).func_181675_d();
			buffer.func_181662_b(x+1.0, y+0.5, z-1.0).func_187315_a(u, v).func_181666_a(r, g, b, this.field_82339_as).func_187314_a(bLight, skyLight).func_181675_d();
			buffer.func_181662_b(x-1.0, y+0.5, z-1.0).func_187315_a(u, v1).func_181666_a(r, g, b, this.field_82339_as).func_187314_a(bLight, skyLight).func_181675_d();
			GlStateManager.func_179121_F();
		}
		// Handles the ring's vertices while fire_ring is still bound. The restart below lets the
		// caller keep appending in the format it expects.
		tessellator.func_78381_a();
		buffer.func_181668_a(7, DefaultVertexFormats.field_181704_d);
	}

	@Override
	public void func_189213_a() {
		// Incremented before the comparison, so the seventh call triggers func_187112_i. The
		// superclass update still runs on that tick.
		this.life++;
		if (life == lifeTime) {
			func_187112_i();
		}
		super.func_189213_a();
	}

}

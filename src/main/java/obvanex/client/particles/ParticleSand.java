/*
 * Client-side particle that falls under a 0.04 pull per tick and slows by 1% per tick. It is
 * removed once it is below the top of the block it occupies, checked only for blocks whose
 * Material passes func_76224_d or func_76220_a. Unlike the other particles here, it counts
 * field_70547_e down instead of aging up. It uses a TextureAtlasSprite looked up through
 * Minecraft.func_71410_x().func_147117_R() by the string form of
 * ClientProxy.particleTexturesLocation, passed to func_187117_a in the constructor. While
 * field_187132_l is set, each tick carries a 50% chance of removal.
 */
package obvanex.client.particles;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import obvanex.proxy.ClientProxy;

public class ParticleSand extends Particle {
    private final ResourceLocation flameRL = ClientProxy.particleTexturesLocation;
    /**
     * Field initialisers run after super returns but before the constructor body, so this sprite
     * exists when func_187117_a is called.
     */
    private TextureAtlasSprite particleTexture = Minecraft.func_71410_x().func_147117_R().func_110572_b(flameRL.toString());
    private float defaultParticleScale;
	
	public ParticleSand(World world, double xCoordIn, double yCoordIn, double zCoordIn, double motionXIn, double motionYIn, double motionZIn) {
		this(world, xCoordIn, yCoordIn, zCoordIn, motionXIn, motionYIn, motionZIn, 1.0F);
	}
	
	public ParticleSand(World world, double xCoordIn, double yCoordIn, double zCoordIn, double motionXIn, double motionYIn, double motionZIn, float lifeScale) {
        super(world, xCoordIn, yCoordIn, zCoordIn, 0.0D, 0.0D, 0.0D);
        // Super received zero speeds. This keeps 10% of what it stored and adds the passed motion.
        this.field_187129_i *= 0.10000000149011612D;
        this.field_187130_j *= 0.10000000149011612D;
        this.field_187131_k *= 0.10000000149011612D;
        this.field_187129_i += motionXIn;
        this.field_187130_j += motionYIn;
        this.field_187131_k += motionZIn;
        // The base limit is 64 to 320, scaled by lifeScale. It serves as a countdown in
        // func_189213_a.
        this.field_70547_e = (int)(8D / (Math.random() * 0.8D + 0.2D) * 8D);
        this.field_70547_e = (int)(this.field_70547_e * lifeScale);
        this.field_70546_d = world.field_73012_v.nextInt(3);
        this.field_82339_as = 1.0f;
        this.field_70545_g = 0.04F;
        this.field_70552_h = 1.0f;
        this.field_70553_i = 1.0f;
        this.field_70551_j = 1.0f;
        this.func_187117_a(this.particleTexture);
        this.func_187115_a(1.5F, 1.5F);
	}

	@Override
	public int func_70537_b() {
		// Returns 1, where the other particle classes here return 2.
		return 1;
	}

	@Override
	public void func_189213_a() {
		this.field_187123_c = this.field_187126_f;
        this.field_187124_d = this.field_187127_g;
        this.field_187125_e = this.field_187128_h;
        this.field_187130_j -= (double)this.field_70545_g;
        this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
        this.field_187129_i *= 0.99D;
        this.field_187130_j *= 0.99D;
        this.field_187131_k *= 0.99D;
        // The post-decrement compares before subtracting, so a limit of 64 triggers removal on the
        // 65th tick.
        if (this.field_70547_e-- <= 0) {
            this.func_187112_i();
        }
        // This class never increments field_70546_d, so its random start of 0 to 2 passes through
        // unchanged.
        this.field_70546_d %= 4;
        if (this.field_187132_l) {
            // Removal is random, but the damping below still runs on this tick.
            if (Math.random() < 0.5) {
            	this.func_187112_i();
			}
			this.field_187129_i *= 0.699999988079071D;
            this.field_187131_k *= 0.699999988079071D;
        }

        // Looks up the block at the position reached after this tick's move.
        BlockPos blockPos = new BlockPos(this.field_187126_f, this.field_187127_g, this.field_187128_h);
        IBlockState blockState = this.field_187122_b.func_180495_p(blockPos);
        Material material = blockState.func_185904_a();
        if (material.func_76224_d() || material.func_76220_a()) {
            double height;
            // For a BlockLiquid, height is 1 minus func_149801_b of its field_176367_b value.
            // Other blocks use the top of their bounding box, field_72337_e.
            if (blockState.func_177230_c() instanceof BlockLiquid) {
                height = 1.0F - BlockLiquid.func_149801_b((Integer)blockState.func_177229_b(BlockLiquid.field_176367_b));
            } else {
                height = blockState.func_185900_c(this.field_187122_b, blockPos).field_72337_e;
            }
            // The surface is the block's floored Y plus height. For example, at height 0.5 a
            // particle at Y 64.7 sits above 64.5 and survives, while one at 64.3 is removed.
            double blockTop = MathHelper.func_76128_c(this.field_187127_g) + height;
            if (this.field_187127_g < blockTop) {
                this.func_187112_i();
            }
        }
	}

}

/*
 * Renders each spike block as one tapered, four-sided segment of a column, with widths and
 * horizontal shifts taken from the run of same-class blocks above and below it. The method first
 * measures the run and checks whether its ends rest on supporting blocks. It then picks which end
 * is the wide base and computes the top and bottom widths. For the edge a segment shares with a
 * neighbour, it borrows that neighbour's x/z offset so adjoining segments meet. Finally it picks a
 * texture by block identity and emits the side quads through the tessellator.
 */
package obvanex.tileentity.renders;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import obvanex.init.SOMBlocks;
import obvanex.tileentity.TileSpike;

@SideOnly(Side.CLIENT)
public class RenderSpike extends TileEntitySpecialRenderer<TileSpike>{
	
	/**
	 * Stalactite textures, picked later in the method by comparing the block at the tile's
	 * position with each SOMBlocks stalagtite block.
	 */
	private static final ResourceLocation STONE = new ResourceLocation("som", "textures/blocks/stalagtite.png");
	private static final ResourceLocation GARNET = new ResourceLocation("som", "textures/blocks/stal_garnet.png");
	private static final ResourceLocation RUBY = new ResourceLocation("som", "textures/blocks/stal_ruby.png");
	private static final ResourceLocation CITRINE = new ResourceLocation("som", "textures/blocks/stal_citrine.png");
	private static final ResourceLocation PERIDOT = new ResourceLocation("som", "textures/blocks/stal_peridot.png");
	private static final ResourceLocation EMERALD = new ResourceLocation("som", "textures/blocks/stal_emerald.png");
	private static final ResourceLocation LAPIS = new ResourceLocation("som", "textures/blocks/stal_lapis.png");
	private static final ResourceLocation SAPPHIRE = new ResourceLocation("som", "textures/blocks/stal_sapphire.png");
	private static final ResourceLocation AMETHYST = new ResourceLocation("som", "textures/blocks/stal_amethyst.png");
	private static final ResourceLocation DIAMOND = new ResourceLocation("som", "textures/blocks/stal_diamond.png");
	
	private static final ResourceLocation ASH = new ResourceLocation("som", "textures/blocks/log_ash.png");
	private static final ResourceLocation ELDER = new ResourceLocation("som", "textures/blocks/log_elder.png");
	private static final ResourceLocation PINE = new ResourceLocation("som", "textures/blocks/log_pine.png");
	private static final ResourceLocation VERDE = new ResourceLocation("som", "textures/blocks/log_verde.png");
	private static final ResourceLocation WILLOW = new ResourceLocation("som", "textures/blocks/log_willow.png");
	private static final ResourceLocation YEW = new ResourceLocation("som", "textures/blocks/log_yew.png");
	
	private static final ResourceLocation OAK = new ResourceLocation("minecraft:textures/blocks/log_oak.png");
	private static final ResourceLocation BIRCH = new ResourceLocation("minecraft:textures/blocks/log_birch.png");
	private static final ResourceLocation SPRUCE = new ResourceLocation("minecraft:textures/blocks/log_spruce.png");
	private static final ResourceLocation ACACIA = new ResourceLocation("minecraft:textures/blocks/log_acacia.png");
	private static final ResourceLocation JUNGLE = new ResourceLocation("minecraft:textures/blocks/log_jungle.png");
	private static final ResourceLocation DARK = new ResourceLocation("minecraft:textures/blocks/log_big_oak.png");
	
	
	/**
	 * Draws in block-local coordinates after shifting the buffer to x, y, z, so y 0 is this
	 * block's bottom face and y 1 its top.
	 */
	@Override
	public void func_192841_a(TileSpike te, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
	{
		Tessellator tess = Tessellator.func_178181_a();
		BufferBuilder buffer = tess.func_178180_c();
		
		// Counts of same-class blocks directly above and below this one; a lone spike has both at
		// zero.
		int above = 0;
		int below = 0;
		boolean attachedAbove = false;
		boolean attachedBelow = false;

		// count the spike segments of the same block class directly above and below this one
		while(te.func_145831_w().func_180495_p(te.func_174877_v().func_177981_b((above+1))).func_177230_c().getClass() == te.func_145831_w().func_180495_p(te.func_174877_v()).func_177230_c().getClass())
			above++;
		while(te.func_145831_w().func_180495_p(te.func_174877_v().func_177979_c((below+1))).func_177230_c().getClass() == te.func_145831_w().func_180495_p(te.func_174877_v()).func_177230_c().getClass())
			below++;	

		// the column is attached where it ends on a solid block
		if(te.func_145831_w().func_180495_p(te.func_174877_v().func_177981_b(above+1)).func_177230_c().getClass() != te.func_145831_w().func_180495_p(te.func_174877_v()).func_177230_c().getClass())
		{
			// Attachment above needs the block past the top of the run to have a solid
			// downward-facing side. Attachment below needs the block past the bottom of the run to
			// pass func_185896_q.
			if(te.func_145831_w().func_180495_p(te.func_174877_v().func_177981_b(above+1)).isSideSolid(this.func_178459_a(), te.func_174877_v().func_177981_b(above+1), EnumFacing.DOWN))
				attachedAbove = true;
		}
		if(te.func_145831_w().func_180495_p(te.func_174877_v().func_177979_c(below+1)).func_177230_c().getClass() != te.func_145831_w().func_180495_p(te.func_174877_v()).func_177230_c().getClass())
			if(te.func_145831_w().func_180495_p(te.func_174877_v().func_177979_c(below+1)).func_185896_q())
				attachedBelow = true;

		// total is the run length and slope is the width lost per segment. For a run of 3 with
		// this block in the middle, above = 1, below = 1, total = 3 and slope = 1/3.
		double total = above+below+1;
		double slope = 1d/total;

		// Widths are fractions of a block. The offsets shift the top and bottom corner rings
		// sideways and stay 0 where no neighbour supplies one.
		double widthTop = 0;
		double widthBottom = 0;
		double aboveX = 0;
		double aboveZ = 0;
		double belowX = 0;
		double belowZ = 0;
		
		// The base is at the bottom and the width shrinks upward to a point. In a run of 3, the
		// bottom segment (above 2, below 0) spans 1 to 2/3, the middle one 2/3 to 1/3, and the top
		// one 1/3 to 0.
		if(attachedBelow && !attachedAbove)
		{
			widthTop = slope*above;
			widthBottom = 1-slope*below;
			
			// The top ring uses this tile's own offset and the bottom ring uses the offset of the
			// segment below, whose top ring uses its own offset, so the shared edge lines up.
			aboveX = te.getxOffset();
			aboveZ = te.getzOffset();
			
			if(te.func_145831_w().func_180495_p(te.func_174877_v().func_177977_b()).func_177230_c().getClass() == te.func_145831_w().func_180495_p(te.func_174877_v()).func_177230_c().getClass())
			{
				// A same-class block below is read as a TileSpike. At the foot of the run the
				// offsets stay 0, which keeps the base centred.
				belowX = ((TileSpike)te.func_145831_w().func_175625_s(te.func_174877_v().func_177977_b())).getxOffset();
				belowZ = ((TileSpike)te.func_145831_w().func_175625_s(te.func_174877_v().func_177977_b())).getzOffset();
			}
		}
		else if(attachedAbove && !attachedBelow)
		{
			// Mirror case with the base at the ceiling: this tile's offset goes on the bottom ring
			// and the offset of the segment above goes on the top ring.
			widthTop = 1-(slope*above);
			widthBottom = slope*below;
			
			belowX = te.getxOffset();
			belowZ = te.getzOffset();
			
			if(te.func_145831_w().func_180495_p(te.func_174877_v().func_177984_a()).func_177230_c().getClass() == te.func_145831_w().func_180495_p(te.func_174877_v()).func_177230_c().getClass())
			{
				aboveX = ((TileSpike)te.func_145831_w().func_175625_s(te.func_174877_v().func_177984_a())).getxOffset();
				aboveZ = ((TileSpike)te.func_145831_w().func_175625_s(te.func_174877_v().func_177984_a())).getzOffset();
			}
		}
		else if(attachedBelow && attachedAbove)
		{
			// Attached at both ends, the run becomes two spikes meeting in the middle. For a run
			// of 4, the widths from the bottom are 1 to 3/4, 3/4 to 1/2, 1/2 to 3/4 and 3/4 to 1,
			// so they meet at 1/2.
			if(above>below)
			{
				widthTop = slope*above;
				widthBottom = 1-(slope*below);
				
				aboveX = te.getxOffset();
				aboveZ = te.getzOffset();
				
				if(te.func_145831_w().func_180495_p(te.func_174877_v().func_177977_b()).func_177230_c().getClass() == te.func_145831_w().func_180495_p(te.func_174877_v()).func_177230_c().getClass())
				{
					belowX = ((TileSpike)te.func_145831_w().func_175625_s(te.func_174877_v().func_177977_b())).getxOffset();
					belowZ = ((TileSpike)te.func_145831_w().func_175625_s(te.func_174877_v().func_177977_b())).getzOffset();
				}
			}
			else if(below > above)
			{
				widthTop = 1-(slope*above);
				widthBottom = slope*below;
				
				belowX = te.getxOffset();
				belowZ = te.getzOffset();
				
				if(te.func_145831_w().func_180495_p(te.func_174877_v().func_177984_a()).func_177230_c().getClass() == te.func_145831_w().func_180495_p(te.func_174877_v()).func_177230_c().getClass())
				{
					aboveX = ((TileSpike)te.func_145831_w().func_175625_s(te.func_174877_v().func_177984_a())).getxOffset();
					aboveZ = ((TileSpike)te.func_145831_w().func_175625_s(te.func_174877_v().func_177984_a())).getzOffset();
				}
				
				// Only in an even run does this hold, for the lowest segment of the upper half.
				// The segment below it belongs to the lower half and its top ring uses its own
				// offset, so this bottom ring takes that offset to close the joint.
				if((above+1) == below)
				{
					if(te.func_145831_w().func_180495_p(te.func_174877_v().func_177977_b()).func_177230_c().getClass() == te.func_145831_w().func_180495_p(te.func_174877_v()).func_177230_c().getClass())
					{
						belowX = ((TileSpike)te.func_145831_w().func_175625_s(te.func_174877_v().func_177977_b())).getxOffset();
						belowZ = ((TileSpike)te.func_145831_w().func_175625_s(te.func_174877_v().func_177977_b())).getzOffset();
					}
				}
			}
			else
			{
				// This is the exact middle of an odd run, and it is straight: in a run of 3 it is
				// 2/3 wide at both ends. Both rings borrow the neighbours' offsets because each
				// neighbour places its facing ring at its own offset.
				widthTop = 1-(slope*above);
				widthBottom = 1-(slope*below);
				
				if(te.func_145831_w().func_180495_p(te.func_174877_v().func_177984_a()).func_177230_c().getClass() == te.func_145831_w().func_180495_p(te.func_174877_v()).func_177230_c().getClass())
				{
					aboveX = ((TileSpike)te.func_145831_w().func_175625_s(te.func_174877_v().func_177984_a())).getxOffset();
					aboveZ = ((TileSpike)te.func_145831_w().func_175625_s(te.func_174877_v().func_177984_a())).getzOffset();
				}
				
				if(te.func_145831_w().func_180495_p(te.func_174877_v().func_177977_b()).func_177230_c().getClass() == te.func_145831_w().func_180495_p(te.func_174877_v()).func_177230_c().getClass())
				{
					belowX = ((TileSpike)te.func_145831_w().func_175625_s(te.func_174877_v().func_177977_b())).getxOffset();
					belowZ = ((TileSpike)te.func_145831_w().func_175625_s(te.func_174877_v().func_177977_b())).getzOffset();
				}
				
			}
		}
		else
		{
			// When neither end is attached, the spike is drawn the same way as one standing on the
			// floor.
			widthTop = slope*above;
			widthBottom = 1-(slope*below);
			
			aboveX = te.getxOffset();
			aboveZ = te.getzOffset();
			
			if(te.func_145831_w().func_180495_p(te.func_174877_v().func_177977_b()).func_177230_c().getClass() == te.func_145831_w().func_180495_p(te.func_174877_v()).func_177230_c().getClass())
			{
				belowX = ((TileSpike)te.func_145831_w().func_175625_s(te.func_174877_v().func_177977_b())).getxOffset();
				belowZ = ((TileSpike)te.func_145831_w().func_175625_s(te.func_174877_v().func_177977_b())).getzOffset();
			}
		}



		// Stays null if the block matches none of the stalactite blocks checked next.
		ResourceLocation texture = null;

		if(te.func_145831_w().func_180495_p(te.func_174877_v()).func_177230_c() == SOMBlocks.stalagtite)
		{
			texture = STONE;
		}
		if(te.func_145831_w().func_180495_p(te.func_174877_v()).func_177230_c() == SOMBlocks.stalagtite_garnet)
		{
			texture = GARNET;
		}
		if(te.func_145831_w().func_180495_p(te.func_174877_v()).func_177230_c() == SOMBlocks.stalagtite_ruby)
		{
			texture = RUBY;
		}
		if(te.func_145831_w().func_180495_p(te.func_174877_v()).func_177230_c() == SOMBlocks.stalagtite_citrine)
		{
			texture = CITRINE;
		}
		if(te.func_145831_w().func_180495_p(te.func_174877_v()).func_177230_c() == SOMBlocks.stalagtite_peridot)
		{
			texture = PERIDOT;
		}
		if(te.func_145831_w().func_180495_p(te.func_174877_v()).func_177230_c() == SOMBlocks.stalagtite_emerald)
		{
			texture = EMERALD;
		}
		if(te.func_145831_w().func_180495_p(te.func_174877_v()).func_177230_c() == SOMBlocks.stalagtite_lapis)
		{
			texture = LAPIS;
		}
		if(te.func_145831_w().func_180495_p(te.func_174877_v()).func_177230_c() == SOMBlocks.stalagtite_sapphire)
		{
			texture = SAPPHIRE;
		}
		if(te.func_145831_w().func_180495_p(te.func_174877_v()).func_177230_c() == SOMBlocks.stalagtite_amethyst)
		{
			texture = AMETHYST;
		}
		if(te.func_145831_w().func_180495_p(te.func_174877_v()).func_177230_c() == SOMBlocks.stalagtite_diamond)
		{
			texture = DIAMOND;
		}

		
		

		
		GlStateManager.func_179126_j();
		// GL_LEQUAL also passes fragments at equal depth.
		GlStateManager.func_179143_c(GL11.GL_LEQUAL);
		GlStateManager.func_179132_a(true);
		GlStateManager.func_179094_E();


		// The buffer offset moves the 0..1 local vertices to the block's render position.
		buffer.func_178969_c(x, y, z);

		this.func_147499_a(texture);


		// Opaque white, so the texture is drawn untinted.
		GL11.glColor4f(1F, 1F, 1F, 1F);

		// four tapered side faces from the bottom width to the top width
		buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);			
		// Each quad has two bottom corners at y 0 (v 1) and two top corners at y 1 (v 0). A corner
		// lies at 0.5 plus or minus half the width, plus its ring's offset, so width 1 with offset
		// 0 spans 0 to 1. The quads are the +z, -z, -x and +x sides, and no caps are emitted.
		buffer.func_181662_b(0.5-widthBottom/2+belowX, 0, 0.5+widthBottom/2+belowZ).func_187315_a(0, 1).func_181675_d();
		buffer.func_181662_b(0.5+widthBottom/2+belowX, 0, 0.5+widthBottom/2+belowZ).func_187315_a(1, 1).func_181675_d();
		buffer.func_181662_b(0.5+widthTop/2+aboveX, 1, 0.5+widthTop/2+aboveZ).func_187315_a(1, 0).func_181675_d();
		buffer.func_181662_b(0.5-widthTop/2+aboveX, 1, 0.5+widthTop/2+aboveZ).func_187315_a(0, 0).func_181675_d();
		buffer.func_181662_b(0.5+widthTop/2+aboveX, 1, 0.5-(widthTop/2)+aboveZ).func_187315_a(0, 0).func_181675_d();
		buffer.func_181662_b(0.5+(widthBottom/2)+belowX, 0, 0.5-(widthBottom/2)+belowZ).func_187315_a(0, 1).func_181675_d();
		buffer.func_181662_b(0.5-(widthBottom/2)+belowX, 0, 0.5-(widthBottom/2)+belowZ).func_187315_a(1, 1).func_181675_d();
		buffer.func_181662_b(0.5-widthTop/2+aboveX, 1, 0.5-(widthTop/2)+aboveZ).func_187315_a(1, 0).func_181675_d();
		buffer.func_181662_b(0.5-(widthBottom/2)+belowX, 0, 0.5-(widthBottom/2)+belowZ).func_187315_a(1, 1).func_181675_d();
		buffer.func_181662_b(0.5-widthBottom/2+belowX, 0, 0.5+widthBottom/2+belowZ).func_187315_a(0, 1).func_181675_d();
		buffer.func_181662_b(0.5-widthTop/2+aboveX, 1, 0.5+widthTop/2+aboveZ).func_187315_a(0, 0).func_181675_d();
		buffer.func_181662_b(0.5-widthTop/2+aboveX, 1, 0.5-(widthTop/2)+aboveZ).func_187315_a(1, 0).func_181675_d();
		buffer.func_181662_b(0.5+widthTop/2+aboveX, 1, 0.5+widthTop/2+aboveZ).func_187315_a(0, 0).func_181675_d();
		buffer.func_181662_b(0.5+widthBottom/2+belowX, 0, 0.5+widthBottom/2+belowZ).func_187315_a(0, 1).func_181675_d();
		buffer.func_181662_b(0.5+widthBottom/2+belowX, 0, 0.5-(widthBottom/2)+belowZ).func_187315_a(1, 1).func_181675_d();
		buffer.func_181662_b(0.5+widthTop/2+aboveX, 1, 0.5-(widthTop/2)+aboveZ).func_187315_a(1, 0).func_181675_d();

		tess.func_78381_a();

		// Clears the offset so later drawing through this buffer is not shifted to this block.
		buffer.func_178969_c(0, 0, 0);

		GlStateManager.func_179121_F();


	}
}

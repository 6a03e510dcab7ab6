/*
 * Opens an EntityIntelligent's inventory as a ContainerIntelligent built from the player's
 * field_71071_by and that entity, and paints only the intelligent.png background, with no title or
 * label text.
 */
package obvanex.guis;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import obvanex.containers.ContainerIntelligent;
import obvanex.entity.EntityIntelligent;

/**
 * Screen of an intelligent entity's inventory.
 */
public class GuiEntityIntelligent extends GuiContainer
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/gui/container/intelligent.png");

	public GuiEntityIntelligent(EntityPlayer player, EntityIntelligent entity)
	{
		// No size is assigned after this call, so the background is drawn at whatever
		// field_146999_f and field_147000_g GuiContainer starts with.
		super(new ContainerIntelligent(player.field_71071_by, entity));
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(TEXTURES);
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}

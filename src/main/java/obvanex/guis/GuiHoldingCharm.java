/*
 * Shows a ContainerHoldingCharm for the player as one background texture, a translated
 * holding_charm title and the player inventory label. The constructor fixes the size that both
 * draw methods read, so the texture's extent, the title's x and the inventory label's y all follow
 * from field_146999_f and field_147000_g.
 */
package obvanex.guis;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;

import obvanex.containers.ContainerHoldingCharm;

/**
 * Holding charm screen: the 18 slots of the charm held in the main hand above the player's
 * inventory.
 */
public class GuiHoldingCharm extends GuiContainer
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("som", "textures/gui/container/holding_charm.png");

	public GuiHoldingCharm(IInventory playerInventory, EntityPlayer player)
	{
		super(new ContainerHoldingCharm(playerInventory, player));
		// The player's hotbar ends at y 205 in the container.
		this.field_146999_f = 176;
		// 211 leaves six below the hotbar's end at 205.
		this.field_147000_g = 211;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		String name = I18n.func_135052_a("container.holding_charm");
		// The title's x is half of 176, so 88, less half of func_78256_a's value for the name; for
		// a value of 60 the title starts at x 58.
		this.field_146289_q.func_78276_b(name, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(name) / 2, 6, 4210752);
		// With field_147000_g at 211, this label sits at x 8, y 117.
		this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory"), 8, this.field_147000_g - 94, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(TEXTURES);
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}

package obvanex.guis;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import obvanex.capabilities.IBook;
import obvanex.containers.ContainerPodium;
import obvanex.init.SOMCapabilities;
import obvanex.tileentity.TilePodium;

/**
 * Podium screen: the open page of the book on the podium, its slot and the player's inventory.
 */
public class GuiPodium extends GuiContainer
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("som", "textures/gui/container/podium.png");
	/**
	 * On every frame, the screen reads the stack in slot 0 of this tile's handler.
	 */
	private final TilePodium te;

	public GuiPodium(IInventory playerInventory, TilePodium te)
	{
		super(new ContainerPodium(playerInventory, te));
		this.te = te;
		// The page is 256 wide; the player's hotbar ends at y 255 in the container.
		this.field_146999_f = 256;
		// 261 is 6 past the end of the hotbar, as in the other screens. This screen draws no title
		// or inventory label.
		this.field_147000_g = 261;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(TEXTURES);
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		// A book shows its open page over the top of the screen; an empty slot shows none.
		ItemStack stack = te.handler.getStackInSlot(0);
		if (stack.hasCapability(SOMCapabilities.CAPABILITY_BOOK, null))
		{
			IBook book = stack.getCapability(SOMCapabilities.CAPABILITY_BOOK, null);
			// A book with no open page draws only the plain background.
			if (book.getCurrentPage() != null)
			{
				// The page is drawn after the background so it lies on top of it. The screen's
				// field_73735_i is passed on with it.
				book.getCurrentPage().drawPage(this.field_147003_i, this.field_147009_r, this.field_73735_i, true);
			}
		}
	}
}

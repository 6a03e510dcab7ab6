package obvanex.guis;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

import obvanex.containers.ContainerCauldron;
import obvanex.network.PacketGetWorker;
import obvanex.network.PacketHandler;
import obvanex.tileentity.TileCauldron;

/**
 * Cauldron screen: the nine ingredient slots around the pot, the water slot and the brewing
 * progress. The progress of the cauldron's worker is asked from the server every tick and arrives
 * in the static fields below.
 */
public class GuiCauldron extends GuiContainer
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("som", "textures/gui/container/cauldron.png");

	/**
	 * Set by name by PacketReturnWorker, so these names must match the ones sent in func_73876_c.
	 */
	public static int cooldown;
	/**
	 * Being static, these are shared by every cauldron screen and keep their last values after a
	 * screen closes, until the next reply.
	 */
	public static int maxCooldown;

	private final TileCauldron te;

	public GuiCauldron(IInventory playerInventory, TileCauldron te)
	{
		super(new ContainerCauldron(playerInventory, te));
		this.te = te;
		// The player's hotbar ends at y 250 in the container.
		this.field_146999_f = 176;
		this.field_147000_g = 256;
	}

	@Override
	public void func_73876_c()
	{
		super.func_73876_c();
		// One request goes out on every call while the screen is open. The class name and the two
		// field names are strings here, so renaming either field or the class needs these strings
		// changed too.
		PacketHandler.INSTANCE.sendToServer(new PacketGetWorker(te.func_174877_v(), EnumFacing.UP, GuiCauldron.class.getName(), "cooldown", "maxCooldown"));
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		String name = I18n.func_135052_a("container.cauldron");
		this.field_146289_q.func_78276_b(name, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(name) / 2, 6, 4210752);
		// The inventory label sits 94 above the panel bottom: 256 - 94 = 162.
		this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory"), 8, this.field_147000_g - 94, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(TEXTURES);
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		// The bar beside the water slot fills from left to right while a brew is under way, that is
		// while the worker's count the server sends back is above 0.
		if (cooldown > 0 && maxCooldown > 0)
		{
			// Scaled to at most 80 pixels when cooldown is within maxCooldown: 30 of 120 gives 30
			// * 80 / 120 = 20. Integer division rounds down, and the check above keeps maxCooldown
			// from being 0.
			int width = cooldown * 80 / maxCooldown;
			// The bar is cut from x 176 of the texture, right of the 176-wide background, and is 8
			// pixels tall.
			this.func_73729_b(this.field_147003_i + 30, this.field_147009_r + 150, 176, 0, width, 8);
		}
	}
}

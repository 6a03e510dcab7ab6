package obvanex.guis;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

import obvanex.containers.ContainerMortNPest;
import obvanex.network.PacketGetMortNPest;
import obvanex.network.PacketGetMortNPest2;
import obvanex.network.PacketHandler;
import obvanex.tileentity.TileMortNPest;

/**
 * Mortar and pestle screen: the two input slots, a press button and the crush progress. The
 * progress is asked from the server every tick and arrives in the static fields below.
 */
public class GuiMortNPest extends GuiContainer
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("som", "textures/gui/container/mortnpest.png");

	/**
	 * Set by name by PacketReturnMortNPest, so these names must match the ones sent in
	 * func_73876_c.
	 */
	public static int crush;
	/**
	 * These are static, so they start at 0 and are shared by every mortar screen. The bar stays
	 * hidden until a reply sets maxCrush above 0. Values left by one mortar show on the next
	 * screen opened until the first reply replaces them.
	 */
	public static int maxCrush;
	/**
	 * This is false until the first reply, so the press button starts disabled.
	 */
	public static boolean canPress;

	private final TileMortNPest te;
	private GuiButton buttonPress;

	public GuiMortNPest(IInventory playerInventory, TileMortNPest te)
	{
		super(new ContainerMortNPest(playerInventory, te));
		this.te = te;
		// The player's hotbar ends at y 185 in the container.
		this.field_146999_f = 176;
		// 191 - 94 puts the inventory label at y 97.
		this.field_147000_g = 191;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// Between the two input slots.
		this.field_146292_n.add(this.buttonPress = new GuiButton(0, this.field_147003_i + 70, this.field_147009_r + 56, 36, 20, I18n.func_135052_a("gui.mortnpest.press")));
	}

	@Override
	public void func_73876_c()
	{
		super.func_73876_c();
		// This is sent on every tick while the screen is open. The reply comes back later, so the
		// static fields always lag at least one request behind the server.
		PacketHandler.INSTANCE.sendToServer(new PacketGetMortNPest(te.func_174877_v(), EnumFacing.UP, GuiMortNPest.class.getName(), "crush", "maxCrush", "canPress"));
		// This uses the value from the last reply, not the request just sent.
		this.buttonPress.field_146124_l = canPress;
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		// canPress is checked here as well as through the button, so a click sends nothing once
		// the last reply said no.
		if (button == this.buttonPress && canPress)
		{
			PacketHandler.INSTANCE.sendToServer(new PacketGetMortNPest2(te.func_174877_v()));
		}
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		String name = I18n.func_135052_a("container.mortnpest");
		this.field_146289_q.func_78276_b(name, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(name) / 2, 6, 4210752);
		this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory"), 8, this.field_147000_g - 94, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(TEXTURES);
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		// The bar fills from left to right as the crush count reaches the recipe's.
		if (maxCrush > 0)
		{
			// The bar is at most 24 pixels wide, and the multiply comes before the divide to keep
			// the integer result. For example, crush 5 of maxCrush 8 gives 5 * 24 / 8 = 15. The
			// guard above keeps maxCrush from being a zero divisor.
			int width = crush * 24 / maxCrush;
			this.func_73729_b(this.field_147003_i + 76, this.field_147009_r + 34, 176, 0, width, 8);
		}
	}
}

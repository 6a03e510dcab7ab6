package obvanex.guis;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

import obvanex.containers.ContainerVoidAltar;
import obvanex.network.PacketGetWorker;
import obvanex.network.PacketHandler;
import obvanex.tileentity.TileVoidAltar;

/**
 * Void altar screen: the charm slot and the summoning progress. The progress of the altar's
 * worker is asked from the server every tick and arrives in the static fields below.
 */
public class GuiVoidAltar extends GuiContainer
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("som", "textures/gui/container/void_altar.png");

	/**
	 * Set by name by PacketReturnWorker, so these names must match the ones sent in func_73876_c.
	 */
	public static int cooldown;
	/**
	 * Both fields start at 0, so the portal stays hidden until the first reply gives maxCooldown a
	 * positive value. Like the mortar's fields, they are shared by every altar screen.
	 */
	public static int maxCooldown;

	private final TileVoidAltar te;

	public GuiVoidAltar(IInventory playerInventory, TileVoidAltar te)
	{
		super(new ContainerVoidAltar(playerInventory, te));
		this.te = te;
		// The player's hotbar ends at y 224 in the container.
		this.field_146999_f = 176;
		// 230 - 94 puts the inventory label at y 136.
		this.field_147000_g = 230;
	}

	@Override
	public void func_73876_c()
	{
		super.func_73876_c();
		// The request is sent every tick, even while no summoning is under way. The bar itself
		// only shows while isShouldStart() is true.
		PacketHandler.INSTANCE.sendToServer(new PacketGetWorker(te.func_174877_v(), EnumFacing.UP, GuiVoidAltar.class.getName(), "cooldown", "maxCooldown"));
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		String name = I18n.func_135052_a("container.void_altar");
		this.field_146289_q.func_78276_b(name, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(name) / 2, 6, 4210752);
		this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory"), 8, this.field_147000_g - 94, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(TEXTURES);
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		// The portal below the slot fills from the bottom up while a summoning is under way.
		if (te.isShouldStart() && maxCooldown > 0)
		{
			// The portal is at most 80 pixels tall. For example, cooldown 30 of maxCooldown 120
			// gives 30 * 80 / 120 = 20.
			int height = cooldown * 80 / maxCooldown;
			// Both the screen y and the texture y move up by height, so the bottom edge stays at y
			// 124. Only the lowest rows of the 80-row picture are shown: a height of 20 takes
			// texture rows 60 to 79.
			this.func_73729_b(this.field_147003_i + 48, this.field_147009_r + 124 - height, 176, 80 - height, 80, height);
		}
	}
}

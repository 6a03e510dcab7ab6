package obvanex.guis;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;

import obvanex.containers.ContainerCharmingTable;
import obvanex.tileentity.TileCharmingTable;

/**
 * Charming table screen: the ring of nine slots above the player's inventory. The ring glows
 * while the slots hold a valid recipe.
 */
public class GuiCharmingTable extends GuiContainer
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("som", "textures/gui/container/charming_table.png");
	private final TileCharmingTable te;

	public GuiCharmingTable(IInventory playerInventory, TileCharmingTable te)
	{
		super(new ContainerCharmingTable(playerInventory, te));
		this.te = te;
		// The player's hotbar ends at y 214 in the container.
		this.field_146999_f = 176;
		this.field_147000_g = 220;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		String name = I18n.func_135052_a("container.charming_table");
		// The title is centred: a text 60 wide gives 176 / 2 - 60 / 2 = 58.
		this.field_146289_q.func_78276_b(name, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(name) / 2, 6, 4210752);
		// The inventory label sits 94 above the panel bottom: 220 - 94 = 126.
		this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory"), 8, this.field_147000_g - 94, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(TEXTURES);
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		// The glowing ring lies to the right of the background in the texture.
		if (te.hasValidRecipe())
		{
			// The 108 by 108 glow is cut from x 176 of the texture and drawn at 34, 9 inside the
			// panel. It is checked on every frame, so it follows hasValidRecipe at once.
			this.func_73729_b(this.field_147003_i + 34, this.field_147009_r + 9, 176, 0, 108, 108);
		}
	}
}

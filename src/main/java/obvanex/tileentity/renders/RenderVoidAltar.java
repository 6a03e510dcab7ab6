/*
 * Draws the item in slot 0 of the altar's item handler floating above the block, bobbing with
 * world time and spinning about the vertical axis. Nothing is drawn for an empty slot.
 */
package obvanex.tileentity.renders;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import obvanex.tileentity.TileVoidAltar;

@SideOnly(Side.CLIENT)
public class RenderVoidAltar extends TileEntitySpecialRenderer<TileVoidAltar>{

	private float angle = 0;
	
	@Override
	public void func_192841_a(TileVoidAltar te, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
	{
		IItemHandler itemHandler = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
		ItemStack itemStack = itemHandler.getStackInSlot(0);
		// vertical bobbing of the displayed item
		double offset = Math.sin((te.func_145831_w().func_82737_E() + partialTicks) / 8f)/16d;

		if(itemStack.func_190926_b()) return;


		GlStateManager.func_179140_f();
		RenderHelper.func_74519_b();
		GlStateManager.func_179094_E();
        // Centres the item horizontally, 1.2 blocks above the block's base.
        GlStateManager.func_179137_b(x + 0.5D, y + 1.2F + offset, z + 0.5D);
        GlStateManager.func_179114_b(angle, 0, 1, 0);
        GlStateManager.func_179152_a(1,1, 1);
        
        Minecraft.func_71410_x().func_175599_af().func_181564_a(itemStack, ItemCameraTransforms.TransformType.GROUND);
        
        GlStateManager.func_179121_F();
        RenderHelper.func_74518_a();
        GlStateManager.func_179145_e();

        
		// The spin advances one degree per render call rather than per tick, and it wraps from 361
		// back to 0.
		angle++;
		if(angle == 361) angle = 0;
	}
}

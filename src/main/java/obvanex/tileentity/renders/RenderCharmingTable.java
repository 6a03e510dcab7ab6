/*
 * Draws the items held in a table's nine inventory slots floating above the block, each spinning
 * about the vertical axis. Slot 0 sits at the centre. Slots 1 to 8 form a ring around it that bobs
 * up and down with world time. Each item is drawn inside its own push/pop pair, so one item's
 * translate, rotate and scale never carry over to the next. The spin angle is kept in a field
 * between calls and recomputed after drawing.
 */
package obvanex.tileentity.renders;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import obvanex.tileentity.TileCharmingTable;

public class RenderCharmingTable extends TileEntitySpecialRenderer<TileCharmingTable>
{
    /**
     * Spin angle in degrees, always in [0, 360) after the first draw; each draw uses the value
     * left by the previous call.
     */
    private float angle = 0;

    @Override
    public void func_192841_a(TileCharmingTable te, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
    {
        // Slots 0 to 8 are read in a fixed order, and each index maps to a fixed position below.
        IItemHandler itemHandler = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
        ItemStack itemStack0 = itemHandler.getStackInSlot(0);
        ItemStack itemStack1 = itemHandler.getStackInSlot(1);
        ItemStack itemStack2 = itemHandler.getStackInSlot(2);
        ItemStack itemStack3 = itemHandler.getStackInSlot(3);
        ItemStack itemStack4 = itemHandler.getStackInSlot(4);
        ItemStack itemStack5 = itemHandler.getStackInSlot(5);
        ItemStack itemStack6 = itemHandler.getStackInSlot(6);
        ItemStack itemStack7 = itemHandler.getStackInSlot(7);
        ItemStack itemStack8 = itemHandler.getStackInSlot(8);

        // Vertical bob for the ring, in blocks, within ±1/16; dividing the time by 8 gives a
        // period of about 50 ticks, e.g. time+partial = 4π·8 ≈ 100.5 brings offset back to 0.
        double offset = Math.sin((te.func_145831_w().func_82737_E() + partialTicks) / 8.0F) / 16.0D;

        // When all nine stacks pass this check, the method returns before touching any render
        // state, so angle is not updated and resumes from its old value later.
        if (itemStack0.func_190926_b() && itemStack1.func_190926_b() && itemStack2.func_190926_b() &&
                itemStack3.func_190926_b() && itemStack4.func_190926_b() && itemStack5.func_190926_b() &&
                itemStack6.func_190926_b() && itemStack7.func_190926_b() && itemStack8.func_190926_b())
        {
            return;
        }

        // These two setup calls are undone by the matching pair after the last item, so every path
        // past here must reach that restore.
        GlStateManager.func_179140_f();
        RenderHelper.func_74519_b();
        GlStateManager.func_179094_E();

        // Slot 0 is centred in the block at a fixed height of 1.05 without the bob, below the
        // ring's 1.15 base.
        GlStateManager.func_179137_b(x + 0.5D, y + 1.05F, z + 0.5D);
        GlStateManager.func_179114_b(angle, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
        Minecraft.func_71410_x().func_175599_af().func_181564_a(itemStack0, ItemCameraTransforms.TransformType.GROUND);
        GlStateManager.func_179121_F();


        GlStateManager.func_179094_E();

        // Slots 1 to 8 run counter-clockwise from +x around the centre, at about 0.3 blocks on the
        // axes and 0.2 on each axis for the diagonals.
        GlStateManager.func_179137_b(x + 0.8F, y + 1.15F + offset, z + 0.5D);
        GlStateManager.func_179114_b(angle, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
        Minecraft.func_71410_x().func_175599_af().func_181564_a(itemStack1, ItemCameraTransforms.TransformType.GROUND);
        GlStateManager.func_179121_F();

        GlStateManager.func_179094_E();

        GlStateManager.func_179137_b(x + 0.7F, y + 1.15F + offset, z + 0.7F);
        GlStateManager.func_179114_b(angle, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
        Minecraft.func_71410_x().func_175599_af().func_181564_a(itemStack2, ItemCameraTransforms.TransformType.GROUND);
        GlStateManager.func_179121_F();

        GlStateManager.func_179094_E();

        GlStateManager.func_179137_b(x + 0.5D, y + 1.15F + offset, z + 0.8F);
        GlStateManager.func_179114_b(angle, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
        Minecraft.func_71410_x().func_175599_af().func_181564_a(itemStack3, ItemCameraTransforms.TransformType.GROUND);
        GlStateManager.func_179121_F();

        GlStateManager.func_179094_E();

        GlStateManager.func_179137_b(x + 0.3F, y + 1.15F + offset, z + 0.7F);
        GlStateManager.func_179114_b(angle, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
        Minecraft.func_71410_x().func_175599_af().func_181564_a(itemStack4, ItemCameraTransforms.TransformType.GROUND);
        GlStateManager.func_179121_F();

        GlStateManager.func_179094_E();

        GlStateManager.func_179137_b(x + 0.2F, y + 1.15F + offset, z + 0.5D);
        GlStateManager.func_179114_b(angle, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
        Minecraft.func_71410_x().func_175599_af().func_181564_a(itemStack5, ItemCameraTransforms.TransformType.GROUND);
        GlStateManager.func_179121_F();

        GlStateManager.func_179094_E();

        GlStateManager.func_179137_b(x + 0.3F, y + 1.15F + offset, z + 0.3F);
        GlStateManager.func_179114_b(angle, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
        Minecraft.func_71410_x().func_175599_af().func_181564_a(itemStack6, ItemCameraTransforms.TransformType.GROUND);
        GlStateManager.func_179121_F();

        GlStateManager.func_179094_E();

        GlStateManager.func_179137_b(x + 0.5D, y + 1.15F + offset, z + 0.2F);
        GlStateManager.func_179114_b(angle, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
        Minecraft.func_71410_x().func_175599_af().func_181564_a(itemStack7, ItemCameraTransforms.TransformType.GROUND);
        GlStateManager.func_179121_F();

        GlStateManager.func_179094_E();

        GlStateManager.func_179137_b(x + 0.7F, y + 1.15F + offset, z + 0.3F);
        GlStateManager.func_179114_b(angle, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
        Minecraft.func_71410_x().func_175599_af().func_181564_a(itemStack8, ItemCameraTransforms.TransformType.GROUND);
        GlStateManager.func_179121_F();

        RenderHelper.func_74518_a();
        GlStateManager.func_179145_e();

        // Rotation grows 5 degrees per tick; e.g. time 100 with partialTicks 0.5 gives 502.5 % 360
        // = 142.5.
        angle = ((float)(te.func_145831_w().func_82737_E()) + partialTicks) * 5 % 360;
    }
}

/*
 * Builds a cocoon model from two identical 16-unit cubes that share one pivot, drawing the outer
 * cube enlarged so that it wraps the inner one as a shell.
 */
package obvanex.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;

public class ModelCocoon extends ModelBase
{
    public ModelRenderer main;
    public ModelRenderer outer;
    
    public ModelCocoon()
    {
        // In the 64x64 texture the inner cube's faces start at (0,0) and the outer cube's at
        // (0,32).
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        
        outer = new ModelRenderer(this,0,32);
        outer.func_78793_a(0F, 15F, 0F);
        outer.func_78790_a(-8F, -8F, -8F, 16, 16, 16, 0.0F);
        
        main = new ModelRenderer(this, 0, 0);
        main.func_78793_a(0F, 15F, 0F);
        main.func_78790_a(-8F, -8F, -8F, 16, 16, 16, 0.0F);
    }

    @Override
	public void func_78088_a(Entity entity, float f1, float f2, float f3, float f4, float f5, float f6) {
        // Render the outer shell slightly enlarged around its own pivot
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(outer.field_82906_o, outer.field_82908_p, outer.field_82907_q);
        GlStateManager.func_179109_b(outer.field_78800_c * f6, outer.field_78797_d * f6, outer.field_78798_e * f6);
        // Scaling by 1.08 between the two opposite translations keeps the pivot fixed, so each
        // face of the 16-unit cube moves out 8 × 0.08 = 0.64 units.
        GlStateManager.func_179139_a(1.08D, 1.08D, 1.08D);
        GlStateManager.func_179109_b(-outer.field_82906_o, -outer.field_82908_p, -outer.field_82907_q);
        GlStateManager.func_179109_b(-outer.field_78800_c * f6, -outer.field_78797_d * f6, -outer.field_78798_e * f6);
        outer.func_78785_a(f6);
        // Popping the matrix before main is drawn leaves the inner cube at normal size.
        GlStateManager.func_179121_F();
        
        main.func_78785_a(f6);
    }
    
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

}

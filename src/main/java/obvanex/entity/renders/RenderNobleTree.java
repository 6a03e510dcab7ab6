/*
 * Renders noble trees from two independent choices: the face type picks which of four models draws
 * the body, and the tree type picks one of twelve wood textures. The model choice is written into
 * the renderer's shared model field just before the superclass draws, so it stays in place for
 * later frames and other trees until overwritten.
 */
package obvanex.entity.renders;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import obvanex.entity.EntityNobleTree;
import obvanex.entity.model.ModelNobleTree1;
import obvanex.entity.model.ModelNobleTree2;
import obvanex.entity.model.ModelNobleTree3;
import obvanex.entity.model.ModelNobleTree4;

public class RenderNobleTree extends RenderLiving<EntityNobleTree> {
	public static final ResourceLocation ASH = new ResourceLocation("som:textures/entity/tree_ash.png");
	public static final ResourceLocation ELDER = new ResourceLocation("som:textures/entity/tree_elder.png");
	public static final ResourceLocation PINE = new ResourceLocation("som:textures/entity/tree_pine.png");
	public static final ResourceLocation WILLOW = new ResourceLocation("som:textures/entity/tree_willow.png");
	public static final ResourceLocation YEW = new ResourceLocation("som:textures/entity/tree_yew.png");
	public static final ResourceLocation VERDE = new ResourceLocation("som:textures/entity/tree_verde.png");
	public static final ResourceLocation OAK = new ResourceLocation("som:textures/entity/tree_oak.png");
	public static final ResourceLocation BIRCH = new ResourceLocation("som:textures/entity/tree_birch.png");
	public static final ResourceLocation SPRUCE = new ResourceLocation("som:textures/entity/tree_spruce.png");
	public static final ResourceLocation DOAK = new ResourceLocation("som:textures/entity/tree_doak.png");
	public static final ResourceLocation JUNGLE = new ResourceLocation("som:textures/entity/tree_jungle.png");
	public static final ResourceLocation ACACIA = new ResourceLocation("som:textures/entity/tree_acacia.png");
	/**
	 * The four models are built once per renderer and reused for every noble tree; only the field
	 * reference moves between them.
	 */
	protected ModelBase tree1 = new ModelNobleTree1();
	protected ModelBase tree2 = new ModelNobleTree2();
	protected ModelBase tree3 = new ModelNobleTree3();
	protected ModelBase tree4 = new ModelNobleTree4();
	
	public RenderNobleTree(RenderManager manager) {
		// This model instance is separate from tree1 and is the one drawn until a tree with face
		// type 0 to 3 is rendered.
		super(manager, new ModelNobleTree1(), 0.3F);
	}
	
	/**
	 * Assigning before the super call matters because the superclass draws whatever model the
	 * field holds at that moment. Face types 0 to 3 map to tree1 to tree4; any other value matches
	 * no case, so the model left by the previous render is used again, for example the tree4 model
	 * of the last tree drawn.
	 */
	@Override
	protected void func_77036_a(EntityNobleTree entitylivingbaseIn, float limbSwing, float limbSwingAmount, float ageInTicks, 
			float netHeadYaw, float headPitch, float scaleFactor) {
		switch(entitylivingbaseIn.getFaceType()) {
			case 0: {
				field_77045_g = tree1;
				break;
			}
			case 1: {
				field_77045_g = tree2;
				break;
			}
			case 2: {	
				field_77045_g = tree3;
				break;
			}
			case 3: {
				field_77045_g = tree4;
				break;
			}
		}
		super.func_77036_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
	}

	/**
	 * Same scheme as the dryad textures but with tree files: types 0 to 11 follow the declared
	 * order, so type 9 gives DOAK, and anything else gives ASH.
	 */
	@Override
	protected ResourceLocation func_110775_a(EntityNobleTree entity) {
		int type = entity.getTreeType();
		ResourceLocation value = null;
		switch(type) {
			case 0: {
				value = ASH;
				break;
			}
			case 1: {
				value = ELDER;
				break;
			}
			case 2: {
				value = PINE;
				break;
			}
			case 3: {
				value = WILLOW;
				break;
			}
			case 4: {
				value = YEW;
				break;
			}
			case 5: {
				value = VERDE;
				break;
			}
			case 6: {
				value = OAK;
				break;
			}
			case 7: {
				value = BIRCH;
				break;
			}
			case 8: {
				value = SPRUCE;
				break;
			}
			case 9: {
				value = DOAK;
				break;
			}
			case 10: {
				value = JUNGLE;
				break;
			}
			case 11: {
				value = ACACIA;
				break;
			}
			default: {
				value = ASH;
				break;
			}
		}
		return value;
	}
	
	@Override
	protected void func_77043_a(EntityNobleTree entityLiving, float partialTickTime, float rotationYaw, float partialTicks) {
		super.func_77043_a(entityLiving, partialTickTime, rotationYaw, partialTicks);
	}
}

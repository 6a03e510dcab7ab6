/*
 * Armor item that adds itself to SOMItems.ITEMS when built and, on the client, gives the renderer
 * one of two models held as static fields in ClientProxy instead of the _default model.
 * getArmorModel picks obsidianModel2 for LEGS and obsidianModel1 for every other slot. It then
 * sets which parts are on for that slot and copies values from _default. Both models are shared
 * instances, so each call rewrites their state before returning them.
 */
package obvanex.items;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.init.SOMItems;
import obvanex.items.models.ModelObsidianArmorLayer1;
import obvanex.items.models.ModelObsidianArmorLayer2;
import obvanex.main.MainRegistry;
import obvanex.proxy.ClientProxy;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

public class SOMArmor extends ItemArmor implements IHasModel {

	/**
	 * Passes 1 as ItemArmor's second argument. name feeds both func_77655_b and the registry name.
	 */
	public SOMArmor(String name, ArmorMaterial materialIn, EntityEquipmentSlot equipmentSlotIn) {
		super(materialIn, 1, equipmentSlotIn);
		
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(SOMCreativeTabs.tabMagicKingdoms);
        this.func_77625_d(1);
        
		// Each construction appends one entry to SOMItems.ITEMS; nothing here checks for
		// duplicates.
		SOMItems.ITEMS.add(this);
	}

	@Override
	public void registerModels() {
		MainRegistry.proxy.registerItemRenderer(this, 0, "inventory");		
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
		// Both checks must pass for a custom model: func_190926_b must be false and the item must
		// be an ItemArmor. Otherwise the method falls through to null.
		if (!itemStack.func_190926_b()) {
			if (itemStack.func_77973_b() instanceof ItemArmor) {
				// The three obsidianModel2 parts are only ever set true here, never reset, so they
				// stay on across calls.
				if (armorSlot == EntityEquipmentSlot.LEGS) {
					ModelObsidianArmorLayer2 model = ClientProxy.obsidianModel2;
					model.field_78115_e.field_78806_j = true;
					model.field_178722_k.field_78806_j = true;
					model.field_178721_j.field_78806_j = true;
					
					// These five fields are copied from _default on every call, so the shared
					// model never keeps what the previous caller left in it.
					model.field_78117_n = _default.field_78117_n;
					model.field_78093_q = _default.field_78093_q;
					model.field_78091_s = _default.field_78091_s;
					model.field_187076_m = _default.field_187076_m;
					model.field_187075_l = _default.field_187075_l;
					
					return model;
				} else {
					// Every part's field_78806_j is assigned, not only the worn ones, because one
					// instance serves HEAD, CHEST and FEET. For example, a FEET call after a HEAD
					// call sets helm false and bootL and bootR true.
					ModelObsidianArmorLayer1 model = ClientProxy.obsidianModel1;
					model.helm.field_78806_j = armorSlot == EntityEquipmentSlot.HEAD;
					model.body.field_78806_j = armorSlot == EntityEquipmentSlot.CHEST;
					model.armL.field_78806_j = armorSlot == EntityEquipmentSlot.CHEST;
					model.armR.field_78806_j = armorSlot == EntityEquipmentSlot.CHEST;
					model.bootL.field_78806_j = armorSlot == EntityEquipmentSlot.FEET;
					model.bootR.field_78806_j = armorSlot == EntityEquipmentSlot.FEET;
					
					model.field_78117_n = _default.field_78117_n;
					model.field_78093_q = _default.field_78093_q;
					model.field_78091_s = _default.field_78091_s;
					model.field_187076_m = _default.field_187076_m;
					model.field_187075_l = _default.field_187075_l;
					
					// Each custom part takes field_78795_f, field_78796_g and field_78808_h from
					// its counterpart on _default. The helm takes them from field_78116_c, body
					// from field_78115_e, armL and armR from field_178724_i and field_178723_h,
					// and the boots from field_178722_k and field_178721_j.
					model.helm.field_78795_f = _default.field_78116_c.field_78795_f;
					model.helm.field_78796_g = _default.field_78116_c.field_78796_g;
					model.helm.field_78808_h = _default.field_78116_c.field_78808_h;
					
					model.body.field_78795_f = _default.field_78115_e.field_78795_f;
					model.body.field_78796_g = _default.field_78115_e.field_78796_g;
					model.body.field_78808_h = _default.field_78115_e.field_78808_h;
					
					model.armL.field_78795_f = _default.field_178724_i.field_78795_f;
					model.armL.field_78796_g = _default.field_178724_i.field_78796_g;
					model.armL.field_78808_h = _default.field_178724_i.field_78808_h;
					
					model.armR.field_78795_f = _default.field_178723_h.field_78795_f;
					model.armR.field_78796_g = _default.field_178723_h.field_78796_g;
					model.armR.field_78808_h = _default.field_178723_h.field_78808_h;
					
					model.bootL.field_78795_f = _default.field_178722_k.field_78795_f;
					model.bootL.field_78796_g = _default.field_178722_k.field_78796_g;
					model.bootL.field_78808_h = _default.field_178722_k.field_78808_h;
					
					model.bootR.field_78795_f = _default.field_178721_j.field_78795_f;
					model.bootR.field_78796_g = _default.field_178721_j.field_78796_g;
					model.bootR.field_78808_h = _default.field_178721_j.field_78808_h;
					
					return model;
				}
			}
		}
		
		return null;
	}
}

package obvanex.items.tea;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

/**
 * Tea that costs 4 health when drunk; stacks to 16 and hands back an empty teacup for each one
 * consumed.
 */
public class TeaHemlock extends Item implements IHasModel{

	public TeaHemlock(String name) {
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(SOMCreativeTabs.tabMagicKingdoms);
		this.func_77625_d(16);

		SOMItems.ITEMS.add(this);
	}

	@Override
	public void registerModels() {
		MainRegistry.proxy.registerItemRenderer(this, 0, "inventory");
	}
	
	/**
	* Called when the player finishes using this Item (E.g. finishes eating.). Not called when the player stops using
	* the Item before the action is complete.
	*/
	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving){
		
		EntityPlayer entityplayer = entityLiving instanceof EntityPlayer ? (EntityPlayer)entityLiving : null;

        // Creative-mode players keep the tea; any non-player user always loses one.
        if (entityplayer == null || !entityplayer.field_71075_bZ.field_75098_d)
        {
            stack.func_190918_g(1);
        }

        if (entityplayer instanceof EntityPlayerMP)
        {
            CriteriaTriggers.field_193138_y.func_193148_a((EntityPlayerMP)entityplayer, stack);
        }

        // Health change runs on the server only, so the client does not apply it a second time.
        if (!worldIn.field_72995_K)
        {
        	// Subtracts 4 health, two hearts, from current health; at 4 or less this can kill the
        	// drinker.
        	entityLiving.func_70606_j(entityLiving.func_110143_aJ() - 4.0F);
        }

        if (entityplayer == null || !entityplayer.field_71075_bZ.field_75098_d)
        {
            // If that was the last tea, the emptied stack is replaced by the cup itself, so no
            // inventory insert is needed.
            if (stack.func_190926_b())
            {
                return new ItemStack(SOMItems.teacup_empty);
            }

            if (entityplayer != null)
            {
                // Otherwise the cup goes into the inventory; the tea stack is returned with one
                // fewer.
                entityplayer.field_71071_by.func_70441_a(new ItemStack(SOMItems.teacup_empty));
            }
        }
        
		return stack;
	}
	
	/**
	* How long it takes to use or consume an item
	*/
	public int func_77626_a(ItemStack stack){
		return 32;
	}
	
	/**
	* Returns the action that specifies what animation to play when the items is being used
	*/
	public EnumAction func_77661_b(ItemStack stack){
		return EnumAction.DRINK;
	}
	
	/**
	* Called to trigger the item's "innate" right click behavior.
	*/
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn){
		
		// Starts the 32-tick drink; the effect only applies once use finishes.
		playerIn.func_184598_c(handIn);
		return new ActionResult (EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
	}

}

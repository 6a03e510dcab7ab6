/*
 * A charm that, for 5 mana, opens GUI id 3 over an 18-slot item store belonging to the stack.
 * Right-click routes into rightClickEffect, which reads the player's IMana capability. Only a
 * magician with enough mana is charged and gets the GUI, yet SUCCESS is reported either way.
 * initCapabilities supplies the CapabilityProvider, which exposes its ItemStackHandler as the
 * item-handler capability and saves it under the "Storage" tag.
 */
package obvanex.items.charms;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.mana.IMana;
import obvanex.main.MainRegistry;

public class CharmGarnetHolding extends CharmBase {
	
	public CharmGarnetHolding(String name) {
		super(name);
	}

	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);

		IMana handler = (IMana) playerIn.getCapability(CapabilityMana.MANA_CAPABILITY, null);
		int cost = 5;

		// With less than 5 mana, or for a non-magician, nothing is spent and no GUI opens. A
		// player with exactly 5 mana can cast once and is left with 0.
		if (handler.isMagician() && handler.getMana() >= cost) {
			handler.useMana(cost);
			
			// Both paths open GUI id 3 at the player's block position; the first also calls
			// initCapabilities with the stack's tag before opening.
			if (!itemstack.hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)) {
				initCapabilities(itemstack, itemstack.func_77978_p());
				playerIn.openGui(MainRegistry.instance, 3, worldIn, playerIn.func_180425_c().func_177958_n(), playerIn.func_180425_c().func_177956_o(), playerIn.func_180425_c().func_177952_p());
			}
			
			else
				playerIn.openGui(MainRegistry.instance, 3, worldIn, playerIn.func_180425_c().func_177958_n(), playerIn.func_180425_c().func_177956_o(), playerIn.func_180425_c().func_177952_p());
		}
		
		return ActionResult.<ItemStack>newResult(EnumActionResult.SUCCESS, itemstack);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		return rightClickEffect(worldIn, playerIn, handIn);
	}
	
	@Override
    public ICapabilityProvider initCapabilities(ItemStack item, NBTTagCompound nbt) {
		// Returns a new provider only for a CharmGarnetHolding stack that does not already report
		// the item-handler capability; in every other case it returns null.
		if (item.func_77973_b() instanceof CharmGarnetHolding) {
			if (!item.hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)) {
				return new CapabilityProvider(item, nbt);
			}
		}
		
		return null;
    }
	
	public static class CapabilityProvider implements ICapabilityProvider, ICapabilitySerializable {
		/**
		 * Created empty with 18 slots in the constructor; stored contents are loaded only through
		 * deserializeNBT.
		 */
		protected ItemStackHandler storage;
	    private ItemStack stack = ItemStack.field_190927_a;
	    
	    /**
	     * nbtIn is not read here, so the store starts empty until deserializeNBT runs.
	     */
	    public CapabilityProvider(ItemStack item, NBTTagCompound nbtIn) {
	    	stack = item;
	    	storage = new ItemStackHandler(18);
	    }
	    
	    @Override
	    public NBTBase serializeNBT() {
	    	NBTTagCompound nbt = new NBTTagCompound();
	    	nbt.func_74782_a("Storage", storage.serializeNBT());
	    	
	    	return nbt;
	    }
	    
	    @Override
	    public void deserializeNBT(NBTBase nbtIn) {
	    	// The cast expects the NBTTagCompound that serializeNBT produces; any other tag type
	    	// throws ClassCastException.
	    	NBTTagCompound nbt = (NBTTagCompound)nbtIn;
	    	storage.deserializeNBT(nbt.func_74775_l("Storage"));
	    }
	    
	    @Override
		public boolean hasCapability(Capability<?> capability, EnumFacing facing)
	    {
	        // Facing is ignored, so the store is reported on every side, including null.
	        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
	            return true;
	        else
	        	return false;
	    }
	    
	    @SuppressWarnings("unchecked")
	    @Override
	    public <T> T getCapability(Capability<T> capability, EnumFacing facing)
	    {
	        // The unchecked cast to T matches ITEM_HANDLER_CAPABILITY, the only capability
	        // answered; every other capability gets null.
	        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
	            return (T)storage;
	        else
	        	return null;
	    }
	}
}
